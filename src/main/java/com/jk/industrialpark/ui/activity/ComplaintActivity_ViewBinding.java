/*
 * Wires ComplaintActivity's layout views into its fields and connects the submit view to
 * onViewClicked, then undoes both on unbind. The binding must be created after the activity's
 * content view is in place, because each required lookup fails when its id is absent. unbind may
 * run only once.
 */
package com.jk.industrialpark.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  /**
   * Kept so that unbind can still detach the click listener after the target's submit field has
   * been nulled.
   */
  private View view7f080202;

  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    // Uses the window's decor view as the search root, which contains the whole content view.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired... call throws if the id is missing, and the quoted text names the field
    // in the error message. The typed form also throws if the view is not of the given class.
    target.viewdatum = Utils.findRequiredView(source, R.id.viewdatum, "field 'viewdatum'");
    target.datumhint = Utils.findRequiredViewAsType(source, R.id.datumhint, "field 'datumhint'", TextView.class);
    target.opinion = Utils.findRequiredViewAsType(source, R.id.opinion, "field 'opinion'", EditText.class);
    target.rlIssue = Utils.findRequiredViewAsType(source, R.id.rl_issue, "field 'rlIssue'", RelativeLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
    target.emailHint = Utils.findRequiredViewAsType(source, R.id.email_hint, "field 'emailHint'", TextView.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.contactInformation = Utils.findRequiredViewAsType(source, R.id.contact_information, "field 'contactInformation'", TextView.class);
    target.editOther = Utils.findRequiredViewAsType(source, R.id.edit_other, "field 'editOther'", EditText.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    // A single lookup serves both the submit field and the click binding. castView then checks
    // that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f080202 = view;
    // The debouncing listener drops taps that come in quick succession, so a burst of taps
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewdatum = null;
    target.datumhint = null;
    target.opinion = null;
    target.rlIssue = null;
    target.view = null;
    target.hint = null;
    target.recycler = null;
    target.rlPhoto = null;
    target.emailHint = null;
    target.editEmail = null;
    target.contactInformation = null;
    target.editOther = null;
    target.llEdit = null;
    target.submit = null;

    view7f080202.setOnClickListener(null);
    view7f080202 = null;
  }
}
