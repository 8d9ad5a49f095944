/*
 * Screen for creating a repair or incident report. The user picks an equipment type on another
 * screen, fills in a name, a location and a description of up to 300 characters, and attaches up
 * to six camera photos. Each photo is compressed with Luban and uploaded through the presenter.
 * The returned URL is appended to the grid adapter, whose first item is an empty placeholder for
 * the add tile. On submit, check() validates the fields and requires at least one photo. The form,
 * the photo URLs and the stored user and park data then go to the presenter, whose callbacks close
 * the loading dialog and report the result.
 */
package com.jk.industrialpark.ui.activity.repairsService;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.jk.industrialpark.bean.EquipmentTypeBean;
import com.jk.industrialpark.bean.EventBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAddRepairBean;
import com.jk.industrialpark.constract.AddRepairConstract;
import com.jk.industrialpark.presenter.AddRepairPresenter;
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddRepairActivity extends BaseActivity<AddRepairConstract.View, AddRepairPresenter> implements PhotoAdapter.OnItemClick, AddRepairConstract.View {

    // join point of onCreate, handed to the screen adaptation aspect
    private static final JoinPoint.StaticPart ON_CREATE_STATIC_PART = makeOnCreateStaticPart();

    @BindView(R.id.classifyhint)
    TextView classifyhint;
    @BindView(R.id.classify)
    TextView classify;
    @BindView(R.id.classifyline)
    View classifyline;
    @BindView(R.id.rl_classify)
    RelativeLayout rlClassify;
    @BindView(R.id.rl_equipment)
    RelativeLayout rlEquipment;
    @BindView(R.id.namehint)
    TextView namehint;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.locationhint)
    TextView locationhint;
    @BindView(R.id.location)
    EditText location;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.describehint)
    TextView describehint;
    @BindView(R.id.datumhint)
    TextView datumhint;
    @BindView(R.id.describe)
    EditText describe;
    @BindView(R.id.rl_describe)
    RelativeLayout rlDescribe;
    @BindView(R.id.viewdatum)
    View viewdatum;
    @BindView(R.id.viewdescribe)
    View viewdescribe;
    @BindView(R.id.photohint)
    TextView photohint;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.textNum)
    TextView textNum;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.photomaxnum)
    TextView photomaxnum;
    @BindView(R.id.viewbg)
    View viewbg;
    @BindView(R.id.viewbg1)
    View viewbg1;
    @BindView(R.id.viewphoto)
    View viewphoto;
    @BindView(R.id.submit)
    TextView submit;

    private PhotoAdapter adapter;
    boolean isrepair;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.viewline)
    View viewline;
    @BindView(R.id.locationline)
    View locationline;
    private final int CAMERA_REQUEST_CODE = 1002;
    private File file;
    private static final int REQUESTCODE = 1001;
    //当前系统是不是AndroidQ（10）
    private boolean isAndroidQ = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q;
    private Uri mCameraUri;
    private String mCameraImagePath;

    /**
     * Builds the static join-point description of onCreate (kind, modifiers, owner, parameter and
     * return type) once per class, so each onCreate call only creates the dynamic join point.
     */
    private static JoinPoint.StaticPart makeOnCreateStaticPart() {
        Factory factory = new Factory("AddRepairActivity.java", AddRepairActivity.class);
        return factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate",
                        "com.jk.industrialpark.ui.activity.repairsService.AddRepairActivity", "android.os.Bundle",
                        "savedInstanceState", "", "void"), 150);
    }

    /**
     * Opens this screen; the boolean travels as the "isrepair" extra that initView reads,
     * defaulting to false when absent.
     */
    public static void startActivity(Activity context, boolean isrepair) {
        Intent intent = new Intent(context, AddRepairActivity.class);
        intent.putExtra("isrepair", isrepair);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The screen aspect's around advice runs before the base onCreate, so its adjustments
            // are in place when BaseActivity inflates the layout; anything it throws is rethrown
            // unchecked.
            JoinPoint point = Factory.makeJP(ON_CREATE_STATIC_PART, this, this, savedInstanceState);
            ScreenAspect.aspectOf().around(point);
            super.onCreate(savedInstanceState);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_repair;
    }


    @Override
    public AddRepairPresenter initPresenter() {
        return new AddRepairPresenter(this);
    }

    @Override
    protected void initView() {
        photomaxnum.setVisibility(View.VISIBLE);
        photomaxnum.setText(getResources().getString(R.string.photomaxnum6));
        isrepair = getIntent().getBooleanExtra("isrepair", false);
        // True selects the 报事 title and texts, false the 报修 ones; the same flag picks the success
        // toast in submitDataNext.
        setTitle(isrepair ? "新增报事" : "新增报修");
        showBackwardViewIco(R.drawable.back_image);
        describehint.setText(isrepair ? getResources().getString(R.string.describe) : getResources().getString(R.string.malfunctiondescribe));
        photohint.setText(isrepair ? getResources().getString(R.string.photo) : getResources().getString(R.string.malfunctionphoto));
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PhotoAdapter(this, R.layout.list_item_show_photo, R.layout.list_item_add_photo, true, this);
        // The empty string added first is the add-photo tile at index 0, so uploaded URLs always
        // start at index 1; getUrls, check and showPicSeleDialog all count on this offset.
        adapter.addData("");
        recycler.setAdapter(adapter);

        name.setFocusableInTouchMode(true);
        name.setFocusable(true);
        location.setFocusableInTouchMode(true);
        location.setFocusable(true);
        describe.setFocusableInTouchMode(true);
        describe.setFocusable(true);
        initListener();
        rlClassify.setVisibility(View.VISIBLE);
        // Registration is needed for onLuban to receive the event posted from the background
        // thread on Android 10 and above; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This clears sticky events on the whole default bus, not just events meant for this
        // screen.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Keeps the character counter in step with the description and trims input once the text
     * before a change was longer than 300 characters.
     */
    private void initListener() {
        describe.addTextChangedListener(new TextWatcher() {
            private CharSequence previousText;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int counts = 0;
                counts = counts + s.length();
                // The counter shows the current length against the limit, for example "42/300".
                textNum.setText(counts + "/300");// 显示实时的字数
                selectionStart = describe.getSelectionStart();
                selectionEnd = describe.getSelectionEnd();
                // On overflow, the text from one character before the selection start up to the
                // selection end is removed, the text is set again and the cursor is moved to the
                // former selection end.
                if (previousText.length() > 300) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    describe.setText(s);
                    describe.setSelection(tempSelection);
                    ToastUtil.toast(AddRepairActivity.this, "最多输入300字");
                }
            }
        });

    }


    /**
     * Runs on the main thread for the "file" event posted after the Android 10 camera path turns
     * the captured URI into a file, and then compresses and uploads that file.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLuban(EventBean bean) {
        if ("file".equals(bean.getType())) {
            // A null file means the conversion on the background thread produced nothing, so the
            // loading dialog opened in onActivityResult is closed here.
            if (file == null) {
                ToastUtil.toast(this, "文件异常");
                LoadingDialogUtil.cancelProgressDialog();
                return;
            }
            Luban.with(this)
                    .load(file)                                   // 传人要压缩的图片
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
                            // The upload result comes back through submitPhotoNext or
                            // submitPhotoError, which close the loading dialog.
                            presenter.submitPhoto(file.getAbsolutePath());
                        }

                        @Override
                        public void onError(Throwable e) {
                            MyLog.i("错误" + e.getLocalizedMessage());
                            LoadingDialogUtil.cancelProgressDialog();
                        }
                    }).launch();    //启动压缩
        }
    }


    /**
     * Invoked by the permissions dispatcher once the camera and storage permissions are held; it
     * only continues the pending request.
     */
    void showDialog(PermissionRequest request) {
        request.proceed();
    }

    /**
     * Opens the system app-details settings page for this package, where permissions can be
     * granted by hand.
     */
    public void neverAsk() {
        //跳转到系统设置
        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(localIntent);
    }

    public void permissionsFail() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can run the action that was waiting on the
        // permissions.
        AddRepairActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick({R.id.rl_classify, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_classify:
                Intent intent = new Intent(this, RepairTypeActivity.class);
                // The chosen type comes back in onActivityResult under REQUESTCODE as the
                // "equipmentbean" extra.
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.submit:
                // check() requires the classify text, which the shown code sets only together with
                // equipmentTypeBean, so the type id and name below are present when submitting.
                if (check()) {
                    HttpAddRepairBean bean = new HttpAddRepairBean();
                    bean.setReportContent(describe.getText().toString());
                    bean.setReportAttachment(getUrls());
                    bean.setReportLocation(location.getText().toString().trim());
                    bean.setParkId(SPUtil.getParkId());
                    bean.setFeedbackUserContactNumber(SPUtil.getUserInfo().getUserPhone());
                    bean.setFeedbackUserId(SPUtil.getUserInfo().getUserId());
                    bean.setFeedbackUserName(SPUtil.getUserInfo().getUserName());
                    bean.setReportDeviceName(name.getText().toString());
                    bean.setInterfaceNum("1");
                    bean.setTypeId(equipmentTypeBean.getTypeId());
                    bean.setTypeName(equipmentTypeBean.getTypeName());
                    presenter.submitData(bean);
                    // The dialog stays open until submitDataNext or submitDataError closes it.
                    LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
                }
                break;

        }
    }

    /**
     * Joins the photo URLs with commas and skips the placeholder at index 0. For example, with
     * items ["", a, b, c] the size is 4, j runs from 1 to 3 and the result is "a,b,c". With only
     * the placeholder the result is empty.
     */
    public String getUrls() {
        StringBuffer buffer = new StringBuffer();
        for (int j = 1; j < adapter.items.size(); j++) {
            if (j < (adapter.items.size() - 1)) {
                buffer.append(adapter.items.get(j));
                buffer.append(",");
            } else {
                buffer.append(adapter.items.get(j));
            }
        }
        return buffer.toString().trim();
    }

    /**
     * Checks in order: type, name, location, description, photos. It stops at the first failure
     * with a toast; blank values count as empty because of trim().
     */
    private boolean check() {
        if (TextUtils.isEmpty(classify.getText().toString().trim())) {
            ToastUtil.toast(this, getResources().getString(R.string.selectHint) + getResources().getString(R.string.equipmentClassify));
            return false;
        }
        if (TextUtils.isEmpty(name.getText().toString().trim())) {
            ToastUtil.toast(this, getResources().getString(R.string.editHint) + getResources().getString(R.string.equipmentname));
            return false;
        }
        if (TextUtils.isEmpty(location.getText().toString().trim())) {
            ToastUtil.toast(this, getResources().getString(R.string.editHint) + getResources().getString(R.string.equipmentlocation));
            return false;
        }
        if (TextUtils.isEmpty(describe.getText().toString().trim())) {
            ToastUtil.toast(this, getResources().getString(R.string.describehint));
            return false;
        }
        // A size of 1 means only the add tile is present and no photo has been uploaded.
        if (adapter.items.size() <= 1) {
            ToastUtil.toast(this, getResources().getString(R.string.addPhotoHint));
            return false;
        }
        return true;
    }

    /**
     * Chosen equipment type, set from the type picker result and read when submitting.
     */
    EquipmentTypeBean equipmentTypeBean;

    /**
     * Position 0 starts the camera flow behind a permission check. Any other position previews the
     * photos, shifted by one for the placeholder; for example, position 2 opens preview index 1.
     */
    @Override
    public void onItemClickListener(int position) {
        if (position > 0) {
            GPreviewBuilder.from(this)
                    .to(ImageLookActivity.class)
                    .setData(adapter.getPreviewList())
                    .setCurrentIndex(position - 1)
                    .setSingleFling(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();//启动
        } else {
            AddRepairActivityPermissionsDispatcher.showPicSeleDialogWithPermissionCheck(this);
        }
    }

    @Override
    public void onItemClickListener(int position, ArrayList<ThumbViewInfo> imageInfo) {

    }


    /**
     * Runs only with permissions held, either directly or after the grant result. More than six
     * items means the placeholder plus six photos, so a seventh is refused.
     */
    protected void showPicSeleDialog() {
        if (adapter.items.size() > 6) {
            ToastUtil.toast(this, "最多只能上传6张照片");
        } else {
            openCamera();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        MyLog.i("rr集合大小");

        // Cancelled or failed results are ignored, so a dismissed picker or camera leaves the form
        // unchanged.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUESTCODE:
                    // Type picker result: the bean is kept for submitting, and its name fills the
                    // classify field that check() looks at.
                    equipmentTypeBean = (EquipmentTypeBean) data.getSerializableExtra("equipmentbean");
                    classify.setText(equipmentTypeBean.getTypeName());
                    break;
                case CAMERA_REQUEST_CODE:
                    // The dialog stays up until submitPhotoNext or submitPhotoError, or until the
                    // photo cannot be read or compressed.
                    LoadingDialogUtil.showLoadingProgressDialog(AddRepairActivity.this, "加载中");
                    // On Android 10 and above the photo is only reachable through mCameraUri.
                    // Decoding it to a bitmap and writing a file happens off the main thread, and
                    // then a "file" event hands over to onLuban on the main thread.
                    if (isAndroidQ) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //在子线程中将Uri转换为file
                                Bitmap bitmap = FileUtils.getBitmapFromUri(getApplicationContext(), mCameraUri);
                                // The shared file field is written here on the background thread
                                // and read by onLuban after the event is delivered.
                                file = FileUtils.getImageGalleryFile(getApplicationContext(), bitmap);
                                EventBean bean = new EventBean();
                                bean.setType("file");
                                EventBus.getDefault().post(bean);
                            }
                        }).start();
                    } else {
                        MyLog.i("mCameraImagePath" + mCameraImagePath);
                        // Below Android 10 the camera wrote straight to mCameraImagePath, so it is
                        // compressed directly and uploaded.
                        Luban.with(this)
                                .load(mCameraImagePath)                                   // 传人要压缩的图片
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
                                }).launch();    //启动压缩
                    }
                    break;

            }
        }
    }

    /**
     * Upload callback: closes the dialog and appends the URL after the placeholder, so it appears
     * in the grid and in getUrls.
     */
    @Override
    public void submitPhotoNext(String url) {
        LoadingDialogUtil.cancelProgressDialog();
        adapter.addData(url);
    }

    @Override
    public void submitPhotoError(String msg) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, msg);
    }

    /**
     * Success closes the screen after the toast; on error the form stays filled in so it can be
     * sent again.
     */
    @Override
    public void submitDataNext() {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, isrepair ? "新增报事成功" : "新增报修成功");
        finish();
    }

    @Override
    public void submitDataError(String msg) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, msg);
    }


    /**
     * Launches the camera only if an app can handle the capture intent and an output URI exists.
     * Otherwise nothing happens and no result will arrive.
     */
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            Uri photoUri = null;
            // Android 10 and above uses a MediaStore entry; older versions use a file in this
            // app's external pictures directory.
            if (isAndroidQ) {
                // 适配android 10
                photoUri = createImageUri();
            } else {
                try {
                    // An IOException leaves photoFile null, and then the camera is not started.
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

            // Saved for the Android 10 path in onActivityResult; it is null if no URI could be
            // made.
            mCameraUri = photoUri;
            if (photoUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // The camera app needs write access to the URI to store the photo.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, CAMERA_REQUEST_CODE);
            }
        }
    }

    /**
     * 创建一条图片地址uri,用于保存拍照后的照片 适配android 10
     *
     * @return 图片的uri
     */
    private Uri createImageUri() {
        // Inserts an empty image row into the external collection when storage is mounted and into
        // the internal one otherwise, and returns its content URI as the camera's output target.
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * 在这里可根据文件生成一个路径 用于存放拍照后的照片
     *
     * @return 空文件
     * @throws IOException 异常
     */
    private File createImageFile() throws IOException {
        // The name follows the pattern yyyyMMdd_HHmmss with no extension, so two captures within
        // the same second get the same name.
        String imageName = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        File file = null;
        File fileDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!fileDir.exists()) {
            // mkdir creates only the last directory level.
            fileDir.mkdir();
        }
        file = new File(fileDir, imageName);
        String state = EnvironmentCompat.getStorageState(file);
        // Returns null when the file's storage is not mounted, and openCamera then skips the
        // launch.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return file;
        }

        return null;
    }

    // rethrows any throwable from the aspect without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at runtime, so any Throwable is thrown from here
        // as is. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
