/*
 * Exercises the service tab and the screens it leads to against the test server, reaching each
 * screen as a user would: from MainActivity's home, through the service grids, into lists and
 * details. tap() finds a view by its exact text and clicks the nearest ancestor that has a click
 * listener, while click(), row() and pageView() idle the main looper so whatever a tap posted has
 * run before the test reads the views. open() checks every started intent and builds it into a
 * visible activity. The current park comes from SPUtil or from picking a park by name in the home
 * tab's dialog, and the login state comes from the inherited loginAs.
 */
package com.jk.industrialpark.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jk.industrialpark.JobTest;
import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.MyFragmentPagerAdapter;
import com.jk.industrialpark.ui.activity.ComplaintActivity;
import com.jk.industrialpark.ui.activity.ImageLookActivity;
import com.jk.industrialpark.ui.activity.LoginActivity;
import com.jk.industrialpark.ui.activity.MainActivity;
import com.jk.industrialpark.ui.activity.PotentialClientsActivity;
import com.jk.industrialpark.ui.activity.SearchActivity;
import com.jk.industrialpark.ui.activity.WebViewActivity;
import com.jk.industrialpark.ui.activity.assetsManagement.AssetsManagementActivity;
import com.jk.industrialpark.ui.activity.bill.BillListActivity;
import com.jk.industrialpark.ui.activity.electronicInvoice.ElectronicInvoiceActivity;
import com.jk.industrialpark.ui.activity.energyConsumptionManagement.EnergyConsumptionManagementActivity;
import com.jk.industrialpark.ui.activity.enterpriseService.EnterpriseServiceActivity;
import com.jk.industrialpark.ui.activity.enterpriseService.EnterpriseServiceDetailActivity;
import com.jk.industrialpark.ui.activity.housingResource.HouseResourceDetailActivity;
import com.jk.industrialpark.ui.activity.housingResource.HousingResourceListActivity;
import com.jk.industrialpark.ui.activity.malfunctionRepair.MalfunctionRepairListActivity;
import com.jk.industrialpark.ui.activity.partyBuilding.PartyBuildDetailActivity;
import com.jk.industrialpark.ui.activity.partyBuilding.PartyBuildListActivity;
import com.jk.industrialpark.ui.activity.policy.PolicyActivity;
import com.jk.industrialpark.ui.activity.policy.PolicyDetailActivity;
import com.jk.industrialpark.ui.activity.repairsService.RepairServiceActivity;
import com.jk.industrialpark.utils.SPUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * J18–J24: the service tab, policies, surroundings, enterprise services, housing, potential
 * clients and complaints, through the app's screens against the park server replacement.
 */
public class ServiceTest extends JobTest {

    // ---------------------------------------------------------------- J18 service tab

    @Test
    public void serviceTabShowsTheParkGridsAndOpensEachKey() {
        // This account sees every key of the three grids, and the counts fix how many keys each
        // grid holds for the default park.
        loginAs("13800000003");
        MainActivity main = serviceTab();
        RecyclerView personal = main.findViewById(R.id.personalServiceRecyclerView);
        RecyclerView enterprise = main.findViewById(R.id.enterpriseServiceRecyclerView);
        RecyclerView property = main.findViewById(R.id.propertyServiceRecyclerView);
        assertEquals(5, personal.getAdapter().getItemCount());
        assertEquals(6, enterprise.getAdapter().getItemCount());
        assertEquals(4, property.getAdapter().getItemCount());
        // Each entry holds the grid, the key's label and the screen that tapping the key must
        // start; the label is the assertion message, so a failure names the key.
        Object[][] keys = {{personal, "周边配套", PartyBuildListActivity.class},
                {personal, "房源信息", HousingResourceListActivity.class},
                {enterprise, "企业服务", EnterpriseServiceActivity.class}, {enterprise, "物业费用", BillListActivity.class},
                {enterprise, "故障报修", MalfunctionRepairListActivity.class},
                {enterprise, "电子发票", ElectronicInvoiceActivity.class}, {enterprise, "投诉建议", ComplaintActivity.class},
                {property, "报事报修", RepairServiceActivity.class}, {property, "资产管理", AssetsManagementActivity.class},
                {property, "能耗管理", EnergyConsumptionManagementActivity.class},
                {property, "意向客户", PotentialClientsActivity.class}};
        for (Object[] key : keys) {
            tap((View) key[0], (String) key[1]);
            assertEquals(key[1].toString(), ((Class<?>) key[2]).getName(), nextStarted(main).getComponent().getClassName());
        }
        // The three policy keys share one screen and differ only in the int extra type, taken in
        // array order: 招商政策 gives 1, 智慧党建 2 and 产业政策 3.
        String[] policies = {"招商政策", "智慧党建", "产业政策"};
        for (int type = 1; type <= 3; type++) {
            tap(personal, policies[type - 1]);
            assertEquals(type, nextStarted(main).getIntExtra("type", 0));
        }
    }

