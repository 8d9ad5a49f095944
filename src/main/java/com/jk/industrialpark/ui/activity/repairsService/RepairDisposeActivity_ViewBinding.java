/*
 * Connects RepairDisposeActivity's view fields to the views of its layout and routes clicks on the
 * submit and more views to the activity's onViewClicked. The one-argument constructor searches the
 * window's decor view; the two-argument one searches any given root. Every lookup is required, so
 * a missing id or a view of the wrong type stops binding with an exception. unbind may run once
 * after binding: it nulls every field it set and removes both click listeners, and a second call
 * throws.
 */
package com.jk.industrialpark.ui.activity.repairsService;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;

public class RepairDisposeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RepairDisposeActivity target;

  /**
   * Kept only so unbind can detach the listener set on the submit view. The next field does the
   * same for the more view.
   */
  private View view7f080202;

  private View view7f080134;

  public RepairDisposeActivity_ViewBinding(RepairDisposeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are filled one lookup at a time in this order. If a lookup throws, the fields already
   * assigned stay set and no later listener is attached.
   */
  public RepairDisposeActivity_ViewBinding(final RepairDisposeActivity target, View source) {
    this.target = target;

    target.namehint = Utils.findRequiredViewAsType(source, R.id.namehint, "field 'namehint'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.locationhint = Utils.findRequiredViewAsType(source, R.id.locationhint, "field 'locationhint'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.malfunctiondescribehint = Utils.findRequiredViewAsType(source, R.id.malfunctiondescribehint, "field 'malfunctiondescribehint'", TextView.class);
    target.malfunctiondescribe = Utils.findRequiredViewAsType(source, R.id.malfunctiondescribe, "field 'malfunctiondescribe'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Looked up as plain View with no type check, so any view class is accepted for viewphoto,
    // viewdescribe and uploadphoto.
    target.viewphoto = Utils.findRequiredView(source, R.id.viewphoto, "field 'viewphoto'");
    target.photohint = Utils.findRequiredViewAsType(source, R.id.photohint, "field 'photohint'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    target.viewdescribe = Utils.findRequiredView(source, R.id.viewdescribe, "field 'viewdescribe'");
    target.describehint = Utils.findRequiredViewAsType(source, R.id.describehint, "field 'describehint'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", EditText.class);
    target.rlDescribe = Utils.findRequiredViewAsType(source, R.id.rl_describe, "field 'rlDescribe'", RelativeLayout.class);
    target.uploadphoto = Utils.findRequiredView(source, R.id.uploadphoto, "field 'uploadphoto'");
    target.uploadphotohint = Utils.findRequiredViewAsType(source, R.id.uploadphotohint, "field 'uploadphotohint'", TextView.class);
    target.uploadrecycler = Utils.findRequiredViewAsType(source, R.id.uploadrecycler, "field 'uploadrecycler'", RecyclerView.class);
    target.rlUploadPhoto = Utils.findRequiredViewAsType(source, R.id.rl_upload_photo, "field 'rlUploadPhoto'", RelativeLayout.class);
    View view;
    // Looked up once as View and then cast, so the same instance gets both the field and the click
    // listener. The description string names both uses in the exception message if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f080202 = view;
    // The debouncing listener ignores clicks that arrive before the main thread has re-enabled it,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The more view feeds the same onViewClicked, which receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    view7f080134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairDisposeActivity target = this.target;
    // Guards against a second unbind; the fields are already null at that point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.namehint = null;
    target.name = null;
    target.locationhint = null;
    target.location = null;
    target.malfunctiondescribehint = null;
    target.malfunctiondescribe = null;
    target.rlTitle = null;
    target.viewphoto = null;
    target.photohint = null;
    target.recycler = null;
    target.rlPhoto = null;
    target.viewdescribe = null;
    target.describehint = null;
    target.describe = null;
    target.rlDescribe = null;
    target.uploadphoto = null;
    target.uploadphotohint = null;
    target.uploadrecycler = null;
    target.rlUploadPhoto = null;
    target.submit = null;
    target.more = null;
    target.textNum = null;

    // Listeners are removed after the fields are nulled. Both anonymous listeners capture target,
    // so detaching them drops the last references this binding holds to the activity.
    view7f080202.setOnClickListener(null);
    view7f080202 = null;
    view7f080134.setOnClickListener(null);
    view7f080134 = null;
  }
}
