/*
 * Connects RepairServiceActivity's view fields to its layout and sends clicks on the add row and
 * the search view to onViewClicked. These are the same two ids listed in the activity's @OnClick.
 * Lookups run against the decor view or a supplied root and throw when an id is missing or has the
 * wrong type. unbind clears all ten fields and both listeners, and it may run only once.
 */
package com.jk.industrialpark.ui.activity.repairsService;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.PagerSlidingTabStrips;

public class RepairServiceActivity_ViewBinding implements Unbinder {
  private RepairServiceActivity target;

  /**
   * Holds the rl_add view so unbind can remove its listener. The next field does the same for the
   * search view.
   */
  private View view7f0801a4;

  private View view7f0801d4;

  public RepairServiceActivity_ViewBinding(RepairServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairServiceActivity_ViewBinding(final RepairServiceActivity target, View source) {
    this.target = target;

    target.pstsIndicator = Utils.findRequiredViewAsType(source, R.id.psts_indicator, "field 'pstsIndicator'", PagerSlidingTabStrips.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    View view;
    // One lookup serves both the rlAdd field and the click listener, so the listener sits on
    // exactly the view the field holds.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    view7f0801a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as plain View with no type check.
    target.pstsIndicatorline = Utils.findRequiredView(source, R.id.psts_indicatorline, "field 'pstsIndicatorline'");
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    view7f0801d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairServiceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pstsIndicator = null;
    target.vpContent = null;
    target.rlAdd = null;
    target.pstsIndicatorline = null;
    target.img = null;
    target.editSearch = null;
    target.search = null;
    target.rlSearch = null;
    target.imgAdd = null;
    target.add = null;

    // Detaching the listeners drops their captured references to the activity.
    view7f0801a4.setOnClickListener(null);
    view7f0801a4 = null;
    view7f0801d4.setOnClickListener(null);
    view7f0801d4 = null;
  }
}
