/*
 * Looks up the fragment's list, loading layout and refresh layout by id in the given root view and
 * stores them in its fields; unbind clears them again. findRequiredViewAsType throws if a view is
 * missing or has another type, so a layout mismatch fails at bind time.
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

public class RepairServiceFragment_ViewBinding implements Unbinder {
  private RepairServiceFragment target;

  @UiThread
  public RepairServiceFragment_ViewBinding(RepairServiceFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadLayout'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairServiceFragment target = this.target;
    // Only the first unbind succeeds; it nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.loadLayout = null;
    target.refresh = null;
  }
}
