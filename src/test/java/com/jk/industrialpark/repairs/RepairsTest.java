/*
 * Drives the repair screens under Robolectric as a logged-in user would, then checks both what the
 * views show and what the server holds afterwards, read back through report(). Every screen is
 * started through open(), which passes the intent through a Parcel first and records its
 * controller in opened, so closeScreens() can destroy all of them after each test. Lists are read
 * through tab(), row() and column(), which force a tall layout so every adapter position has a
 * bound view holder. Photos come from a fake camera that capture() registers and takePhoto() feeds
 * through the content resolver.
 */
package com.jk.industrialpark.repairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jk.industrialpark.JobTest;
import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.MyFragmentPagerAdapter;
import com.jk.industrialpark.adapter.PhotoAdapter;
import com.jk.industrialpark.bean.EquipmentTypeBean;
import com.jk.industrialpark.ui.activity.ImageLookActivity;
import com.jk.industrialpark.ui.activity.ShowPhotoActivity;
import com.jk.industrialpark.ui.activity.malfunctionRepair.MalFunctionRepairDetailActivity;
import com.jk.industrialpark.ui.activity.malfunctionRepair.MalfunctionRepairListActivity;
import com.jk.industrialpark.ui.activity.repairsService.AddRepairActivity;
import com.jk.industrialpark.ui.activity.repairsService.RepairDisposeActivity;
import com.jk.industrialpark.ui.activity.repairsService.RepairServiceActivity;
import com.jk.industrialpark.ui.activity.repairsService.RepairServiceDetailActivity;
import com.jk.industrialpark.ui.activity.repairsService.RepairTypeActivity;
import com.previewlibrary.GPreviewBuilder;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * J25–J29 and J38: work orders, transfer, handling, new reports, the malfunction list and the photo
 * screens, against the park server's replacement.
 */
public class RepairsTest extends JobTest {

    /**
     * Controllers in the order open() started them; closeScreens walks the list backwards, so the
     * last screen opened is destroyed first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The screens stay registered on the app-wide EventBus until destroyed. */
    @After
    public void closeScreens() {
        // Runs whatever the last test step posted to the main looper while the screens still
        // exist, before any of them is destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                // A test may destroy a controller itself, as formChecksNameTheMissingField does
                // with its add form; if destroying it again throws, the exception is dropped so
                // the remaining screens are still destroyed.
                opened.get(i).destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
    }

    @Test
    public void workOrderTabsListSearchPageAndOpenTheDetails() {
        loginAs("13800000001");
        RepairServiceActivity screen = open(RepairServiceActivity.class, new Intent(app(), RepairServiceActivity.class)).get();
        assertEquals("报事报修", text(screen, R.id.base_title));
        // The first tab shows every report number, newest first; waitFor keeps polling until the
        // server's page has been bound into the list.
        waitFor(Arrays.asList("5", "4", "3", "2"), () -> column(tab(screen, 0), R.id.number));
        settle();
        assertEquals(Arrays.asList("处理中", "未处理", "未处理", "处理中"), column(tab(screen, 0), R.id.progress));
        // Row 0 is report 5, so its tap must start the detail with that id as the string extra
        // repairId.
        click(row(tab(screen, 0), 0).findViewById(R.id.rl_repair));
        assertStarts(RepairServiceDetailActivity.class, nextStarted(screen), "repairId", "5");

        ((EditText) screen.findViewById(R.id.edit_search)).setText("3");
        // Searching for "3" narrows the first tab to that one report; the pull down that follows
        // (positive dy) brings the full list back and, as the next assertion shows, empties the
        // search box.
        click(screen.findViewById(R.id.search));
        waitFor(Collections.singletonList("3"), () -> column(tab(screen, 0), R.id.number));
        drag(tab(screen, 0), 600);
        waitFor(Arrays.asList("5", "4", "3", "2"), () -> column(tab(screen, 0), R.id.number));
        assertEquals("", text(screen, R.id.edit_search));
        // Dragging up asks for the next page; with all four reports already shown, the screen
        // answers with its end-of-list toast instead of more rows.
        drag(tab(screen, 0), -600);
        waitUntil(() -> "已经加载到最下面了".equals(ShadowToast.getTextOfLatestToast()));

        // Pages 1 and 2 are reached by moving the pager; until a page's fragment has a view, tab()
        // gives null and column() gives an empty list, so waitFor keeps polling.
        ViewPager pager = screen.findViewById(R.id.vp_content);
        pager.setCurrentItem(1);
        waitFor(Collections.singletonList("1"), () -> column(tab(screen, 1), R.id.number));
        pager.setCurrentItem(2);
        // Row 2 of the third tab is report 1, and its tap opens the malfunction detail keyed by id
        // rather than the repair detail keyed by repairId.
        waitFor(Arrays.asList("5", "2", "1"), () -> column(tab(screen, 2), R.id.number));
        click(row(tab(screen, 2), 2).findViewById(R.id.rl_repair));
        assertStarts(MalFunctionRepairDetailActivity.class, nextStarted(screen), "id", "1");
        // The add button of this list starts its form with isrepair set to true.
        click(screen.findViewById(R.id.rl_add));
        assertTrue(nextStarted(screen).getBooleanExtra("isrepair", false));
    }

