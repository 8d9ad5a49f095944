/*
 * Binds the views of a BillDetailActivity to its fields and releases them. The constructor finds
 * each required view by id under a source view, which defaults to the decor view, and ButterKnife
 * throws if a view is missing or of the wrong type. No click listeners are attached, so unbind()
 * only nulls the fields. A second unbind() throws.
 */
package com.jk.industrialpark.ui.activity.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;

public class BillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); that null marks the bindings as cleared.
   */
  private BillDetailActivity target;

  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    // Lookups search the window's decor view, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BillDetailActivity_ViewBinding(BillDetailActivity target, View source) {
    this.target = target;

    target.companyname = Utils.findRequiredViewAsType(source, R.id.companyname, "field 'companyname'", TextView.class);
    target.imgElectric = Utils.findRequiredViewAsType(source, R.id.img_electric, "field 'imgElectric'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.use = Utils.findRequiredViewAsType(source, R.id.use, "field 'use'", TextView.class);
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    target.way = Utils.findRequiredViewAsType(source, R.id.way, "field 'way'", TextView.class);
    target.waycontent = Utils.findRequiredViewAsType(source, R.id.waycontent, "field 'waycontent'", TextView.class);
  }

  @Override
  public void unbind() {
    BillDetailActivity target = this.target;
    // Repeating unbind fails here rather than touching an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyname = null;
    target.imgElectric = null;
    target.title = null;
    target.time = null;
    target.amount = null;
    target.status = null;
    target.hint = null;
    target.use = null;
    target.rlDetail = null;
    target.way = null;
    target.waycontent = null;
  }
}
