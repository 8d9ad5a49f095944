/*
 * Connects all 23 view fields of BillingHistoryDetailActivity to views found by id in the given
 * root, and unbind nulls each of them again. No listeners are attached, so unbind has nothing to
 * detach and only clears the fields.
 */
package com.jk.industrialpark.ui.activity.electronicInvoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;

public class BillingHistoryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null means unbind has already run.
   */
  private BillingHistoryDetailActivity target;

  /**
   * Uses the window's decor view as the root, so it must be called once the activity's layout is
   * in the window.
   */
  @UiThread
  public BillingHistoryDetailActivity_ViewBinding(BillingHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: an id missing from source, or a view of another class, throws
   * IllegalStateException whose message names the quoted field.
   */
  @UiThread
  public BillingHistoryDetailActivity_ViewBinding(BillingHistoryDetailActivity target, View source) {
    this.target = target;

    // Fields typed as plain View, such as viewdatum, view and detail, are fetched without a cast,
    // so any widget with that id is accepted.
    target.viewdatum = Utils.findRequiredView(source, R.id.viewdatum, "field 'viewdatum'");
    target.datumhint = Utils.findRequiredViewAsType(source, R.id.datumhint, "field 'datumhint'", TextView.class);
    target.emaiHint = Utils.findRequiredViewAsType(source, R.id.emaiHint, "field 'emaiHint'", TextView.class);
    // Bound as TextView, so the cast succeeds whether the layout holds a TextView or a subclass
    // such as EditText, which the billing form uses for the same id.
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.infohint = Utils.findRequiredViewAsType(source, R.id.infohint, "field 'infohint'", TextView.class);
    target.billTypeHint = Utils.findRequiredViewAsType(source, R.id.billTypeHint, "field 'billTypeHint'", TextView.class);
    target.editBill = Utils.findRequiredViewAsType(source, R.id.edit_bill, "field 'editBill'", TextView.class);
    target.TFNHint = Utils.findRequiredViewAsType(source, R.id.TFNHint, "field 'TFNHint'", TextView.class);
    target.editTFN = Utils.findRequiredViewAsType(source, R.id.edit_TFN, "field 'editTFN'", TextView.class);
    target.rlTFN = Utils.findRequiredViewAsType(source, R.id.rl_TFN, "field 'rlTFN'", RelativeLayout.class);
    target.amountHint = Utils.findRequiredViewAsType(source, R.id.amountHint, "field 'amountHint'", TextView.class);
    target.editAmount = Utils.findRequiredViewAsType(source, R.id.edit_amount, "field 'editAmount'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    target.rlAmount = Utils.findRequiredViewAsType(source, R.id.rl_amount, "field 'rlAmount'", RelativeLayout.class);
    target.timeHint = Utils.findRequiredViewAsType(source, R.id.timeHint, "field 'timeHint'", TextView.class);
    target.editTime = Utils.findRequiredViewAsType(source, R.id.edit_time, "field 'editTime'", TextView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.detail = Utils.findRequiredView(source, R.id.detail, "field 'detail'");
    target.detailhint = Utils.findRequiredViewAsType(source, R.id.detailhint, "field 'detailhint'", TextView.class);
    // The list for the invoice's line items, which setData later gives its layout manager and
    // adapter.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingHistoryDetailActivity target = this.target;
    // A second unbind fails here with IllegalStateException rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this object keeps no reference to the activity
    // afterwards.
    this.target = null;

    target.viewdatum = null;
    target.datumhint = null;
    target.emaiHint = null;
    target.email = null;
    target.view = null;
    target.infohint = null;
    target.billTypeHint = null;
    target.editBill = null;
    target.TFNHint = null;
    target.editTFN = null;
    target.rlTFN = null;
    target.amountHint = null;
    target.editAmount = null;
    target.amount = null;
    target.more = null;
    target.rlAmount = null;
    target.timeHint = null;
    target.editTime = null;
    target.rlTime = null;
    target.detail = null;
    target.detailhint = null;
    target.recycler = null;
    target.llContent = null;
  }
}
