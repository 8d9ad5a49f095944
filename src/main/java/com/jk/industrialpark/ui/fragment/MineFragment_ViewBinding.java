/*
 * Binds MineFragment's view fields to views found under a root by resource id. Clicks on six of
 * those views go to the fragment's onViewClicked(View), which receives the clicked view and
 * switches on its id. The constructor does every lookup, cast and listener setup in one pass.
 * unbind reverses this by nulling each field and detaching each listener, and it may be called
 * only once.
 */
package com.jk.industrialpark.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.CircleImageView;
import com.jk.industrialpark.widget.RoundImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which is how a repeat unbind is
   * detected.
   */
  private MineFragment target;

  /**
   * This and the next five View fields keep each clickable view, so unbind can still detach its
   * listener after the fragment's fields are cleared.
   */
  private View view7f0800e0;

  private View view7f0801c0;

  private View view7f0801b8;

  private View view7f0801bc;

  private View view7f0801b0;

  private View view7f080119;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.mine = Utils.findRequiredViewAsType(source, R.id.mine, "field 'mine'", TextView.class);
    // A view that is both a field and a click target is found once, cast to the field type, and
    // then given its listener. A missing or wrongly typed view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    view7f0800e0 = view;
    // Each listener is debounced and forwards the clicked view, which onViewClicked uses to pick
    // the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.imgpwd = Utils.findRequiredViewAsType(source, R.id.imgpwd, "field 'imgpwd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pwd, "field 'rlPwd' and method 'onViewClicked'");
    target.rlPwd = Utils.castView(view, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
    view7f0801c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgmessage = Utils.findRequiredViewAsType(source, R.id.imgmessage, "field 'imgmessage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    view7f0801b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgopinion = Utils.findRequiredViewAsType(source, R.id.imgopinion, "field 'imgopinion'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_opinion, "field 'rlOpinion' and method 'onViewClicked'");
    target.rlOpinion = Utils.castView(view, R.id.rl_opinion, "field 'rlOpinion'", RelativeLayout.class);
    view7f0801bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgexit = Utils.findRequiredViewAsType(source, R.id.imgexit, "field 'imgexit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_exit, "field 'rlExit' and method 'onViewClicked'");
    target.rlExit = Utils.castView(view, R.id.rl_exit, "field 'rlExit'", RelativeLayout.class);
    view7f0801b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    // login uses the same one-argument handler as the rows, unlike the message fragment's binder,
    // which calls a no-argument method.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    view7f080119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlLogin and rlMine are the two panels that onResume and logout switch between; they are
    // bound as plain fields with no listener.
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    target.rlMine = Utils.findRequiredViewAsType(source, R.id.rl_mine, "field 'rlMine'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Throws on a repeat call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mine = null;
    target.imgHead = null;
    target.mobile = null;
    target.companyName = null;
    target.imgpwd = null;
    target.rlPwd = null;
    target.imgmessage = null;
    target.rlMessage = null;
    target.imgopinion = null;
    target.rlOpinion = null;
    target.imgexit = null;
    target.rlExit = null;
    target.img = null;
    target.login = null;
    target.rlLogin = null;
    target.rlMine = null;

    // Listeners are removed after the fields are nulled. This works because the binder's own view
    // fields still hold each clickable view.
    view7f0800e0.setOnClickListener(null);
    view7f0800e0 = null;
    view7f0801c0.setOnClickListener(null);
    view7f0801c0 = null;
    view7f0801b8.setOnClickListener(null);
    view7f0801b8 = null;
    view7f0801bc.setOnClickListener(null);
    view7f0801bc = null;
    view7f0801b0.setOnClickListener(null);
    view7f0801b0 = null;
    view7f080119.setOnClickListener(null);
    view7f080119 = null;
  }
}
