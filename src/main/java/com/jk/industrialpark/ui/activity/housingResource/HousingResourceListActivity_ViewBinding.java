/*
 * Assigns HousingResourceListActivity's tab strip, pager and title bar fields from views found by
 * id under a root view, which is the window's decor view by default. A lookup throws an exception
 * naming the field if the view is missing or has the wrong type. unbind clears the three fields
 * once and throws IllegalStateException if called again.
 */
package com.jk.industrialpark.ui.activity.housingResource;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.PagerSlidingTabStrips;

public class HousingResourceListActivity_ViewBinding implements Unbinder {
  private HousingResourceListActivity target;

  public HousingResourceListActivity_ViewBinding(HousingResourceListActivity target) {
    // The decor view is searched, so this must run only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public HousingResourceListActivity_ViewBinding(HousingResourceListActivity target, View source) {
    this.target = target;

    target.pstsIndicator = Utils.findRequiredViewAsType(source, R.id.psts_indicator, "field 'pstsIndicator'", PagerSlidingTabStrips.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HousingResourceListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pstsIndicator = null;
    target.vpContent = null;
    target.rl_title = null;
  }
}
