/*
 * Binds a MessageFragment's view fields to views found under a given root by resource id, and
 * sends clicks on the login view to the fragment's no-argument onViewClicked. The constructor does
 * every lookup and cast in one pass. unbind clears those fields and the click listener, and it may
 * run only once per binder.
 */
package com.jk.industrialpark.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Keeps the login view after binding so unbind can detach its click listener once the fragment's
   * own field has been nulled.
   */
  private View view7f080119;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.messageListrecycler = Utils.findRequiredViewAsType(source, R.id.messageListrecycler, "field 'messageListrecycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadLayout'", LoadingLayout.class);
    target.mine = Utils.findRequiredViewAsType(source, R.id.mine, "field 'mine'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.nameEnglish = Utils.findRequiredViewAsType(source, R.id.nameEnglish, "field 'nameEnglish'", TextView.class);
    // One lookup serves both the login field and the click handler, which is why the error
    // description names both.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    view7f080119 = view;
    // Clicks pass through a debouncing listener, so a quick burst of taps does not each reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.messageListrecycler = null;
    target.refresh = null;
    target.loadLayout = null;
    target.mine = null;
    target.name = null;
    target.nameEnglish = null;
    target.login = null;
    target.rlLogin = null;

    view7f080119.setOnClickListener(null);
    view7f080119 = null;
  }
}
