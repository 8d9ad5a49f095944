/*
 * Binds the tab strip, the pager and the indicator line into AssetsManagementActivity, and routes
 * clicks on the search view to its no-argument onViewClicked. The search view is kept only in a
 * field of this binding, so unbind can detach its listener. unbind nulls the activity's bound
 * fields and throws if it runs twice.
 */
package com.jk.industrialpark.ui.activity.assetsManagement;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.PagerSlidingTabStrips;

public class AssetsManagementActivity_ViewBinding implements Unbinder {
  private AssetsManagementActivity target;

  /**
   * The search view has no field in the activity, so this reference is what allows its listener to
   * be removed.
   */
  private View view7f0902af;

  public AssetsManagementActivity_ViewBinding(AssetsManagementActivity target) {
    // Lookups start at the window's decor view, so the content layout has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AssetsManagementActivity_ViewBinding(AssetsManagementActivity target, View source) {
    this.target = target;

    View view;
    target.pstsIndicator = Utils.findRequiredViewAsType(source, R.id.psts_indicator, "field 'pstsIndicator'", PagerSlidingTabStrips.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.pstsIndicatorline = Utils.findRequiredView(source, R.id.psts_indicatorline, "field 'pstsIndicatorline'");
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view7f0902af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AssetsManagementActivity target = this.target;
    // A repeated unbind fails here, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pstsIndicator = null;
    target.vpContent = null;
    target.pstsIndicatorline = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
  }
}
