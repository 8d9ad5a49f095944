/*
 * Binds the views of an AssetsRepairsActivity to its fields and wires one click handler, then
 * releases them again. The constructor looks up each view by id under a source view, which
 * defaults to the window's decor view. A missing view, or one of the wrong type, makes ButterKnife
 * throw, and the description string becomes part of that error message. The submit view also gets
 * a debouncing listener that calls the activity's onViewClicked(). unbind() clears every field and
 * removes that listener, and it must run at most once, because a second call throws.
 */
package com.jk.industrialpark.ui.activity.assetsManagement;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;

public class AssetsRepairsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it stays referenced until unbind() sets it to null, and
   * that null is how a repeated unbind is detected.
   */
  private AssetsRepairsActivity target;

  /**
   * Keeps the submit view so unbind() can detach the click listener that was attached to it in the
   * constructor.
   */
  private View view7f080202;

  /**
   * Uses the activity's decor view as the lookup root, so the layout must already be in the window
   * when this runs, or the required lookups throw.
   */
  public AssetsRepairsActivity_ViewBinding(AssetsRepairsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssetsRepairsActivity_ViewBinding(final AssetsRepairsActivity target, View source) {
    this.target = target;

    // Required lookups throw as soon as an id is absent from the source hierarchy, so the layout
    // must contain every id listed here; the AsType variant also throws if the view cannot be cast
    // to the given class.
    target.viewdatum = Utils.findRequiredView(source, R.id.viewdatum, "field 'viewdatum'");
    target.datumhint = Utils.findRequiredViewAsType(source, R.id.datumhint, "field 'datumhint'", TextView.class);
    target.classifyhint = Utils.findRequiredViewAsType(source, R.id.classifyhint, "field 'classifyhint'", TextView.class);
    target.classify = Utils.findRequiredViewAsType(source, R.id.classify, "field 'classify'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.classifyline = Utils.findRequiredView(source, R.id.classifyline, "field 'classifyline'");
    target.rlClassify = Utils.findRequiredViewAsType(source, R.id.rl_classify, "field 'rlClassify'", RelativeLayout.class);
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
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    target.photomaxnum = Utils.findRequiredViewAsType(source, R.id.photomaxnum, "field 'photomaxnum'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.deliver = Utils.findRequiredViewAsType(source, R.id.deliver, "field 'deliver'", TextView.class);
    target.dispose = Utils.findRequiredViewAsType(source, R.id.dispose, "field 'dispose'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    View view;
    // The submit view is both a field and the click target, so it is found once as a plain View
    // and then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f080202 = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a rapid double
    // tap leads to one onViewClicked call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AssetsRepairsActivity target = this.target;
    // A second unbind fails fast here instead of clearing fields on an activity that is no longer
    // bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.textNum = null;
    target.photomaxnum = null;
    target.status = null;
    target.time = null;
    target.rlStatus = null;
    target.line = null;
    target.deliver = null;
    target.dispose = null;
    target.llEdit = null;
    target.submit = null;
    target.rlEdit = null;

    // The anonymous listener captured the activity as target, so removing it drops that last
    // reference held through the view.
    view7f080202.setOnClickListener(null);
    view7f080202 = null;
  }
}
