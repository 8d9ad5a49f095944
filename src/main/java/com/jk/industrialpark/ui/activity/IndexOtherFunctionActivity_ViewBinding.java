/*
 * Binds IndexOtherFunctionActivity's seven view fields from the activity layout and nulls them on
 * unbind. Construction must come after the content view is set, because each required lookup
 * throws when its id is missing. unbind may run only once, since it clears target first and throws
 * on a second call.
 */
package com.jk.industrialpark.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.LoadingLayout;

public class IndexOtherFunctionActivity_ViewBinding implements Unbinder {
  private IndexOtherFunctionActivity target;

  public IndexOtherFunctionActivity_ViewBinding(IndexOtherFunctionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndexOtherFunctionActivity_ViewBinding(IndexOtherFunctionActivity target, View source) {
    this.target = target;

    // viewdatum is bound as a plain View with no type check. The other six fields are checked
    // against their declared classes.
    target.viewdatum = Utils.findRequiredView(source, R.id.viewdatum, "field 'viewdatum'");
    target.datumhint = Utils.findRequiredViewAsType(source, R.id.datumhint, "field 'datumhint'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.promulgator = Utils.findRequiredViewAsType(source, R.id.promulgator, "field 'promulgator'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.richText = Utils.findRequiredViewAsType(source, R.id.richText, "field 'richText'", TextView.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    IndexOtherFunctionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewdatum = null;
    target.datumhint = null;
    target.time = null;
    target.promulgator = null;
    target.img = null;
    target.richText = null;
    target.loadLayout = null;
  }
}
