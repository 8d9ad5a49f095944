/*
 * Wires each view field of the detail activity to the view with the matching id, and clears those
 * fields again. The one-argument constructor searches the window's decor view; the two-argument
 * one searches the given root. Fields are assigned one by one, and binding stops at the first id
 * that is missing or of the wrong type. No listeners are attached, so binding only stores
 * references. unbind may run once per binding; afterwards every bound field in the activity is
 * null.
 */
package com.jk.industrialpark.ui.activity.malfunctionRepair;

import android.view.View;
import android.widget.EditText;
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

/**
 * Each field assigned here must be visible from this class, which is why those fields in the
 * activity are not private.
 */
public class MalFunctionRepairDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind. A null value marks this binding as already cleared.
   */
  private MalFunctionRepairDetailActivity target;

  @UiThread
  public MalFunctionRepairDetailActivity_ViewBinding(MalFunctionRepairDetailActivity target) {
    // The decor view is the root of the whole window, so the content view must already be set
    // before this constructor runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MalFunctionRepairDetailActivity_ViewBinding(MalFunctionRepairDetailActivity target,
      View source) {
    this.target = target;

    // ButterKnife's Utils looks the view up by id and casts it to the given class. The quoted text
    // names the field in the exception thrown when the view is absent or of the wrong type.
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
    // Fields typed as plain View need no cast, so they use findRequiredView alone.
    target.viewdatum = Utils.findRequiredView(source, R.id.viewdatum, "field 'viewdatum'");
    target.datumhint = Utils.findRequiredViewAsType(source, R.id.datumhint, "field 'datumhint'", TextView.class);
    target.namehint = Utils.findRequiredViewAsType(source, R.id.namehint, "field 'namehint'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.viewline = Utils.findRequiredView(source, R.id.viewline, "field 'viewline'");
    target.locationhint = Utils.findRequiredViewAsType(source, R.id.locationhint, "field 'locationhint'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", EditText.class);
    target.rlEquipment = Utils.findRequiredViewAsType(source, R.id.rl_equipment, "field 'rlEquipment'", RelativeLayout.class);
    target.viewdescribe = Utils.findRequiredView(source, R.id.viewdescribe, "field 'viewdescribe'");
    target.describehint = Utils.findRequiredViewAsType(source, R.id.describehint, "field 'describehint'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", EditText.class);
    target.rlDescribe = Utils.findRequiredViewAsType(source, R.id.rl_describe, "field 'rlDescribe'", RelativeLayout.class);
    target.viewphoto = Utils.findRequiredView(source, R.id.viewphoto, "field 'viewphoto'");
    target.photohint = Utils.findRequiredViewAsType(source, R.id.photohint, "field 'photohint'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    target.classifyhint = Utils.findRequiredViewAsType(source, R.id.classifyhint, "field 'classifyhint'", TextView.class);
    target.classify = Utils.findRequiredViewAsType(source, R.id.classify, "field 'classify'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.classifyline = Utils.findRequiredView(source, R.id.classifyline, "field 'classifyline'");
    target.rlClassify = Utils.findRequiredViewAsType(source, R.id.rl_classify, "field 'rlClassify'", RelativeLayout.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.locationline = Utils.findRequiredView(source, R.id.locationline, "field 'locationline'");
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    target.viewbg = Utils.findRequiredView(source, R.id.viewbg, "field 'viewbg'");
    target.viewbg1 = Utils.findRequiredView(source, R.id.viewbg1, "field 'viewbg1'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.deliver = Utils.findRequiredViewAsType(source, R.id.deliver, "field 'deliver'", TextView.class);
    target.dispose = Utils.findRequiredViewAsType(source, R.id.dispose, "field 'dispose'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    target.photomaxnum = Utils.findRequiredViewAsType(source, R.id.photomaxnum, "field 'photomaxnum'", TextView.class);
    // The last field assigned. If any earlier lookup fails, the fields after it stay unbound
    // because the exception ends the constructor.
    target.disposeRecyclerView = Utils.findRequiredViewAsType(source, R.id.disposeRecyclerView, "field 'disposeRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MalFunctionRepairDetailActivity target = this.target;
    // A second unbind on the same binding throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call is rejected by the check above
    // even if the field clearing below throws.
    this.target = null;

    // Nulling every field drops the activity's references to the bound views. After this, any code
    // that reads one of these fields gets null.
    target.status = null;
    target.time = null;
    target.rlStatus = null;
    target.viewdatum = null;
    target.datumhint = null;
    target.namehint = null;
    target.name = null;
    target.viewline = null;
    target.locationhint = null;
    target.location = null;
    target.rlEquipment = null;
    target.viewdescribe = null;
    target.describehint = null;
    target.describe = null;
    target.rlDescribe = null;
    target.viewphoto = null;
    target.photohint = null;
    target.submit = null;
    target.recycler = null;
    target.rlPhoto = null;
    target.classifyhint = null;
    target.classify = null;
    target.img = null;
    target.classifyline = null;
    target.rlClassify = null;
    target.rlName = null;
    target.locationline = null;
    target.rlLocation = null;
    target.viewbg = null;
    target.viewbg1 = null;
    target.line = null;
    target.deliver = null;
    target.dispose = null;
    target.llEdit = null;
    target.rlEdit = null;
    target.textNum = null;
    target.photomaxnum = null;
    target.disposeRecyclerView = null;
  }
}
