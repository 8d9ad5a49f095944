/*
 * Runs a login screen that signs a user in with a phone number plus either an SMS code or a
 * password. Taps reach onViewClicked, which validates the inputs, shows a loading dialog and hands
 * a request bean to LoginPresenter. The presenter answers through the Next and Error callbacks,
 * each of which dismisses that dialog. A successful login goes through saveUserInfo, which stores
 * the user, registers the JPush alias and tag, and closes the screen. The countdown field is
 * shared by the button handler, sendCodeNext and a Timer thread; the value 60 means no countdown
 * is running.
 */
package com.jk.industrialpark.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.leo.magic.screen.ScreenAspect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jk.industrialpark.R;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.LoginBgsBean;
import com.jk.industrialpark.bean.UserInfoBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpLoginCodeBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpLoginPasswordBean;
import com.jk.industrialpark.constract.LoginConstract;
import com.jk.industrialpark.presenter.LoginPresenter;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;

import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Describe:登陆
 */
public class LoginActivity extends BaseActivity<LoginConstract.View, LoginPresenter> implements LoginConstract.View {
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.center)
    TextView center;
    @BindView(R.id.rl_register)
    RelativeLayout rlRegister;
    @BindView(R.id.img_moblie)
    ImageView imgMoblie;
    @BindView(R.id.mobile_hint)
    TextView mobileHint;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.img_verification)
    ImageView imgVerification;
    @BindView(R.id.verification_hint)
    TextView verificationHint;
    @BindView(R.id.edit_verification)
    EditText editVerification;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.get_verification)
    TextView getVerification;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.login_hint)
    TextView loginHint;
    @BindView(R.id.pwd_hint)
    TextView pwdHint;
    @BindView(R.id.login_hint_bottom)
    TextView loginHintBottom;
    @BindView(R.id.login_hint_bottom_agreement)
    TextView loginHintBottomAgreement;
    @BindView(R.id.img_pwd)
    ImageView imgPwd;
    @BindView(R.id.text_pwd_hint)
    TextView textPwdHint;
    @BindView(R.id.edit_pwd)
    EditText editPwd;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.rl_verification)
    RelativeLayout rlVerification;
    /**
     * True while the form is in SMS-code mode and false in password mode. Only the pwd_hint tap
     * flips it; the login branch and check() read it.
     */
    private boolean isverifiation = true;

    /**
     * 60 is also the idle value: get_verification and sendCodeNext act only when countdown equals
     * 60, and the timer task sets it back to 60 when the countdown ends.
     */
    private int countdown = 60;//倒计时时间
    /**
     * A new Timer is created for each countdown by setTimerTask. The field stays non-null after
     * cancelling, so onDestroy may cancel it a second time, which Timer.cancel permits.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Copied from the "finish" intent extra. True keeps the form open and simply closes it after
     * login; false forwards to MainActivity.
     */
    private boolean finish;

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        setTitle(getResources().getString(R.string.appName));
        // Without the extra this is false, so the screen opens MainActivity and closes at once and
        // the form is never used.
        finish = getIntent().getBooleanExtra("finish", false);
        if (!finish) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // Only the stay-open path shows a back arrow and asks the presenter for the background
            // image, which arrives in getDataNext.
            showBackwardViewIco(R.drawable.back_image);
            presenter.getData();
        }
    }

    @Override
    protected void onBackward(View view) {
        super.onBackward(view);
        finish();
    }

    /**
     * Builds a fresh Timer and a task that runs on the timer's thread and posts every view change
     * through runOnUiThread, because views may only be touched on the main thread. Trace from 60:
     * ticks 1 to 60 count down to 0 and show the gray button labelled "(59)" down to "(0)". The
     * 61st tick sees 0, cancels both objects, resets the count to 60 and restores the blue label.
     * The caller must then schedule timerTask on timer, as sendCodeNext does.
     */
    public void setTimerTask() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (countdown <= 0) {
                    if (timer != null) {
                        timerTask.cancel();
                        timer.cancel();
                    }
                    // Setting the count back to 60 re-enables the get_verification branch and lets
                    // sendCodeNext start a new timer.
                    countdown = 60;
                    LoginActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getVerification.setText(getResources().getString(R.string.get_verification_code));
                            getVerification.setBackground(getResources().getDrawable(R.drawable.circular_15_blue));
                            getVerification.setTextColor(getResources().getColor(R.color.baseblue));
                        }
                    });
                } else {
                    countdown--;
                    LoginActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getVerification.setText(getResources().getString(R.string.get_verification_code) + "(" + countdown + ")");
                            getVerification.setBackground(getResources().getDrawable(R.drawable.circular_15_gray));
                            getVerification.setTextColor(getResources().getColor(R.color.color_9A));
                        }
                    });

                }
            }
        };
    }


    /**
     * One handler for all five clickable ids, bound by LoginActivity_ViewBinding; it branches on
     * the clicked view's id.
     */
    @OnClick({R.id.get_verification, R.id.login, R.id.pwd_hint, R.id.login_hint_bottom_agreement, R.id.register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_verification:
                // Taps are ignored while a countdown runs, that is while the value is anything
                // other than 60.
                if (countdown != 60) {
                    return;
                }
                if (checkMobile()) {
                    // The dialog is dismissed by sendCodeNext or sendCodeError.
                    LoadingDialogUtil.showLoadingProgressDialog(LoginActivity.this, getResources().getString(R.string.loading));
                    HttpLoginCodeBean httpLoginCodeBean = new HttpLoginCodeBean();
                    httpLoginCodeBean.setPhone(editMobile.getText().toString().trim());
                    presenter.sendCode(httpLoginCodeBean);
                }
                break;
            case R.id.login:
                if (check()) {
                    LoadingDialogUtil.showLoadingProgressDialog(LoginActivity.this, getResources().getString(R.string.loading));
                    // The mode picks the request. Code login sends the phone plus the code, and
                    // password login sends the phone plus the password, both trimmed.
                    if (isverifiation) {//验证码
                        HttpLoginCodeBean httpLoginCodeBean = new HttpLoginCodeBean();
                        httpLoginCodeBean.setCode(editVerification.getText().toString().trim());
                        httpLoginCodeBean.setPhone(editMobile.getText().toString().trim());
                        presenter.loginCode(httpLoginCodeBean);
                    } else {
                        HttpLoginPasswordBean httpLoginPasswordBean = new HttpLoginPasswordBean();
                        httpLoginPasswordBean.setPassword(editPwd.getText().toString().trim());
                        httpLoginPasswordBean.setPhone(editMobile.getText().toString().trim());
                        presenter.loginPassword(httpLoginPasswordBean);
                    }
                }
                break;
            // Swaps modes: it clears the field that is about to be hidden, exchanges which row is
            // visible and sets the label to the other mode's text. INVISIBLE keeps the hidden
            // row's layout space.
            case R.id.pwd_hint:
                if (isverifiation) {
                    editVerification.setText("");
                    loginHint.setVisibility(View.GONE);
                    rlPwd.setVisibility(View.VISIBLE);
                    rlVerification.setVisibility(View.INVISIBLE);
                    pwdHint.setText(R.string.change_login);
                } else {
                    editPwd.setText("");
                    loginHint.setVisibility(View.VISIBLE);
                    rlPwd.setVisibility(View.INVISIBLE);
                    rlVerification.setVisibility(View.VISIBLE);
                    pwdHint.setText(R.string.pwd_hint);
                }
                // The flag is flipped after the view changes, so the branch above reads the old
                // mode.
                isverifiation = !isverifiation;
                break;
            case R.id.login_hint_bottom_agreement:
                //跳转到协议
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            case R.id.register:
                break;
        }
    }

    /**
     * Shows a toast and returns false on failure. It checks only that the trimmed phone has
     * exactly 11 characters, not that they are digits; for example " 138 0000 0000" trims to 13
     * characters and is rejected.
     */
    private boolean checkMobile() {
        if (TextUtils.isEmpty(editMobile.getText().toString().trim())) {
            ToastUtil.toast(this, getResources().getString(R.string.mobile_hint));
            return false;
        }
        if (editMobile.getText().toString().trim().length() != 11) {
            ToastUtil.toast(this, "请输入正确的11位手机号");
            return false;

        }
        return true;
    }

    /**
     * Uses the same phone rule as checkMobile, then a rule for the current mode. In code mode the
     * code must be 4 or 6 characters long, so 5 is rejected; in password mode any non-empty
     * password passes, with no length rule.
     */
    private boolean check() {
        if (TextUtils.isEmpty(editMobile.getText().toString().trim())) {
            ToastUtil.toast(this, getResources().getString(R.string.mobile_hint));
            return false;
        }
        if (editMobile.getText().toString().trim().length() != 11) {
            ToastUtil.toast(this, "请输入正确的11位手机号");
            return false;

        }
        if (isverifiation) {//验证码登陆
            if (TextUtils.isEmpty(editVerification.getText().toString().trim())) {
                ToastUtil.toast(this, getResources().getString(R.string.verification_code_hint));
                return false;
            }
            if (editVerification.getText().toString().trim().length() != 4 && editVerification.getText().toString().trim().length() != 6) {
                ToastUtil.toast(this, "请输入正确的验证码");
                return false;
            }


        } else {
            if (TextUtils.isEmpty(editPwd.getText().toString().trim())) {
                ToastUtil.toast(this, getResources().getString(R.string.edit_pwd_hint));
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    /**
     * Both success callbacks share saveUserInfo.
     */
    @Override
    public void loginCodeNext(UserInfoBean userInfoBean) {
        LoadingDialogUtil.cancelProgressDialog();
        saveUserInfo(userInfoBean);
    }

    /**
     * Both error callbacks show the presenter's message and dismiss the dialog, leaving the typed
     * input in place.
     */
    @Override
    public void loginCodeError(String error) {
        ToastUtil.toast(this, error);
        LoadingDialogUtil.cancelProgressDialog();
    }

    @Override
    public void loginPasswordNext(UserInfoBean userInfoBean) {
        LoadingDialogUtil.cancelProgressDialog();
        saveUserInfo(userInfoBean);
    }

    @Override
    public void loginPasswordError(String error) {
        ToastUtil.toast(this, error);
        LoadingDialogUtil.cancelProgressDialog();
    }

    /**
     * The countdown == 60 guard keeps a second success from starting a second timer while one is
     * running. The first tick fires one second after scheduling, so the button keeps its blue look
     * for that first second.
     */
    @Override
    public void sendCodeNext() {
        ToastUtil.toast(this, "验证码发送成功，请注意查收");
        LoadingDialogUtil.cancelProgressDialog();
        if (countdown == 60) {
            setTimerTask();
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    @Override
    public void sendCodeError(String error) {
        ToastUtil.toast(this, error);
        LoadingDialogUtil.cancelProgressDialog();
    }

    /**
     * Loads the login background picture as a Bitmap and, once it is ready, wraps it in a
     * BitmapDrawable that becomes rlRegister's background.
     */
    @Override
    public void getDataNext(LoginBgsBean loginBgsBean) {
        Glide.with(this).asBitmap()
                .load(loginBgsBean.getLoginBg().getPicture())
                .apply(new RequestOptions().error(R.drawable.empty))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        BitmapDrawable bd = new BitmapDrawable(resource);
                        rlRegister.setBackground(bd);
                    }
                });
    }

    @Override
    public void getDataError(String error) {
    }

    /**
     * Puts the phone into the bean exactly as typed, without trimming, and saves the bean under
     * the key "userinfo" through SPUtil. It then registers the JPush alias and a one-element tag
     * set, which filterValidTags screens first. MainActivity is started only when finish is false,
     * and the screen always closes.
     */
    private void saveUserInfo(UserInfoBean userInfoBean) {
        userInfoBean.setUserPhone(editMobile.getText().toString());
        SPUtil.putObject("userinfo", userInfoBean);
        LoadingDialogUtil.cancelProgressDialog();
        JPushInterface.setAlias(getApplicationContext(), 102, userInfoBean.getAlias());
        Set<String> set = new HashSet<>();
        set.add(userInfoBean.getJpushTagId());
        JPushInterface.setTags(getApplicationContext(), 103, JPushInterface.filterValidTags(set));
        if (!finish)
            startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Entry point for other screens. Passing true shows the form and returns to the caller after
     * login; passing false makes initView forward straight to MainActivity.
     */
    public static void startActivity(final Activity activity, boolean finish) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("finish", finish);
        activity.startActivity(intent);
    }

    /**
     * Stops any countdown so the timer thread stops posting label updates to this activity. timer
     * and timerTask are set together, so checking timer covers both.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timerTask.cancel();
            timer.cancel();
        }
    }

    /**
     * Static description of this class's onCreate execution, built once in the static block and
     * reused for every call. "4" is the Java modifier flag for protected.
     */
    private static  JoinPoint.StaticPart onCreateJoinPoint = null;
    static {
        Factory factory = new Factory("LoginActivity.java", LoginActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.jk.industrialpark.ui.activity.LoginActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 96);
    }

    // Screen adaptation aspect runs before the normal onCreate
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        try {
            // Wraps this call's receiver and Bundle into a join point and runs ScreenAspect's
            // around advice with it before the base onCreate. Any throwable, checked or not,
            // leaves through sneakyThrow unchanged.
            JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
            ScreenAspect.aspectOf().around(joinPoint);
            super.onCreate(savedInstanceState);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T unchecked, so no checked exception has to be
        // declared. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