    @Test
    public void detailShowsTheReportAndTransferRecordsTheHandler() {
        loginAs("13800000001");
        // openDetail starts the detail the way the app starts it from any context, with the id
        // passed as a string.
        RepairServiceDetailActivity detail = openDetail("5");
        waitFor("车间照明", () -> text(detail, R.id.name));
        assertEquals("1号车间", text(detail, R.id.location));
        assertEquals("车间照明灯不亮。", text(detail, R.id.describe));
        RecyclerView photos = detail.findViewById(R.id.recycler);
        // The report has one photo, and tapping it hands the preview the single URL the server
        // serves it under.
        click(row(photos, 0));
        assertEquals(Collections.singletonList(server.url() + "files/seed-photo1.png"),
                nextStarted(detail).getStringArrayListExtra(GPreviewBuilder.KEY_URLS));
        assertEquals("已派电工检查线路。", text(row(detail.findViewById(R.id.disposeRecyclerView), 0), R.id.describe));

        // Transfer shows its staff list in a dialog, which dialogWith finds among the shown
        // dialogs by the list's view id.
        click(detail.findViewById(R.id.deliver));
        Dialog dialog = dialogWith(R.id.recyclerPhone);
        RecyclerView staff = dialog.findViewById(R.id.recyclerPhone);
        waitFor(Arrays.asList("张工", "李工"), () -> column(staff, R.id.name));
        // Submitting before anyone is picked only toasts; the dialog and the detail stay open.
        click(dialog.findViewById(R.id.submit));
        assertEquals("请先选择转交人", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edit_search)).setText("13800000002");
        click(dialog.findViewById(R.id.search));
        waitFor(Collections.singletonList("李工"), () -> column(staff, R.id.name));
        click(row(staff, 0));
        click(dialog.findViewById(R.id.submit));
        // A successful transfer finishes the detail; the new handler is then read back from the
        // server's copy of report 5.
        waitUntil(detail::isFinishing);
        assertEquals("转交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("李工", report(5).get("handlerUserName").getAsString());
    }

