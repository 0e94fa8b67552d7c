/*
 * Tests the me tab, tab 3, of MainActivity for a signed-in user against its own stub server. The
 * domain property, the user token and the two preferences that CoinsScreens also sets all go in
 * before the activity is built. The new-message dot shows while notices are unread; once the store
 * marks every notice read and MessageReadEvent is posted, the tab hides it. Each row's click is
 * then checked by the simple class name of the activity that Robolectric recorded.
 */
package com.torrenix.module.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvevan.app.ui.activity.MainActivity;
import com.evvevan.bookkeeping.R;
import com.mibelia.frame.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.MessageReadEvent;
import unnamed.UserManager;

/** The user centre tab of a signed-in user: name, the new-message dot, the rows' screens. */
@RunWith(RobolectricTestRunner.class)
public class BKUserCenterFragmentTest {
    /**
     * A field initializer, and JUnit makes a new instance for each test, so each test starts its
     * own server.
     */
    private final StubServer server = StubServer.start(0);

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Runs the paused main looper 50 ms at a time, 30 times, sleeping 10 ms between rounds so that
     * replies from off the main thread can post back.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void showsTheUserAndTheDotUntilEveryMessageIsRead() throws Exception {
        System.setProperty("bk.api.domain", server.domain());
        Store.Customer user = server.store().addVisitor("device-1");
        user.token = "token-1";
        user.nickName = "小明";
        UserManager.getInstance().setUserToken(user.token);
        SPUtils.getInstance().put("SHOW_USER_PRIVACY", false);
        SPUtils.getInstance().put("BK_HOME_TYPE", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        ((ViewGroup) main.findViewById(R.id.bk_main_tabs)).getChildAt(3).performClick();
        settle();

        assertEquals("小明", ((TextView) main.findViewById(R.id.bk_user_name)).getText().toString());
        View dot = main.findViewById(R.id.little_red_spot);
        assertEquals(View.VISIBLE, dot.getVisibility());
        // Marks every notice read in the store directly, not through the screen.
        for (Store.Notice n : server.store().notices()) {
            server.store().markNoticeRead(user.id, n.id);
        }
        // Only the event makes the tab look again; the dot is gone after settling.
        EventBus.getDefault().post(new MessageReadEvent());
        settle();
        assertEquals(View.GONE, dot.getVisibility());

        // rows and screens are parallel arrays: the row at each index must start the screen at the
        // same index.
        int[] rows = {R.id.bk_message_notice, R.id.bk_user_medal, R.id.bk_user_feedback, R.id.bk_user_question, R.id.bk_user_setting_row};
        String[] screens = {"BKMessageActivity", "BKMedalActivity", "BKFeedbackActivity", "BaseWebActivity", "BKSettingActivity"};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The regex strips everything up to the last dot, leaving the simple class name
            // whatever form the short class name takes.
            assertEquals(screens[i], started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
    }
}
