/*
 * Screen for processing a repair work order. A sticky EventBus "dispose" event supplies the
 * RepairServiceBean, which fills the read-only details and up to three report photos. It also sets
 * up an upload grid whose first item is an add-photo tile. Tapping that tile starts a
 * permission-checked camera capture. The result is compressed with Luban and uploaded through the
 * presenter, and each returned path joins the upload grid. On Android Q and later, a worker thread
 * first copies the capture into a file and posts a "file" event back to the main thread. Submit
 * validates the remark and photos and sends them with the report id. On success it posts a
 * "finish" event and closes.
 */
package com.jk.industrialpark.ui.activity.repairsService;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.magic.screen.ScreenAspect;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.PhotoAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.EventBean;
import com.jk.industrialpark.bean.RepairServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpDispose;
import com.jk.industrialpark.constract.RepairDisposeConstract;
import com.jk.industrialpark.presenter.RepairDisposePresenter;
import com.jk.industrialpark.ui.activity.ImageLookActivity;
import com.jk.industrialpark.ui.activity.ShowPhotoActivity;
import com.jk.industrialpark.utils.FileUtils;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.ToastUtil;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as the presenter's view, receiving upload and submit results, and as the click listener
 * for the report-photo grid.
 */
public class RepairDisposeActivity extends BaseActivity<RepairDisposeConstract.View, RepairDisposePresenter> implements PhotoAdapter.OnItemClick, RepairDisposeConstract.View {
    @BindView(R.id.rl_upload_photo)
    RelativeLayout rlUploadPhoto;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.namehint)
    TextView namehint;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.locationhint)
    TextView locationhint;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.malfunctiondescribehint)
    TextView malfunctiondescribehint;
    @BindView(R.id.malfunctiondescribe)
    TextView malfunctiondescribe;
    @BindView(R.id.describe)
    EditText describe;
    @BindView(R.id.describehint)
    TextView describehint;
    @BindView(R.id.rl_describe)
    RelativeLayout rlDescribe;
    @BindView(R.id.viewdescribe)
    View viewdescribe;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.photohint)
    TextView photohint;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.viewphoto)
    View viewphoto;
    @BindView(R.id.uploadphotohint)
    TextView uploadphotohint;
    @BindView(R.id.uploadrecycler)
    RecyclerView uploadrecycler;
    @BindView(R.id.uploadphoto)
    View uploadphoto;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.textNum)
    TextView textNum;
    /**
     * adapter shows the report's attachments. adapterAdd holds the upload list: an empty-string
     * add tile at index 0 followed by uploaded photo paths.
     */
    private PhotoAdapter adapter, adapterAdd;
    private RepairServiceBean bean;
    /**
     * Fixed per instance. It chooses MediaStore URIs or app-private files for camera output, and
     * whether the capture is compressed directly or copied on a worker thread first.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /**
     * Set by openCamera and read in onActivityResult, but only below Android Q.
     */
    private String mCameraImagePath;
    /**
     * The capture target from the latest openCamera call, read back on Q and later to load the
     * bitmap.
     */
    private Uri mCameraUri;
    private final int CAMERA_REQUEST_CODE = 1002;
    /**
     * Written by the worker thread in onActivityResult and read by onLuban on the main thread once
     * the "file" event arrives.
     */
    private File file;//照相返回额文件
    /**
     * The full comma-split attachment list. Only the first three are shown, and the whole list is
     * handed to ShowPhotoActivity by the more button.
     */
    private List<String> urls;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Builds the static join point describing onCreate once, when the class loads, so each
        // onCreate can create a join point from it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RepairDisposeActivity.java", RepairDisposeActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.jk.industrialpark.ui.activity.repairsService.RepairDisposeActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 130);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            // Each onCreate wraps its arguments into a join point and hands it to ScreenAspect's
            // around advice before the base onCreate runs. Any Throwable is rethrown unchanged
            // through rethrow.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, bundle);
            ScreenAspect.aspectOf().around(point);
            super.onCreate(bundle);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, RepairDisposeActivity.class));
    }

    @Override
    public RepairDisposePresenter initPresenter() {
        return new RepairDisposePresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_repair_dispose;
    }

    @Override
    protected void onBackward(View view) {
        super.onBackward(view);
        finish();
    }

    @Override
    protected void initView() {
        setTitle("工单处理");
        showBackwardViewIco(R.drawable.back_image);
        // Registration delivers the last sticky EventBean already posted. EventBus keeps one
        // sticky event per class, and without a "dispose" one the bean, adapters and listeners are
        // never set up.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // removeAllStickyEvents clears sticky events of every type, not only this screen's. This
        // keeps a later instance from receiving a stale dispose bean.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Main-thread delivery lets the "file" event posted from the worker thread touch views and
     * start Luban safely.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLuban(EventBean eventBean) {
        if ("file".equals(eventBean.getType())) {
            // With no copied file there is nothing to compress, so the loading dialog from
            // onActivityResult is closed here.
            if (file == null) {
                ToastUtil.toast(this, "文件异常");
                LoadingDialogUtil.cancelProgressDialog();
                return;
            }
            // Compresses the copied file, skipping empty paths and GIFs through the filter. On
            // success the compressed file is uploaded and the dialog stays up until
            // submitPhotoNext or submitPhotoError. A compression error logs and closes the dialog.
            Luban.with(this)
                    .load(file)
                    .ignoreBy(100)
                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File compressedFile) {
                            presenter.submitPhoto(compressedFile.getAbsolutePath());
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            MyLog.i("错误" + throwable.getLocalizedMessage());
                            LoadingDialogUtil.cancelProgressDialog();
                        }
                    }).launch();
        } else if (eventBean.getType().equals("dispose")) {
            // The cast assumes a "dispose" event carries a RepairServiceBean. Both grids are built
            // only once the bean arrives. The empty string added to adapterAdd is the add tile
            // that getUrls, check and editPhoto all offset by one.
            bean = (RepairServiceBean) eventBean.getObject();
            adapter = new PhotoAdapter(this, R.layout.list_item_show_photo, false, this);
            recycler.setLayoutManager(new GridLayoutManager(this, 3));
            recycler.setAdapter(adapter);

            adapterAdd = new PhotoAdapter(this, R.layout.list_item_show_photo, R.layout.list_item_add_photo, true, itemClick);
            uploadrecycler.setLayoutManager(new GridLayoutManager(this, 3));
            uploadrecycler.setAdapter(adapterAdd);
            adapterAdd.addData("");
            describe.setFocusable(true);
            describe.setFocusableInTouchMode(true);
            initListener();
            setData();
        }
    }

    /**
     * Continues the permission request at once, without showing any rationale.
     */
    void showDialog(PermissionRequest permissionRequest) {
        permissionRequest.proceed();
    }


    /**
     * Opens this app's system settings page, where permanently denied permissions can still be
     * granted.
     */
    public void neverAsk() {
        Intent showSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        showSettings.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(showSettings);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to RepairDisposeActivityPermissionsDispatcher, which decides which
        // callback runs.
        RepairDisposeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    protected void showPicSeleDialog() {
        // the first item of adapterAdd is the "add photo" placeholder
        if (adapterAdd.items.size() > 6) {
            ToastUtil.toast(this, "最多只能上传6张照片");
            return;
        }
        openCamera();
    }

    public void permissionsFail() {
    }

    private void initListener() {
        describe.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;//记录输入的字数
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                wordNum = s;//实时记录输入的字数
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length, e.g. 120 characters gives "120/300".
                int number = 0;
                number += s.length();
                textNum.setText(number + "/300");
                selectionStart = describe.getSelectionStart();
                selectionEnd = describe.getSelectionEnd();
                // wordNum is the CharSequence seen in beforeTextChanged, and its length is
                // compared with the 300 limit.
                if (wordNum.length() > 300) {
                    // Deletes one character ending at the cursor. For example, typing a 301st
                    // character at the end puts the cursor at 301, so index 300 is removed and 300
                    // remain. The text is then written back with a toast.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    describe.setText(s);
                    describe.setSelection(tempSelection);//设置光标在最后
                    ToastUtil.toast(RepairDisposeActivity.this, "最多输入300字");
                }
            }
        });
    }

    @Override
    public void onItemClickListener(int position, ArrayList<ThumbViewInfo> urls) {

    }

    /**
     * Listener for the upload grid only. It forwards the tapped position, tile included, to
     * editPhoto.
     */
    private PhotoAdapter.OnItemClick itemClick = new PhotoAdapter.OnItemClick() {
        @Override
        public void onItemClickListener(int position) {
            editPhoto(position);
        }

        @Override
        public void onItemClickListener(int position, ArrayList<ThumbViewInfo> urls) {

        }
    };

    /**
     * Tapping photo n previews index n - 1 of the upload list, which has no add tile. Tapping the
     * tile at index 0 starts the permission-checked camera flow.
     */
    private void editPhoto(int position) {
        // position 0 is the "add photo" item
        if (position > 0) {
            GPreviewBuilder.from(this)
                    .to(ImageLookActivity.class)
                    .setData(adapterAdd.getPreviewList())
                    .setCurrentIndex(position - 1)
                    .setSingleFling(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)//.Dot|Number
                    .start();
        } else {
            RepairDisposeActivityPermissionsDispatcher.showPicSeleDialogWithPermissionCheck(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful camera results are handled. A cancelled capture shows no dialog and
        // leaves the grid unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_REQUEST_CODE) {
                // Closed later by submitPhotoNext, submitPhotoError, a compression error or a
                // missing file.
                LoadingDialogUtil.showLoadingProgressDialog(RepairDisposeActivity.this, "加载中");
                if (isAndroidQ) {
                    // On Q and later the capture sits behind a content URI, so reading the bitmap
                    // and writing a file run on a worker thread. The "file" event then brings the
                    // work back to the main thread through onLuban.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            file = FileUtils.getImageGalleryFile(getApplicationContext(), FileUtils.getBitmapFromUri(getApplicationContext(), mCameraUri));
                            EventBean eventBean = new EventBean();
                            eventBean.setType("file");
                            EventBus.getDefault().post(eventBean);
                        }
                    }).start();
                } else {
                    MyLog.i("mCameraImagePath" + mCameraImagePath);
                    // Below Q the camera wrote straight to mCameraImagePath, so that file is
                    // compressed and uploaded without the event hop.
                    Luban.with(this)
                            .load(mCameraImagePath)
                            .ignoreBy(100)
                            .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    presenter.submitPhoto(file.getAbsolutePath());
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    MyLog.i("错误" + throwable.getLocalizedMessage());
                                    // No upload follows, so the loading dialog shown for the photo is closed here.
                                    LoadingDialogUtil.cancelProgressDialog();
                                }
                            }).launch();
                }

            }
        }
    }

    /**
     * Fills the text fields from the bean and shows at most three attachments. For example,
     * "a,b,c,d" gives urls of size four, and adapter shows a, b and c.
     */
    private void setData() {
        name.setText(bean.getReportDeviceName());
        location.setText(bean.getReportLocation());
        malfunctiondescribe.setText(bean.getReportContent());
        if (!TextUtils.isEmpty(bean.getReportAttachment())) {
            urls = Arrays.asList(bean.getReportAttachment().split(","));
            List<String> list = new ArrayList<>();
            if (urls != null) {
                for (int i = 0; i < urls.size(); i++) {
                    if (i < 3)
                        list.add(urls.get(i));
                }
                adapter.setData(list);
            }

        }
    }

    @OnClick({R.id.submit, R.id.more})
    public void onViewClicked(View view) {
        // One handler serves both the submit and more buttons.
        switch (view.getId()) {

            case R.id.submit://提交
                // check runs before the request is built. The dialog opens after submitData is
                // called and is closed by submitDataNext or submitDataError.
                if (check()) {
                    HttpDispose httpDispose = new HttpDispose();
                    httpDispose.setReportId(bean.getReportId());
                    httpDispose.setRemark(describe.getText().toString());
                    httpDispose.setFollowAttachment(getUrls());
                    presenter.submitData(httpDispose);
                    LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
                }
                break;
            case R.id.more:
                // Passes the full attachment list, which is still null when the report had none.
                ShowPhotoActivity.startActivity(RepairDisposeActivity.this, urls);
                break;
        }
    }

    /**
     * Joins the upload paths after the add tile with commas and no trailing comma. For example,
     * items ["", "a", "b"] give "a,b", and a list holding only the tile gives "".
     */
    public String getUrls() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 1; i < adapterAdd.items.size(); i++) {
            if (i < adapterAdd.items.size() - 1) {
                buffer.append(adapterAdd.items.get(i));
                buffer.append(",");
            } else {
                buffer.append(adapterAdd.items.get(i));
            }
        }
        return buffer.toString().trim();
    }

    /**
     * Checks run in order, and the first failure shows its toast and stops the rest: bean present,
     * non-blank remark, at least one photo.
     */
    private boolean check() {
        if (bean == null) {
            ToastUtil.toast(this, "数据异常，暂未获取到报事，无法提交");
            return false;
        }
        if (TextUtils.isEmpty(describe.getText().toString().trim())) {
            ToastUtil.toast(this, getResources().getString(R.string.describehint));
            return false;
        }
        // Size 1 means only the add tile is left, so at least one uploaded photo is required.
        if (adapterAdd.items.size() <= 1) {
            ToastUtil.toast(this, "请上传处理后照片");
            return false;
        }
        return true;
    }

    /**
     * Previews the shown report photos starting at the tapped index. No offset is needed because
     * this grid has no add tile.
     */
    @Override
    public void onItemClickListener(int position) {
        GPreviewBuilder.from(this)
                .to(ImageLookActivity.class)
                .setData(adapter.getPreviewList())
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)//.Dot|Number
                .start();
    }

    @Override
    public void submitPhotoNext(String path) {
        LoadingDialogUtil.cancelProgressDialog();
        // Adding the uploaded path after the tile makes it part of what getUrls submits.
        adapterAdd.addData(path);
    }

    @Override
    public void submitPhotoError(String code) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, code);
    }

    @Override
    public void submitDataNext() {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, "提交成功");
        // Posted without sticky, so only subscribers registered right now receive it.
        EventBean eventBean = new EventBean();
        eventBean.setType("finish");
        EventBus.getDefault().post(eventBean);
        finish();
    }

    @Override
    public void submitDataError(String code) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, code);
    }

    private void openCamera() {
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens when no app on the device can handle the capture intent.
        if (takePhotoIntent.resolveActivity(getPackageManager()) != null) {
            Uri photoUri = null;
            if (isAndroidQ) {
                photoUri = createImageUri();

            } else {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (photoFile != null) {
                    mCameraImagePath = photoFile.getAbsolutePath();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
                    } else {
                        photoUri = Uri.fromFile(photoFile);
                    }
                }

            }
            // mCameraUri is overwritten on every attempt, even with null. The camera starts only
            // when a URI exists, and the write flag lets the camera app write to that URI.
            mCameraUri = photoUri;
            if (photoUri != null) {
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                takePhotoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(takePhotoIntent, CAMERA_REQUEST_CODE);
            }
        }
    }

    /**
     * Inserts an empty MediaStore image row for the camera to fill and returns its URI. It uses
     * external storage when mounted, otherwise internal.
     */
    private Uri createImageUri() {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * Names the file from the current time in yyyyMMdd_HHmmss form, without an extension, under
     * the app's external Pictures directory. It returns null when that storage is not mounted, and
     * openCamera then does not launch.
     */
    private File createImageFile() throws IOException {
        String imageName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        File tempFile = new File(storageDir, imageName);
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return null;
        }
        return tempFile;
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable, checked ones included, be
     * thrown without a throws clause. The RuntimeException return type lets callers write "throw
     * rethrow(t)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
