/*
 * Connects EnterpriseServiceActivity's tab strip, title layout and pager fields to views in its
 * window, and clears them on unbind. The one-argument constructor searches the activity's decor
 * view. Each lookup is required and typed, so a missing id or a wrong view class fails when
 * binding, naming the field. There are no click bindings.
 */
package com.jk.industrialpark.ui.activity.enterpriseService;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.PagerSlidingTabStrips;

public class EnterpriseServiceActivity_ViewBinding implements Unbinder {
  private EnterpriseServiceActivity target;

  public EnterpriseServiceActivity_ViewBinding(EnterpriseServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseServiceActivity_ViewBinding(EnterpriseServiceActivity target, View source) {
    this.target = target;

    target.pstsIndicator = Utils.findRequiredViewAsType(source, R.id.psts_indicator, "field 'pstsIndicator'", PagerSlidingTabStrips.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EnterpriseServiceActivity target = this.target;
    // Unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pstsIndicator = null;
    target.rl_title = null;
    target.vpContent = null;
  }
}
