/*
 * Drives the home tab of MainActivity under Robolectric against the test server, checking what it
 * loads for the stored park and user and where each tile, list row, banner page and link routes.
 * Each test builds a fresh MainActivity through main(), which grants the launch permissions and
 * then blocks until the news and nearby lists hold items, so later assertions see loaded data.
 * Rows are reached through item(), which measures and lays out a RecyclerView at a 1080-pixel
 * width so its view holders exist before they are read or clicked. Routing is checked through the
 * intents the activity starts, taken one per tap in tap order by the inherited nextStarted.
 */
package com.jk.industrialpark.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jk.industrialpark.JobTest;
import com.jk.industrialpark.R;
import com.jk.industrialpark.ui.activity.IndexOtherFunctionActivity;
import com.jk.industrialpark.ui.activity.LoginActivity;
import com.jk.industrialpark.ui.activity.MainActivity;
import com.jk.industrialpark.ui.activity.PotentialClientsActivity;
import com.jk.industrialpark.ui.activity.SearchActivity;
import com.jk.industrialpark.ui.activity.WebViewActivity;
import com.jk.industrialpark.ui.activity.assetsManagement.AssetsManagementActivity;
import com.jk.industrialpark.ui.activity.bill.BillListActivity;
import com.jk.industrialpark.ui.activity.energyConsumptionManagement.EnergyConsumptionManagementActivity;
import com.jk.industrialpark.ui.activity.enterpriseService.EnterpriseServiceActivity;
import com.jk.industrialpark.ui.activity.housingResource.HousingResourceListActivity;
import com.jk.industrialpark.ui.activity.malfunctionRepair.MalfunctionRepairListActivity;
import com.jk.industrialpark.ui.activity.partyBuilding.PartyBuildDetailActivity;
import com.jk.industrialpark.ui.activity.partyBuilding.PartyBuildListActivity;
import com.jk.industrialpark.ui.activity.policy.PolicyActivity;
import com.jk.industrialpark.ui.activity.repairsService.RepairServiceActivity;
import com.jk.industrialpark.utils.SPUtil;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The home tab (IndexFragment in MainActivity): J04 home load, J05 switch park, J06 tile and
 * "more" routing, J07 news row and banner to the web page, J08 info tile, J09 web page with share.
 */
public class HomeTest extends JobTest {

    /** Starts MainActivity as the launcher flow does and waits until the home tab has loaded. */
    private static MainActivity main() {
        // 启动时申请的权限此前已授予
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // setup() runs create, start and resume and makes the activity visible, so its views are
        // attached before the wait begins.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // Both lists must be non-empty, because waiting on only one could return while the other
        // request is still pending and make the count assertions flaky.
        waitUntil(() -> list(main, R.id.indexView).getAdapter().getItemCount() > 0
                && list(main, R.id.ambitusrecyclerView).getAdapter().getItemCount() > 0);
        return main;
    }

    private static RecyclerView list(MainActivity main, int id) {
        return main.findViewById(id);
    }

