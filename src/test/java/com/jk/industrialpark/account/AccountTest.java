/*
 * Robolectric tests of the account features: login by code and by password, the Mine tab, avatar
 * upload, password change, message lists, feedback with photos, and opened push notifications.
 * Each test runs against the fresh server JobTest starts, so server-side changes such as a new
 * password or stored feedback do not carry into the next test. Screens are built with Robolectric
 * and driven through clicks and typed text. A test moves to the next screen by taking the intent
 * the current screen started and building the next activity from it.
 */
package com.jk.industrialpark.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jk.industrialpark.JobTest;
import com.jk.industrialpark.Jpush.JPushReceiver;
import com.jk.industrialpark.R;
import com.jk.industrialpark.bean.UserInfoBean;
import com.jk.industrialpark.ui.activity.AgreementActivity;
import com.jk.industrialpark.ui.activity.ImageLookActivity;
import com.jk.industrialpark.ui.activity.LoginActivity;
import com.jk.industrialpark.ui.activity.MainActivity;
import com.jk.industrialpark.ui.activity.mine.EditPWDActivity;
import com.jk.industrialpark.ui.activity.mine.MessageDetailActivity;
import com.jk.industrialpark.ui.activity.mine.MessageListActivity;
import com.jk.industrialpark.ui.activity.mine.OpinionActivity;
import com.jk.industrialpark.ui.activity.repairsService.RepairServiceDetailActivity;
import com.jk.industrialpark.utils.SPUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.previewlibrary.GPreviewBuilder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * J10–J17: login by code and by password, the Mine tab, avatar, password, messages, feedback and
 * the opened push notification, against the park server's replacement.
 */
public class AccountTest extends JobTest {

    /**
     * Account used by most tests; its starting password is the one loginAs sends.
     */
    private static final String PHONE = "13800000003";

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The login screen as LoginActivity.startActivity(activity, true) builds its intent. */
    private static ActivityController<LoginActivity> loginScreen() {
        // setup() takes the activity through create, start and resume so it is ready for clicks.
        // The controller is returned so a test can later pause, stop and destroy the activity.
        Intent intent = new Intent(app(), LoginActivity.class).putExtra("finish", true);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup();
    }

