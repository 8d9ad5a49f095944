/*
 * Binds RepairTypeActivity's list and loading layout to the views with those ids, and clears both
 * fields again on unbind.
 */
package com.jk.industrialpark.ui.activity.repairsService;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.LoadingLayout;

public class RepairTypeActivity_ViewBinding implements Unbinder {
  private RepairTypeActivity target;

  @UiThread
  public RepairTypeActivity_ViewBinding(RepairTypeActivity target) {
    // With no root view given, the views are looked up in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairTypeActivity_ViewBinding(RepairTypeActivity target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, the lookup throws with this field
    // description in the message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairTypeActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.loadLayout = null;
  }
}
