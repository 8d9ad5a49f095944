/*
 * Shows the signed-in user's profile panel, or a login panel when no user info is stored, and lets
 * the user change the avatar, open the password, message and feedback screens, or log out.
 * Changing the avatar runs as a chain: the picker returns an image, Luban compresses it, and the
 * presenter uploads it and reports through submitPhotoNext. That callback sends the returned URL
 * in a second request, whose success lands in submitDataNext. The avatar field carries the URL
 * between those two callbacks. Stored user info is reread on every resume, so the panels follow
 * whatever is stored at that moment.
 */
package com.jk.industrialpark.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jk.industrialpark.R;
import com.jk.industrialpark.base.BaseFragment;
import com.jk.industrialpark.bean.UserInfoBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMineAvatarBean;
import com.jk.industrialpark.constract.MineConstract;
import com.jk.industrialpark.presenter.MinePresenter;
import com.jk.industrialpark.ui.activity.LoginActivity;
import com.jk.industrialpark.ui.activity.MainActivity;
import com.jk.industrialpark.ui.activity.mine.EditPWDActivity;
import com.jk.industrialpark.ui.activity.mine.MessageListActivity;
import com.jk.industrialpark.ui.activity.mine.OpinionActivity;
import com.jk.industrialpark.utils.DialogUtil;
import com.jk.industrialpark.utils.GlideEngine;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.widget.CircleImageView;
import com.jk.industrialpark.widget.RoundImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MineFragment extends BaseFragment<MineConstract.View, MinePresenter> implements MineConstract.View {
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.imgpwd)
    ImageView imgpwd;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.imgmessage)
    ImageView imgmessage;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.imgopinion)
    ImageView imgopinion;
    @BindView(R.id.rl_opinion)
    RelativeLayout rlOpinion;
    @BindView(R.id.imgexit)
    ImageView imgexit;
    @BindView(R.id.rl_exit)
    RelativeLayout rlExit;
    @BindView(R.id.img)
    RoundImageView img;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.rl_mine)
    RelativeLayout rlMine;
    @BindView(R.id.mine)
    TextView mine;
    /**
     * URL of the uploaded avatar, set in submitPhotoNext and read in submitDataNext, so it holds
     * the URL from the latest submitPhotoNext call.
     */
    private String avatar;

    @Override
    public void onResume() {
        // Runs on every return to the fragment. It shows the login panel when no user info is
        // stored, and otherwise shows the profile panel filled by setData.
        super.onResume();
        UserInfoBean userinfo= SPUtil.getUserInfo();
        if (userinfo==null){
            rlLogin.setVisibility(View.VISIBLE);
            rlMine.setVisibility(View.GONE);
        }else{
            rlLogin.setVisibility(View.GONE);
            rlMine.setVisibility(View.VISIBLE);
            setData(userinfo);
        }
    }

    private void setData(UserInfoBean userInfoBean) {
        // Masks characters 3 to 6 of the phone number, so 13812345678 becomes 138****5678.
        // StringBuffer.replace clamps the end to the length, so a six-character number such as
        // 138123 becomes 138****.
        StringBuffer stringBuffer = new StringBuffer(userInfoBean.getUserPhone());
        mobile.setText(stringBuffer.replace (3, 7, "****").toString());
        // The company name is reread from storage rather than taken from the argument. A missing
        // or empty value clears the text instead of leaving an earlier name on screen.
        if (SPUtil.getUserInfo()!=null&&!TextUtils.isEmpty(SPUtil.getUserInfo().getCompanyName())){
            companyName.setText(SPUtil.getUserInfo().getCompanyName());
        }else{
            companyName.setText("");
        }
        // Falls back to the default head drawable when the avatar URL fails to load.
        Glide.with(getContext()).load(userInfoBean.getAvatar()).apply(new RequestOptions().error(R.drawable.icon_head)).into(imgHead);
    }

    @Override
    public MinePresenter initPresenter() {
        return new MinePresenter(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_mine;
    }

    @Override
    protected void initView(View mView, Bundle savedInstanceState) {

    }

    /**
     * One handler serves all six clickable views and tells them apart by id; the binder forwards
     * each click here with the clicked view.
     */
    @OnClick({R.id.img_head, R.id.rl_pwd, R.id.rl_message, R.id.rl_opinion, R.id.rl_exit, R.id.login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head:
                takePhoto();
                break;
            case R.id.rl_pwd:
                startActivity(new Intent(getActivity(), EditPWDActivity.class));
                break;
            case R.id.rl_message:
                startActivity(new Intent(getActivity(),MessageListActivity.class));
                break;
            case R.id.rl_opinion:
                startActivity(new Intent(getActivity(), OpinionActivity.class));
                break;
            case R.id.rl_exit:
                showDialogs();
                break;
            case R.id.login:
                LoginActivity.startActivity(getActivity(), true);
                break;
        }
    }

    /**
     * Opens the picker for one image, with a camera button and compression on. The request code
     * 909 must match the case in onActivityResult, which receives the picked image.
     */
    private void takePhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量
                .previewImage(true)// 是否可预览图片
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .imageFormat(PictureMimeType.PNG)// 拍照保存图片格式后缀
                .compress(true)// 是否压缩
                .synOrAsy(true)//开启同步/异步
                .forResult(909);
    }

    private void showDialogs() {
        // Builds a confirm dialog from a layout. Confirming logs the user out, while cancelling
        // only dismisses the dialog.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_submit, null);
        TextView submit = view.findViewById(R.id.submit);
        TextView cancel = view.findViewById(R.id.cancel);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.dismissDialog();
                // Logout removes the stored user info and park id, then switches to the login
                // panel at once rather than waiting for the next onResume. It also passes -100 to
                // the host's setParkId, and that cast needs the host activity to be MainActivity.
                SPUtil.remove("userinfo");
                rlLogin.setVisibility(View.VISIBLE);
                rlMine.setVisibility(View.GONE);
                SPUtil.remove(getContext(), "PARKID");
                ((MainActivity)getActivity()).setParkId(-100);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtil.dismissDialog();
            }
        });
        DialogUtil.customViews(getContext(), view, 0.9);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 909:
                // Nothing happens when the picker returns any result other than RESULT_OK.
                if (resultCode == getActivity().RESULT_OK) {
                    // 图片选择结果回调
                    List<LocalMedia> PhotoList = PictureSelector.obtainMultipleResult(data);
                    if (PhotoList.get(0) != null) {
                        LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                        LoadingDialogUtil.showLoadingProgressDialog(getActivity());
                        // Only an image the picker has already compressed goes on to Luban and
                        // upload, and it is loaded by its compressed path.
                        if (localMedia.isCompressed()) {
                            MyLog.i(localMedia.getCompressPath());
                            Luban.with(getContext())
                                    .load(localMedia.getCompressPath())
                                    .ignoreBy(100)
                                    .filter(new CompressionPredicate() {
                                        @Override
                                        public boolean apply(String path) {
                                            // Paths that are empty or end in .gif, in any letter
                                            // case, are excluded from compression; for example,
                                            // photo.GIF is passed through as it is.
                                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                        }
                                    })
                                    .setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            // Starts the presenter upload, which ends in
                                            // submitPhotoNext or submitPhotoError. The loading
                                            // dialog is shown again, this time with the loading
                                            // text, while the upload runs.
                                            presenter.submitPhoto(file.getAbsolutePath());
                                            LoadingDialogUtil.showLoadingProgressDialog(getActivity(), getResources().getString(R.string.loading));
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            MyLog.i("错误" + e.getLocalizedMessage());
                                            // No upload follows, so the loading dialog shown for the photo is closed here.
                                            LoadingDialogUtil.cancelProgressDialog();
                                        }
                                    }).launch();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void submitPhotoNext(String url) {
        // Stores the URL for submitDataNext, then sends it as the new avatar in a second request.
        avatar = url;
        presenter.submitData(new HttpMineAvatarBean(url));
    }

    @Override
    public void submitPhotoError(String msg) {
        // A failure of either request closes the loading dialog and shows msg as a toast.
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(getContext(), msg);
    }

    @Override
    public void submitDataNext() {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(getContext(), getResources().getString(R.string.uploadPhotoSuccees));
        // Updates the cached user info with the stored URL and writes it back under the same
        // userinfo key that onResume reads, so the new avatar survives the next resume. The head
        // image is then reloaded directly.
        UserInfoBean userinfo = SPUtil.getUserInfo();
        userinfo.setAvatar(avatar);
        SPUtil.putObject("userinfo", userinfo);
        Glide.with(getContext()).load(avatar).apply(new RequestOptions().error(R.drawable.icon_head)).into(imgHead);
    }

    @Override
    public void submitDataError(String msg) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(getContext(), msg);
    }
}
