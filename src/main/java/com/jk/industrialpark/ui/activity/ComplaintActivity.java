/*
 * Collects a complaint with an optional email, another contact and up to six photos, then sends it
 * through ComplaintPresenter. A photo goes from a permission check to the picture selector, then
 * through onActivityResult, a Luban compression pass and presenter.submitPhoto. The returned URL
 * is appended to the adapter, whose first item is an empty placeholder. On submit, the adapter's
 * list returned by removeFirstString is serialized to JSON as the attachment. The presenter
 * answers through the submit*Next and submit*Error callbacks, each of which closes the shared
 * loading dialog first.
 */
package com.jk.industrialpark.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.magic.screen.ScreenAspect;

import com.google.gson.Gson;
import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.PhotoAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.httpRequestBeans.HttpComplaintBean;
import com.jk.industrialpark.constract.ComplaintConstract;
import com.jk.industrialpark.presenter.ComplaintPresenter;
import com.jk.industrialpark.utils.GlideEngine;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.io.File;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 投诉建议：与意见反馈同一表单（activity_opinion），照片网格第 0 项为添加按钮。
 */
public class ComplaintActivity extends BaseActivity<ComplaintConstract.View, ComplaintPresenter> implements ComplaintConstract.View, PhotoAdapter.OnItemClick {

    /**
     * Static join point describing onCreate. It is built once in the static initializer and reused
     * on every onCreate call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Matched in onActivityResult to recognise the picture selector's result; results with any
     * other request code are ignored here.
     */
    private static final int PICTURE_REQUEST_CODE = 909;

