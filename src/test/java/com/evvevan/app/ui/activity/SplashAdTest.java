/*
 * Robolectric tests of how SplashActivity picks a splash ad network. The @Before sets up a known
 * visitor, consent already given and a stored splash type number of 2. Each test then sets the
 * stored TT and GDT start counts, and possibly the server's ad switch. splashToMain runs the
 * splash until it starts MainActivity. It records every started activity, so the tests can check
 * both the stored counts and any permission screen that was opened on the way.
 */
package com.evvevan.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.mibelia.frame.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;
import unnamed.AdConfig;
import unnamed.UserManager;

/** The splash rules: which splash network goes first by the stored start counts, and how the switch is read. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    private StubServer server;

    /**
     * Runs before every test, so each one starts from two networks on, with only the counts and
     * the switch differing.
     */
    @Before
    public void aKnownVisitorWithTwoSplashNetworksLastTime() {
        server = StubServer.start(0);
        System.setProperty("bk.api.domain", server.domain());
        SPUtils.getInstance().put("SHOW_USER_PRIVACY", false);
        UserManager.getInstance().setTouristToken(server.store().addVisitor("device-1").visitorId);
        AdConfig.setSplashTypeNumber(2);
    }

    @After
    public void stopServer() {
        // Stops the fresh server each test started.
        server.stop();
        System.clearProperty("bk.api.domain");
    }

    /** Runs the splash until it opens the main screen; the class names of what it started. */
    private static List<String> splashToMain() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        List<String> started = new ArrayList<>();
        // Up to 100 rounds of 100 ms looper time, 10 s in all; it stops once MainActivity has
        // started.
        for (int i = 0; i < 100 && !started.contains(MainActivity.class.getName()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Each round drains every recorded start in order, so the permission activity shows up
            // alongside MainActivity.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                started.add(next.getComponent().getClassName());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The message lists what did start, to show where the splash stopped.
        assertTrue(started.toString(), started.contains(MainActivity.class.getName()));
        return started;
    }

    @Test
    public void theNetworkStartedFewerTimesGoesFirstAndGdtNeedsThePermissions() {
        // GDT has the lower count, 1 against 3, so it is tried first.
        AdConfig.setTTSplashNumber(3);
        AdConfig.setGDTSplashNumber(1);

        List<String> started = splashToMain();

        // both were on; GDT came first, and without the permissions the splash went on without it
        assertEquals("on", SPUtils.getInstance().getString("BK_AD_TT_SPLASH_SWITCH_KEY"));
        // With no permissions granted, GDT first opens the permission screen, and the splash then
        // moves on.
        assertTrue(started.toString(), started.contains("com.yanzhenjie.permission.PermissionActivity"));
        // Both counts stay as they were: 1 and 3.
        assertEquals(1, AdConfig.getGDTSplashNumber());
        assertEquals(3, AdConfig.getTTSplashNumber());
    }

    @Test
    public void aSplashNetworkSwitchedOffResetsBothCountsAndTheOtherIsTried() {
        // Every permission is granted up front, so GDT is not held up by the permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        AdConfig.setTTSplashNumber(5);
        AdConfig.setGDTSplashNumber(4);
        // The switch turns the TT splash off.
        server.setAdSwitch(1, Collections.singletonMap("splashTT", 2));

        splashToMain();

        assertEquals("off", SPUtils.getInstance().getString("BK_AD_TT_SPLASH_SWITCH_KEY"));
        assertEquals(1, AdConfig.getSplashTypeNumber());
        assertEquals(0, AdConfig.getTTSplashNumber());
        // A worked example: the counts 5 and 4 are both reset to 0, and GDT, as the one left, is
        // tried once, which makes 0 and 1.
        assertEquals(1, AdConfig.getGDTSplashNumber());
    }
}
