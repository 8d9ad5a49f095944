/*
 * Butter Knife binding that looks up each @BindView field of OpinionActivity from the layout by id
 * and wires the submit view's click to onViewClicked. unbind undoes all of it, and it can run only
 * once per binding.
 */
package com.jk.industrialpark.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  private View submitView;

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set;
    // any required id that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    View view;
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
    // The submit view is kept in submitView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // The debouncing listener swallows rapid repeat clicks, so a quick double tap submits once.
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
    OpinionActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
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

    // Removing the listener drops the anonymous listener's hold on the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
