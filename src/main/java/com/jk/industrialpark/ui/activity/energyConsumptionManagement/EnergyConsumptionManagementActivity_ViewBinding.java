/*
 * Connects the energy activity's annotated fields to views in its layout and routes clicks on the
 * search button to onViewClicked. The constructor fills every field and keeps the search view.
 * unbind nulls the fields and removes that listener, and a second unbind throws.
 */
package com.jk.industrialpark.ui.activity.energyConsumptionManagement;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.PagerSlidingTabStrips;

public class EnergyConsumptionManagementActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private EnergyConsumptionManagementActivity target;

  /**
   * The search view, kept so unbind can remove its click listener.
   */
  private View view7f0801d4;

  @UiThread
  public EnergyConsumptionManagementActivity_ViewBinding(EnergyConsumptionManagementActivity target) {
    // Looks up views from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnergyConsumptionManagementActivity_ViewBinding(final EnergyConsumptionManagementActivity target,
      View source) {
    this.target = target;

    View view;
    target.pstsIndicator = Utils.findRequiredViewAsType(source, R.id.psts_indicator, "field 'pstsIndicator'", PagerSlidingTabStrips.class);
    // Bound as a plain View with no type check, matching the field's declared type.
    target.pstsIndicatorline = Utils.findRequiredView(source, R.id.psts_indicatorline, "field 'pstsIndicatorline'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    view7f0801d4 = view;
    // The debouncing listener ignores repeat clicks arriving before the first is handled, so one
    // tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnergyConsumptionManagementActivity target = this.target;
    // Guards against clearing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pstsIndicator = null;
    target.pstsIndicatorline = null;
    target.img = null;
    target.editSearch = null;
    target.search = null;
    target.vpContent = null;
    target.rlSearch = null;

    // The listener is removed so the search view no longer references this binding or its
    // activity.
    view7f0801d4.setOnClickListener(null);
    view7f0801d4 = null;
  }
}
