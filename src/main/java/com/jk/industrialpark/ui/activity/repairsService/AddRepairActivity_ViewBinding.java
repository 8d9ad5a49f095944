/*
 * Connects an AddRepairActivity to its layout. The constructor looks up each required view by id
 * and stores it in the matching activity field. It also attaches debounced click handlers to the
 * classify row and the submit button, and both call the activity's onViewClicked. unbind reverses
 * this by clearing every field and detaching both handlers. It can run only once per binding,
 * because it throws once the target has been cleared.
 */
package com.jk.industrialpark.ui.activity.repairsService;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;

public class AddRepairActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It stays set until unbind, which also uses it as the
   * marker that binding is still live.
   */
  private AddRepairActivity target;

  /**
   * Views that got click handlers, kept so unbind can detach their listeners again.
   */
  private View rlClassifyClickedView;
  private View submitClickedView;

  /**
   * Binds against the activity's window decor view, so the layout must already be in the window
   * before this runs or the required lookups fail.
   */
  @UiThread
  public AddRepairActivity_ViewBinding(AddRepairActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRepairActivity_ViewBinding(final AddRepairActivity target, View source) {
    this.target = target;

    // Each findRequired call throws with the quoted field name when the id is absent from source.
    // The AsType variants also check the view's class, so a layout missing any of these ids stops
    // binding at that lookup.
    target.viewdatum = Utils.findRequiredView(source, R.id.viewdatum, "field 'viewdatum'");
    target.datumhint = Utils.findRequiredViewAsType(source, R.id.datumhint, "field 'datumhint'", TextView.class);
    target.classifyhint = Utils.findRequiredViewAsType(source, R.id.classifyhint, "field 'classifyhint'", TextView.class);
    target.classify = Utils.findRequiredViewAsType(source, R.id.classify, "field 'classify'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.classifyline = Utils.findRequiredView(source, R.id.classifyline, "field 'classifyline'");
    View view;
    // The same view feeds both the rlClassify field and a click handler, so it is looked up once,
    // then cast, and the reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_classify, "field 'rlClassify' and method 'onViewClicked'");
    target.rlClassify = Utils.castView(view, R.id.rl_classify, "field 'rlClassify'", RelativeLayout.class);
    rlClassifyClickedView = view;
    // The debouncing listener suppresses rapid repeat taps and passes the clicked view on.
    // onViewClicked must therefore tell the classify row from the submit button by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.namehint = Utils.findRequiredViewAsType(source, R.id.namehint, "field 'namehint'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.viewline = Utils.findRequiredView(source, R.id.viewline, "field 'viewline'");
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.locationhint = Utils.findRequiredViewAsType(source, R.id.locationhint, "field 'locationhint'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", EditText.class);
    target.locationline = Utils.findRequiredView(source, R.id.locationline, "field 'locationline'");
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    target.rlEquipment = Utils.findRequiredViewAsType(source, R.id.rl_equipment, "field 'rlEquipment'", RelativeLayout.class);
    target.viewbg = Utils.findRequiredView(source, R.id.viewbg, "field 'viewbg'");
    target.viewdescribe = Utils.findRequiredView(source, R.id.viewdescribe, "field 'viewdescribe'");
    target.describehint = Utils.findRequiredViewAsType(source, R.id.describehint, "field 'describehint'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", EditText.class);
    target.rlDescribe = Utils.findRequiredViewAsType(source, R.id.rl_describe, "field 'rlDescribe'", RelativeLayout.class);
    target.viewbg1 = Utils.findRequiredView(source, R.id.viewbg1, "field 'viewbg1'");
    target.viewphoto = Utils.findRequiredView(source, R.id.viewphoto, "field 'viewphoto'");
    target.photohint = Utils.findRequiredViewAsType(source, R.id.photohint, "field 'photohint'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    // Submit is wired the same way as the classify row and shares the same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    target.photomaxnum = Utils.findRequiredViewAsType(source, R.id.photomaxnum, "field 'photomaxnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read and then cleared before anything else. A second unbind therefore finds null
    // and throws instead of silently doing nothing.
    AddRepairActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to views of the layout.
    target.viewdatum = null;
    target.datumhint = null;
    target.classifyhint = null;
    target.classify = null;
    target.img = null;
    target.classifyline = null;
    target.rlClassify = null;
    target.namehint = null;
    target.name = null;
    target.viewline = null;
    target.rlName = null;
    target.locationhint = null;
    target.location = null;
    target.locationline = null;
    target.rlLocation = null;
    target.rlEquipment = null;
    target.viewbg = null;
    target.viewdescribe = null;
    target.describehint = null;
    target.describe = null;
    target.rlDescribe = null;
    target.viewbg1 = null;
    target.viewphoto = null;
    target.photohint = null;
    target.recycler = null;
    target.rlPhoto = null;
    target.submit = null;
    target.textNum = null;
    target.photomaxnum = null;

    // Removing the anonymous listeners, which hold the activity, stops these views from keeping it
    // reachable after unbinding.
    rlClassifyClickedView.setOnClickListener(null);
    rlClassifyClickedView = null;
    submitClickedView.setOnClickListener(null);
    submitClickedView = null;
  }
}
