/*
 * Connects MeterReadingActivity's annotated fields to views in its window, routes clicks on the
 * submit view to onViewClicked, and undoes both on unbind. The one-argument constructor searches
 * the activity's decor view. Each lookup is required, so a missing id or a view of the wrong type
 * fails at bind time with the field name in the message.
 */
package com.jk.industrialpark.ui.activity.energyConsumptionManagement;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;

public class MeterReadingActivity_ViewBinding implements Unbinder {
  private MeterReadingActivity target;

  /**
   * Kept so unbind can detach the click listener from the submit view.
   */
  private View view7f080202;

  public MeterReadingActivity_ViewBinding(MeterReadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeterReadingActivity_ViewBinding(final MeterReadingActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f080202 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MeterReadingActivity target = this.target;
    // Unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.location = null;
    target.submit = null;
    target.recycler = null;

    view7f080202.setOnClickListener(null);
    view7f080202 = null;
  }
}
