/*
 * Collects a feedback text, an optional email and another contact field, plus up to six photos,
 * and sends them through OpinionPresenter. Photos come either from the PictureSelector gallery
 * (request 909) or from a camera capture (CAMERA_REQUEST_CODE). Each image is compressed with
 * Luban and uploaded with presenter.submitPhoto, and each returned URL is appended to the
 * PhotoAdapter. On Android 10 and up, the camera result is turned into `file` on a worker thread,
 * and an EventBus "file" event brings control back to the main thread in onLuban. Submitting sends
 * the adapter's photo list as a JSON attachment. The loading dialog is shown before each upload
 * and closed by the presenter callbacks.
 */
package com.jk.industrialpark.ui.activity.mine;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.PhotoAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.EventBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpOpinionBean;
import com.jk.industrialpark.constract.OpinionConstract;
import com.jk.industrialpark.presenter.OpinionPresenter;
import com.jk.industrialpark.ui.activity.ImageLookActivity;
import com.jk.industrialpark.utils.FileUtils;
import com.jk.industrialpark.utils.GlideEngine;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 意见反馈
 */
public class OpinionActivity extends BaseActivity<OpinionConstract.View, OpinionPresenter> implements OpinionConstract.View, PhotoAdapter.OnItemClick {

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
    private PhotoAdapter adapter;
    /**
     * Image file made from the camera photo on Android 10 and up. It is written on a worker thread
     * and read by onLuban after the EventBus post, so it is null until that thread has finished.
     */
    private File file;
    boolean isrepair;