    @BindView(R.id.viewdatum)
    View viewdatum;
    @BindView(R.id.datumhint)
    TextView datumhint;
    @BindView(R.id.opinion)
    EditText opinion;
    @BindView(R.id.rl_issue)
    RelativeLayout rlIssue;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.email_hint)
    TextView emailHint;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.contact_information)
    TextView contactInformation;
    @BindView(R.id.edit_other)
    EditText editOther;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Created in initView; the click, upload and submit callbacks all read it, so they assume
     * initView has already run.
     */
    private PhotoAdapter adapter;

    static {
        // Runs when the class is loaded, before any instance exists, so the join point is ready
        // for the first onCreate.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ComplaintActivity.java", ComplaintActivity.class);
        // Describes onCreate by its name, declaring class, Bundle parameter and void return, so
        // the aspect can identify the method it wraps.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.jk.industrialpark.ui.activity.ComplaintActivity",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 108);
    }

    // Screen adaptation aspect runs around onCreate.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The screen aspect runs first and the normal onCreate second. Any Throwable from either,
        // checked or not, is rethrown unchanged.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            ScreenAspect.aspectOf().around(point);
            super.onCreate(savedInstanceState);
        } catch (Throwable throwable) {
            // Writing throw in front of rethrow satisfies the compiler's flow check, while rethrow
            // itself throws the original object before returning.
            throw rethrow(throwable);
        }
    }

    @Override
    public ComplaintPresenter initPresenter() {
        // A new presenter for each activity instance, bound to this view.
        return new ComplaintPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_opinion;
    }

    @Override
    protected void initView() {
        setTitle("投诉建议");
        showBackwardViewIco(R.drawable.back_image);
        // Three photo columns, so seven items (the placeholder plus six photos) fill three rows.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        // Passing this, which implements PhotoAdapter.OnItemClick, is what routes grid taps back
        // to onItemClickListener below.
        adapter = new PhotoAdapter(this, R.layout.list_item_show_photo, R.layout.list_item_add_photo, true, this);
        // 占位的空串固定在第 0 项作为添加按钮，上传后的 URL 排在其后
        adapter.addData("");
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }

    @OnClick({R.id.submit})
    public void onViewClicked() {
        // Only the complaint text is required; email and the other contact may be empty strings.
        // The text is trimmed first, so input made only of whitespace counts as empty.
        if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
            ToastUtil.toast(this, getResources().getString(R.string.issueHint));
            return;
        }
        // Each field is trimmed again here, so the request never carries leading or trailing
        // spaces.
        HttpComplaintBean bean = new HttpComplaintBean();
        bean.setComplaintContent(opinion.getText().toString().trim());
        bean.setEmail(editEmail.getText().toString().trim());
        bean.setWechatNumber(editOther.getText().toString().trim());
        // Serialized at submit time, so every photo uploaded up to this moment is included in the
        // attachment string.
        bean.setAttachment(new Gson().toJson(adapter.removeFirstString()));
        presenter.submitData(bean);
        // Both submitDataNext and submitDataError cancel this dialog.
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
    }

    @Override
    public void submitDataNext() {
        // On success the screen closes and the form is discarded.
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, "提交成功");
        finish();
    }

    @Override
    public void submitDataError(String error) {
        // On failure the screen stays open with its input, so the user can submit again.
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, error);
    }

    @Override
    public void submitPhotoNext(String photoUrl) {
        LoadingDialogUtil.cancelProgressDialog();
        // Appends the server URL after the existing items, so photos keep their upload order
        // behind the placeholder.
        adapter.addData(photoUrl);
    }

    @Override
    public void submitPhotoError(String error) {
        // A failed upload adds nothing to the grid, and the photo count stays the same.
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, error);
    }

    @Override
    public void onItemClickListener(int position) {
        // 第 0 项是添加按钮，预览列表不含占位，故下标为 position - 1
        if (position > 0) {
            GPreviewBuilder.from(this)
                    .to(ImageLookActivity.class)
                    .setData(adapter.getPreviewList())
                    .setCurrentIndex(position - 1)
                    .setSingleFling(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();
        } else {
            // Tapping the placeholder goes through the generated dispatcher, which calls
            // showPicSeleDialog only once all three permissions are granted.
            ComplaintActivityPermissionsDispatcher.showPicSeleDialogWithPermissionCheck(this);
        }
    }

    @Override
    public void onItemClickListener(int position, ArrayList<ThumbViewInfo> data) {

    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showPicSeleDialog() {
        // items 含占位，size 为 7 即已有 6 张
        if (adapter.items.size() > 6) {
            ToastUtil.toast(this, "最多只能上传6张照片");
        } else {
            // Opens the gallery for exactly one image, with camera capture allowed and compression
            // on, so each pick leads to at most one upload.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .previewImage(true)
                    .selectionMode(PictureConfig.SINGLE)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .imageFormat(".png")
                    .compress(true)
                    .synOrAsy(true)
                    .forResult(PICTURE_REQUEST_CODE);
        }
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showDialog(PermissionRequest request) {
        // Goes straight to the system prompt without showing any rationale of its own.
        request.proceed();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void permissionsFail() {

    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void neverAsk() {
        // 跳转到系统设置
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a package URI for this app, so the settings screen opens on the app's own details
        // page and the user can grant the permissions there.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated dispatcher, which then calls showPicSeleDialog,
        // permissionsFail or neverAsk according to what was granted.
        ComplaintActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both the result code and the request code must match; a cancelled pick returns without
        // starting an upload.
        if (resultCode == RESULT_OK && requestCode == PICTURE_REQUEST_CODE) {
            // Selection mode is single, so only the first entry is read.
            LocalMedia media = PictureSelector.obtainMultipleResult(intent).get(0);
            // 只上传已压缩的选择结果，与意见反馈一致
            if (media != null && media.isCompressed()) {
                // The selector's already compressed file goes through Luban as well; files under
                // 100 KB are left uncompressed.
                Luban.with(this)
                        .load(media.getCompressPath())
                        .ignoreBy(100)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Returns false for empty paths and for .gif in any letter case,
                                // which tells Luban not to compress that file.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // Runs once compression finishes, and the compressed file's path
                                // is what gets uploaded. The loading dialog covers the upload
                                // until submitPhotoNext or submitPhotoError closes it.
                                presenter.submitPhoto(file.getAbsolutePath());
                                LoadingDialogUtil.showLoadingProgressDialog(ComplaintActivity.this, getResources().getString(R.string.loading));
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }).launch();
            }
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions pass without a
        // throws clause. The cast is erased, so it never fails at run time.
        throw (T) throwable;
    }
}