    @Test
    public void gatedServiceKeysOpenTheLoginAndTheMallNeedsAlipay() {
        // Without loginAs, the complaint key starts the login screen with finish set, while
        // surroundings open without a login.
        MainActivity main = serviceTab();
        tap(main.findViewById(R.id.enterpriseServiceRecyclerView), "投诉建议");
        Intent login = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("finish", false));
        tap(main.findViewById(R.id.personalServiceRecyclerView), "周边配套");
        assertEquals(PartyBuildListActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // The mall key needs a payment client that is not installed here, so it only toasts and
        // starts nothing.
        tap(main.findViewById(R.id.enterpriseServiceRecyclerView), "社区商城");
        assertEquals("请先安装支付宝客户端!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(main));
    }

    @Test
    public void serviceTabHidesTheSectionsAParkLeavesEmpty() {
        // In this park the property section has no keys and is hidden, while the personal section
        // keeps its five.
        MainActivity main = serviceTab("示例创业园");
        assertEquals(View.VISIBLE, main.findViewById(R.id.personalService).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.propertyService).getVisibility());
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.personalServiceRecyclerView)).getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- J19 policies

    @Test
    public void policyListsShowTheirTypeRefreshPageAndOpenThePage() {
        MainActivity main = serviceTab();
        tap(main.findViewById(R.id.personalServiceRecyclerView), "产业政策");
        // The industry policy list holds two items, each row showing the item's summary text.
        PolicyActivity industry = open(PolicyActivity.class, nextStarted(main));
        assertEquals("产业政策", title(industry));
        RecyclerView industryList = industry.findViewById(R.id.policyrecycler);
        waitUntil(() -> industryList.getAdapter().getItemCount() == 2);
        assertNotNull(find(industryList, "高新企业认定说明的要点摘要。"));

        tap(main.findViewById(R.id.personalServiceRecyclerView), "招商政策");
        PolicyActivity policy = open(PolicyActivity.class, nextStarted(main));
        assertEquals("招商政策", title(policy));
        RecyclerView list = policy.findViewById(R.id.policyrecycler);
        // The investment list shows a first page of ten; load more after a failed page reaches
        // twelve, the next pull up only shows the end toast, and a pull down replaces the list
        // with the first ten again.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        View refresh = policy.findViewById(R.id.refresh);
        loadMoreRetriesAFailedPage(list, () -> pullUp(refresh, list));
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        pullUp(refresh, list);
        waitUntil(() -> "已经加载到最下面了".equals(ShadowToast.getTextOfLatestToast()));
        pullDown(refresh, list);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // The tapped item opens the web view with the server's detail URL for id 12 in park 1, and
        // with the item's title.
        tap(list, "示例科技园招商政策第12号的要点摘要。");
        Intent page = nextStarted(policy);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/api/contentNews/showContentDetail?id=12&parkId=1"));
        assertEquals("示例科技园招商政策第12号", page.getStringExtra("title"));
    }

    @Test
    public void searchListsTheNewsWhoseTitleHoldsTheKeywordAndIgnoresABlankOne() {
        MainActivity main = home();
        // The search screen is opened from the home tab's search icon.
        main.findViewById(R.id.img_search).performClick();
        SearchActivity search = open(SearchActivity.class, nextStarted(main));
        RecyclerView list = search.findViewById(R.id.recycler);
        EditText keyword = search.findViewById(R.id.edit_search);
        // A keyword made only of spaces must not start a search, so no loading dialog is showing
        // afterwards.
        keyword.setText("   ");
        click(search, R.id.search);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading == null || !loading.isShowing());
        // The single character 党 matches two news titles; tapping one opens its detail page by id.
        keyword.setText("党");
        click(search, R.id.search);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertNotNull(find(list, "党员志愿服务日的要点摘要。"));
        tap(list, "党建学习活动通知的要点摘要。");
        Intent page = nextStarted(search);
        assertTrue(page.getStringExtra("url").endsWith("/api/contentNews/showContentDetail?id=13&parkId=1"));
        // The static starter opens the same search screen.
        SearchActivity.startActivity(main, 0);
        assertEquals(SearchActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void policyDetailShowsTheNewsItemOrTheServersError() {
        // The detail is opened outside the main screen, so the park is set directly and a bare
        // Activity serves as the launcher that startActivity needs.
        SPUtil.putParkId(1);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PolicyDetailActivity.startActivity(from, "15", "产业政策");
        PolicyDetailActivity detail = open(PolicyDetailActivity.class, nextStarted(from));
        assertEquals("产业政策", title(detail));
        // The text views fill in once the server answers, and the image once it has loaded.
        waitUntil(() -> text(detail, R.id.datumhint).equals("产业扶持资金申报指南"));
        assertEquals("2024-05-15 09:00:00", text(detail, R.id.time));
        assertEquals("园区管理办", text(detail, R.id.promulgator));
        assertTrue(text(detail, R.id.richText).contains("产业扶持资金申报指南：正文示例内容。"));
        waitUntil(() -> ((ImageView) detail.findViewById(R.id.img)).getDrawable() != null);

        // The server answers an id it does not know with an error message, shown as a toast.
        PolicyDetailActivity.startActivity(from, "999", "产业政策");
        open(PolicyDetailActivity.class, nextStarted(from));
        waitUntil(() -> "资讯不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---------------------------------------------------------------- J20 surroundings

    @Test
    public void surroundingsListTheCategoriesAndPageTheShopsOfTheCheckedOne() {
        // In this park the surroundings have two categories; the first is checked in baseblue and
        // shows a first page of ten shops.
        MainActivity main = serviceTab("示例创业园");
        tap(main.findViewById(R.id.personalServiceRecyclerView), "周边配套");
        PartyBuildListActivity surroundings = open(PartyBuildListActivity.class, nextStarted(main));
        RecyclerView categories = surroundings.findViewById(R.id.navigationRecyclerView);
        RecyclerView shops = surroundings.findViewById(R.id.shopRecyclerView);
        waitUntil(() -> categories.getAdapter().getItemCount() == 2 && shops.getAdapter().getItemCount() == 10);
        int checked = surroundings.getResources().getColor(R.color.baseblue);
        assertEquals(checked, ((TextView) find(categories, "便民服务")).getCurrentTextColor());
        assertNotNull(find(shops, "创业园便民点11号"));
        // One more page, after a failed one, brings the eleventh shop.
        loadMoreRetriesAFailedPage(shops, () -> pullUp(surroundings.findViewById(R.id.refresh), shops));
        waitUntil(() -> shops.getAdapter().getItemCount() == 11);
        // Tapping the other category reloads the list with its single shop and moves the highlight
        // to that category.
        tap(categories, "餐饮美食");
        waitUntil(() -> shops.getAdapter().getItemCount() == 1);
        assertEquals(checked, ((TextView) find(categories, "餐饮美食")).getCurrentTextColor());
        assertTrue(checked != ((TextView) find(categories, "便民服务")).getCurrentTextColor());
        // A shop's detail gets the shop id as a string extra.
        tap(shops, "创业园食堂");
        Intent detail = nextStarted(surroundings);
        assertEquals(PartyBuildDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("19", detail.getStringExtra("id"));

        SPUtil.putParkId(4); // a park with no surroundings set up
        // Built with no intent, the list uses the park id from SPUtil and shows its empty
        // placeholder.
        PartyBuildListActivity none = Robolectric.buildActivity(PartyBuildListActivity.class).setup().get();
        waitUntil(() -> find(none.findViewById(R.id.loadLayout), "暂无数据").getVisibility() == View.VISIBLE);
    }

    @Test
    public void shopDetailShowsTheShopCallsItAndOpensAMapAtItsPlace() {
        // shop() sets park 1 and starts the detail the way its list does.
        PartyBuildDetailActivity shop = shop("1");
        waitUntil(() -> text(shop, R.id.name).equals("示例小面馆"));
        assertEquals("示例市科技路1号", text(shop, R.id.location));
        assertTrue(text(shop, R.id.richText).contains("营业时间 9:00-21:00"));
        waitUntil(() -> ((ImageView) shop.findViewById(R.id.img)).getDrawable() != null);
        // The call button dials the shop's number, which dialled reads from the started intent.
        click(shop, R.id.call);
        assertEquals("tel:01000000001", dialled(shop).getDataString());
        // Installing a map package makes the location tap start a geo VIEW intent with the shop's
        // coordinates and with its address as the query.
        PackageInfo map = new PackageInfo();
        map.packageName = "com.autonavi.minimap";
        shadowOf(shop.getPackageManager()).installPackage(map);
        click(shop, R.id.location);
        Intent geo = nextStarted(shop);
        assertEquals(Intent.ACTION_VIEW, geo.getAction());
        assertEquals("geo:31.230400,121.473700?q=示例市科技路1号", geo.getDataString());
    }

    @Test
    public void shopDetailAsksForAMapAppAndANumber() {
        PartyBuildDetailActivity shop = shop("2");
        waitUntil(() -> text(shop, R.id.name).equals("示例咖啡店"));
        // With no map app installed, the location icon only toasts and starts nothing.
        click(shop, R.id.locationimg);
        assertEquals("请安装地图软件,否则无法使用该功能", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(shop));
        server.stop(); // a shop whose detail could not load has no number yet
        PartyBuildDetailActivity unknown = shop("3");
        // The wait ends on any new toast other than the map one, which is the failed detail load
        // being reported.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().startsWith("请安装"));
        // Without a loaded number, the call button toasts and requests no permission, and the
        // location tap starts nothing.
        click(unknown, R.id.call);
        assertEquals("联系电话为空！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(unknown).getLastRequestedPermission());
        click(unknown, R.id.location);
        assertNull(nextStarted(unknown));
    }

    // ---------------------------------------------------------------- J21 enterprise services

    @Test
    public void enterpriseServicesShowATabPerTypeItsItemsAndTheirDetail() {
        MainActivity main = serviceTab();
        tap(main.findViewById(R.id.enterpriseServiceRecyclerView), "企业服务");
        EnterpriseServiceActivity services = open(EnterpriseServiceActivity.class, nextStarted(main));
        ViewPager pager = services.findViewById(R.id.vp_content);
        // The pager gets its adapter only once the service types have loaded, with one tab per
        // type.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // page() reads the current tab's list; the first tab holds two services, and a further
        // load finds no more.
        RecyclerView taxes = page(pager);
        waitUntil(() -> taxes.getAdapter().getItemCount() == 2);
        assertNotNull(find(taxes, "示例税务筹划"));
        loadMoreRetriesAFailedPage(taxes, () -> pullUp(pageView(pager, R.id.refresh), taxes));
        waitUntil(() -> "已经加载到最下面了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, taxes.getAdapter().getItemCount());
        // Tapping a tab's label in the strip switches the pager, and page() then returns the new
        // tab's list.
        tap(services.findViewById(R.id.psts_indicator), "法律咨询");
        RecyclerView law = page(pager);
        waitUntil(() -> law.getAdapter().getItemCount() == 1);
        tap(law, "示例律师事务所");
        // The detail's title is the service type; its views show the service's name, subtitle,
        // phone, address and text once loaded.
        EnterpriseServiceDetailActivity detail = open(EnterpriseServiceDetailActivity.class, nextStarted(services));
        assertEquals("法律咨询", title(detail));
        waitUntil(() -> text(detail, R.id.datumhint).equals("示例律师事务所"));
        assertEquals("合同审查、劳动纠纷", text(detail, R.id.subtitle));
        assertEquals("01000010003", text(detail, R.id.phone));
        assertEquals("示例市科技路22号", text(detail, R.id.location));
        assertTrue(text(detail, R.id.richText).contains("示例律师事务所：服务内容示例。"));
    }

    // ---------------------------------------------------------------- J22 housing

    @Test
    public void housingTabsListTheirHousesAndADetailOffersACall() {
        // housing() opens the list from the service tab, and its first tab holds houses for sale.
        HousingResourceListActivity housing = housing();
        ViewPager pager = housing.findViewById(R.id.vp_content);
        RecyclerView sale = page(pager);
        waitUntil(() -> sale.getAdapter().getItemCount() == 2);
        // The sale price and its 起 suffix show in separate views, so each one is found on its own.
        assertNotNull(find(sale, "2300万"));
        assertNotNull(find(sale, "起"));
        loadMoreRetriesAFailedPage(sale, () -> pullUp(pageView(pager, R.id.refresh), sale));
        waitUntil(() -> "已经加载到最下面了".equals(ShadowToast.getTextOfLatestToast()));
        // The rent tab is reached through its label in the tab strip.
        tap(housing.findViewById(R.id.psts_indicator), "在租");
        RecyclerView rent = page(pager);
        waitUntil(() -> rent.getAdapter().getItemCount() == 2);
        assertNotNull(find(rent, "85元/"));
        tap(rent, "C栋小面积办公出租");
        HouseResourceDetailActivity detail = open(HouseResourceDetailActivity.class, nextStarted(housing));
        waitUntil(() -> text(detail, R.id.housename).equals("C栋小面积办公出租"));
        // The detail shows area, price and unit in separate views; a rental's button reads 入驻申请.
        assertEquals("  150m²", text(detail, R.id.area));
        assertEquals("85元/", text(detail, R.id.price));
        assertEquals("月", text(detail, R.id.priceunit));
        assertEquals("入驻申请", text(detail, R.id.purchase));
        assertTrue(text(detail, R.id.introduce).contains("拎包入住"));
        // Contact opens a dialog whose text is the callHint string followed by the number, and its
        // call button dials that number.
        click(detail, R.id.contact);
        View contact = dialog();
        assertEquals(detail.getString(R.string.callHint) + "01000020003",
                ((TextView) contact.findViewById(R.id.text_call)).getText().toString());
        contact.findViewById(R.id.call).performClick();
        assertEquals("tel:01000020003", dialled(detail).getDataString());
    }

    @Test
    public void houseEnquiryNeedsALoginACompanyAndAPhoneAndIsStored() {
        HousingResourceListActivity housing = housing();
        RecyclerView sale = page(housing.findViewById(R.id.vp_content));
        waitUntil(() -> sale.getAdapter().getItemCount() == 2);
        // A house for sale offers 购买留言 as its button, which opens the enquiry form in a dialog.
        tap(sale, "A栋整层办公出售");
        HouseResourceDetailActivity detail = open(HouseResourceDetailActivity.class, nextStarted(housing));
        waitUntil(() -> text(detail, R.id.purchase).equals("购买留言"));
        click(detail, R.id.purchase);
        View form = dialog();
        // Without a login the submit starts the login screen and the dialog stays; after loginAs,
        // the same form goes on to check its fields.
        form.findViewById(R.id.submit).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        loginAs("13800000003");
        form.findViewById(R.id.submit).performClick();
        // The company is checked before the phone, and the note is optional.
        assertEquals(detail.getString(R.string.companyHint), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.companyName)).setText("示例科技有限公司");
        form.findViewById(R.id.submit).performClick();
        assertEquals(detail.getString(R.string.phoneHint), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.phone)).setText("13800000003");
        ((EditText) form.findViewById(R.id.note)).setText("想看房");
        form.findViewById(R.id.submit).performClick();
        // Success toasts and dismisses the dialog; the server stores the enquiry as a customer
        // with type 1 and the house id.
        waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        JsonObject stored = server.stored("customers").get(0).getAsJsonObject();
        assertEquals("示例科技有限公司", stored.get("customerName").getAsString());
        assertEquals("13800000003", stored.get("contactNumber").getAsString());
        assertEquals("1", stored.get("housesSaleId").getAsString());
        assertEquals(1, stored.get("type").getAsInt());
        assertEquals("想看房", stored.get("remark").getAsString());
    }

    // ---------------------------------------------------------------- J23 potential clients

    @Test
    public void potentialClientFormChecksCompanyAndPhoneAndIsStored() {
        loginAs("13800000001");
        MainActivity main = serviceTab();
        // The potential clients key sits in the property grid.
        tap(main.findViewById(R.id.propertyServiceRecyclerView), "意向客户");
        PotentialClientsActivity form = open(PotentialClientsActivity.class, nextStarted(main));
        assertEquals("意向客户", title(form));
        // The form checks the company, then the phone, and finishes once the submit succeeds.
        click(form, R.id.submit);
        assertEquals(form.getString(R.string.companyHint), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.companyName)).setText("示例新材料公司");
        click(form, R.id.submit);
        assertEquals(form.getString(R.string.phoneHint), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.phone)).setText("13900000000");
        click(form, R.id.submit);
        waitUntil(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.stored("customers").get(0).getAsJsonObject();
        assertEquals("示例新材料公司", stored.get("customerName").getAsString());
        assertEquals("13900000000", stored.get("contactNumber").getAsString());
    }

    // ---------------------------------------------------------------- J24 complaints

    @Test
    public void complaintFormChecksItsTextTakesUpToSixPhotosAndIsStored() throws Exception {
        loginAs("13800000003");
        MainActivity main = serviceTab();
        tap(main.findViewById(R.id.enterpriseServiceRecyclerView), "投诉建议");
        ComplaintActivity complaint = open(ComplaintActivity.class, nextStarted(main));
        assertEquals("投诉建议", title(complaint));
        // An empty complaint is refused with the issueHint string.
        click(complaint, R.id.submit);
        assertEquals(complaint.getString(R.string.issueHint), ShadowToast.getTextOfLatestToast());
        RecyclerView photos = complaint.findViewById(R.id.recycler);
        // The permissions are granted up front so each tap on the add tile goes straight to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The add tile stays at row 0, so after n photos the grid holds n + 1 items, seven after
        // the sixth photo.
        for (int n = 1; n <= 6; n++) {
            pick(complaint, photos);
            final int shown = n + 1;
            waitUntil(() -> photos.getAdapter().getItemCount() == shown);
        }
        // With six photos the add tile refuses a seventh with a toast.
        row(photos, 0).performClick();
        assertEquals("最多只能上传6张照片", ShadowToast.getTextOfLatestToast());
        // Row 2 is the second photo, so the preview opens at position 1.
        row(photos, 2).performClick();
        Intent preview = nextStarted(complaint);
        assertEquals(ImageLookActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(1, preview.getIntExtra("position", -1));
        // Deleting the photo at row 6 leaves five photos and the tile, six items in all.
        row(photos, 6).findViewById(R.id.iv_delete).performClick();
        assertEquals(6, photos.getAdapter().getItemCount());
        ((EditText) complaint.findViewById(R.id.opinion)).setText("楼道灯常亮");
        click(complaint, R.id.submit);
        waitUntil(complaint::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.stored("complaints").get(0).getAsJsonObject();
        assertEquals("楼道灯常亮", stored.get("complaintContent").getAsString());
        // The attachment is stored as a JSON array inside a string, holding the five remaining
        // uploaded URLs.
        JsonArray urls = new Gson().fromJson(stored.get("attachment").getAsString(), JsonArray.class);
        assertEquals(5, urls.size());
        assertTrue(urls.get(0).getAsString().startsWith(server.url() + "files/"));
    }

    // ---------------------------------------------------------------- helpers

    /** Taps the add tile and hands the picked, compressed photo back as the picker would. */
    private static void pick(Activity form, RecyclerView photos) throws IOException, InterruptedException {
        Thread.sleep(800); // the picker ignores a tap within 800 ms of the last one
        // Row 0 is the add tile; idling lets the picker start that the tap posted actually run.
        row(photos, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // uptimeMillis keeps each picked file's name apart from the previous one.
        File picture = new File(form.getCacheDir(), "photo" + SystemClock.uptimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The path and the compressed path both name the same PNG, which is marked as already
        // compressed.
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressed(true);
        media.setCompressPath(picture.getPath());
        Intent picker = nextStarted(form);
        // putIntentResult wraps the media list as the picker library's own result intent.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    private static View row(RecyclerView list, int position) {
        // Idles first so pending adapter updates are laid out; a position that still has no view
        // holder makes the lookup return null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static HousingResourceListActivity housing() {
        MainActivity main = serviceTab();
        // Housing is reached from the personal grid of the default park.
        tap(main.findViewById(R.id.personalServiceRecyclerView), "房源信息");
        return open(HousingResourceListActivity.class, nextStarted(main));
    }

    /** The list on the pager's current page. */
    private static RecyclerView page(ViewPager pager) {
        return pageView(pager, R.id.functionrecyclerView);
    }

    private static <T extends View> T pageView(ViewPager pager, int id) {
        // Idles so that a pager switch has finished before the current fragment is asked for its
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        return ((MyFragmentPagerAdapter) pager.getAdapter()).getCurrentFragment().getView().findViewById(id);
    }

    /** The shop's detail, opened as its list opens it. */
    private static PartyBuildDetailActivity shop(String id) {
        // Park 1 is the park whose shops the shop tests look up.
        SPUtil.putParkId(1);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PartyBuildDetailActivity.startActivity(from, id);
        return open(PartyBuildDetailActivity.class, nextStarted(from));
    }

    private static MainActivity home() {
        // Built with an explicit intent; the wait ends once the mine view shows text, the current
        // park's name.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        waitUntil(() -> !((TextView) main.findViewById(R.id.mine)).getText().toString().isEmpty());
        // Drains every intent started so far, so later nextStarted calls see only what the test
        // itself triggered.
        while (nextStarted(main) != null) {
            // past the permission screens that the main screen asks for at start
        }
        return main;
    }

    /** The service tab after the park of that name was picked on the home tab. */
    private static MainActivity serviceTab(String park) {
        MainActivity main = home();
        // rlProject opens a dialog listing the parks, and the wait ends when the latest dialog
        // shows the wanted name.
        click(main, R.id.rlProject);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && find(dialog(), park) != null);
        tap(dialog(), park);
        // The pick is done once the mine view shows that park's name.
        waitUntil(() -> park.equals(text(main, R.id.mine)));
        return serviceTab(main);
    }

    private static MainActivity serviceTab() {
        // Stays in whatever park home() starts in.
        return serviceTab(home());
    }

    private static MainActivity serviceTab(MainActivity main) {
        // The service radio button switches tabs; the wait ends when the personal grid has keys,
        // and the final idle lets the other grids bind too.
        main.findViewById(R.id.activity_main_radio_button_service).performClick();
        waitUntil(() -> {
            RecyclerView grid = main.findViewById(R.id.personalServiceRecyclerView);
            return grid != null && grid.getAdapter().getItemCount() > 0;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // The started intent must target the screen being built; setup() then takes the screen
        // through create, start and resume.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** What the latest dialog shows. */
    private static View dialog() {
        // The decor view covers the dialog's whole content, so find and tap can search all of it.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A tap on the view; the looper then runs what the tap posted. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs what the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The title bar's text. */
    private static String title(Activity activity) {
        return text(activity, R.id.base_title);
    }

    /** Taps what shows the text, as a finger there would: the nearest view that takes clicks. */
    private static void tap(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // find returns the first match in depth-first order, so text shown twice resolves to the
        // earliest view in the tree.
        View shown = find(root, text);
        if (shown == null) {
            fail("nothing shows " + text);
        }
        // A label is often a child of the row or tile that holds the listener, so the search
        // climbs parents until one has a listener.
        while (!shown.hasOnClickListeners()) {
            shown = (View) shown.getParent();
        }
        shown.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // The whole text must match exactly; a label that only contains the text is not found.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }


    /** Pull to refresh: scrolls the list back to its top as a user would, then pulls it further down. */
    private static void pullDown(View layout, RecyclerView list) {
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // A third of the layout's height sets the pull distance: 640 pixels for a layout 1920
        // pixels tall.
        drag(layout, layout.getHeight() / 3f);
    }

    /** Load more: scrolls the list to its end as a user would, then pulls it further up. */
    private static void pullUp(View layout, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Negative dy drags upward by the same third of the layout's height, once the list sits at
        // its last row.
        drag(layout, -layout.getHeight() / 3f);
    }
}
