/*
 * Drives the asset screens end to end under Robolectric: the management list with its search,
 * load-more and pull-down refresh, the QR scanner page, the detail screen with its clock-in
 * dialog, and the fault-report form with camera photos. Each test logs in first and then builds
 * activities directly. Where one screen starts another, the test takes the started intent and
 * builds the next activity from it, so the screens are chained by hand. Answers from the server
 * arrive asynchronously, so every check on loaded data first waits for a condition. Some tests
 * then post to the API to confirm what was stored.
 */
package com.jk.industrialpark.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jk.industrialpark.JobTest;
import com.jk.industrialpark.R;
import com.jk.industrialpark.ui.activity.assetsManagement.AssetsDetailActivity;
import com.jk.industrialpark.ui.activity.assetsManagement.AssetsManagementActivity;
import com.jk.industrialpark.ui.activity.assetsManagement.AssetsRepairsActivity;
import com.jk.industrialpark.ui.fragment.AssetsInquireFragment;
import com.jk.industrialpark.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * J30 asset inquiry, J31 QR scan, J32 asset detail and clock-in, J33 asset fault report.
 */
public class AssetsTest extends JobTest {

    /** 资产管理 as the home and service tiles open it, with the list of the stored park loaded. */
    private static AssetsManagementActivity management() {
        // setup() takes the screen through create, start and resume, so its first page request is
        // already sent when this returns.
        AssetsManagementActivity activity = Robolectric.buildActivity(AssetsManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AssetsManagementActivity.class)).setup().get();
        // Callers can read rows at once because this returns only after the first page has
        // arrived; an empty list never meets this wait.
        waitUntil(() -> list(activity).getAdapter().getItemCount() > 0);
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        // findViewById answers the first view with this id in the window, and the tests read it as
        // the shown asset list.
        return activity.findViewById(R.id.recycler);
    }

    /** The 资产查询 page (the activity's own search bar, with the same ids, stays hidden). */
    private static View inquiry(AssetsManagementActivity activity) {
        // Matching attached fragments by type keeps later id lookups inside this page's own view.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof AssetsInquireFragment) {
                return page.getView();
            }
        }
        // Fails the test at once if the page is not attached.
        throw new AssertionError("no 资产查询 page");
    }

    private static void click(View parent, int id) {
        click(parent.findViewById(id));
    }

    private static AssetsDetailActivity detail(Intent intent) {
        // A wrong navigation fails here as a class-name mismatch instead of as a missing view
        // later on.
        assertEquals(AssetsDetailActivity.class.getName(), intent.getComponent().getClassName());
        AssetsDetailActivity detail = Robolectric.buildActivity(AssetsDetailActivity.class, intent).setup().get();
        // The name field fills only after the asset request returns, so every field read after
        // this wait is already bound.
        waitUntil(() -> !text(detail.getWindow().getDecorView(), R.id.name).isEmpty());
        return detail;
    }


    @Test
    public void inquiryListsTheParksAssetsSearchesRefreshesAndOpensTheDetail() {
        loginAs("13800000001");
        AssetsManagementActivity activity = management();
        RecyclerView list = list(activity);
        // The stored park holds four assets.
        assertEquals(4, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("1号中央空调主机", text(row, R.id.name));
        assertEquals("ZC0001", text(row, R.id.node));
        assertEquals("A栋地下一层机房", text(row, R.id.location));
        // The patrol items are joined by a newline into one text view.
        assertEquals("每日巡检\n每月保养", text(row, R.id.patrol));

        View page = inquiry(activity);
        ((EditText) page.findViewById(R.id.edit_search)).setText(" ZC0003 ");
        click(page, R.id.search);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("消防水泵", text(list.getChildAt(0), R.id.name));
        View refresh = page.findViewById(R.id.refresh);
        list.scrollBy(0, 10000); // a row is taller than the list: the finger first scrolls to its end
        // An upward drag on the refresh layout asks for the next page of search results.
        loadMoreRetriesAFailedPage(list, () -> drag(refresh, -300));
        waitUntil(() -> "已经加载到最下面了".equals(ShadowToast.getTextOfLatestToast()));
        // An empty next page keeps the single hit in place.
        assertEquals(1, list.getAdapter().getItemCount());
        list.scrollBy(0, -10000);
        // A pull-down drops the search: all four assets return and the box is cleared.
        drag(refresh, 300);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("", text(page, R.id.edit_search));

        // The first row opens the detail of ZC0001.
        list.getChildAt(0).performClick();
        AssetsDetailActivity detail = detail(nextStarted(activity));
        assertEquals("ZC0001", text(detail.getWindow().getDecorView(), R.id.node));
    }

    @Test
    public void scanningAnAssetCodeVibratesBeepsAndOpensItsDetail() {
        loginAs("13800000001");
        // A one-element array lets the lambda hand back the shadow of whichever player the screen
        // creates.
        ShadowMediaPlayer[] beep = new ShadowMediaPlayer[1];
        // The shadow player needs media info for a source before it can prepare it; this one lasts
        // 300 ms with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.jk.industrialpark/" + R.raw.beep),
                new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> beep[0] = shadow);
        AssetsManagementActivity activity = management();
        ((ViewPager) activity.findViewById(R.id.vp_content)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ZXingView scanner = activity.findViewById(R.id.zxingview);

        // Decoded text is handed in directly in place of a camera frame; empty text only shows a
        // toast.
        assertTrue(scanner.onDecoded(""));
        assertEquals("未扫描到有效参数", ShadowToast.getTextOfLatestToast());
        // Code 3 vibrates for 200 ms, plays the beep and opens asset 3.
        assertTrue(scanner.onDecoded("3"));
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
        assertEquals(R.raw.beep, beep[0].getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, beep[0].getState());
        AssetsDetailActivity detail = detail(nextStarted(activity));
        assertEquals("消防水泵", text(detail.getWindow().getDecorView(), R.id.name));
    }

    @Test
    public void clockInRecordsAnInspectionAndItsDialogClosesTheDetail() {
        loginAs("13800000001");
        AssetsDetailActivity detail = detail(new Intent(RuntimeEnvironment.getApplication(), AssetsDetailActivity.class)
                .putExtra("AssetsId", "1"));
        View root = detail.getWindow().getDecorView();
        assertEquals("KT-500", text(root, R.id.model));
        assertEquals("示例空调维保公司", text(root, R.id.maintenance));
        // Asset 1 is in service, so the bar with clock-in and repair is shown.
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_operation).getVisibility());

        click(detail.getWindow().getDecorView(), R.id.purchase);
        // Waiting past the progress dialog makes sure the latest dialog is the clock-in result.
        waitUntil(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        Dialog clockIn = ShadowDialog.getLatestDialog();
        assertTrue(clockIn.isShowing());
        assertFalse(detail.isFinishing());
        // Closing the dialog and then running pending main-thread work is what finishes the detail
        // screen.
        clockIn.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
        // the store holds that clock-in: the next record gets number 2
        JsonObject next = post("api/assetInspectionRecord/add?accessToken=" + SPUtil.getAccessToken(),
                "{\"assetId\":\"1\",\"state\":\"1\"}");
        assertEquals(2, next.getAsJsonObject("data").get("recordId").getAsInt());
    }

    @Test
    public void detailOfAMissingAssetShowsTheErrorAndCannotClockIn() {
        loginAs("13800000001");
        // The detail helper is not used here, because its wait on the name field is never met for
        // an unknown id.
        AssetsDetailActivity detail = Robolectric.buildActivity(AssetsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AssetsDetailActivity.class).putExtra("AssetsId", "99"))
                .setup().get();
        waitUntil(() -> "资产不存在".equals(ShadowToast.getTextOfLatestToast()));
        // With no asset loaded, the purchase button only refuses with a toast.
        click(detail.getWindow().getDecorView(), R.id.purchase);
        assertEquals("打卡失败，暂未获取到资产信息", ShadowToast.getTextOfLatestToast());
        // a retired asset (state 2) offers neither clock-in nor repair
        AssetsDetailActivity retired = detail(new Intent(RuntimeEnvironment.getApplication(), AssetsDetailActivity.class)
                .putExtra("AssetsId", "4"));
        assertEquals(View.GONE, retired.findViewById(R.id.ll_operation).getVisibility());
    }

    /** Takes a photo as the camera app would: it writes the picture to the screen's output uri. */
    private static void takePhoto(AssetsRepairsActivity repairs) throws Exception {
        RecyclerView photos = repairs.findViewById(R.id.recycler);
        // Counted first, so the wait below looks for exactly one more photo.
        int before = photos.getAdapter().getItemCount();
        // Row 0 of the photo grid is the add tile that starts the camera.
        photos.getChildAt(0).performClick();
        Intent capture = nextStarted(repairs);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The screen chooses the output uri; the camera result itself carries no data.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File picture = new File(repairs.getCacheDir(), "camera.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The screen reads the 8x8 PNG back through the uri it chose.
        shadowOf(repairs.getContentResolver()).registerInputStream(output, new FileInputStream(picture));
        // The result intent is null, so the screen must rely on its own uri.
        shadowOf(repairs).receiveResult(capture, Activity.RESULT_OK, null);
        waitUntil(() -> photos.getAdapter().getItemCount() == before + 1);
    }

    /** A camera app and the camera and storage permissions. */
    private static void camera() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so no runtime prompt is left waiting.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // A camera component is registered so that the capture intent resolves to an activity.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        // Implicit intents match only filters that declare CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, filter);
    }

    @Test
    public void faultReportFilesARepairWithPhotosAndClosesBothScreens() throws Exception {
        loginAs("13800000001");
        camera();
        AssetsDetailActivity detail = detail(new Intent(RuntimeEnvironment.getApplication(), AssetsDetailActivity.class)
                .putExtra("AssetsId", "2"));
        // The contact button opens the repair form, filled with the asset's name and location.
        click(detail.getWindow().getDecorView(), R.id.contact);
        Intent next = nextStarted(detail);
        assertEquals(AssetsRepairsActivity.class.getName(), next.getComponent().getClassName());
        AssetsRepairsActivity repairs = Robolectric.buildActivity(AssetsRepairsActivity.class, next).setup().get();
        assertEquals("2号客梯", ((EditText) repairs.findViewById(R.id.name)).getText().toString());
        assertEquals("A栋大堂", ((EditText) repairs.findViewById(R.id.location)).getText().toString());

        ((EditText) repairs.findViewById(R.id.describe)).setText("轿厢照明不亮");
        takePhoto(repairs);
        click(repairs.getWindow().getDecorView(), R.id.submit);
        // Upload and filing are asynchronous, so the test waits for the form to close.
        waitUntil(repairs::isFinishing);
        assertEquals("报修成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        JsonObject reports = post("api/report/detailList?accessToken=" + SPUtil.getAccessToken(),
                "{\"pageNum\":1,\"pageSize\":10,\"state\":\"2\"}");
        // The first entry of the list is taken to be the report filed above.
        JsonObject report = reports.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("轿厢照明不亮", report.get("reportContent").getAsString());
        assertEquals("2号客梯", report.get("reportDeviceName").getAsString());
        // The attachment is a file url on the test server, so the photo was uploaded before the
        // report was filed.
        assertTrue(report.get("reportAttachment").getAsString().startsWith(server.url() + "files/"));
    }

    @Test
    public void faultReportNeedsADescriptionAndAPhotoAndTakesAtMostSix() throws Exception {
        loginAs("13800000001");
        camera();
        AssetsRepairsActivity repairs = Robolectric.buildActivity(AssetsRepairsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AssetsRepairsActivity.class).putExtra("AssetsId", "1"))
                .setup().get();
        // The description is checked before the photos, and each check stops the submit.
        click(repairs.getWindow().getDecorView(), R.id.submit);
        assertEquals("请输入故障描述", ShadowToast.getTextOfLatestToast());
        ((EditText) repairs.findViewById(R.id.describe)).setText("异响");
        click(repairs.getWindow().getDecorView(), R.id.submit);
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 6; i++) {
            takePhoto(repairs);
        }
        ((RecyclerView) repairs.findViewById(R.id.recycler)).getChildAt(0).performClick();
        assertEquals("最多只能上传6张照片", ShadowToast.getTextOfLatestToast());
        // nextStarted answers null here because no activity was started.
        assertNull(nextStarted(repairs));
    }
}
