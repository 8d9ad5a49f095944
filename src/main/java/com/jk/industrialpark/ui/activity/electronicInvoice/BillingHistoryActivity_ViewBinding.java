/*
 * Connects the four bound fields of BillingHistoryActivity to views found by id, and unbind nulls
 * them again. No click listeners are set, so unbinding only clears fields.
 */
package com.jk.industrialpark.ui.activity.electronicInvoice;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillingHistoryActivity_ViewBinding implements Unbinder {
  private BillingHistoryActivity target;

  @UiThread
  public BillingHistoryActivity_ViewBinding(BillingHistoryActivity target) {
    // Searches the whole window's decor view, so the layout must already be set; a missing or
    // wrongly typed view makes the lookup throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingHistoryActivity_ViewBinding(BillingHistoryActivity target, View source) {
    this.target = target;

    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingHistoryActivity target = this.target;
    // Calling unbind twice fails here. target is nulled before the fields, so the binding keeps no
    // reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyName = null;
    target.recycler = null;
    target.refresh = null;
    target.loadLayout = null;
  }
}
