/*
 * Checks Router.navigationURL through the intents Robolectric records. With auth=1 a visitor gets
 * the login screen, while a signed-in user gets the route's activity with each query parameter as
 * a string extra and FLAG_ACTIVITY_NEW_TASK set. An unknown route starts nothing, and the
 * tab-switch route brings MainActivity forward with pos and FLAG_ACTIVITY_CLEAR_TOP.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Routes: the query becomes extras, and auth=1 turns a visitor to the login route. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    /**
     * Returns null when no activity was started, which is what anUnknownRouteStartsNothing
     * asserts.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aVisitorAskingForAnAuthRouteGetsTheLoginScreen() {
        Router.navigationURL("/book/feedback?auth=1");

        Intent intent = nextStarted();
        assertEquals("com.torrenix.module.ui.activity.BKLoginActivity", intent.getComponent().getClassName());
    }

    @Test
    public void aSignedInUserGetsTheRouteWithItsQueryAsExtras() {
        // With a user token set, auth=1 no longer redirects to login.
        UserManager.getInstance().setUserToken("t1");
        Router.navigationURL("/book/classifySummary?auth=1&type=1&labelName=餐饮");

        Intent intent = nextStarted();
        assertEquals("com.torrenix.module.ui.activity.BKClassifySummaryActivity", intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("type"));
        assertEquals("餐饮", intent.getStringExtra("labelName"));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void anUnknownRouteStartsNothing() {
        Router.navigationURL("/book/nowhere");
        assertNull(nextStarted());
    }

    @Test
    public void tabSwitchBringsTheMainScreenForward() {
        Router.navigationURL("/base/mainTabSwitch?pos=1");

        Intent intent = nextStarted();
        assertEquals("com.evvevan.app.ui.activity.MainActivity", intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("pos"));
        // A nonzero masked value means FLAG_ACTIVITY_CLEAR_TOP is set.
        assertFalse((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0);
    }
}