    /**
     * The view with id mine holds the park name the tests compare against.
     */
    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.mine)).getText().toString();
    }

    /** The view of one row of a list, laid out as the screen shows it. */
    private static View item(View parent, int listId, int position) {
        RecyclerView list = parent.findViewById(listId);
        // Off screen, nothing lays the list out, so it has no view holders; an exact 1080-pixel
        // width with unbounded height lets a vertical list lay out every row at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // A position that was not laid out gives a null holder, and the test fails here with a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View row(MainActivity main, int listId, int position) {
        // Searches from the decor view so rows anywhere in the window are found, while the park
        // picker passes its own dialog's decor view to item() instead.
        return item(main.getWindow().getDecorView(), listId, position);
    }

    private static List<String> texts(MainActivity main, int listId, int textId) {
        List<String> texts = new ArrayList<>();
        // The list is laid out again for every row, and the result has one string per adapter item
        // in adapter order, so an empty adapter gives an empty list.
        for (int i = 0; i < list(main, listId).getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(main, listId, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Taps each function tile in turn and answers the screen each one opened. */
    private static List<String> tileTargets(MainActivity main) {
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < list(main, R.id.functionrecyclerView).getAdapter().getItemCount(); i++) {
            // Each tap must start exactly one activity, and nextStarted consumes it, so the next
            // pass reads the next tile's intent; a tile that opens nothing yields null and throws
            // when its component is read.
            row(main, R.id.functionrecyclerView, i).findViewById(R.id.rl_function).performClick();
            opened.add(nextStarted(main).getComponent().getClassName());
        }
        return opened;
    }

    private static String name(Class<?> screen) {
        // ComponentName class names are fully qualified, so the expected names use getName rather
        // than getSimpleName.
        return screen.getName();
    }

    @Test
    public void j04HomeLoadsTheDefaultParkWithVisitorTiles() {
        MainActivity main = main();
        // With no user logged in, the home shows park 1 with the visitor tile set.
        assertEquals("示例科技园", title(main));
        assertEquals(1, SPUtil.getParkId());
        Banner banner = main.findViewById(R.id.bgabanner);
        // getRealCount counts only the banner's own items, not the extra pages it adds for
        // looping.
        assertEquals(2, banner.getRealCount());
        assertEquals(Arrays.asList("招商政策", "智慧党建", "产业政策", "物业费用"), texts(main, R.id.indexView, R.id.property));
        assertEquals(3, list(main, R.id.otherFunctionrecyclerView).getAdapter().getItemCount());
        assertEquals(3, list(main, R.id.ambitusrecyclerView).getAdapter().getItemCount());
        assertEquals(Arrays.asList("周边配套", "招商政策", "房源信息", "智慧党建"),
                texts(main, R.id.functionrecyclerView, R.id.text_function));
    }

    @Test
    public void j05PickingAnotherParkReloadsTheHomeWithItsContent() {
        // A staff user is logged in first so the first tile differs from the visitor set, which
        // makes the switch back to visitor tiles visible.
        loginAs("13800000002"); // 物业人员，只属于示例科技园
        MainActivity main = main();
        assertEquals("报事报修", texts(main, R.id.functionrecyclerView, R.id.text_function).get(0));
        main.findViewById(R.id.rlProject).performClick();
        // The picker may appear only after its data arrives, and a dialog without parkRecyclerView
        // does not count, so the wait checks for both.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.parkRecyclerView) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Position 1 is the second park in the picker.
        View row = item(picker.getWindow().getDecorView(), R.id.parkRecyclerView, 1);
        assertEquals("示例产业园", ((TextView) row.findViewById(R.id.parkTitle)).getText().toString());
        row.performClick();
        // Choosing a park closes the picker before any reload finishes.
        assertFalse(picker.isShowing());
        // The second park has one info tile and one nearby item, so these counts show its content
        // has replaced the first park's.
        waitUntil(() -> list(main, R.id.otherFunctionrecyclerView).getAdapter().getItemCount() == 1
                && list(main, R.id.ambitusrecyclerView).getAdapter().getItemCount() == 1);
        assertEquals("示例产业园", title(main));
        assertEquals(2, SPUtil.getParkId());
        // Both the stored id and the activity's own copy must change, so later requests and the
        // screen agree on the park.
        assertEquals(2, main.getParkId());
        assertEquals(1, ((Banner) main.findViewById(R.id.bgabanner)).getRealCount());
        // 不属于该园区：按访客显示
        assertEquals(3, SPUtil.getUserInfo().getUserType());
        assertEquals(Arrays.asList("周边配套", "招商政策", "房源信息", "智慧党建"),
                texts(main, R.id.functionrecyclerView, R.id.text_function));
    }

    @Test
    public void j06TilesAndMoreLinksOpenTheirScreens() {
        MainActivity main = main();
        // Two visitor tiles both open PolicyActivity; only the order of the list tells them apart.
        assertEquals(Arrays.asList(name(PartyBuildListActivity.class), name(PolicyActivity.class),
                name(HousingResourceListActivity.class), name(PolicyActivity.class)), tileTargets(main));
        // Expected type extra for the first three news sections; the fourth is checked below
        // because it needs a login.
        int[] policyTypes = {1, 2, 3};
        for (int i = 0; i < policyTypes.length; i++) {
            row(main, R.id.indexView, i).findViewById(R.id.propertymore).performClick();
            Intent policy = nextStarted(main);
            assertEquals(name(PolicyActivity.class), policy.getComponent().getClassName());
            // 0 is the default getIntExtra returns for a missing extra, so an absent type fails
            // the check.
            assertEquals(policyTypes[i], policy.getIntExtra("type", 0));
        }
        // 物业费用要登录：未登录先去登录，登录后直接打开
        row(main, R.id.indexView, 3).findViewById(R.id.propertymore).performClick();
        Intent login = nextStarted(main);
        assertEquals(name(LoginActivity.class), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("finish", false));
        loginAs("13800000004");
        // After logging in, the same tap on the same row goes straight to the bill list.
        row(main, R.id.indexView, 3).findViewById(R.id.propertymore).performClick();
        assertEquals(name(BillListActivity.class), nextStarted(main).getComponent().getClassName());
        main.findViewById(R.id.img_search).performClick();
        assertEquals(name(SearchActivity.class), nextStarted(main).getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife 的点击去抖在下一帧才放开
        main.findViewById(R.id.ambitusmore).performClick();
        assertEquals(name(PartyBuildListActivity.class), nextStarted(main).getComponent().getClassName());
        // Tapping the first nearby row opens its detail with the item's id passed as a string
        // extra.
        row(main, R.id.ambitusrecyclerView, 0).performClick();
        Intent shop = nextStarted(main);
        assertEquals(name(PartyBuildDetailActivity.class), shop.getComponent().getClassName());
        assertEquals("6", shop.getStringExtra("id"));
    }

    @Test
    public void tilesFollowTheStoredUserTypeAndTheirGates() {
        // Staff accounts get the staff tile set, each tile opening its own management screen.
        loginAs("13800000001");
        MainActivity staff = main();
        assertEquals(Arrays.asList(name(RepairServiceActivity.class), name(AssetsManagementActivity.class),
                name(EnergyConsumptionManagementActivity.class), name(PotentialClientsActivity.class)), tileTargets(staff));
        // 退出登录后（首页尚未刷新）受限功能先去登录
        SPUtil.remove("userinfo");
        // The tiles still show the staff set, but the gate reads the stored user at tap time, so
        // with no user it sends to login.
        row(staff, R.id.functionrecyclerView, 0).findViewById(R.id.rl_function).performClick();
        Intent login = nextStarted(staff);
        assertEquals(name(LoginActivity.class), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("finish", false));
        // 换成访客账号：报事报修只给物业人员
        loginAs("13800000004");
        row(staff, R.id.functionrecyclerView, 0).findViewById(R.id.rl_function).performClick();
        // No activity starts; the gate answers with a toast instead.
        assertNull(nextStarted(staff));
        assertEquals("该账号无此功能操作权限", ShadowToast.getTextOfLatestToast());

        // This account's home opens on the second park, so the title and a different tile set are
        // checked together.
        loginAs("13800000005");
        MainActivity company = main();
        assertEquals("示例产业园", title(company));
        assertEquals(Arrays.asList(name(EnterpriseServiceActivity.class), name(BillListActivity.class),
                name(MalfunctionRepairListActivity.class), name(PolicyActivity.class)), tileTargets(company));
    }

    @Test
    public void j07NewsRowAndBannerOpenTheWebPage() {
        MainActivity main = main();
        // The first news row is the park's policy item with id 12.
        row(main, R.id.indexView, 0).performClick();
        // The start can come after a background step, so the test waits for it instead of reading
        // at once.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent page = nextStarted(main);
        assertEquals(name(WebViewActivity.class), page.getComponent().getClassName());
        assertEquals(server.url() + "/api/contentNews/showContentDetail?id=12", page.getStringExtra("url"));
        assertEquals("示例科技园招商政策第12号", page.getStringExtra("title"));
        // isPolicy set on a news page is what shows the share button in j09; the banner page below
        // lacks it and hides the button.
        assertTrue(page.getBooleanExtra("isPolicy", false));

        Banner banner = main.findViewById(R.id.bgabanner);
        tapBanner(banner);
        Intent bannerPage = nextStarted(main);
        assertEquals(name(WebViewActivity.class), bannerPage.getComponent().getClassName());
        assertEquals(server.url() + "api/contentNews/showContentDetail?id=12", bannerPage.getStringExtra("url"));
        WebViewActivity bannerWeb = Robolectric.buildActivity(WebViewActivity.class, bannerPage).setup().get();
        assertEquals(View.GONE, bannerWeb.findViewById(R.id.base_forward_ico).getVisibility()); // 非政策页不分享
        // Moves to the next banner page without animation; that page has no link, so tapping it
        // starts nothing.
        banner.setCurrentItem(banner.getCurrentItem() + 1, false);
        tapBanner(banner);
        assertNull(nextStarted(main));
    }

    /** Taps the banner's current page. */
    private static void tapBanner(Banner banner) {
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0, and laying the banner
        // out at 1080 by 400 creates the holder for the current page.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 400);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
    }

    /** The news row's page as WebViewActivity is started for it. */
    private static WebViewActivity newsPage() {
        MainActivity main = main();
        // Position 1 is the second news row, the item with id 14 used by j09.
        row(main, R.id.indexView, 1).performClick();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(WebViewActivity.class, nextStarted(main)).setup().get();
    }

    @Test
    public void j08InfoTileOpensTheInfoDetail() {
        MainActivity main = main();
        // Position 1 is the second info tile.
        row(main, R.id.otherFunctionrecyclerView, 1).performClick();
        Intent open = nextStarted(main);
        assertEquals(name(IndexOtherFunctionActivity.class), open.getComponent().getClassName());
        IndexOtherFunctionActivity info = Robolectric.buildActivity(IndexOtherFunctionActivity.class, open).setup().get();
        // The detail is filled in after its request returns, so the test waits for the heading
        // text before reading any field.
        waitUntil(() -> text(info, R.id.datumhint).length() > 0);
        assertEquals("办事指南", text(info, R.id.base_title));
        assertEquals("入驻办理流程", text(info, R.id.datumhint));
        assertEquals("2024-04-02 10:00:00", text(info, R.id.time));
        assertEquals("园区管理办", text(info, R.id.promulgator));
        assertTrue(text(info, R.id.richText).contains("提交申请 → 审核 → 签约 → 入驻。"));
    }

    @Test
    public void unknownInfoShowsTheServersMessage() {
        // Built by hand with bean 99, an id the test server has no info for.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), IndexOtherFunctionActivity.class)
                .putExtra("bean", 99).putExtra("title", "园区介绍");
        IndexOtherFunctionActivity info = Robolectric.buildActivity(IndexOtherFunctionActivity.class, open).setup().get();
        waitUntil(() -> "信息不存在".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the heading stays empty and only the server's message is shown as a toast.
        assertEquals("", text(info, R.id.datumhint));
    }

    @Test
    public void j09WebPageLoadsTheServersPageAndSharesIt() throws Exception {
        WebViewActivity page = newsPage();
        WebView web = page.findViewById(R.id.web);
        // Robolectric's WebView renders nothing, so the shadow's last loaded URL is the only
        // record of what the page asked for.
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(server.url() + "/api/contentNews/showContentDetail?id=14", url);
        // Fetching the same URL directly shows the server really serves that page and its title.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, served.code());
            assertTrue(served.body().string().contains("<title>党员志愿服务日</title>"));
        }
        // Stands in for the page reporting its title, which the activity copies into the header.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "党员志愿服务日");
        assertEquals("党员志愿服务日", text(page, R.id.base_title));

        assertEquals(View.VISIBLE, page.findViewById(R.id.base_forward_ico).getVisibility());
        page.findViewById(R.id.base_forward_ico).performClick();
        Intent chooser = nextStarted(page);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("党员志愿服务日", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the title, the summary and the page URL joined by newlines.
        assertEquals("党员志愿服务日\n党员志愿服务日的要点摘要。\n" + url, send.getStringExtra(Intent.EXTRA_TEXT));

        boolean[] told = {false}; // back leaves a page video's full screen and shows the page again
        // Simulates a page video going full screen; the callback records when the page is told to
        // leave it.
        shadowOf(web).getWebChromeClient().onShowCustomView(new View(page), () -> told[0] = true);
        // onKeyDown returns true only when it consumes back, here to leave full screen instead of
        // closing the page.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(page.findViewById(R.id.parentView), web.getParent());
        assertEquals(View.GONE, page.findViewById(R.id.video_view).getVisibility());
        assertTrue(told[0]);
    }

    /**
     * Reads a TextView of any activity, used for both the info detail and the web page.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