    @Test
    public void handlingAddsTheFollowUpMovesTheStateAndClosesBothScreens() throws IOException {
        loginAs("13800000001");
        RepairServiceDetailActivity detail = openDetail("3");
        waitFor("2号电梯", () -> text(detail, R.id.name));
        // The dispose screen is started from the detail's intent and shows the same report's name
        // and description.
        click(detail.findViewById(R.id.dispose));
        RepairDisposeActivity dispose = open(RepairDisposeActivity.class, nextStarted(detail)).get();
        assertEquals("2号电梯", text(dispose, R.id.name));
        assertEquals("电梯运行有异响。", text(dispose, R.id.malfunctiondescribe));
        RecyclerView after = dispose.findViewById(R.id.uploadrecycler);
        // Row 0 of the after-photo grid is the add tile that capture() taps, so the new photo
        // lands at row 1; the preview gets only photo URLs, which makes its position 0.
        String url = takePhoto(dispose, after);
        click(row(after, 1));
        Intent preview = nextStarted(dispose);
        assertEquals(Collections.singletonList(url), preview.getStringArrayListExtra(GPreviewBuilder.KEY_URLS));
        assertEquals(0, preview.getIntExtra(GPreviewBuilder.KEY_POSITION, -1));

        ((EditText) dispose.findViewById(R.id.describe)).setText("已调整电梯导轨");
        // Submitting finishes the dispose screen and also the detail beneath it; on the server the
        // report moves to state 1 and gains a follow-up holding the text and the uploaded URL.
        click(dispose.findViewById(R.id.submit));
        waitUntil(dispose::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        JsonObject report = report(3);
        assertEquals(1, report.get("state").getAsInt());
        JsonObject follow = report.getAsJsonArray("reportFollow").get(0).getAsJsonObject();
        assertEquals("已调整电梯导轨", follow.get("followContent").getAsString());
        assertEquals(url, follow.get("followAttachment").getAsString());
    }

    @Test
    public void newReportTakesATypeAndAPhotoAndShowsInTheList() throws IOException {
        loginAs("13800000001");
        // The list is kept as a controller so it can be paused while the form covers it and
        // resumed afterwards, the way Android pauses a screen that another one hides.
        ActivityController<RepairServiceActivity> list = open(RepairServiceActivity.class, new Intent(app(), RepairServiceActivity.class));
        waitFor(Arrays.asList("5", "4", "3", "2"), () -> column(tab(list.get(), 0), R.id.number));
        click(list.get().findViewById(R.id.rl_add));
        Intent start = nextStarted(list.get());
        list.pause();
        AddRepairActivity add = open(AddRepairActivity.class, start).get();
        assertEquals("新增报事", text(add, R.id.base_title));

        // The type picker runs as its own activity; once row 1 is tapped it finishes, and its
        // result code and intent are handed to the form through receiveResult, because each screen
        // here is built separately.
        click(add.findViewById(R.id.rl_classify));
        Intent pick = nextStarted(add);
        RepairTypeActivity types = open(RepairTypeActivity.class, pick).get();
        RecyclerView typeList = types.findViewById(R.id.recycler);
        waitFor(Arrays.asList("水电维修", "空调设备", "电梯设备", "消防设施", "其他"), () -> column(typeList, R.id.equipmentName));
        click(row(typeList, 1));
        assertTrue(types.isFinishing());
        shadowOf(add).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("空调设备", text(add, R.id.classify));
        ((EditText) add.findViewById(R.id.name)).setText("三楼空调");
        ((EditText) add.findViewById(R.id.location)).setText("A栋3层");
        ((EditText) add.findViewById(R.id.describe)).setText("空调滴水。");
        // Name, location, description and one uploaded photo are all filled before submit, so the
        // form passes every check.
        String url = takePhoto(add, add.findViewById(R.id.recycler));
        click(add.findViewById(R.id.submit));
        waitUntil(add::isFinishing);
        assertEquals("新增报事成功", ShadowToast.getTextOfLatestToast());

        // Back on the list, the new report appears first as number 6 with the chosen type, and the
        // server holds it unhandled in state 0 with the uploaded photo as its attachment.
        list.resume();
        waitFor(Arrays.asList("6", "5", "4", "3", "2"), () -> column(tab(list.get(), 0), R.id.number));
        assertEquals("空调设备", column(tab(list.get(), 0), R.id.type).get(0));
        JsonObject report = report(6);
        assertEquals("三楼空调", report.get("reportDeviceName").getAsString());
        assertEquals(url, report.get("reportAttachment").getAsString());
        assertEquals(0, report.get("state").getAsInt());
    }

    @Test
    public void malfunctionListShowsTheCompanysReportsByStateAndOpensTheDetail() {
        // This account sees the company's malfunction reports, grouped by state over three tabs.
        loginAs("13800000003");
        MalfunctionRepairListActivity screen = open(MalfunctionRepairListActivity.class,
                new Intent(app(), MalfunctionRepairListActivity.class)).get();
        assertEquals("故障报修", text(screen, R.id.base_title));
        waitFor(Collections.singletonList("电梯运行有异响。"), () -> column(tab(screen, 0), R.id.title));
        // Load more on the first tab is triggered by dragging its list up; the end-of-list toast
        // then shows that no further page exists.
        loadMoreRetriesAFailedPage(tab(screen, 0), () -> drag(tab(screen, 0), -600));
        waitUntil(() -> "已经加载到最下面了".equals(ShadowToast.getTextOfLatestToast()));
        // Page 1 is read without moving the pager because a ViewPager also creates the page next
        // to the current one; page 2 needs setCurrentItem first.
        waitFor(Collections.singletonList("空调不制冷。"), () -> column(tab(screen, 1), R.id.title));
        ((ViewPager) screen.findViewById(R.id.vp_content)).setCurrentItem(2);
        waitFor(Collections.singletonList("水龙头漏水，关不紧。"), () -> column(tab(screen, 2), R.id.title));

        // The resolved report opens in the malfunction detail, which shows its time, place, two
        // photos and one handling record, and hides the editing area.
        click(row(tab(screen, 2), 0).findViewById(R.id.rl_bill));
        MalFunctionRepairDetailActivity detail = open(MalFunctionRepairDetailActivity.class, nextStarted(screen)).get();
        waitFor("已解决", () -> text(detail, R.id.status));
        assertEquals("2024-05-10 11:00:00", text(detail, R.id.time));
        assertEquals("卫生间水龙头", text(detail, R.id.name));
        assertEquals("A栋8层东侧", text(detail, R.id.location));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals("已更换水龙头阀芯，测试无漏水。", text(row(detail.findViewById(R.id.disposeRecyclerView), 0), R.id.describe));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_edit).getVisibility());

