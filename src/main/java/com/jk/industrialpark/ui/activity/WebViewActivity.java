/*
 * Loads a web address passed in the launching intent into an embedded WebView. The page title
 * becomes the screen title, and a progress bar follows loading. An optional share panel reuses the
 * same intent extras. When a page asks for full-screen video, the chrome client takes the WebView
 * out of its parent, puts the page's view in the video container and makes the window full screen.
 * `isShow`, `myView` and `myCallback` carry that state to `onKeyDown`, so the key press leaves
 * full screen instead of closing the screen. Navigation stays in the WebView for http-style links
 * and goes to other apps for other schemes.
 */
package com.jk.industrialpark.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.jk.industrialpark.R;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.base.BasePresenter;
import com.jk.industrialpark.utils.ToastUtil;
import com.mob.MobSDK;

import java.util.HashMap;

/**
 * 使用webview打开网址
 */
public class WebViewActivity extends BaseActivity {
    /**
     * True from `onShowCustomView` until `onHideCustomView`; `onKeyDown` needs both this and
     * `myView` set before it treats a key as leaving full screen.
     */
    private boolean isShow;
    /**
     * The view handed over by the page for full screen; non-null only while it is shown, so a
     * second hide call finds null and does nothing.
     */
    private View myView;
    /** The page's handle on its full-screen view, told when back leaves full screen. */
    private WebChromeClient.CustomViewCallback myCallback;
    /**
     * Kept as a field, not created inline, so `onKeyDown` can call `onHideCustomView` on the same
     * instance that `initView` installs.
     */
    private final WebClient webClient = new WebClient();
    @BindView(R.id.progbu)
    ProgressBar prog;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.video_view)
    FrameLayout videoView;
    @BindView(R.id.parentView)
    FrameLayout parentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * `url` is loaded by `initView` and reused as the shared link; `isPolicy` decides whether the
     * share icon appears; `title`, `content` and `img` are read only by the share callback in
     * `onForward`.
     */
    public static void startActivity(Activity activity, String url, String title, String content, String img,boolean isPolicy) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isPolicy", isPolicy);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        intent.putExtra("img", img);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        showBackwardViewIco(R.drawable.back_image);
        setTitle("");
        web.getSettings().setJavaScriptEnabled(true);//启用js支持
        web.getSettings().setSupportZoom(true);//支持缩放
        web.getSettings().setUseWideViewPort(true);//自适应
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        web.getSettings().setDomStorageEnabled(true);
        // `Myclient` decides where clicked links open, while `webClient` drives the title, the
        // progress bar and full-screen video.
        web.setWebViewClient(new Myclient());
        web.setWebChromeClient(webClient);
        web.getSettings().setDefaultTextEncodingName("gb2312");//设置编码
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setAllowFileAccessFromFileURLs(false);
        web.getSettings().setAllowUniversalAccessFromFileURLs(false);
        web.loadUrl(getIntent().getStringExtra("url"));
        // The share icon is shown only when the launcher passed `isPolicy` as true; the extra
        // defaults to false.
        if (getIntent().getBooleanExtra("isPolicy",false)){
            showForwardViewIco(R.drawable.share);
        }

    }


    @Override
    protected void onForward(View forwardIco) {
        super.onForward(forwardIco);

        // The policy grant is submitted as accepted before the share panel is built and shown.
        MobSDK.submitPolicyGrantResult(true, null);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // Fills the share fields by platform name; a platform matching none of the three names
        // gets no fields set here.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(final Platform platform, cn.sharesdk.framework.Platform.ShareParams paramsToShare) {
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setTitle(getIntent().getStringExtra("title"));
                    // Null or empty content becomes "", so the text is never null. Title, image
                    // and url are passed as they are and may be null.
                    paramsToShare.setText(TextUtils.isEmpty(getIntent().getStringExtra("content"))?"":getIntent().getStringExtra("content"));
                    paramsToShare.setImageUrl(getIntent().getStringExtra("img"));
                    paramsToShare.setUrl(getIntent().getStringExtra("url"));
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    // Only this branch logs the final parameter map.
                    Log.d("ShareSDK", paramsToShare.toMap().toString());
                }
                if ("WechatMoments".equals(platform.getName())) {
                    paramsToShare.setTitle(getIntent().getStringExtra("title"));
                    paramsToShare.setText(TextUtils.isEmpty(getIntent().getStringExtra("content"))?"":getIntent().getStringExtra("content"));
                    paramsToShare.setImageUrl(getIntent().getStringExtra("img"));
                    paramsToShare.setUrl(getIntent().getStringExtra("url"));
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                // For this platform the page link goes into the title-url field rather than the
                // url field used by the other two.
                if ("QQ".equals(platform.getName())){
                    paramsToShare.setText(TextUtils.isEmpty(getIntent().getStringExtra("content"))?"":getIntent().getStringExtra("content"));
                    paramsToShare.setTitle(getIntent().getStringExtra("title"));
                    paramsToShare.setImageUrl(getIntent().getStringExtra("img"));
                    paramsToShare.setTitleUrl(getIntent().getStringExtra("url"));
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }

            }
        });
        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                Log.d("ShareLogin", "onComplete ---->  分享成功");
                plat.getName();

            }

            @Override
            public void onError(Platform plat, int action, Throwable res) {
                Log.d("ShareLogin", "onError ---->  失败" + res.getStackTrace());
                Log.d("ShareLogin", "onError ---->  失败" + res.getMessage());

                // Besides logging, a failure shows a short toast; completion and cancel only log.
                Toast.makeText(WebViewActivity.this, "操作失败", Toast.LENGTH_SHORT).show();
                res.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {

                Log.d("ShareLogin", "onCancel ---->  分享取消");
            }
        });

        oks.show(this);
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        // The back icon closes the screen at once, unlike the hardware back key, which first walks
        // the WebView history.
        finish();
    }

    private class WebClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Replaces the empty title set in `initView` with the page's own title.
            setTitle(title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // For example, 30 shows the bar at 30; 100 hides it and resets it to 0, so the next
            // load starts from an empty bar.
            prog.setProgress(newProgress);
            if (newProgress == 100) {
                // 加载完成，隐藏进度条
                prog.setVisibility(View.GONE);
                prog.setProgress(0);
            } else {
                prog.setVisibility(View.VISIBLE);
            }
        }

        // 播放网络视频时全屏会被调用的方法
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            ((ViewGroup) web.getParent()).removeView(web);
            videoView.addView(view);
            videoView.setVisibility(View.VISIBLE);
            myView = view;
            // Stored so that `onKeyDown` can tell the page that full screen has ended.
            myCallback = callback;
            //设置全屏
            setFullScreen();
            isShow = true;
        }

        // 视频播放退出全屏会被调用的
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Acts only while a custom view is shown, and clears `myView` so that repeated hide
            // calls are harmless.
            if (myView != null) {
                videoView.removeAllViews();
                // `addView` appends the WebView as the last child of `parentView`.
                parentView.addView(web);
                videoView.setVisibility(View.GONE);
                myView = null;
                // 取消全屏设置。
                quitFullScreen();
                isShow = false;
            }
        }
    }

    private void setFullScreen() {
        // Passing the flag as both value and mask sets only `FLAG_FULLSCREEN` and leaves other
        // window flags unchanged.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void quitFullScreen() {
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Masks out only the full-screen bit and keeps every other flag, then writes the
        // attributes back to the window.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        // Also clears the no-limits layout flag, which `setFullScreen` here never sets.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    //重写onKeyDown，当浏览网页，WebView可以后退时执行后退操作。 如果 视频 全屏了，则按返回键，是退出全屏而不是退出程序。
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While video is full-screen, any key (not only back) is consumed and leaves full screen as
        // onHideCustomView does, and the page is told. Otherwise back walks the WebView history
        // before the default handling closes the screen.
        if (isShow && myView != null) {
            // The layout is restored first, and then the page's callback is told that the view was
            // hidden.
            webClient.onHideCustomView();
            myCallback.onCustomViewHidden();
            return true;
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
                web.goBack();
                return true;
            }
        }
        // With no history left, or for other keys, the default handling runs; for back, that
        // closes the activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_web_view;
    }

    class Myclient extends WebViewClient {

        /**
         * Web pages load inside this WebView; other schemes (tel:, mailto:, an app's own) go to the
         * app that takes them. Returning true stops the default handling.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The prefix test matches both `http` and `https`. The page is loaded here and `true`
            // is returned, so the WebView's own handling is skipped.
            if (url.startsWith("http")) {
                view.loadUrl(url);
            } else {
                try {
                    // When no installed app handles the scheme, the exception is caught, a toast
                    // is shown and the current page stays.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    ToastUtil.toast(WebViewActivity.this, "访问失败！");
                }
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Shows a failure toast for each error this callback reports.
            ToastUtil.toast(WebViewActivity.this, "访问失败！");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // The superclass's default handling cancels the load; a failure toast is then shown.
            ToastUtil.toast(WebViewActivity.this, "访问失败！");
        }

    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is used by this screen.
        return null;
    }
}
