/*
 * Lets the user report a fault on an asset: it shows the asset's name and location, takes up to
 * six camera photos, and sends a description with the uploaded photo URLs. Name and location
 * arrive as a sticky AssetsBean event that EventBus delivers once initView registers the activity.
 * Each photo follows one path: a permission check, then openCamera, then onActivityResult, then
 * Luban compression, then presenter.submitPhoto, and finally submitPhotoNext adds the returned URL
 * to the adapter. On Android 10 and later, a background thread first turns the image URI into a
 * file and hands it back through the shared file field and a "file" event. Submission reads the
 * adapter's URLs and finishes the activity once the presenter reports success.
 */
package com.jk.industrialpark.ui.activity.assetsManagement;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.PhotoAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.AssetsBean;
import com.jk.industrialpark.bean.EventBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAsstsSubmitBean;
import com.jk.industrialpark.constract.AssetsRepairConstract;
import com.jk.industrialpark.presenter.AssetsRepairPresenter;
import com.jk.industrialpark.ui.activity.ImageLookActivity;
import com.jk.industrialpark.utils.FileUtils;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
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
 * 资产报修
 */
public class AssetsRepairsActivity extends BaseActivity<AssetsRepairConstract.View, AssetsRepairPresenter> implements AssetsRepairConstract.View, PhotoAdapter.OnItemClick {
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.location)
    EditText location;
    @BindView(R.id.viewphoto)
    View viewphoto;
    @BindView(R.id.describe)
    EditText describe;
    @BindView(R.id.deliver)
    TextView deliver;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.textNum)
    TextView textNum;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.namehint)
    TextView namehint;
    @BindView(R.id.locationhint)
    TextView locationhint;
    @BindView(R.id.photomaxnum)
    TextView photomaxnum;
    @BindView(R.id.photohint)
    TextView photohint;
    @BindView(R.id.describehint)
    TextView describehint;
    @BindView(R.id.datumhint)
    TextView datumhint;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.dispose)
    TextView dispose;
    @BindView(R.id.viewline)
    View viewline;
    @BindView(R.id.viewbg)
    View viewbg;
    @BindView(R.id.viewbg1)
    View viewbg1;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.rl_describe)
    RelativeLayout rlDescribe;
    @BindView(R.id.locationline)
    View locationline;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.viewdatum)
    View viewdatum;
    @BindView(R.id.viewdescribe)
    View viewdescribe;
    @BindView(R.id.rl_classify)
    RelativeLayout rlClassify;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.classify)
    TextView classify;
    @BindView(R.id.classifyhint)
    TextView classifyhint;
    @BindView(R.id.classifyline)
    View classifyline;
    @BindView(R.id.rl_equipment)
    RelativeLayout rlEquipment;
    /**
     * Written by the background thread on the Android 10 path and read by onLuban on the main
     * thread; null there means no image file could be made, so the upload is dropped with a toast.
     */
    private File file;

    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /**
     * Index 0 of adapter.items is the placeholder added in initView, so photo URLs start at index
     * 1.
     */
    PhotoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The id put under "AssetsId" is read back in onViewClicked as the asset id of the report.
     */
    public static void startAcivity(Activity activity, String AssetsId) {
        Intent intent = new Intent(activity, AssetsRepairsActivity.class);
        intent.putExtra("AssetsId", AssetsId);
        activity.startActivity(intent);
    }

    @Override
    public AssetsRepairPresenter initPresenter() {
        return new AssetsRepairPresenter(this);
    }

    @Override
    protected void initView() {
        // Registering here lets EventBus deliver a pending sticky AssetsBean to setData, so the
        // views must already be bound.
        EventBus.getDefault().register(this);
        submit.setVisibility(View.VISIBLE);
        describe.setFocusable(true);
        describe.setFocusableInTouchMode(true);
        setTitle("资产报修");
        showBackwardViewIco(R.drawable.back_image);
        photomaxnum.setVisibility(View.VISIBLE);
        // The grid has three columns, and the first item added acts as the add-photo slot that
        // check, getUrls and onItemClickListener all step over.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PhotoAdapter(this, R.layout.list_item_show_photo, R.layout.list_item_add_photo, true, this);
        adapter.addData("");
        recycler.setAdapter(adapter);
        initListener();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_assets_repairs;
    }

    @Override
    protected void onBackward(View view) {
        super.onBackward(view);
        finish();
    }

    /**
     * Sticky, so an AssetsBean posted before this activity registered is still delivered on
     * registration; only name and address are copied into the form.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setData(AssetsBean assetsBean) {
        name.setText(assetsBean.getAssetName());
        location.setText(assetsBean.getAddress());
    }

    private void initListener() {
        // Keeps the "n/300" counter in step with the description and cuts input when it grows past
        // 300 characters.
        describe.addTextChangedListener(new TextWatcher() {
            private CharSequence beforeText;
            private int selectionStart;
            private int selectionEnd;
            // 面板改变时输入文字的数量
            private int afterTextLength = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                this.beforeText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                afterTextLength = 0;
                afterTextLength += s.length();
                // The counter shows the current length against 300, so 12 typed characters show
                // "12/300".
                textNum.setText(afterTextLength + "/" + 300);
                this.selectionStart = describe.getSelectionStart();
                this.selectionEnd = describe.getSelectionEnd();
                //如果输入的文字的数量大于最大数量时，进行截取
                if (beforeText.length() > 300) {
                    s.delete(this.selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    describe.setText(s);
                    describe.setSelection(tempSelection);
                    ToastUtil.toast(AssetsRepairsActivity.this, "最多输入300字");
                }
            }
        });
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Nothing is sent unless check passes, so every request has a description and at least one
        // uploaded photo.
        if (check()) {
            HttpAsstsSubmitBean httpAsstsSubmitBean = new HttpAsstsSubmitBean();
            httpAsstsSubmitBean.setAssetId(getIntent().getStringExtra("AssetsId"));
            httpAsstsSubmitBean.setInspectionUserId(SPUtil.getUserInfo().getUserId());
            httpAsstsSubmitBean.setInspectionUserName(SPUtil.getUserInfo().getUserName());
            // Fixed codes are passed through unchanged to the request and its report.
            httpAsstsSubmitBean.setState("2");
            httpAsstsSubmitBean.setInterfaceNum("3");
            httpAsstsSubmitBean.setParkId(SPUtil.getParkId());
            HttpAsstsSubmitBean.ReportBean reportBean = new HttpAsstsSubmitBean.ReportBean();
            reportBean.setReportContent(describe.getText().toString().trim());
            // Attachments travel as one comma-joined string built from the uploaded URLs.
            reportBean.setReportAttachment(getUrls());
            reportBean.setInterfaceNum("3");
            reportBean.setreportLocation(location.getText().toString().trim());
            reportBean.setFeedbackUserId(SPUtil.getUserInfo().getUserId());
            reportBean.setFeedbackUserName(SPUtil.getUserInfo().getUserName());
            reportBean.setFeedbackUserContactNumber(SPUtil.getUserInfo().getUserPhone());
            reportBean.setReportDeviceName(name.getText().toString());
            httpAsstsSubmitBean.setReport(reportBean);
            // The loading dialog opened next is closed by submitDataNext or submitDataError.
            presenter.submitData(httpAsstsSubmitBean);
            LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
        }
    }

    /**
     * Joins the URLs after the placeholder with commas and no trailing comma; items ["", a, b]
     * give "a,b", and with only the placeholder the result is empty.
     */
    public String getUrls() {
        StringBuffer sbPath = new StringBuffer();
        for (int i = 1; i < adapter.items.size(); i++) {
            if (i < adapter.items.size() - 1) {
                sbPath.append(adapter.items.get(i)).append(",");
            } else {
                sbPath.append(adapter.items.get(i));
            }
        }
        return sbPath.toString().trim();
    }

    /**
     * Checks the description first and the photos second, so only the first problem is shown in
     * the toast.
     */
    private boolean check() {
        if (TextUtils.isEmpty(describe.getText().toString().trim())) {
            ToastUtil.toast(this, getResources().getString(R.string.editHint) + getResources().getString(R.string.malfunctiondescribe));
            return false;
        } else if (adapter.items.size() <= 1) {
            ToastUtil.toast(this, getResources().getString(R.string.addPhotoHint));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void submitPhotoNext(String url) {
        // Closes the dialog opened in onActivityResult, then appends the uploaded URL so it shows
        // in the grid and is picked up by getUrls.
        LoadingDialogUtil.cancelProgressDialog();
        adapter.addData(url);
    }

    @Override
    public void submitPhotoError(String msg) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, msg);
    }

    @Override
    public void submitDataNext() {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, "报修成功");
        // Broadcasts a "finish" event to other subscribers before this screen closes.
        EventBean event = new EventBean();
        event.setType("finish");
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void submitDataError(String msg) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, msg);
    }

    @Override
    public void onItemClickListener(int position, ArrayList<ThumbViewInfo> data) {

    }

    @Override
	public void onItemClickListener(int position) {
        // Position 0 is the add slot, so a photo at grid position p opens the preview at index p -
        // 1.
        if (position > 0) {
            GPreviewBuilder.from(AssetsRepairsActivity.this)
                    .to(ImageLookActivity.class)
                    .setData(adapter.getPreviewList())
                    .setCurrentIndex(position - 1)
                    .setSingleFling(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();
        } else {
            // Items include the placeholder, so a size above 6 means six photos are present; at
            // size 6 one more photo is allowed, which makes six.
            if (adapter.items.size() > 6) {
                ToastUtil.toast(this, getResources().getString(R.string.photomaxnum));
            } else {
                // Opens the camera only once camera and storage permissions are held, asking for
                // them first if needed.
                AssetsRepairsActivityPermissionsDispatcher.showPicSeleDialogWithPermissionCheck(AssetsRepairsActivity.this);
            }
        }
    }

    //启动相机时查看读摄像头、存储读写权限
    protected void showPicSeleDialog() {
        // Called by the permission dispatcher, either at once or after the permissions are
        // granted.
        openCamera();
    }

    /**
     * Second half of the Android 10 path: it receives the "file" event on the main thread and
     * compresses the file written by the background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLuban(EventBean event) {
        if ("file".equals(event.getType())) {
            if (null == file) {
                ToastUtil.toast(this, "文件异常");
                LoadingDialogUtil.cancelProgressDialog();
                return;
            }
            Luban.with(this)
                    .load(file)
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and GIFs are excluded from compression.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The compressed file goes to the presenter for upload, and the result
                            // comes back through submitPhotoNext or submitPhotoError.
                            presenter.submitPhoto(file.getAbsolutePath());
                        }

                        @Override
                        public void onError(Throwable e) {
                            MyLog.i("错误" + e.getLocalizedMessage());
                            // No upload follows a compression error, so the loading dialog is
                            // closed here.
                            LoadingDialogUtil.cancelProgressDialog();
                        }
                    }).launch();
        }
    }

    void showDialog(final PermissionRequest request) {
        // Proceeds without showing a rationale, which asks for the permissions again.
        request.proceed();
    }

    public void neverAsk() {
        // Opens this app's system settings page, where the user can grant permissions by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    public void permissionsFail() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //委托onRequestPermissionsResult方法
        AssetsRepairsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Tags the camera request so onActivityResult can tell its result apart.
     */
    private final int CAMERA_REQUEST_CODE = 1002;

    /**
     * Set in openCamera and read in onActivityResult; the URI serves Android 10 and later, the
     * path serves earlier versions.
     */
    private Uri mCameraUri;
    private String mCameraImagePath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLog.i("rr集合大小");
        // Cancelled captures and other request codes are ignored, and no dialog is shown for them.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_REQUEST_CODE) {
                // The dialog stays up until the upload reports back or compression fails.
                LoadingDialogUtil.showLoadingProgressDialog(this, "加载中");
                if (isAndroidQ) {
                    // Android 10 使用图片uri加载
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Decoding the bitmap and writing the file run off the main thread;
                            // the result is passed through the file field and the "file" event,
                            // which EventBus delivers to onLuban on the main thread.
                            file = FileUtils.getImageGalleryFile(getApplicationContext(), FileUtils.getBitmapFromUri(getApplicationContext(), mCameraUri));
                            EventBean event = new EventBean();
                            event.setType("file");
                            EventBus.getDefault().post(event);
                        }
                    }).start();

                } else {
                    // 使用图片路径加载
                    MyLog.i("mCameraImagePath" + mCameraImagePath);
                    // Before Android 10 the camera wrote straight to mCameraImagePath, so
                    // compression can start at once from that path.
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
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all sticky events keeps a later instance from receiving this asset's
        // AssetsBean.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    //启动相机 适配Android10
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no camera app able to handle the intent, nothing happens.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Continue only if the File was successfully created
            Uri photoUri = null;
            // Android 10 and later get a MediaStore entry URI; earlier versions get a file in the
            // app's pictures directory.
            if (isAndroidQ) {
                // 适配android 10
                photoUri = createImageUri();
            } else {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                if (photoFile != null) {
                    mCameraImagePath = photoFile.getAbsolutePath();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //适配Android 7.0文件权限，通过FileProvider创建一个content类型的Uri
                        photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
                    } else {
                        photoUri = Uri.fromFile(photoFile);
                    }
                }
            }
            // Stored even when null; the camera is started only if a URI was made.
            mCameraUri = photoUri;
            if (photoUri != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // Lets the camera app write the photo to the URI it is given.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
            }
        }
    }

    /**
     * create uri for content
     */
    private Uri createImageUri() {
        // Inserts an empty MediaStore image row and returns its URI; it uses external storage when
        // mounted and internal storage otherwise.
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * create file for image
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // App-specific pictures directory on external storage, created if it does not yet exist.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        // Named by a yyyyMMdd_HHmmss timestamp with no file extension.
        File tempFile = new File(storageDir, timeStamp);
        // Returns null when the storage holding the file is not mounted; openCamera then starts no
        // camera.
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return null;
        }
        return tempFile;
    }
}
