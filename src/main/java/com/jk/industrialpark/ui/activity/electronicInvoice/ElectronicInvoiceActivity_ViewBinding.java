/*
 * Connects the invoice activity's annotated fields to the views in its layout and sends clicks on
 * submit and screen to onViewClicked. The constructor fills every field and keeps the two
 * clickable views. unbind later nulls the fields and removes those two listeners. It must run
 * after the activity's content view is set, and unbind may run only once.
 */
package com.jk.industrialpark.ui.activity.electronicInvoice;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ElectronicInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null here marks the binding as already cleared.
   */
  private ElectronicInvoiceActivity target;

  /**
   * The submit view, kept so unbind can remove its click listener.
   */
  private View view7f080202;

  /**
   * The screen view, kept for the same reason.
   */
  private View view7f0801d0;

  @UiThread
  public ElectronicInvoiceActivity_ViewBinding(ElectronicInvoiceActivity target) {
    // Looks up views from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectronicInvoiceActivity_ViewBinding(final ElectronicInvoiceActivity target,
      View source) {
    this.target = target;

    View view;
    // If an id is absent or its view has a different type, Butter Knife throws with the quoted
    // field name in the message.
    target.companyname = Utils.findRequiredViewAsType(source, R.id.companyname, "field 'companyname'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.totalhint = Utils.findRequiredViewAsType(source, R.id.totalhint, "field 'totalhint'", TextView.class);
    target.rlTotal = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
    // The view is fetched untyped first, so the same instance gets both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f080202 = view;
    // Butter Knife's debouncing listener ignores a repeat click that arrives before the first has
    // been handled, so a double tap opens BillingActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen, "field 'screen' and method 'onViewClicked'");
    target.screen = Utils.castView(view, R.id.screen, "field 'screen'", TextView.class);
    view7f0801d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectronicInvoiceActivity target = this.target;
    // A second call throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.companyname = null;
    target.rlName = null;
    target.unit = null;
    target.total = null;
    target.totalhint = null;
    target.rlTotal = null;
    target.submit = null;
    target.screen = null;
    target.recycler = null;
    target.refresh = null;
    target.loadLayout = null;

    // Removing listeners drops the views' references to this binding and its target.
    view7f080202.setOnClickListener(null);
    view7f080202 = null;
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
  }
}
