/*
 * Fills the six view fields of BillListFragment from the given root view by id. It binds no click
 * handlers, and unbind nulls the fields again.
 */
package com.jk.industrialpark.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillListFragment_ViewBinding implements Unbinder {
  private BillListFragment target;

  @UiThread
  public BillListFragment_ViewBinding(BillListFragment target, View source) {
    this.target = target;

    // Each lookup throws, with the field named in the message, if the id is absent from the layout
    // or the view has another type.
    target.billrecycler = Utils.findRequiredViewAsType(source, R.id.billrecycler, "field 'billrecycler'", RecyclerView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadLayout'", LoadingLayout.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillListFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so its code must not touch them once unbind
    // has run.
    target.billrecycler = null;
    target.total = null;
    target.rlTotal = null;
    target.refresh = null;
    target.loadLayout = null;
    target.unit = null;
  }
}
