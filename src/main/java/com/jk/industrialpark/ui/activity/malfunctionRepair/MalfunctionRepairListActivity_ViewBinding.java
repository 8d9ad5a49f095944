/*
 * Wires the list activity's tab strip, pager and add button to the views with the matching ids.
 * Clicks on the add button are routed to onViewClicked through ButterKnife's debouncing listener.
 * unbind clears all three fields and removes that listener, and it may be called once per binding.
 */
package com.jk.industrialpark.ui.activity.malfunctionRepair;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.PagerSlidingTabStrips;

public class MalfunctionRepairListActivity_ViewBinding implements Unbinder {
  private MalfunctionRepairListActivity target;

  /**
   * The add button is also kept here, because unbind needs it to remove the listener after the
   * activity's field has been nulled.
   */
  private View rlAddView;

  @UiThread
  public MalfunctionRepairListActivity_ViewBinding(MalfunctionRepairListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MalfunctionRepairListActivity_ViewBinding(final MalfunctionRepairListActivity target,
                                                   View source) {
    this.target = target;

    View view;
    target.pstsIndicator = Utils.findRequiredViewAsType(source, R.id.psts_indicator, "field 'pstsIndicator'", PagerSlidingTabStrips.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    // The description names both the field and the click method, so a missing view is reported for
    // both of them.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    rlAddView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // dispatched, so a quick double tap opens the add screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MalfunctionRepairListActivity target = this.target;
    // Throws on a second call, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pstsIndicator = null;
    target.vpContent = null;
    target.rlAdd = null;

    // Removing the listener stops the button from holding the activity through the anonymous
    // class, which captures the target.
    rlAddView.setOnClickListener(null);
    rlAddView = null;
  }
}
