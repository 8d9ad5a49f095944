/*
 * Connects EnergyFragment's recycler view, refresh layout and loading layout to views found by id
 * under a root view, and clears them again later. The constructor assigns the three fields and
 * keeps the fragment. unbind nulls the fields and drops the fragment, and it may run only once per
 * binding.
 */
package com.jk.industrialpark.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnergyFragment_ViewBinding implements Unbinder {
  private EnergyFragment target;

  @UiThread
  public EnergyFragment_ViewBinding(EnergyFragment target, View source) {
    this.target = target;

    target.functionrecyclerView = Utils.findRequiredViewAsType(source, R.id.functionrecyclerView, "field 'functionrecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnergyFragment target = this.target;
    // A null target means an earlier unbind already ran, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.functionrecyclerView = null;
    target.refresh = null;
    target.loadLayout = null;
  }
}
