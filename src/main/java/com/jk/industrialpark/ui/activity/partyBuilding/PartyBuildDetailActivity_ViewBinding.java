/*
 * Binds PartyBuildDetailActivity's six view fields from a root view. It attaches one click
 * listener each to the location image, location text and call icon, and all three forward to
 * onViewClicked, which tells them apart by view id. unbind undoes this exactly once: it nulls the
 * fields and removes the three listeners.
 */
package com.jk.industrialpark.ui.activity.partyBuilding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;

public class PartyBuildDetailActivity_ViewBinding implements Unbinder {
  private PartyBuildDetailActivity target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View locationimgView;

  private View locationView;

  private View callView;

  @UiThread
  public PartyBuildDetailActivity_ViewBinding(PartyBuildDetailActivity target) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyBuildDetailActivity_ViewBinding(final PartyBuildDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the given field description when the id is not
    // found, so each id here must be present in the layout.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.locationimg, "field 'locationimg' and method 'onViewClicked'");
    target.locationimg = Utils.castView(view, R.id.locationimg, "field 'locationimg'", ImageView.class);
    locationimgView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not start the map or the call twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onViewClicked'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", TextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", ImageView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.richText = Utils.findRequiredViewAsType(source, R.id.richText, "field 'richText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyBuildDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.locationimg = null;
    target.location = null;
    target.call = null;
    target.img = null;
    target.richText = null;

    locationimgView.setOnClickListener(null);
    locationimgView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
