/*
 * Robolectric tests walk the app's start flow. Each test builds an activity, acts on its views,
 * then uses the JobTest helpers nextStarted, waitUntil and dialled to follow where the app went.
 * The "Unfirst" flag in SPUtil decides the route after the splash: when it is false or missing the
 * guide opens, and when it is true main opens. Each screen reached is printed with its visible
 * texts by a depth-first walk of its view tree.
 */
package com.jk.industrialpark.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jk.industrialpark.JobTest;
import com.jk.industrialpark.R;
import com.jk.industrialpark.ui.activity.GuideActivity;
import com.jk.industrialpark.ui.activity.LaunchActivity;
import com.jk.industrialpark.ui.activity.MainActivity;
import com.jk.industrialpark.ui.activity.TestPermissionsActivity;
import com.jk.industrialpark.ui.fragment.IndexFragment;
import com.jk.industrialpark.ui.fragment.MessageFragment;
import com.jk.industrialpark.ui.fragment.MineFragment;
import com.jk.industrialpark.ui.fragment.ServiceListFragment;
import com.jk.industrialpark.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * J01 splash, J02 guide, J03 main tabs, J39 permission test screen. Run alone
 * (mvn -q test -Dtest=StartTest) it starts the app as a launcher would and prints each screen it
 * reaches with the texts it shows.
 */
public class StartTest extends JobTest {

    /** Starts the launcher activity, lets the launch animation end and answers the next screen. */
    private static Intent launch() {
        // The action and category match what a home-screen launcher sends. setClass points the
        // intent at LaunchActivity directly.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
        print(launch);
        // Runs the main-looper tasks posted within the next three seconds, such as the end of the
        // launch animation. Without this step the splash would still be open and the isFinishing
        // check would fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(launch.isFinishing());
        return nextStarted(launch);
    }

    /**
     * The output looks like "== GuideActivity: [a] [b]", with texts in depth-first view order.
     */
    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // Returning here skips the whole subtree of a hidden or gone view. Only the view's own
        // visibility is checked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so blank labels add nothing to the printed line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static MainActivity main(Intent intent) {
        // Fails at once if the splash or guide routed somewhere other than MainActivity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // A non-empty text on the mine tab is taken as the sign that main has filled in its views.
        // Printing earlier could show that tab blank.
        waitUntil(() -> !((TextView) main.findViewById(R.id.mine)).getText().toString().isEmpty());
        print(main);
        return main;
    }

    @Test
    public void firstStartShowsTheGuideThenMain() {
        Intent next = launch();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        // Reading with a default of false means this passes only if the guide itself stored true
        // during setup. The next launch then skips the guide.
        assertTrue(SPUtil.getBoolean(guide, "Unfirst", false));
        ViewPager pages = guide.findViewById(R.id.vp_content);
        assertEquals(3, pages.getAdapter().getCount());
        // Index 2 is the last of the three pages, so the printed texts are those of the final
        // page.
        pages.setCurrentItem(2);
        print(guide);
        guide.findViewById(R.id.inter).performClick();
        // The click must both finish the guide and start the next screen, which main() then checks
        // is MainActivity.
        assertTrue(guide.isFinishing());
        main(nextStarted(guide));
    }

    @Test
    public void laterStartGoesStraightToMain() {
        // Presets the flag that the guide would have written, so launch() must lead straight to
        // MainActivity.
        SPUtil.putBoolean(RuntimeEnvironment.getApplication(), "Unfirst", true);
        main(launch());
    }

    @Test
    public void mainTabsSwitchFragmentsAndBackTwiceLeaves() {
        MainActivity main = main(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(current(main) instanceof IndexFragment);
        // tabs and shown are parallel arrays: clicking tabs[i] must leave shown[i] in the
        // container. The index tab comes last, so the loop ends back on the starting fragment.
        int[] tabs = {R.id.activity_main_radio_button_service, R.id.activity_main_radio_button_message,
                R.id.activity_main_radio_button_mine, R.id.activity_main_radio_button_index};
        Class<?>[] shown = {ServiceListFragment.class, MessageFragment.class, MineFragment.class, IndexFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Runs the pending fragment transaction. Without it, findFragmentById would still
            // return the previous fragment.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[i], current(main).getClass());
        }
        // The first back press only shows the toast and keeps the activity open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再次点击退出APP", ShadowToast.getTextOfLatestToast());
        assertTrue(!main.isFinishing());
        // The second press comes with no looper time passing in between, and it finishes the
        // activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    private static Fragment current(MainActivity main) {
        // Returns null if the container holds no fragment.
        return main.getSupportFragmentManager().findFragmentById(R.id.activity_main_fragment);
    }

    @Test
    public void permissionTestScreenDialsOnceCallPhoneIsGranted() {
        TestPermissionsActivity activity = Robolectric.buildActivity(TestPermissionsActivity.class).setup().get();
        // Clicking the text view triggers the call. dialled then returns the intent it started,
        // which must be ACTION_CALL with the fixed tel URI.
        activity.findViewById(R.id.text).performClick();
        Intent call = dialled(activity);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:123450", call.getDataString());
    }
}
