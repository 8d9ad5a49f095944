/*
 * Connects a BillingActivity to the views of its window. Each field of the activity is looked up
 * by resource id and cast to its expected widget type. Taps on the amount row and on the submit
 * button are routed to the activity's onViewClicked. unbind reverses all of this by nulling every
 * field and removing both click listeners, and it may run only once per binding object.
 */
package com.jk.industrialpark.ui.activity.electronicInvoice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;

public class BillingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here marks the binding as already
   * released.
   */
  private BillingActivity target;

  /**
   * Kept only so unbind can remove the click listener from the amount row; the activity's own
   * rlAmount field is nulled separately.
   */
  private View rlAmountView;

  /**
   * Same role as rlAmountView, for the submit button.
   */
  private View submitView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be in
   * the window; otherwise the first required lookup fails.
   */
  @UiThread
  public BillingActivity_ViewBinding(BillingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingActivity_ViewBinding(final BillingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent from source or the view is not of the requested class.
    target.billhint = Utils.findRequiredViewAsType(source, R.id.billhint, "field 'billhint'", TextView.class);
    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", RadioButton.class);
    target.enterprise = Utils.findRequiredViewAsType(source, R.id.enterprise, "field 'enterprise'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.billTypeHint = Utils.findRequiredViewAsType(source, R.id.billTypeHint, "field 'billTypeHint'", TextView.class);
    target.editBill = Utils.findRequiredViewAsType(source, R.id.edit_bill, "field 'editBill'", EditText.class);
    target.TFNHint = Utils.findRequiredViewAsType(source, R.id.TFNHint, "field 'TFNHint'", TextView.class);
    target.editTFN = Utils.findRequiredViewAsType(source, R.id.edit_TFN, "field 'editTFN'", EditText.class);
    target.amountHint = Utils.findRequiredViewAsType(source, R.id.amountHint, "field 'amountHint'", TextView.class);
    target.editAmount = Utils.findRequiredViewAsType(source, R.id.edit_amount, "field 'editAmount'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    // The clickable views are fetched untyped first, so the same reference can serve both the
    // typed field and the listener.
    view = Utils.findRequiredView(source, R.id.rl_amount, "field 'rlAmount' and method 'onViewClicked'");
    target.rlAmount = Utils.castView(view, R.id.rl_amount, "field 'rlAmount'", RelativeLayout.class);
    rlAmountView = view;
    // The debouncing listener drops repeat taps that arrive before the previous one is handled.
    // Both listeners pass on the tapped view, so onViewClicked must tell the amount row and the
    // submit button apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTFN = Utils.findRequiredViewAsType(source, R.id.rl_TFN, "field 'rlTFN'", RelativeLayout.class);
    target.viewdatum = Utils.findRequiredView(source, R.id.viewdatum, "field 'viewdatum'");
    target.datumhint = Utils.findRequiredViewAsType(source, R.id.datumhint, "field 'datumhint'", TextView.class);
    target.emaiHint = Utils.findRequiredViewAsType(source, R.id.emaiHint, "field 'emaiHint'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingActivity target = this.target;
    // A second call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding holds no reference to the activity once this returns.
    this.target = null;

    target.billhint = null;
    target.person = null;
    target.enterprise = null;
    target.radioGroup = null;
    target.billTypeHint = null;
    target.editBill = null;
    target.TFNHint = null;
    target.editTFN = null;
    target.amountHint = null;
    target.editAmount = null;
    target.amount = null;
    target.more = null;
    target.rlAmount = null;
    target.rlTFN = null;
    target.viewdatum = null;
    target.datumhint = null;
    target.emaiHint = null;
    target.email = null;
    target.submit = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    rlAmountView.setOnClickListener(null);
    rlAmountView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
