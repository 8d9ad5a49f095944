/*
 * Binds the list screen's two recycler views, its refresh layout and its loading layout from a
 * root view, and clears those four fields again in unbind; no click listeners are set here.
 */
package com.jk.industrialpark.ui.activity.partyBuilding;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PartyBuildListActivity_ViewBinding implements Unbinder {
  private PartyBuildListActivity target;

  @UiThread
  public PartyBuildListActivity_ViewBinding(PartyBuildListActivity target) {
    // Defaults the root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyBuildListActivity_ViewBinding(PartyBuildListActivity target, View source) {
    this.target = target;

    // Each lookup is cast to the declared type and fails with an error naming the field if its id
    // is missing from the layout.
    target.navigationRecyclerView = Utils.findRequiredViewAsType(source, R.id.navigationRecyclerView, "field 'navigationRecyclerView'", RecyclerView.class);
    target.shopRecyclerView = Utils.findRequiredViewAsType(source, R.id.shopRecyclerView, "field 'shopRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyBuildListActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationRecyclerView = null;
    target.shopRecyclerView = null;
    target.refresh = null;
    target.loadLayout = null;
  }
}
