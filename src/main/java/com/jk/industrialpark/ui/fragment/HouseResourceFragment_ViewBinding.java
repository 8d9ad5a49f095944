/*
 * Connects HouseResourceFragment to three views of its inflated layout and later disconnects it.
 * The constructor looks each view up by id in source and casts it, throwing if a view is absent or
 * of another type. unbind() nulls the same three fields and clears target, so a second call
 * throws.
 */
package com.jk.industrialpark.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HouseResourceFragment_ViewBinding implements Unbinder {
  private HouseResourceFragment target;

  public HouseResourceFragment_ViewBinding(HouseResourceFragment target, View source) {
    this.target = target;

    target.functionrecyclerView = Utils.findRequiredViewAsType(source, R.id.functionrecyclerView, "field 'functionrecyclerView'", RecyclerView.class);
    // The field is named loadingLayout but is filled from the view with id loadLayout.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HouseResourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.functionrecyclerView = null;
    target.loadingLayout = null;
    target.refresh = null;
  }
}
