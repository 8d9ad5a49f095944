/*
 * Connects LoginActivity to its layout: each bound field is found by id under a root view and cast
 * to its declared type. Five of those views get click listeners that forward to
 * target.onViewClicked. The clickable views are also kept in this object's own fields, so unbind
 * can detach their listeners after nulling the activity's fields. A binding can be used once:
 * after unbind, target is null and a second unbind throws IllegalStateException.
 */
package com.jk.industrialpark.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the four View fields below serve the same
   * purpose.
   */
  private View registerView;

  private View getVerificationView;

  private View loginView;

  private View pwdHintView;

  private View loginHintBottomAgreementView;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type. The quoted
   * text names the field or method in the error message.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // For each clickable view the steps run in the same order: fetch it once, cast it into the
    // field, remember it, then attach the listener.
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    registerView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding to
    // onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", TextView.class);
    target.rlRegister = Utils.findRequiredViewAsType(source, R.id.rl_register, "field 'rlRegister'", RelativeLayout.class);
    target.imgMoblie = Utils.findRequiredViewAsType(source, R.id.img_moblie, "field 'imgMoblie'", ImageView.class);
    target.mobileHint = Utils.findRequiredViewAsType(source, R.id.mobile_hint, "field 'mobileHint'", TextView.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    // view and view2 are bound as plain View, with no cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.imgVerification = Utils.findRequiredViewAsType(source, R.id.img_verification, "field 'imgVerification'", ImageView.class);
    target.verificationHint = Utils.findRequiredViewAsType(source, R.id.verification_hint, "field 'verificationHint'", TextView.class);
    target.editVerification = Utils.findRequiredViewAsType(source, R.id.edit_verification, "field 'editVerification'", EditText.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.get_verification, "field 'getVerification' and method 'onViewClicked'");
    target.getVerification = Utils.castView(view, R.id.get_verification, "field 'getVerification'", TextView.class);
    getVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginHint = Utils.findRequiredViewAsType(source, R.id.login_hint, "field 'loginHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pwd_hint, "field 'pwdHint' and method 'onViewClicked'");
    target.pwdHint = Utils.castView(view, R.id.pwd_hint, "field 'pwdHint'", TextView.class);
    pwdHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginHintBottom = Utils.findRequiredViewAsType(source, R.id.login_hint_bottom, "field 'loginHintBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_hint_bottom_agreement, "field 'loginHintBottomAgreement' and method 'onViewClicked'");
    target.loginHintBottomAgreement = Utils.castView(view, R.id.login_hint_bottom_agreement, "field 'loginHintBottomAgreement'", TextView.class);
    loginHintBottomAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPwd = Utils.findRequiredViewAsType(source, R.id.img_pwd, "field 'imgPwd'", ImageView.class);
    target.textPwdHint = Utils.findRequiredViewAsType(source, R.id.text_pwd_hint, "field 'textPwdHint'", TextView.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
    target.rlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
    target.rlVerification = Utils.findRequiredViewAsType(source, R.id.rl_verification, "field 'rlVerification'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Fails on a second call rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree.
    target.register = null;
    target.center = null;
    target.rlRegister = null;
    target.imgMoblie = null;
    target.mobileHint = null;
    target.editMobile = null;
    target.view = null;
    target.imgVerification = null;
    target.verificationHint = null;
    target.editVerification = null;
    target.view2 = null;
    target.getVerification = null;
    target.login = null;
    target.loginHint = null;
    target.pwdHint = null;
    target.loginHintBottom = null;
    target.loginHintBottomAgreement = null;
    target.imgPwd = null;
    target.textPwdHint = null;
    target.editPwd = null;
    target.rlPwd = null;
    target.rlVerification = null;

    // The listeners are removed as well, because each anonymous listener holds target.
    registerView.setOnClickListener(null);
    registerView = null;
    getVerificationView.setOnClickListener(null);
    getVerificationView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    pwdHintView.setOnClickListener(null);
    pwdHintView = null;
    loginHintBottomAgreementView.setOnClickListener(null);
    loginHintBottomAgreementView = null;
  }
}
