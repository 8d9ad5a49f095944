/*
 * Binds TestPermissionsActivity's text field and sends taps on it to onViewClicked, which starts
 * the permission check; unbind clears both.
 */
package com.jk.industrialpark.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;

public class TestPermissionsActivity_ViewBinding implements Unbinder {
  private TestPermissionsActivity target;

  /**
   * Held so unbind can detach the click listener.
   */
  private View view7f08020e;

  public TestPermissionsActivity_ViewBinding(TestPermissionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestPermissionsActivity_ViewBinding(final TestPermissionsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.text, "field 'text' and method 'onViewClicked'");
    target.text = Utils.castView(view, R.id.text, "field 'text'", TextView.class);
    view7f08020e = view;
    // Debounced, so repeat taps arriving before the listener re-enables are ignored and do not
    // start overlapping permission checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TestPermissionsActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;

    view7f08020e.setOnClickListener(null);
    view7f08020e = null;
  }
}
