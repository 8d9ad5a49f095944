/*
 * Binds MainActivity's five BindView fields to the views with matching ids under a root view, and
 * nulls them again on unbind. The one-argument constructor uses the window's decor view as the
 * root, so it must run after the content view is set. findRequiredViewAsType throws if an id is
 * absent or has the wrong type, and the field name is passed in for that message.
 */
package com.jk.industrialpark.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its being null marks the bindings as cleared.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.activityMainFragment = Utils.findRequiredViewAsType(source, R.id.activity_main_fragment, "field 'activityMainFragment'", FrameLayout.class);
    target.activityMainRadioButtonIndex = Utils.findRequiredViewAsType(source, R.id.activity_main_radio_button_index, "field 'activityMainRadioButtonIndex'", RadioButton.class);
    target.activityMainRadioButtonService = Utils.findRequiredViewAsType(source, R.id.activity_main_radio_button_service, "field 'activityMainRadioButtonService'", RadioButton.class);
    target.activityMainRadioButtonMine = Utils.findRequiredViewAsType(source, R.id.activity_main_radio_button_mine, "field 'activityMainRadioButtonMine'", RadioButton.class);
    target.activityMainBtn = Utils.findRequiredViewAsType(source, R.id.activity_main_btn, "field 'activityMainBtn'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the activity's fields.
    this.target = null;

    target.activityMainFragment = null;
    target.activityMainRadioButtonIndex = null;
    target.activityMainRadioButtonService = null;
    target.activityMainRadioButtonMine = null;
    target.activityMainBtn = null;
  }
}