        // The add button of this list opens the form in its repair mode, with its own title and
        // description hint.
        click(screen.findViewById(R.id.rl_add));
        AddRepairActivity add = open(AddRepairActivity.class, nextStarted(screen)).get();
        assertEquals("新增报修", text(add, R.id.base_title));
        assertEquals("故障描述", text(add, R.id.describehint));
    }

    @Test
    public void morePhotosShowsEveryPhotoAndPreviewsTheTappedOne() {
        loginAs("13800000001");
        // Report 4 has four photos; the dispose screen shows three of them, and its more button
        // opens a screen with all four.
        RepairServiceDetailActivity detail = openDetail("4");
        waitFor("灭火器", () -> text(detail, R.id.name));
        click(detail.findViewById(R.id.dispose));
        RepairDisposeActivity dispose = open(RepairDisposeActivity.class, nextStarted(detail)).get();
        assertEquals(3, ((RecyclerView) dispose.findViewById(R.id.recycler)).getAdapter().getItemCount());

        click(dispose.findViewById(R.id.more));
        ShowPhotoActivity photos = open(ShowPhotoActivity.class, nextStarted(dispose)).get();
        assertEquals("更多照片", text(photos, R.id.base_title));
        RecyclerView grid = photos.findViewById(R.id.recycler);
        // The report's attachment is a comma-separated URL list, which the preview must receive
        // whole and in the same order.
        List<String> urls = Arrays.asList(report(4).get("reportAttachment").getAsString().split(","));
        assertEquals(4, grid.getAdapter().getItemCount());
        // Tapping the last photo, row 3, starts the image viewer at position 3, whose counter then
        // reads 4/4; the back key finishes it.
        click(row(grid, 3));
        Intent preview = nextStarted(photos);
        assertEquals(ImageLookActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(urls, preview.getStringArrayListExtra(GPreviewBuilder.KEY_URLS));
        assertEquals(3, preview.getIntExtra(GPreviewBuilder.KEY_POSITION, -1));
        ImageLookActivity look = open(ImageLookActivity.class, preview).get();
        assertTrue(shows(look.getWindow().getDecorView(), "4/4"));
        look.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(look.isFinishing());
    }

    /** The report and handling forms name the first missing field, the photo last. */
    @Test
    public void formChecksNameTheMissingField() {
        loginAs("13800000001");
        // The form is opened directly in repair mode, not through a list.
        ActivityController<AddRepairActivity> adding = open(AddRepairActivity.class, new Intent(app(), AddRepairActivity.class).putExtra("isrepair", true));
        AddRepairActivity add = adding.get();
        click(add.findViewById(R.id.submit));
        assertEquals("请选择设备分类", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.rl_classify));
        // The type picker is not run; its result is faked with a bean holding a type id and name,
        // and the next submit moves past the type check.
        EquipmentTypeBean type = new EquipmentTypeBean();
        type.setTypeId("1");
        type.setTypeName("水电维修");
        shadowOf(add).receiveResult(nextStarted(add), Activity.RESULT_OK, new Intent().putExtra("equipmentbean", type));
        // Each submit names the first empty field in order, and the loop then fills that field so
        // the next submit moves on: pass 0 toasts 请输入设备名称 and fills the name, pass 1 does the same
        // for the location, pass 2 for the description.
        int[] fields = {R.id.name, R.id.location, R.id.describe};
        String[] toasts = {"请输入设备名称", "请输入设备位置", "请输入描述内容"};
        for (int i = 0; i < fields.length; i++) {
            click(add.findViewById(R.id.submit));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            ((EditText) add.findViewById(fields[i])).setText("水管");
        }
        // With every text field filled, the photo is the last check, and the form stays open.
        click(add.findViewById(R.id.submit));
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // A capture that wrote nothing must fail visibly; the add form is then destroyed here,
        // before the detail opens, and closeScreens later ignores a second destroy that throws.
        takeUnreadablePhoto(add, add.findViewById(R.id.recycler));
        adding.destroy();

        RepairServiceDetailActivity detail = openDetail("3");
        waitFor("2号电梯", () -> text(detail, R.id.name));
        click(detail.findViewById(R.id.dispose));
        RepairDisposeActivity dispose = open(RepairDisposeActivity.class, nextStarted(detail)).get();
        // The handling form checks its description first and its after-photo second.
        click(dispose.findViewById(R.id.submit));
        assertEquals("请输入描述内容", ShadowToast.getTextOfLatestToast());
        ((EditText) dispose.findViewById(R.id.describe)).setText("已处理");
        click(dispose.findViewById(R.id.submit));
        assertEquals("请上传处理后照片", ShadowToast.getTextOfLatestToast());
        takeUnreadablePhoto(dispose, dispose.findViewById(R.id.uploadrecycler));
        // None of these submits reached the server, so report 3 is still in state 0.
        assertEquals(0, report(3).get("state").getAsInt());
    }

    @Test
    public void aReportTheServerDoesNotKnowShowsItsMessage() {
        loginAs("13800000001");
        // Id 99 is unknown to the server; its error message is toasted and the name field stays
        // empty.
        RepairServiceDetailActivity detail = openDetail("99");
        waitUntil(() -> "报事不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(detail, R.id.name));
    }

    // ---------------------------------------------------------------- helpers

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts a screen with the intent as Android hands it over (through a parcel). */
    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // Writing the intent to a Parcel and reading it back from position 0 yields what a real
        // delivery would carry, so an extra that cannot be parcelled fails here as it would on a
        // device.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The intent must also target the screen being built, which catches a tap that started the
        // wrong activity.
        assertEquals(type.getName(), delivered.getComponent().getClassName());
        // setup() takes the activity through create, start and resume until it is visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, delivered).setup();
        opened.add(controller);
        return controller;
    }

    /** The detail as a list row, a message or a push opens it. */
    private RepairServiceDetailActivity openDetail(String reportId) {
        // The detail is started from the application context, so its intent is taken from the
        // application's shadow, not from an activity's.
        RepairServiceDetailActivity.startActivity(app(), reportId);
        return open(RepairServiceDetailActivity.class, shadowOf(app()).getNextStartedActivity()).get();
    }

    private static void assertStarts(Class<?> type, Intent intent, String key, String value) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(key));
    }

    private static JsonObject report(int id) {
        // The server's own record is fetched with the id as a JSON string, and only its data
        // object is returned.
        return post("api/report/selectById", "{\"reportId\":\"" + id + "\"}").getAsJsonObject("data");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits until the value is the expected one, and shows the difference when it never is. */
    private static void waitFor(Object expected, Supplier<Object> actual) {
        try {
            // When waitUntil gives up with an AssertionError, one more assertEquals makes JUnit
            // report the expected and actual values; the original error is rethrown only if that
            // last read happened to match.
            waitUntil(() -> expected.equals(actual.get()));
        } catch (AssertionError e) {
            assertEquals(expected, actual.get());
            throw e;
        }
    }

    /** The list of a tab page, or null before the page has its view. */
    private static RecyclerView tab(Activity host, int page) {
        ViewPager pager = host.findViewById(R.id.vp_content);
        // getItem gives the fragment for that page; its view stays null until the pager has
        // created that page.
        View view = ((MyFragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        if (view == null) {
            return null;
        }
        RecyclerView list = view.findViewById(R.id.recycler);
        // Repair tabs hold their list under recycler, malfunction tabs under functionrecyclerView.
        return list != null ? list : view.findViewById(R.id.functionrecyclerView);
    }

    /** Lays the list out tall enough for all its rows and answers row i. */
    private static View row(RecyclerView list, int i) {
        // An exact 1080 by 20000 pixel measure and layout gives the RecyclerView room to bind
        // every row; a position it did not lay out has no view holder, and the lookup returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // A null list counts as empty, so waitFor keeps polling until the page exists.
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    /** Drags the list's refresh layout down (dy > 0, refresh) or up (dy < 0, load more). */
    private static void drag(RecyclerView list, float dy) {
        // The refresh layout is the list's grandparent; it gets the same tall layout so the drag
        // works against real bounds before the inherited drag(View, float) moves it.
        View layout = (View) list.getParent().getParent();
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 20000);
        drag(layout, dy);
    }


    private static Dialog dialogWith(int id) {
        // A dialog counts only if it is still showing and contains the view, so an earlier
        // dismissed dialog with the same layout is skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog with that view");
    }

    private static boolean shows(View view, String text) {
        // A depth-first search of the view tree; contentEquals compares the text as a
        // CharSequence, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Taps the grid's add tile, lets a camera app write a PNG to the output the screen handed it,
     * returns RESULT_OK as Android would, and waits for the upload; answers the uploaded URL.
     */
    private static String takePhoto(Activity screen, RecyclerView grid) throws IOException {
        // The count before the capture is the index where the new photo's URL will sit in the
        // adapter's items.
        int before = grid.getAdapter().getItemCount();
        Intent capture = capture(screen, grid);
        // The screen chose where the camera must write and put it in EXTRA_OUTPUT.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // nanoTime keeps each call's file name unique.
        File photo = new File(app().getCacheDir(), "camera-" + System.nanoTime() + ".png");
        // An 8 by 8 blue bitmap is enough to produce a decodable PNG.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registering the file's stream for the output URI makes the screen's read of that URI
        // return the PNG bytes.
        shadowOf(app().getContentResolver()).registerInputStream(output, new FileInputStream(photo));
        // A camera that writes to EXTRA_OUTPUT returns RESULT_OK with no data intent.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        waitUntil(() -> grid.getAdapter().getItemCount() == before + 1);
        // The new photo's URL, which must lie under the server's files path.
        String url = ((PhotoAdapter) grid.getAdapter()).items.get(before);
        assertTrue(url, url.startsWith(server.url() + "files/"));
        return url;
    }

    /** A camera that hands back no readable picture: the form says so and closes its loading dialog. */
    private static void takeUnreadablePhoto(Activity screen, RecyclerView grid) {
        // No stream is registered for the output URI, so the screen finds nothing to read there.
        shadowOf(screen).receiveResult(capture(screen, grid), Activity.RESULT_OK, null); // wrote nothing
        waitUntil(() -> "文件异常".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog must be dismissed again after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps the add tile, with a camera app there, and answers the capture it starts. */
    private static Intent capture(Activity screen, RecyclerView grid) {
        // With the permissions granted up front, the tap goes straight to the capture intent
        // instead of a permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // A camera activity is registered for ACTION_IMAGE_CAPTURE so the package manager reports
        // a camera app.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.CaptureActivity";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // Row 0 of a photo grid is the add tile.
        click(row(grid, 0));
        Intent capture = nextStarted(screen);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        return capture;
    }
}
