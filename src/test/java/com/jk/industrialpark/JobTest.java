/*
 * Shared base for Robolectric tests that drive app screens against a local park server. Before
 * each test, the previous server is stopped and a new one is started on the same port, and its URL
 * is published as the park.server.url system property. Helpers let subclasses log in directly,
 * post to the server, run the main looper until replies arrive, simulate taps and drags, and read
 * the intents that screens start.
 */
package com.jk.industrialpark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jk.industrialpark.bean.UserInfoBean;
import com.jk.industrialpark.utils.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.ParkServer;

/**
 * Base of the job tests: each test runs against a fresh park server replacement on this machine,
 * which the app reaches through the park.server.url setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected static ParkServer server;
    /** Every test's server takes this port again: the app's HTTP client keeps the first URL. */
    private static final int port = freePort();

    private static int freePort() {
        // Port 0 asks the OS for a free loopback port; the socket closes on return so every server
        // can reuse that number.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void startServer() {
        if (server != null) {
            server.stop();
        }
        server = ParkServer.start(port);
        System.setProperty("park.server.url", server.url());
    }

    /**
     * Load-more while the server is down fails, and the listed rows stay shown. With the server
     * back (the stored user logged in anew, in the same park), load-more asks for that page again.
     */
    protected void loadMoreRetriesAFailedPage(RecyclerView list, Runnable loadMore) {
        int rows = list.getAdapter().getItemCount();
        // Example: if the last page the server saw was pageNum 1, the retry must ask for page 2.
        int page = server.lastPageAsked().get("pageNum").getAsInt() + 1;
        server.stop();
        // Counts toasts before the failed load, so the wait below needs a new toast and an older
        // message does not count.
        int toasts = ShadowToast.shownToastCount();
        loadMore.run();
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(rows, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        // The restarted server starts empty, so a stored user must log in again before it knows
        // that user.
        startServer();
        UserInfoBean user = SPUtil.getUserInfo();
        if (user != null) {
            // loginAs overwrites the park id with the user's own, so the park chosen earlier is
            // saved first and restored afterwards.
            int park = SPUtil.getParkId();
            loginAs(user.getUserPhone());
            SPUtil.putParkId(park);
        }
        loadMore.run();
        // Waits for the restarted server to receive its first page request.
        waitUntil(() -> server.lastPageAsked() != null);
        assertEquals(page, server.lastPageAsked().get("pageNum").getAsInt());
    }

    /** Runs what the test left on the main looper, e.g. ButterKnife's re-enabling of clicks. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network replies arrive on it). */
    protected static void waitUntil(BooleanSupplier condition) {
        // A 10 s wall-clock limit; once it passes, the assert fails with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling before each check runs the callbacks that network threads have posted; the
            // short sleep gives those threads time to work.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Some lists load twice as they start (initView and onResume): lets the later reply arrive
     * before the test acts on the list, as a person would.
     */
    protected static void settle() {
        long end = System.currentTimeMillis() + 500;
        // Idles the looper for about 500 ms of real time, so replies that arrive in that window
        // are handled.
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Posts to the server as the app would and answers the reply's data. */
    protected static JsonObject post(String path, String json) {
        try {
            // The path is appended straight to server.url() with no separator, so it is given
            // without a leading slash.
            Request request = new Request.Builder().url(server.url() + path)
                    .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
            // A synchronous call on a new client. The whole reply object is returned, and callers
            // read "data" or "errcode" from it; any failure becomes an IllegalStateException.
            String body = new OkHttpClient().newCall(request).execute().body().string();
            return new Gson().fromJson(body, JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs in with the seed password and stores the user as the login screen does. */
    protected static UserInfoBean loginAs(String phone) {
        JsonObject reply = post("api/sso/login", "{\"phone\":\"" + phone + "\",\"password\":\"123456\"}");
        UserInfoBean user = new Gson().fromJson(reply.get("data"), UserInfoBean.class);
        // "userinfo" is the key SPUtil.getUserInfo reads, so the app treats this user as logged
        // in.
        SPUtil.putObject("userinfo", user);
        SPUtil.putParkId(user.getParkId());
        return user;
    }

    /**
     * A finger dragging the view by dy pixels (down when positive), held still before it lifts so
     * that the list under it does not fling; the main looper then runs what the drag posted.
     */
    protected static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // For dy = -300 the y values are y, y−150, y−300, y−300 and y−300, with the actions DOWN,
        // MOVE, MOVE, MOVE and UP.
        float[] ys = {y, y + dy / 2, y + dy, y + dy, y + dy};
        // The finger stays still from 100 ms to 400 ms, so the velocity at UP is near zero and no
        // fling starts.
        long[] times = {0, 50, 100, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int n = 0; n < ys.length; n++) {
            // All events share the down time t; coordinates are relative to the view and start at
            // its centre.
            MotionEvent event = MotionEvent.obtain(t, t + times[n], actions[n], x, ys[n], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then the main looper runs (ButterKnife takes the next tap only after that). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static Intent nextStarted(Activity activity) {
        // Removes and returns the next started intent; Robolectric returns null when none remain.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Grants the call permission that the screen asked for, and answers the call it then places. */
    protected static Intent dialled(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Delivers a granted result with the request code the screen used, as the system dialog
        // would.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = nextStarted(activity);
        while (!Intent.ACTION_CALL.equals(call.getAction())) { // past the system's permission screen
            call = nextStarted(activity);
        }
        return call;
    }
}
