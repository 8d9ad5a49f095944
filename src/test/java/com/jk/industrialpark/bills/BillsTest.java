/*
 * Exercises the billing screens under Robolectric against the test server: the month and history
 * bill tabs with their type filter and running total, the e-invoice order list and form, the
 * invoice history and its detail, and energy meter reading. Each test logs in, builds one screen
 * and waits for its asynchronous load. It follows navigation by taking the started intent and
 * building the next activity from it. Small helpers bring rows into view by scrolling and letting
 * layout run, fill EditTexts, and answer the form's permission request in place of the system.
 * After a submit, several tests query the API to check what was stored.
 */
package com.jk.industrialpark.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jk.industrialpark.JobTest;
import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.MyFragmentPagerAdapter;
import com.jk.industrialpark.bean.UserInfoBean;
import com.jk.industrialpark.ui.activity.bill.BillDetailActivity;
import com.jk.industrialpark.ui.activity.bill.BillListActivity;
import com.jk.industrialpark.ui.activity.electronicInvoice.AmountDetailActivity;
import com.jk.industrialpark.ui.activity.electronicInvoice.BillingActivity;
import com.jk.industrialpark.ui.activity.electronicInvoice.BillingHistoryActivity;
import com.jk.industrialpark.ui.activity.electronicInvoice.BillingHistoryDetailActivity;
import com.jk.industrialpark.ui.activity.electronicInvoice.ElectronicInvoiceActivity;
import com.jk.industrialpark.ui.activity.energyConsumptionManagement.EnergyConsumptionManagementActivity;
import com.jk.industrialpark.ui.activity.energyConsumptionManagement.MeterReadingActivity;
import com.jk.industrialpark.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/**
 * J34 bills, J35 e-invoice, J36 invoice history, J37 energy meter reading, against the park server
 * replacement; then the rules they rest on: the running total, the invoice form's checks and
 * memory, the meter-reading check.
 */
public class BillsTest extends JobTest {