    private static LoginActivity openLogin() {
        return loginScreen().get();
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Sets the text directly; no key events or input method are involved.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitForToast(String toast) {
        // Compares only the latest toast, so a matching toast followed by a different one does not
        // count.
        waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** MainActivity with the Mine tab shown. */
    private static MainActivity mineTab() {
        // A new MainActivity is built on each call, so it reflects whatever login is stored at
        // that moment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.activity_main_radio_button_mine);
        return main;
    }

    /** The next started intent for the given screen, past the system's permission screens. */
    private static Intent nextStarted(Activity activity, Class<?> screen) {
        Intent intent;
        do {
            // Intents with no component, such as the system's permission screen, and intents for
            // other screens are skipped and discarded.
            intent = nextStarted(activity);
        } while (intent != null && (intent.getComponent() == null
                || !screen.getName().equals(intent.getComponent().getClassName())));
        // null means the queue ran out before a start of the wanted screen was found.
        assertTrue("no start of " + screen.getSimpleName(), intent != null);
        return intent;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Building the target from the started intent passes that intent's extras to the new
        // screen.
        return Robolectric.buildActivity(screen, nextStarted(from, screen)).setup().get();
    }

    /** The picker's result as PictureSelector hands it back: one compressed PNG in the cache dir. */
    private static Intent pickedPhoto(String name) throws IOException {
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8×8 bitmap filled with red, so a shown copy can be recognised by its top-left
            // pixel.
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The path and the compress path point to the same file, which is marked as compressed.
        media.setCompressed(true);
        media.setCompressPath(file.getPath());
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    /** The top-left pixel of the picture an image view shows (0 while it shows none). */
    private static int topLeft(ImageView view) {
        // A fully transparent pixel also reads as 0, so 0 alone does not prove that nothing is
        // shown.
        return view.getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) : 0;
    }

    private static void pause(long millis) {
        // Sleeps without idling the main looper, unlike waitUntil.
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Pulls the list up past the load-more distance, as a finger would. */
    private static void pullUp(View refresh) {
        drag(refresh, -300);
    }

    private static void clickRow(RecyclerView list, int position) {
        // Scrolling and idling first make sure the row is laid out;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    // ---------------------------------------------------------------- J10 login by code

    @Test
    public void loginByCodeStoresTheUserSetsPushAndCloses() {
        ActivityController<LoginActivity> screen = loginScreen();
        LoginActivity login = screen.get();
        type(login, R.id.edit_mobile, PHONE);
        click(login, R.id.get_verification);
        waitForToast("验证码发送成功，请注意查收");
        // "(59)" is the first tick of the countdown, which shows that the send went through and
        // the timer started.
        waitUntil(() -> text(login, R.id.get_verification).equals("获取验证码(59)"));
        String code = server.latestCode(PHONE);

        // The wrong code is chosen to differ from the real one: "111111" if the server sent
        // "000000", otherwise "000000".
        type(login, R.id.edit_verification, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.login);
        waitForToast("验证码错误");
        assertNull(SPUtil.getUserInfo());

        type(login, R.id.edit_verification, code);
        click(login, R.id.login);
        waitUntil(login::isFinishing);
        screen.pause().stop().destroy(); // as Android goes on after finish(): the countdown stops
        UserInfoBean user = SPUtil.getUserInfo();
        assertEquals(PHONE, user.getUserPhone());
        assertEquals("示例科技有限公司", user.getCompanyName());
        SharedPreferences push = app().getSharedPreferences("jpush", 0);
        // The alias and tag set at login are checked in the "jpush" preferences file.
        assertEquals("user3", push.getString("alias", null));
        assertEquals(Collections.singleton("park1"), push.getStringSet("tags", null));
    }

    @Test
    public void loginChecksThePhoneAndTheCodeFirst() {
        LoginActivity login = openLogin();
        click(login, R.id.get_verification);
        // These toasts are checked right after each click, with no wait, because the checks fail
        // before any network request is made.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Seven digits fails the length check.
        type(login, R.id.edit_mobile, "1380000");
        click(login, R.id.get_verification);
        assertEquals("请输入正确的11位手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edit_mobile, PHONE);
        click(login, R.id.login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edit_verification, "12345");
        click(login, R.id.login);
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        // Because every check failed locally, no code was ever requested from the server.
        assertNull(server.latestCode(PHONE));
    }

    // ---------------------------------------------------------------- J11 login by password

    @Test
    public void loginByPasswordAndTheAgreementLink() {
        LoginActivity login = openLogin();
        click(login, R.id.pwd_hint);
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_pwd).getVisibility());
        // The code row becomes INVISIBLE, not GONE, while the password row shows and the toggle's
        // label changes.
        assertEquals(View.INVISIBLE, login.findViewById(R.id.rl_verification).getVisibility());
        assertEquals("验证码登录", text(login, R.id.pwd_hint));

        click(login, R.id.login_hint_bottom_agreement);
        AgreementActivity agreement = follow(login, AgreementActivity.class);
        // The agreement screen, built from the intent the login screen started, must show
        // non-empty text.
        assertFalse(text(agreement, R.id.agreement_text).isEmpty());

        type(login, R.id.edit_mobile, PHONE);
        type(login, R.id.edit_pwd, "654321");
        click(login, R.id.login);
        // A wrong password first, then the seed password.
        waitForToast("手机号或密码错误");
        type(login, R.id.edit_pwd, "123456");
        click(login, R.id.login);
        waitUntil(login::isFinishing);
        assertEquals("王经理", SPUtil.getUserInfo().getUserName());
        assertEquals("user3", app().getSharedPreferences("jpush", 0).getString("alias", null));
    }

    // ---------------------------------------------------------------- J12 Mine tab

    @Test
    public void mineTabShowsTheUserAndLogsOut() {
        MainActivity main = mineTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_login).getVisibility());
        click(main, R.id.login);
        // On the logged-out Mine tab, the login button opens the login screen with finish set to
        // true.
        assertTrue(nextStarted(main, LoginActivity.class).getBooleanExtra("finish", false));

        loginAs("13800000001");
        MainActivity logged = mineTab();
        assertEquals(View.VISIBLE, logged.findViewById(R.id.rl_mine).getVisibility());
        // The shown phone is masked: the first three digits, four stars, then the last four
        // digits.
        assertEquals("138****0001", text(logged, R.id.mobile));
        assertEquals("示例物业服务中心", text(logged, R.id.companyName));
        ImageView head = logged.findViewById(R.id.img_head);
        waitUntil(() -> topLeft(head) == 0x7f00ff00); // 种子头像：一个半透明的绿色像素

        click(logged, R.id.rl_exit);
        // Logout is confirmed through the dialog's submit button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        assertNull(SPUtil.getUserInfo());
        // Logout resets the stored park id to getParkId's default of 0; the activity's own park id
        // is checked separately.
        assertEquals(0, SPUtil.getParkId());
        assertEquals(-100, logged.getParkId());
        assertEquals(View.VISIBLE, logged.findViewById(R.id.rl_login).getVisibility());
    }

    // ---------------------------------------------------------------- J13 avatar

    @Test
    public void changedAvatarIsUploadedStoredAndShown() throws Exception {
        loginAs(PHONE);
        MainActivity main = mineTab();
        click(main, R.id.img_head);
        // Takes the picker's start intent and answers it with a generated photo, as the picker
        // would.
        Intent picker = nextStarted(main, com.luck.picture.lib.PictureSelectorActivity.class);
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, pickedPhoto("avatar.png"));
        waitForToast("头像上传成功");
        String avatar = SPUtil.getUserInfo().getAvatar();
        // The stored avatar URL points into the server's files area and keeps the uploaded file
        // name.
        assertTrue(avatar, avatar.startsWith(server.url() + "files/") && avatar.endsWith("avatar.png"));
        // Logging in again directly on the server shows that the new avatar was saved there and
        // not only on the device.
        JsonObject again = post("api/sso/login", "{\"phone\":\"" + PHONE + "\",\"password\":\"123456\"}");
        assertEquals(avatar, again.getAsJsonObject("data").get("avatar").getAsString());
        ImageView head = main.findViewById(R.id.img_head);
        // A red top-left pixel means the uploaded picture, not the seed avatar, is shown.
        waitUntil(() -> topLeft(head) == Color.RED);

        Intent gone = pickedPhoto("gone.png"); // a photo that can no longer be read closes the loading dialog
        // The result is built first and its file deleted afterwards, so the app receives a path it
        // cannot read.
        new File(app().getCacheDir(), "gone.png").delete();
        Thread.sleep(800); // the picker ignores a tap within 800 ms of the last one
        click(main, R.id.img_head);
        shadowOf(main).receiveResult(nextStarted(main, com.luck.picture.lib.PictureSelectorActivity.class), Activity.RESULT_OK, gone);
        // A loading dialog shows at once and must close again when the upload fails.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    // ---------------------------------------------------------------- J14 password

    @Test
    public void passwordChangeChecksItsFieldsInOrder() {
        loginAs(PHONE);
        EditPWDActivity edit = Robolectric.buildActivity(EditPWDActivity.class).setup().get();
        // Each row is new password, repeated password and expected toast. The order matches the
        // order the screen checks its fields: empty, shorter than 6, empty repeat, mismatch.
        String[][] cases = {{"", "", "请输入新密码"}, {"12345", "", "密码长度小于6"},
                {"123456", "", "请再次输入新密码"}, {"123456", "1234567", "两次密码输入不一致"}};
        for (String[] c : cases) {
            type(edit, R.id.edit_pwd, c[0]);
            type(edit, R.id.edit_pwdagin, c[1]);
            click(edit, R.id.save);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // After every failed check the screen stays open.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void changedPasswordIsNeededForTheNextLogin() {
        loginAs(PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home list is loaded before the park id is recorded, so the value compared at the end
        // is the one the home screen used.
        waitUntil(() -> ((RecyclerView) main.findViewById(R.id.indexView)).getAdapter().getItemCount() > 0);
        int park = SPUtil.getParkId();
        click(main, R.id.activity_main_radio_button_mine);
        click(main, R.id.rl_pwd);
        // The password screen is reached through the Mine tab's row rather than built directly.
        EditPWDActivity edit = follow(main, EditPWDActivity.class);
        type(edit, R.id.edit_pwd, "abcdef");
        type(edit, R.id.edit_pwdagin, "abcdef");
        click(edit, R.id.save);
        waitUntil(edit::isFinishing);
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // A changed password logs the user out on the device.
        assertNull(SPUtil.getUserInfo());
        // The server answers the old password with errcode 400, so the password changed there too.
        assertEquals(400, post("api/sso/login", "{\"phone\":\"" + PHONE + "\",\"password\":\"123456\"}")
                .get("errcode").getAsInt());
        // 用新密码重新登录后，首页仍载入同一园区的资讯
        LoginActivity login = openLogin();
        click(login, R.id.pwd_hint);
        type(login, R.id.edit_mobile, PHONE);
        type(login, R.id.edit_pwd, "abcdef");
        click(login, R.id.login);
        waitUntil(login::isFinishing);
        // The original MainActivity is reused after the new login; the stored park id must match
        // the value recorded before the change.
        click(main, R.id.activity_main_radio_button_index);
        waitUntil(() -> ((RecyclerView) main.findViewById(R.id.indexView)).getAdapter().getItemCount() > 0);
        assertEquals(park, SPUtil.getParkId());
    }

    // ---------------------------------------------------------------- J15 messages

    @Test
    public void mineMessagesPageAndOpenTheDetail() {
        loginAs("13800000001");
        MainActivity main = mineTab();
        click(main, R.id.rl_message);
        MessageListActivity list = follow(main, MessageListActivity.class);
        RecyclerView rows = list.findViewById(R.id.messageListrecycler);
        // The first page holds 10 rows.
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        // Scrolling to the last row puts the list at its end, so the pull-up triggers load-more.
        rows.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        loadMoreRetriesAFailedPage(rows, () -> pullUp(list.findViewById(R.id.refresh)));
        // 12 rows: the retried second page adds 2.
        waitUntil(() -> rows.getAdapter().getItemCount() == 12);

        // Row 11 is the last message, whose detail is checked below.
        clickRow(rows, 11);
        MessageDetailActivity detail = follow(list, MessageDetailActivity.class);
        // The detail fields load asynchronously; a non-empty title shows that the reply has been
        // displayed.
        waitUntil(() -> !text(detail, R.id.datumhint).isEmpty());
        assertEquals("园区停水通知", text(detail, R.id.datumhint));
        assertEquals("2024-05-10 08:00:00", text(detail, R.id.time));
        assertEquals("园区管理办", text(detail, R.id.promulgator));
        assertTrue(text(detail, R.id.richText).contains("A栋停水检修"));
    }

    @Test
    public void messageTabListsAndOpensARepairMessage() {
        loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.activity_main_radio_button_message);
        RecyclerView rows = main.findViewById(R.id.messageListrecycler);
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        rows.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        // Here the drag goes to the list's grandparent view rather than to a view found by id.
        loadMoreRetriesAFailedPage(rows, () -> pullUp((View) rows.getParent().getParent()));
        waitUntil(() -> rows.getAdapter().getItemCount() == 12);
        clickRow(rows, 9); // 报事消息 3（productId 4，pkId 2）
        assertEquals("您有新的报事工单", ((TextView) rows.findViewHolderForAdapterPosition(9).itemView
                .findViewById(R.id.title)).getText().toString());
        Intent opened = nextStarted(main, RepairServiceDetailActivity.class);
        // The repair screen receives repairId as a String extra.
        assertEquals("2", opened.getStringExtra("repairId"));
    }

    // ---------------------------------------------------------------- J16 feedback

    @Test
    public void feedbackUploadsPhotosAndIsStored() throws IOException {
        UserInfoBean user = loginAs(PHONE);
        // Granted in advance so the screen does not stop to ask for these permissions.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = mineTab();
        click(main, R.id.rl_opinion);
        OpinionActivity opinion = follow(main, OpinionActivity.class);
        click(opinion, R.id.submit);
        // Submitting with no text is refused before anything is sent.
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());

        RecyclerView grid = opinion.findViewById(R.id.recycler);
        for (int i = 1; i <= 2; i++) {
            pause(800); // the picker ignores a tap within 800 ms of the last one
            // Position 0 stays the add cell while photos are appended after it: the grid has 2
            // cells after the first photo and 3 after the second.
            clickRow(grid, 0);
            Intent picker = nextStarted(opinion, com.luck.picture.lib.PictureSelectorActivity.class);
            shadowOf(opinion).receiveResult(picker, Activity.RESULT_OK, pickedPhoto("opinion" + i + ".png"));
            int size = i + 1;
            waitUntil(() -> grid.getAdapter().getItemCount() == size);
        }
        // Cell 2 holds the second photo; the preview opens at index 1 of the photo URLs, so the
        // add cell is not counted.
        clickRow(grid, 2);
        Intent preview = nextStarted(opinion, ImageLookActivity.class);
        assertEquals(1, preview.getIntExtra(GPreviewBuilder.KEY_POSITION, -1));
        String photo2 = preview.getStringArrayListExtra(GPreviewBuilder.KEY_URLS).get(1);
        // The preview lists server URLs, so each photo is already uploaded when it is picked.
        assertTrue(photo2, photo2.startsWith(server.url() + "files/") && photo2.endsWith("opinion2.png"));
        // Deleting the first photo (cell 1) leaves the add cell and the second photo.
        click(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete));
        assertEquals(2, grid.getAdapter().getItemCount());

        type(opinion, R.id.opinion, "电梯间太闷");
        type(opinion, R.id.edit_email, "wang@example.com");
        type(opinion, R.id.edit_other, "wx-wang");
        click(opinion, R.id.submit);
        waitUntil(opinion::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.stored("opinions").get(0).getAsJsonObject();
        assertEquals("电梯间太闷", stored.get("opinionContent").getAsString());
        assertEquals("wang@example.com", stored.get("email").getAsString());
        assertEquals("wx-wang", stored.get("wechatNumber").getAsString());
        // Only the second photo remains, stored as a JSON array string holding its URL.
        assertEquals("[\"" + photo2 + "\"]", stored.get("attachment").getAsString());
        // The stored feedback carries the logged-in user's id.
        assertEquals(user.getUserId(), stored.get("userId").getAsInt());
    }

    // ---------------------------------------------------------------- J17 push

    @Test
    public void openedPushRoutesToRepairOrMessageDetail() {
        JPushReceiver receiver = new JPushReceiver();
        // The first route goes through onReceive with the notification-opened event, as the push
        // SDK would deliver it.
        receiver.onReceive(app(), new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .putExtra(JPushMessageReceiver.EXTRA_EVENT, JPushMessageReceiver.EVENT_NOTIFICATION_OPENED)
                .putExtra(JPushMessageReceiver.EXTRA_EXTRA, "{\"messageId\":1,\"productId\":1}"));
        Intent message = shadowOf(app()).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), message.getComponent().getClassName());
        // productId 1 opens the message detail, with the messageId as the int extra "bean".
        assertEquals(1, message.getIntExtra("bean", 0));
        // The screen is started from the application context, so NEW_TASK must be set.
        assertTrue((message.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        NotificationMessage repair = new NotificationMessage();
        repair.notificationExtras = "{\"messageId\":2,\"productId\":4}";
        // The second route calls onNotifyMessageOpened directly: productId 4 opens the repair
        // detail, and messageId 2 arrives as the String repairId "2".
        receiver.onNotifyMessageOpened(app(), repair);
        Intent detail = shadowOf(app()).getNextStartedActivity();
        assertEquals(RepairServiceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("repairId"));
    }
}