    // Screen adaptation is woven into this method by ScreenAspect.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClickListener(int position, ArrayList<ThumbViewInfo> data) {

    }

    @Override
    public OpinionPresenter initPresenter() {
        return new OpinionPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_opinion;
    }

    /**
     * Lets the base class handle the back view first, then closes the screen.
     */
    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }

    /**
     * Registers with EventBus here so that onLuban can receive the "file" event posted after a
     * camera capture; the registration must exist before any camera result arrives.
     */
    @Override
    protected void initView() {
        setTitle("意见反馈");
        showBackwardViewIco(R.drawable.back_image);
        loadingData();
        EventBus.getDefault().register(this);
    }

    /**
     * Pairs with the registration in initView. removeAllStickyEvents clears every sticky event on
     * the default bus, not only ones posted by this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Runs on the main thread whatever thread posted the event. Only events of type "file" are
     * handled. A null `file` means the worker thread produced nothing, so the user is told and the
     * loading dialog is closed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLuban(EventBean event) {
        if ("file".equals(event.getType())) {
            if (file == null) {
                ToastUtil.toast(OpinionActivity.this, "文件异常");
                LoadingDialogUtil.cancelProgressDialog();
                return;
            }
            // ignoreBy(100) leaves images under 100 KB uncompressed. The filter skips empty paths
            // and GIFs so that animated images are not recompressed.
            Luban.with(OpinionActivity.this)
                    .load(file)
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // The loading dialog shown in onActivityResult stays open until
                            // submitPhotoNext or submitPhotoError closes it.
                            presenter.submitPhoto(file.getAbsolutePath());
                        }

                        @Override
                        public void onError(Throwable e) {
                            MyLog.i("错误" + e.getLocalizedMessage());
                            LoadingDialogUtil.cancelProgressDialog();
                        }
                    }).launch();
        }
    }

    /**
     * Proceeds at once, without showing any rationale, whenever the dispatcher calls it.
     */
    void showDialog(PermissionRequest request) {
        request.proceed();
    }

    /**
     * Opens this app's system details page so the user can change permissions by hand.
     */
    public void neverAsk() {
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(),
                null));
        OpinionActivity.this.startActivity(intent);
    }

    public void permissionsFail() {

    }

    /**
     * Forwarding to the dispatcher is what runs the deferred method, such as the picker, after the
     * user grants the permissions. Without it, a grant would do nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        OpinionActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }

    private void loadingData() {
        // Shows three thumbnails per row.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PhotoAdapter(this, R.layout.list_item_show_photo, R.layout.list_item_add_photo, true, this);
        // The empty string is the add-photo slot at position 0. onItemClickListener relies on that
        // position, and uploaded URLs follow it.
        adapter.addData("");
        recycler.setAdapter(adapter);
    }


    @OnClick({R.id.submit})
    public void onViewClicked() {
        // Only the opinion text is required; the email and the other contact field may be empty.
        if (check()) {
            HttpOpinionBean httpOpinionBean = new HttpOpinionBean();
            httpOpinionBean.setOpinionContent(opinion.getText().toString().trim());
            httpOpinionBean.setEmail(editEmail.getText().toString().trim());
            httpOpinionBean.setWechatNumber(editOther.getText().toString().trim());
            // The attachment is the JSON form of whatever adapter.removeFirstString() returns.
            httpOpinionBean.setAttachment(new Gson().toJson(adapter.removeFirstString()));
            presenter.submitData(httpOpinionBean);
            // The dialog stays open until submitDataNext or submitDataError closes it.
            LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
        }
    }

    private boolean check() {
        // The text is trimmed first, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(opinion.getText().toString().trim())) {
            ToastUtil.toast(OpinionActivity.this, getResources().getString(R.string.issueHint));
            return false;
        }
        return true;
    }

    @Override
    public void submitDataNext() {
        // On success, closes the dialog, confirms, and leaves the screen.
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, "提交成功");
        finish();
    }

    @Override
    public void submitDataError(String error) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, error);
    }

    @Override
    public void submitPhotoNext(String photoUrl) {
        LoadingDialogUtil.cancelProgressDialog();
        // The new URL becomes a thumbnail and part of the list sent on submit.
        adapter.addData(photoUrl);
    }

    @Override
    public void submitPhotoError(String error) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, error);
    }

    /**
     * Reached only through the dispatcher, after the camera and storage permissions are held. Its
     * result arrives in onActivityResult under code 909.
     */
    protected void showPicSeleDialog() {
        // items also counts the add slot. For example, five photos give a size of 6, which still
        // opens the picker, while six photos give 7, which shows the limit toast.
        if (adapter.items.size() > 6) {
            ToastUtil.toast(this, "最多只能上传6张照片");
        } else {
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
                    .forResult(909);
        }
    }

    /**
     * 是否是 Android 10 以上手机
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    @Override
    public void onItemClickListener(int position) {
        // Position 0 is the add slot, so thumbnails are previewed with their index shifted down by
        // one. For example, a tap at position 2 opens preview index 1.
        if (position > 0) {
            GPreviewBuilder.from(OpinionActivity.this)
                    .to(ImageLookActivity.class)
                    .setData(adapter.getPreviewList())
                    .setCurrentIndex(position - 1)
                    .setSingleFling(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();
        } else {
            // Asks for the camera and storage permissions if needed before opening the picker.
            OpinionActivityPermissionsDispatcher.showPicSeleDialogWithPermissionCheck(this);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick or capture does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 909:
                    // Single selection mode means only the first result matters.
                    if (PictureSelector.obtainMultipleResult(intent).get(0) != null) {
                        LocalMedia media = PictureSelector.obtainMultipleResult(intent).get(0);
                        // Only media that the picker has already compressed is used; its
                        // compressed path goes through Luban a second time before upload.
                        if (media.isCompressed()) {
                            MyLog.i(media.getCompressPath());
                            Luban.with(OpinionActivity.this)
                                    .load(media.getCompressPath())
                                    .ignoreBy(100)
                                    .filter(new CompressionPredicate() {
                                        @Override
                                        public boolean apply(String path) {
                                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                        }
                                    })
                                    .setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            presenter.submitPhoto(file.getAbsolutePath());
                                            // In this branch the loading dialog is shown only
                                            // after the compressed file is handed to the
                                            // presenter.
                                            LoadingDialogUtil.showLoadingProgressDialog(OpinionActivity.this, OpinionActivity.this.getResources().getString(R.string.loading));
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }
                                    }).launch();
                        }
                    }
                    break;
                case CAMERA_REQUEST_CODE:
                    // Shown before the work starts. The photo-upload callbacks cancel it, and so
                    // does a photo that cannot be read or compressed.
                    LoadingDialogUtil.showLoadingProgressDialog(this, "加载中");
                    // On Android 10 and up, the camera writes to a content Uri, so the photo is
                    // decoded and copied into a file on a worker thread. The EventBus post then
                    // hands off to onLuban on the main thread.
                    if (isAndroidQ) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Bitmap bitmap = FileUtils.getBitmapFromUri(getApplicationContext(), mCameraUri);
                                file = FileUtils.getImageGalleryFile(getApplicationContext(), bitmap);
                                EventBean eventBean = new EventBean();
                                eventBean.setType("file");
                                EventBus.getDefault().post(eventBean);
                            }
                        }).start();
                    } else {
                        // Below Android 10, the camera wrote straight to mCameraImagePath, so
                        // Luban can read that path directly.
                        MyLog.i("mCameraImagePath" + mCameraImagePath);
                        Luban.with(this)
                                .load(mCameraImagePath)
                                .ignoreBy(100)
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                    }
                                })
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // The dialog shown before this branch is closed by the
                                        // photo-upload callbacks.
                                        presenter.submitPhoto(file.getAbsolutePath());
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        MyLog.i("错误" + e.getLocalizedMessage());
                                        // No upload follows, so the loading dialog shown for the photo is closed here.
                                        LoadingDialogUtil.cancelProgressDialog();
                                    }
                                }).launch();
                    }
                    break;
            }
        }
    }


    /**
     * Set by openCamera before the camera starts and read when its result arrives. On Android 10
     * and up it is the MediaStore Uri from createImageUri.
     */
    private Uri mCameraUri;
    /**
     * Set only below Android 10, where the camera writes to a file in this app's pictures folder.
     */
    private String mCameraImagePath;
    /**
     * Kept distinct from the picker's 909 so that onActivityResult can tell the two sources apart.
     */
    private final int CAMERA_REQUEST_CODE = 1002;

    /**
     * 打开相机
     */
    private void openCamera() {
        // resolveActivity returns null when no app can take a picture, and then nothing is
        // launched.
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断是否有相机
        if (openCameraIntent.resolveActivity(this.getPackageManager()) != null) {
            Uri photoUri = null;

            if (isAndroidQ) {
                // 适配android 10
                photoUri = createImageUri();
            } else {
                File photoFile = null;
                // If the file cannot be created, the trace is printed and photoFile stays null, so
                // no Uri is made and the camera is not started.
                try {
                    photoFile = createImageFile();

                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (photoFile != null) {
                    mCameraImagePath = photoFile.getAbsolutePath();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoUri = FileProvider.getUriForFile(this,
                                this.getPackageName() + ".fileprovider", photoFile);
                    } else {
                        photoUri = Uri.fromFile(photoFile);
                    }
                }
            }

            mCameraUri = photoUri;
            // The camera starts only when an output Uri exists. The write grant lets the camera
            // app save into that Uri.
            if (photoUri != null) {
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                openCameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                this.startActivityForResult(openCameraIntent, CAMERA_REQUEST_CODE);
            }
        }
    }

    /**
     * 适配android 10 创建ImageUriurl
     */
    private Uri createImageUri() {
        // Inserts an empty MediaStore image row: on shared storage when it is mounted, on internal
        // storage otherwise. The row's Uri is where the camera writes, and a null result stops
        // openCamera from launching.
        String status = Environment.getExternalStorageState();
        // 判断是否有SD卡,优先使用SD卡存储
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return this.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * Names the file with a second-resolution timestamp in yyyyMMdd_HHmmss form, with no
     * extension, inside this app's external pictures folder.
     */
    private File createImageFile() throws IOException {
        // 创建图片文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File path = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        if (!path.exists()) {
            path.mkdir();
        }

        File tempFile = new File(path, timeStamp);

        // Returns null when that storage is not mounted, which openCamera treats as having no
        // photo file.
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return null;
        }
        return tempFile;
    }

}