    private static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start, resume and visible, so the screen's first load is already
        // requested when this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** Lets the list lay out, brings row i into view and answers it. */
    private static View row(RecyclerView list, int i) {
        // scrollToPosition only requests a layout; idling the main looper briefly lets
        // RecyclerView lay out, so a holder for row i exists.
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // findViewHolderForAdapterPosition answers null for a row that is not laid out, so this
        // throws if row i is still off screen.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }


    /** Opens the invoice form and grants the storage permissions it asks for, as the system would. */
    private static ActivityController<BillingActivity> openForm(Intent intent) {
        ActivityController<BillingActivity> controller = Robolectric.buildActivity(BillingActivity.class, intent).setup();
        BillingActivity form = controller.get();
        // Robolectric records a permission request but never answers it, so the grant is made
        // here.
        ShadowActivity.PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        if (asked != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            // The result array is as long as the request, with every entry PERMISSION_GRANTED,
            // matching what the system would pass back.
            int[] granted = new int[asked.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            // Calling the callback directly lets the form go on as it would after a real grant.
            form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        }
        // The controller is returned so that a caller can later pause, stop and destroy the form.
        return controller;
    }

    /** The e-invoice screen with its orders loaded (newest first). */
    private static ElectronicInvoiceActivity openOrders(int rows) {
        ElectronicInvoiceActivity orders = open(ElectronicInvoiceActivity.class, intent(ElectronicInvoiceActivity.class));
        RecyclerView list = orders.findViewById(R.id.recycler);
        // The wait needs an exact row count, so a wrong count never passes it.
        waitUntil(() -> count(list) == rows);
        return orders;
    }

    private static View billTab(BillListActivity bills, int position) {
        ViewPager pages = bills.findViewById(R.id.vp_content);
        // The adapter hands over the page fragment directly, so a tab's view is reached even when
        // it is not on screen; 0 is the month tab and 1 the history tab.
        return ((MyFragmentPagerAdapter) pages.getAdapter()).getItem(position).getView();
    }

    @Test
    public void billsOfTheMonthFilterByTypeAndOpenTheirDetail() {
        loginAs("13800000003");
        BillListActivity bills = open(BillListActivity.class, intent(BillListActivity.class));
        assertEquals("示例科技有限公司", text(bills, R.id.companyname));
        View month = billTab(bills, 0);
        RecyclerView list = month.findViewById(R.id.billrecycler);
        // Three bills fall in this month.
        waitUntil(() -> count(list) == 3);
        // The total is the sum of the loaded rows: 3600.00 + 1280.50 + 180.60 = 5061.10, shown
        // with two decimals.
        assertEquals("5061.10", text(month, R.id.total));
        View first = row(list, 0);
        assertEquals(Arrays.asList("物业费", "5月", "3600.00", "欠费"), Arrays.asList(text(first, R.id.title),
                text(first, R.id.time), text(first, R.id.amount), text(first, R.id.status)));

        click(bills.findViewById(R.id.screen));
        // The type popup appears asynchronously, so the test waits for it before reading it.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.typeRecyclerView);
        assertTrue(popup.isShowing());
        assertEquals(4, count(types));
        View electricity = row(types, 0);
        assertEquals("电费", text(electricity, R.id.property));
        // Picking 电费 reloads the list with the electricity bill alone and recomputes the total
        // from it: 1280.50.
        click(electricity);
        waitUntil(() -> count(list) == 1);
        assertEquals("1280.50", text(month, R.id.total));

        // The click goes to the row's rl_bill container, which is what opens the detail.
        click(row(list, 0).findViewById(R.id.rl_bill));
        ActivityController<BillDetailActivity> detail = Robolectric.buildActivity(BillDetailActivity.class, nextStarted(bills)).setup();
        BillDetailActivity shown = detail.get();
        waitUntil(() -> text(shown, R.id.amount).length() > 0);
        assertEquals(Arrays.asList("示例科技有限公司", "电费", "5月", "1280.50", "待缴", "本月用电", "320度"),
                Arrays.asList(text(shown, R.id.companyname), text(shown, R.id.title), text(shown, R.id.time),
                        text(shown, R.id.amount), text(shown, R.id.status), text(shown, R.id.hint), text(shown, R.id.use)));
        // The detail is destroyed before the list screen is used again.
        detail.destroy();

        click(bills.findViewById(R.id.screen));
        PopupWindow again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(row(again.getContentView().findViewById(R.id.typeRecyclerView), 2)); // 燃气费: none due this month
        waitUntil(() -> count(list) == 0);
        // An empty list still shows a total, formatted as 0.00.
        assertEquals("0.00", text(month, R.id.total));
    }

    @Test
    public void aComputedChargeShowsRoundedToTheCent() {
        loginAs("13800000003");
        // Park 2 holds a single bill whose charge is computed.
        SPUtil.putParkId(2);
        BillListActivity bills = open(BillListActivity.class, intent(BillListActivity.class));
        View month = billTab(bills, 0);
        RecyclerView list = month.findViewById(R.id.billrecycler);
        waitUntil(() -> count(list) == 1);
        // The row and the total both show the figure rounded to the cent, so the list and its sum
        // agree.
        assertEquals(Arrays.asList("1405.26", "1405.26"), Arrays.asList(text(row(list, 0), R.id.amount), text(month, R.id.total)));
        click(row(list, 0).findViewById(R.id.rl_bill));
        ActivityController<BillDetailActivity> detail = Robolectric.buildActivity(BillDetailActivity.class, nextStarted(bills)).setup();
        // The detail shows the same rounded figure.
        waitUntil(() -> text(detail.get(), R.id.amount).equals("1405.26"));
        detail.destroy();
    }

    @Test
    public void runningTotalAddsEachLoadedPageAndRestartsOnPullDown() {
        loginAs("13800000003");
        BillListActivity bills = open(BillListActivity.class, intent(BillListActivity.class));
        ((ViewPager) bills.findViewById(R.id.vp_content)).setCurrentItem(1);
        View history = billTab(bills, 1);
        RecyclerView list = history.findViewById(R.id.billrecycler);
        waitUntil(() -> count(list) == 10);
        assertEquals(View.GONE, history.findViewById(R.id.rl_total).getVisibility()); // kept, though not shown here
        // Only the ten rows loaded so far are summed.
        assertEquals("14410.00", text(history, R.id.total));
        // Bringing the last row into view puts the list at its end, which the upward drag needs
        // before it loads more.
        row(list, 9);
        loadMoreRetriesAFailedPage(list, () -> drag(history.findViewById(R.id.refresh), -300));
        waitUntil(() -> count(list) == 13);
        // The next page adds three rows, and the total grows by their sum: 16275.55 - 14410.00 =
        // 1865.55.
        assertEquals("16275.55", text(history, R.id.total));
        // Back at the top, a downward drag is a refresh: page one reloads and the total restarts
        // instead of adding to 16275.55.
        row(list, 0);
        drag(history.findViewById(R.id.refresh), 300);
        waitUntil(() -> count(list) == 10);
        assertEquals("14410.00", text(history, R.id.total));
    }

    @Test
    public void checkedOrdersAreInvoicedAndLeaveTheListOnPullDown() {
        loginAs("13800000003");
        ElectronicInvoiceActivity orders = openOrders(4);
        RecyclerView list = orders.findViewById(R.id.recycler);
        View first = row(list, 0);
        // Each row shows the paid amount and the amount that can be invoiced: 260.00 paid, 255.35
        // to invoice.
        assertEquals(Arrays.asList("2024-05-08 10:00:00", "缴费金额：260.00元，可开票", "255.35元"),
                Arrays.asList(text(first, R.id.time), text(first, R.id.hint), text(first, R.id.invoiceAmount)));
        // With nothing checked, submit only shows a toast.
        click(orders.findViewById(R.id.submit));
        assertEquals("请选择要开票的项", ShadowToast.getTextOfLatestToast());
        // The img view checks a row; two checked rows relabel the button with the count and sum
        // what can be invoiced: 255.35 + 3600.00 = 3855.35.
        click(first.findViewById(R.id.img));
        click(row(list, 1).findViewById(R.id.img));
        assertEquals("开票(2)", text(orders, R.id.submit));
        assertEquals("3855.35", text(orders, R.id.total));

        click(orders.findViewById(R.id.submit));
        BillingActivity form = openForm(nextStarted(orders)).get();
        assertEquals("3855.35", text(form, R.id.amount));
        // Tapping the amount row lists the orders behind the total.
        click(form.findViewById(R.id.rl_amount));
        AmountDetailActivity amount = open(AmountDetailActivity.class, nextStarted(form));
        RecyclerView lines = amount.findViewById(R.id.recycler);
        waitUntil(() -> count(lines) == 2);
        assertEquals("3855.35", text(amount, R.id.amount));
        assertEquals("3600.00元", text(row(lines, 1), R.id.invoiceAmount));

        // Choosing enterprise shows the tax-number field, which is then checked.
        click(form.findViewById(R.id.enterprise));
        type(form, R.id.edit_bill, "示例科技有限公司");
        type(form, R.id.edit_TFN, "91000000MA0000000X");
        type(form, R.id.email, "finance@example.com");
        click(form.findViewById(R.id.submit));
        waitUntil(form::isFinishing);
        assertEquals("开票成功", ShadowToast.getTextOfLatestToast());
        JsonObject invoice = post("api/invoice/list", "{\"companyId\":\"1\",\"pageNum\":1,\"pageSize\":10}")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(Arrays.asList("3855.35", "示例科技有限公司", "91000000MA0000000X", "finance@example.com"),
                Arrays.asList(invoice.get("invoiceAmount").getAsString(), invoice.get("invoiceTitle").getAsString(),
                        invoice.get("taxCode").getAsString(), invoice.get("acceptEmailAddress").getAsString()));
        // One detail line for each checked order.
        assertEquals(2, invoice.getAsJsonArray("invoiceDetailList").size());

        row(list, 0);
        // Refreshing from the top drops the two invoiced orders, so the 168.40 order becomes the
        // first row.
        drag(orders.findViewById(R.id.refresh), 300);
        waitUntil(() -> count(list) == 2);
        assertEquals("168.40元", text(row(list, 0), R.id.invoiceAmount));
    }

    @Test
    public void invoiceFormChecksItsFieldsRemembersThemAndShowsTheServerRefusal() {
        loginAs("13800000003");
        ElectronicInvoiceActivity orders = openOrders(4);
        click(row(orders.findViewById(R.id.recycler), 0).findViewById(R.id.img));
        click(orders.findViewById(R.id.submit));
        Intent toForm = nextStarted(orders);
        ActivityController<BillingActivity> first = openForm(toForm);
        BillingActivity form = first.get();
        // An empty submit fails on the title first; the checks then run title, tax number, email.
        click(form.findViewById(R.id.submit));
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.enterprise));
        // Enterprise mode shows the tax-number row.
        assertEquals(View.VISIBLE, form.findViewById(R.id.rl_TFN).getVisibility());
        type(form, R.id.edit_bill, "示例科技有限公司");
        click(form.findViewById(R.id.submit));
        assertEquals("请输入税号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edit_TFN, "91000000MA0000000X");
        click(form.findViewById(R.id.submit));
        assertEquals("请输入电子邮箱", ShadowToast.getTextOfLatestToast());
        type(form, R.id.email, "finance@example.com");
        click(form.findViewById(R.id.submit));
        waitUntil(form::isFinishing);
        // The first form is torn down fully, so the second one can rely only on what was saved on
        // submit.
        first.pause().stop().destroy();

        // 再次开具：表单按 "billings" 记住的内容填好；同一订单已开票，显示服务端的拒绝
        BillingActivity again = openForm(toForm).get();
        assertTrue(((RadioButton) again.findViewById(R.id.enterprise)).isChecked());
        assertEquals(Arrays.asList("示例科技有限公司", "91000000MA0000000X", "finance@example.com"),
                Arrays.asList(text(again, R.id.edit_bill), text(again, R.id.edit_TFN), text(again, R.id.email)));
        click(again.findViewById(R.id.submit));
        waitUntil(() -> "订单4已开票".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the form open.
        assertFalse(again.isFinishing());
    }

    @Test
    public void invoiceHistoryListsIssuedInvoicesAndOpensTheirDetail() {
        UserInfoBean user = loginAs("13800000003");
        // Orders 1 and 2 are invoiced through the API first, so history shows two invoices and two
        // orders stay open.
        post("api/invoice/add?accessToken=" + user.getAccessToken(), "{\"invoiceTitle\":\"示例科技有限公司\","
                + "\"taxCode\":\"91000000MA0000000X\",\"acceptEmailAddress\":\"finance@example.com\","
                + "\"invoiceDetailList\":[{\"businessId\":\"1\"},{\"businessId\":\"2\"}]}");
        ElectronicInvoiceActivity orders = openOrders(2);
        // base_forward opens the invoice history.
        click(orders.findViewById(R.id.base_forward));
        BillingHistoryActivity history = open(BillingHistoryActivity.class, nextStarted(orders));
        RecyclerView list = history.findViewById(R.id.recycler);
        waitUntil(() -> count(list) == 2);
        View newest = row(list, 0);
        // The new invoice comes first, and its amount is the sum of its two orders: 1405.20 +
        // 168.40 = 1573.60.
        assertEquals(Arrays.asList("1573.60", "已开票"), Arrays.asList(text(newest, R.id.amount), text(newest, R.id.status)));
        // The fixture already held an invoice of 1320.00.
        assertEquals("1320.00", text(row(list, 1), R.id.amount));

        click(row(list, 0).findViewById(R.id.rl_history));
        BillingHistoryDetailActivity detail = open(BillingHistoryDetailActivity.class, nextStarted(history));
        RecyclerView lines = detail.findViewById(R.id.recycler);
        waitUntil(() -> count(lines) == 2);
        assertEquals(Arrays.asList("示例科技有限公司", "91000000MA0000000X", "finance@example.com", "1573.60"),
                Arrays.asList(text(detail, R.id.edit_bill), text(detail, R.id.edit_TFN), text(detail, R.id.email),
                        text(detail, R.id.amount)));
        assertTrue(text(detail, R.id.edit_time).length() > 0);
        View line = row(lines, 0);
        // The line repeats the order's paid and invoiceable amounts, both 1405.20.
        assertEquals(Arrays.asList("2024-02-10 10:00:00", "缴费金额：1405.20元，可开票", "1405.20元"),
                Arrays.asList(text(line, R.id.time), text(line, R.id.hint), text(line, R.id.invoiceAmount)));
        // The load-more drag runs on the history list once both invoices are shown.
        loadMoreRetriesAFailedPage(list, () -> drag(history.findViewById(R.id.refresh), -300));
    }

    @Test
    public void meterReadingsAreFoundByCompanyEnteredAndStored() {
        loginAs("13800000001");
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<EnergyConsumptionManagementActivity> screen =
                Robolectric.buildActivity(EnergyConsumptionManagementActivity.class, intent(EnergyConsumptionManagementActivity.class)).setup();
        EnergyConsumptionManagementActivity energy = screen.get();
        RecyclerView list = energy.findViewById(R.id.functionrecyclerView);
        // Two records are listed at first.
        waitUntil(() -> count(list) == 2);
        settle();
        // The search matches the company name, leaving one record.
        type(energy, R.id.edit_search, "软件");
        click(energy.findViewById(R.id.search));
        waitUntil(() -> count(list) == 1);
        View record = row(list, 0);
        assertEquals(Arrays.asList("A栋6层", "示例软件有限公司"), Arrays.asList(text(record, R.id.name), text(record, R.id.location)));

        click(record);
        MeterReadingActivity reading = open(MeterReadingActivity.class, nextStarted(energy));
        RecyclerView meters = reading.findViewById(R.id.recycler);
        waitUntil(() -> count(meters) == 3);
        assertEquals(Arrays.asList("示例软件有限公司", "A栋6层"), Arrays.asList(text(reading, R.id.name), text(reading, R.id.location)));
        // One value for each meter row, typed in row order; row() scrolls each row in first,
        // because holders exist only for laid-out rows.
        String[] values = {"7410", "566", "131.5"};
        for (int i = 0; i < values.length; i++) {
            View meter = row(meters, i);
            type(meter, R.id.edit_wattage, values[i]);
        }
        // Each row shows the previous reading and the meter kind as its hint.
        assertEquals(Arrays.asList("上期读数：7320", "电表"), Arrays.asList(text(row(meters, 0), R.id.electrictime), text(row(meters, 0), R.id.wattagehint)));
        click(reading.findViewById(R.id.submit));
        waitUntil(reading::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // 回到列表时重新加载：该记录已抄（state 2），不在待抄表里
        screen.pause().resume();
        // The read record no longer appears, so the list is empty.
        waitUntil(() -> count(list) == 0);
        // 再次打开这条记录（已抄，只读）：显示存下的读数
        MeterReadingActivity.startActivity(energy, "2", false);
        // Record 2 is the one just read.
        MeterReadingActivity stored = open(MeterReadingActivity.class, nextStarted(energy));
        RecyclerView storedMeters = stored.findViewById(R.id.recycler);
        waitUntil(() -> count(storedMeters) == 3);
        // Submit is hidden, and every row shows the reading typed above.
        assertEquals(View.GONE, stored.findViewById(R.id.submit).getVisibility());
        for (int i = 0; i < values.length; i++) {
            assertEquals(values[i], text(row(storedMeters, i), R.id.edit_wattage));
        }
    }

    @Test
    public void missingReadingAndListEndAreToldByToasts() {
        loginAs("13800000001");
        EnergyConsumptionManagementActivity energy = open(EnergyConsumptionManagementActivity.class, intent(EnergyConsumptionManagementActivity.class));
        RecyclerView list = energy.findViewById(R.id.functionrecyclerView);
        waitUntil(() -> count(list) == 2);
        settle();
        // Only two records exist, so load-more ends with the end-of-list toast and adds no rows.
        loadMoreRetriesAFailedPage(list, () -> drag(energy.findViewById(R.id.refresh), -300));
        waitUntil(() -> "已经加载到最下面了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, count(list));

        click(row(list, 1));
        MeterReadingActivity reading = open(MeterReadingActivity.class, nextStarted(energy));
        RecyclerView meters = reading.findViewById(R.id.recycler);
        // This record has two meters; row 1 is the water meter.
        waitUntil(() -> count(meters) == 2);
        type(row(meters, 0), R.id.edit_wattage, "10300");
        RecyclerView.ViewHolder first = meters.findViewHolderForAdapterPosition(0);
        meters.getAdapter().onBindViewHolder(first, 0); // bound again, as when it scrolls back into view
        assertEquals("10300", text(first.itemView, R.id.edit_wattage));
        meters.getAdapter().onBindViewHolder(first, 1); // recycled for the water meter
        // Typed values are kept by position, not by view: typing 900 while the holder is bound to
        // position 1 leaves position 0 at 10300.
        type(first.itemView, R.id.edit_wattage, "900");
        meters.getAdapter().onBindViewHolder(first, 0);
        assertEquals("10300", text(first.itemView, R.id.edit_wattage));
        // A cleared water reading fails the per-meter check, and the toast names that meter.
        type(row(meters, 1), R.id.edit_wattage, "");
        click(reading.findViewById(R.id.submit));
        assertEquals("请输入水表", ShadowToast.getTextOfLatestToast());
        assertFalse(reading.isFinishing());
        // Both records are still open on the server, so nothing was submitted.
        JsonArray open = post("api/meterReading/list", "{\"parkId\":1,\"state\":1}").getAsJsonArray("data");
        assertEquals(2, open.size());
    }
}
