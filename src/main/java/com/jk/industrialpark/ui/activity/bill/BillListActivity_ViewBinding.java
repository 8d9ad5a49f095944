/*
 * Wires BillListActivity's views to its fields by looking up each id under a root view, and sends
 * clicks on the screen view to the activity's onViewClicked through a debouncing listener. The
 * constructor does every lookup at once and fails on any view that is missing or of the wrong
 * type. unbind undoes this and may run only once for each binding.
 */
package com.jk.industrialpark.ui.activity.bill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.PagerSlidingTabStrips;

public class BillListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards marks the binding as cleared, which is why a
   * second unbind throws.
   */
  private BillListActivity target;

  /**
   * Keeps the screen view so unbind can still remove its click listener after the activity's own
   * field has been set to null.
   */
  private View view7f0801d0;

  @UiThread
  public BillListActivity_ViewBinding(BillListActivity target) {
    // The decor view is the window's root, so every id in the activity's layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillListActivity_ViewBinding(final BillListActivity target, View source) {
    this.target = target;

    View view;
    target.pstsIndicator = Utils.findRequiredViewAsType(source, R.id.psts_indicator, "field 'pstsIndicator'", PagerSlidingTabStrips.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.pstsIndicatorline = Utils.findRequiredView(source, R.id.psts_indicatorline, "field 'pstsIndicatorline'");
    target.companyname = Utils.findRequiredViewAsType(source, R.id.companyname, "field 'companyname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.screen, "field 'screen' and method 'onViewClicked'");
    target.screen = Utils.castView(view, R.id.screen, "field 'screen'", TextView.class);
    view7f0801d0 = view;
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
    BillListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pstsIndicator = null;
    target.vpContent = null;
    target.pstsIndicatorline = null;
    target.companyname = null;
    target.screen = null;

    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
  }
}
