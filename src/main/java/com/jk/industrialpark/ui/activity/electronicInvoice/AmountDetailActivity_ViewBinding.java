/*
 * Assigns AmountDetailActivity's five view fields by looking up each id under a root view, failing
 * if any view is absent or of the wrong type, and sets them back to null in unbind. No listeners
 * are attached, so unbinding only clears the fields and the target.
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

public class AmountDetailActivity_ViewBinding implements Unbinder {
  private AmountDetailActivity target;

  @UiThread
  public AmountDetailActivity_ViewBinding(AmountDetailActivity target) {
    // Uses the window's decor view as the root so that every id in the activity's layout can be
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AmountDetailActivity_ViewBinding(AmountDetailActivity target, View source) {
    this.target = target;

    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.viewdatum = Utils.findRequiredView(source, R.id.viewdatum, "field 'viewdatum'");
    target.datumhint = Utils.findRequiredViewAsType(source, R.id.datumhint, "field 'datumhint'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmountDetailActivity target = this.target;
    // A cleared target means unbind has already run; a repeat call is rejected rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint = null;
    target.amount = null;
    target.viewdatum = null;
    target.datumhint = null;
    target.recycler = null;
  }
}
