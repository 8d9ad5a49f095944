/*
 * Assigns EnterpriseServiceFragment's recycler view, refresh layout and loading layout from views
 * found by id under a root view, and unbind sets the same fields back to null. The kept fragment
 * reference is the only state. Once it is null, unbind has already run.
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

public class EnterpriseServiceFragment_ViewBinding implements Unbinder {
  private EnterpriseServiceFragment target;

  @UiThread
  public EnterpriseServiceFragment_ViewBinding(EnterpriseServiceFragment target, View source) {
    this.target = target;

    target.functionrecyclerView = Utils.findRequiredViewAsType(source, R.id.functionrecyclerView, "field 'functionrecyclerView'", RecyclerView.class);
    // The field loadingLayout is bound to the view whose id is loadLayout, so the field name and
    // the id differ.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseServiceFragment target = this.target;
    // A second unbind throws IllegalStateException because the first call already dropped the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.functionrecyclerView = null;
    target.loadingLayout = null;
    target.refresh = null;
  }
}
