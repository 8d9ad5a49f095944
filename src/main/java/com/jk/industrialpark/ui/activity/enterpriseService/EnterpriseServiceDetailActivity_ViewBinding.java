/*
 * Connects eleven fields of EnterpriseServiceDetailActivity to views in its window and clears them
 * all on unbind. The one-argument constructor searches the activity's decor view. Every lookup is
 * required, so a missing id, or for the typed ones a view of the wrong class, fails at bind time
 * with the field name in the message. No click listeners are bound, so unbind only nulls the
 * fields.
 */
package com.jk.industrialpark.ui.activity.enterpriseService;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;

public class EnterpriseServiceDetailActivity_ViewBinding implements Unbinder {
  private EnterpriseServiceDetailActivity target;

  public EnterpriseServiceDetailActivity_ViewBinding(EnterpriseServiceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseServiceDetailActivity_ViewBinding(EnterpriseServiceDetailActivity target,
      View source) {
    this.target = target;

    // viewdatum is looked up without a type check because the field is a plain View.
    target.viewdatum = Utils.findRequiredView(source, R.id.viewdatum, "field 'viewdatum'");
    target.datumhint = Utils.findRequiredViewAsType(source, R.id.datumhint, "field 'datumhint'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.promulgator = Utils.findRequiredViewAsType(source, R.id.promulgator, "field 'promulgator'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.richText = Utils.findRequiredViewAsType(source, R.id.richText, "field 'richText'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseServiceDetailActivity target = this.target;
    // Unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewdatum = null;
    target.datumhint = null;
    target.time = null;
    target.promulgator = null;
    target.img = null;
    target.richText = null;
    target.subtitle = null;
    target.imgPhone = null;
    target.phone = null;
    target.imgLocation = null;
    target.location = null;
  }
}
