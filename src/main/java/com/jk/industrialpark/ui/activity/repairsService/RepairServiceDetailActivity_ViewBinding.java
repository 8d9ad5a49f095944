/*
 * Connects each @BindView field of RepairServiceDetailActivity to its view in the given root,
 * looking every id up as a required view so a missing or mistyped view throws with the field's
 * name. The deliver and dispose views also get debounced click listeners that call onViewClicked.
 * unbind reverses this: it nulls every field, detaches both listeners, and may run only once.
 */
package com.jk.industrialpark.ui.activity.repairsService;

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

public class RepairServiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private RepairServiceDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View deliverClickView;

  private View disposeClickView;

  public RepairServiceDetailActivity_ViewBinding(RepairServiceDetailActivity target) {
    // Binding from the activity alone uses its window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails at once if the id is absent from source, so a layout missing any bound view
   * stops binding here.
   */
  public RepairServiceDetailActivity_ViewBinding(final RepairServiceDetailActivity target,
      View source) {
    this.target = target;

    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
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
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    target.rlDescribe = Utils.findRequiredViewAsType(source, R.id.rl_describe, "field 'rlDescribe'", RelativeLayout.class);
    target.viewbg1 = Utils.findRequiredView(source, R.id.viewbg1, "field 'viewbg1'");
    target.viewphoto = Utils.findRequiredView(source, R.id.viewphoto, "field 'viewphoto'");
    target.photohint = Utils.findRequiredViewAsType(source, R.id.photohint, "field 'photohint'", TextView.class);
    target.photomaxnum = Utils.findRequiredViewAsType(source, R.id.photomaxnum, "field 'photomaxnum'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    View view;
    // The description names both the field and the method, so an error tells which binding needed
    // the view.
    view = Utils.findRequiredView(source, R.id.deliver, "field 'deliver' and method 'onViewClicked'");
    target.deliver = Utils.castView(view, R.id.deliver, "field 'deliver'", TextView.class);
    deliverClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one burst of taps reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as deliver: look up, cast, keep the view, and route clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.dispose, "field 'dispose' and method 'onViewClicked'");
    target.dispose = Utils.castView(view, R.id.dispose, "field 'dispose'", TextView.class);
    disposeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.disposeRecyclerView = Utils.findRequiredViewAsType(source, R.id.disposeRecyclerView, "field 'disposeRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RepairServiceDetailActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.time = null;
    target.rlStatus = null;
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
    target.textNum = null;
    target.rlDescribe = null;
    target.viewbg1 = null;
    target.viewphoto = null;
    target.photohint = null;
    target.photomaxnum = null;
    target.recycler = null;
    target.rlPhoto = null;
    target.line = null;
    target.deliver = null;
    target.dispose = null;
    target.llEdit = null;
    target.submit = null;
    target.rlEdit = null;
    target.view = null;
    target.disposeRecyclerView = null;

    // Removing the listeners keeps the views from holding the anonymous listeners, which reference
    // the activity.
    deliverClickView.setOnClickListener(null);
    deliverClickView = null;
    disposeClickView.setOnClickListener(null);
    disposeClickView = null;
  }
}
