/*
 * Binds the form's six views by id, and routes clicks on the submit view to onViewClicked through
 * ButterKnife's debouncing listener, which suppresses rapid repeat clicks. The one-argument
 * constructor binds against the window's decor view, so the content view must already be set.
 * unbind nulls every field and detaches the click listener.
 */
package com.jk.industrialpark.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;

public class PotentialClientsActivity_ViewBinding implements Unbinder {
  private PotentialClientsActivity target;

  /**
   * Kept so unbind can remove the click listener. The field may itself be nulled, but the view
   * object may not.
   */
  private View submitView;

  @UiThread
  public PotentialClientsActivity_ViewBinding(PotentialClientsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PotentialClientsActivity_ViewBinding(final PotentialClientsActivity target, View source) {
    this.target = target;

    View view;
    target.companyNameHint = Utils.findRequiredViewAsType(source, R.id.companyNameHint, "field 'companyNameHint'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", EditText.class);
    target.phoneHint = Utils.findRequiredViewAsType(source, R.id.phoneHint, "field 'phoneHint'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", EditText.class);
    // Looked up once as a plain View, then used both for the listener and, after castView, for the
    // typed field.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // The anonymous listener captures target, so it keeps a reference to the activity until it is
    // removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PotentialClientsActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyNameHint = null;
    target.companyName = null;
    target.phoneHint = null;
    target.phone = null;
    target.note = null;
    target.submit = null;

    // Removing the listener breaks the view's link back to the activity through the captured
    // target.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
