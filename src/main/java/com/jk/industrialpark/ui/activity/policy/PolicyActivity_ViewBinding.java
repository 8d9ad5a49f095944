/*
 * Wires PolicyActivity's three @BindView fields to their views by id and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, and each lookup
 * throws when the id is missing or the view has another type.
 */
package com.jk.industrialpark.ui.activity.policy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PolicyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which marks the binding as spent.
   */
  private PolicyActivity target;

  @UiThread
  public PolicyActivity_ViewBinding(PolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyActivity_ViewBinding(PolicyActivity target, View source) {
    this.target = target;

    target.policyrecycler = Utils.findRequiredViewAsType(source, R.id.policyrecycler, "field 'policyrecycler'", RecyclerView.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadLayout'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.policyrecycler = null;
    target.loadLayout = null;
    target.refresh = null;
  }
}
