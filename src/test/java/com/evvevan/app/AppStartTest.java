/*
 * Robolectric tests of the app start, from the privacy dialog on SplashActivity to the start of
 * MainActivity. Each test runs against a fresh StubServer, whose domain goes into the
 * bk.api.domain property. The results are read from SPUtils, UserManager and AdConfig, and from
 * the intents Robolectric records. settleUntil and awaitMainActivity idle the main looper between
 * short real sleeps, so that OkHttp's background threads can answer and the answers run. Some
 * tests swap the server for a bare HttpServer, or for a dead port, to drive the failure paths.
 */
package com.evvevan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.evvevan.app.ui.activity.MainActivity;
import com.evvevan.app.ui.activity.SplashActivity;
import com.jizhang.mrjzb.R;
import com.mibelia.frame.http.HttpIdle;
import com.mibelia.frame.utils.SPUtils;
import com.torrenix.module.ui.widget.UserPrivacyDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import unnamed.AdConfig;
import unnamed.UserManager;

/** The start from App and SplashActivity to the main screen, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Replaced in aVisitorRequestThatFailsStillReachesMain, so that stopServer always stops a
     * running instance.
     */
    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        // Set before any activity is built, so that the app's first request already goes to this
        // server.
        System.setProperty("bk.api.domain", server.domain());
    }

    @After
    public void stopServer() {
        // Waits for in-flight calls and their callbacks first; stopping the server first could
        // fail those calls and let their work run into the next test.
        HttpIdle.await();
        server.stop();
        System.clearProperty("bk.api.domain");
    }

    /** Idles the main looper, with real pauses for the HTTP threads, until the condition holds. */
    static void settleUntil(BooleanSupplier condition) {
        // Up to 200 rounds with a 25 ms sleep each, about 5 s of real time; the condition is
        // checked before each round, so a condition that already holds costs nothing.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more after the last round, so a late success still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The main screen's intent, once the splash (and its 2 s timer) has handed over to it. */
    private static Intent awaitMainActivity() {
        // A one-element array, because the lambda may only capture effectively final locals.
        final Intent[] started = new Intent[1];
        settleUntil(() -> {
            // Each round moves the looper clock on by 500 ms, so delayed posts such as the splash
            // timer fire without waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // getNextStartedActivity removes the intent it returns, so other starts are dropped
            // and only a MainActivity intent is kept.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    private static void tap(Dialog dialog, int id) {
        // findViewById returns null if the dialog lacks the id, and then performClick throws a
        // NullPointerException.
        dialog.findViewById(id).performClick();
    }

    @Test
    public void appStartStoresTheDeviceIdOnceAndFixesTheSkin() {
        String deviceId = SPUtils.getInstance().getString("NATIVE_DIVICE_TDID");
        // The id itself goes in as the message, so a failure shows the stored value.
        assertTrue(deviceId, deviceId.startsWith("TDID") || deviceId.startsWith("UUID"));
        assertEquals("UI01", SPUtils.getInstance().getString("BKUI_TYPE"));

        ((App) RuntimeEnvironment.getApplication()).onCreate();
        // A second onCreate must leave the stored id unchanged.
        assertEquals(deviceId, SPUtils.getInstance().getString("NATIVE_DIVICE_TDID"));
    }

    @Test
    public void agreeingToPrivacyGetsAVisitorWithItsDefaultBookAndOpensMain() {
        // setup runs create, start and resume, so the privacy dialog is already showing when
        // ShadowDialog is asked.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserPrivacyDialog);
        assertTrue(dialog.isShowing());

        tap(dialog, R.id.bk_user_agree);
        // The read defaults to true, so a missing key would also fail this assertion; agreeing
        // must have written false.
        assertFalse(SPUtils.getInstance().getBoolean("SHOW_USER_PRIVACY", true));
        // The book id is the last value the visitor flow stores, so waiting for it also covers the
        // visitor token.
        settleUntil(() -> !SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY").isEmpty());

        assertFalse(UserManager.getInstance().getTouristToken().isEmpty());
        assertEquals("日常账本", SPUtils.getInstance().getString("ACCOUNT_BOOK_NAME"));
        assertEquals("daily", SPUtils.getInstance().getString("ACCOUNT_BOOK_THEME_KEY"));
        assertNotNull(awaitMainActivity());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void refusingPrivacyClosesTheAppAndAsksAgainNextTime() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The dialog is tapped straight away, before any looper idling, so no request can start
        // first.
        tap(ShadowDialog.getLatestDialog(), R.id.bk_refuse);

        assertTrue(splash.get().isFinishing());
        // The flag stays true, so the dialog shows again on the next start.
        assertTrue(SPUtils.getInstance().getBoolean("SHOW_USER_PRIVACY", true));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aKnownVisitorSkipsConsentAndReadsTheAdSwitch() {
        SPUtils.getInstance().put("SHOW_USER_PRIVACY", false);
        UserManager.getInstance().setTouristToken("v-known");
        // The switch answer is set before the splash starts; the assertions below give the stored
        // result: the global switch closed, the GDT splash key off and the TT key on.
        server.setAdSwitch(2, Collections.singletonMap("splashGDT", 2));

        Robolectric.buildActivity(SplashActivity.class).setup();
        // There is no dialog, because consent was already stored as false.
        assertNull(ShadowDialog.getLatestDialog());
        settleUntil(() -> !AdConfig.isGlobalOpen());

        assertEquals("off", SPUtils.getInstance().getString("BK_AD_GDT_SPLASH_SWITCH_KEY"));
        assertEquals("on", SPUtils.getInstance().getString("BK_AD_TT_SPLASH_SWITCH_KEY"));
        assertNotNull(awaitMainActivity());
    }

    @Test
    public void withAdsOnTheSplashFallsBackToMainWhenNoAdComes() {
        SPUtils.getInstance().put("SHOW_USER_PRIVACY", false);
        UserManager.getInstance().setTouristToken("v-known");

        Robolectric.buildActivity(SplashActivity.class).setup();
        // AD_TYPE_NUMBER turning 2 shows that the server's default switch answer has been stored.
        settleUntil(() -> SPUtils.getInstance().getInt("AD_TYPE_NUMBER") == 2);

        assertNotNull(awaitMainActivity());
        // The start counts sum to 1, so exactly one splash network was tried, once, before the
        // fallback to main.
        assertEquals(1, AdConfig.getTTSplashNumber() + AdConfig.getGDTSplashNumber());
    }

    @Test
    public void aVisitorRequestThatFailsStillReachesMain() {
        // The server is stopped before the splash, so the visitor request cannot connect.
        server.stop();
        Robolectric.buildActivity(SplashActivity.class).setup();
        tap(ShadowDialog.getLatestDialog(), R.id.bk_user_agree);

        assertNotNull(awaitMainActivity());
        assertTrue(UserManager.getInstance().getTouristToken().isEmpty());
        // A new instance, because stopServer calls stop on the field after every test.
        server = StubServer.start(0);
    }

    /** A server that answers the visitor request with the given visitor id and every other call with code 500. */
    private static HttpServer visitorOnly(String visitorId) throws java.io.IOException {
        // Port 0 lets the OS pick a free port, which is read back below for the domain.
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/", ex -> {
            // Only a path ending in generateVisitorInfo succeeds; every other call gets HTTP 200
            // with code 500 in its JSON, so the failure is in the body, not in the transport.
            byte[] b = (ex.getRequestURI().getPath().endsWith("generateVisitorInfo")
                    ? "{\"code\":200,\"msg\":\"\",\"data\":{\"visitorId\":\"" + visitorId + "\",\"customerId\":\"c-1\"}}"
                    : "{\"code\":500,\"msg\":\"busy\",\"data\":null}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        s.start();
        // This overrides the @Before value for this test only; stopServer clears the property.
        System.setProperty("bk.api.domain", "http://127.0.0.1:" + s.getAddress().getPort() + "/");
        return s;
    }

    /** Starts the splash, privacy already agreed, against visitorOnly(visitorId), and waits for the main screen. */
    private static void splashReachesMainWith(String visitorId) throws Exception {
        HttpServer s = visitorOnly(visitorId);
        try {
            SPUtils.getInstance().put("SHOW_USER_PRIVACY", false);
            Robolectric.buildActivity(SplashActivity.class).setup();
            assertNotNull(awaitMainActivity());
        } finally {
            // Stops at once, even when the assertion fails; the StubServer from @Before keeps
            // running until stopServer.
            s.stop(0);
        }
    }

    @Test
    public void aFailingBookListStillReachesMain() throws Exception {
        // A valid visitor id, so the visitor step succeeds and the later calls, the book list
        // among them, get code 500.
        splashReachesMainWith("v-1");
    }

    @Test
    public void anEmptyVisitorIdStillReachesMain() throws Exception {
        // The visitor call succeeds but carries an empty id.
        splashReachesMainWith("");
    }

    @Test
    public void aFailedAdSwitchOpensMainOnce() throws Exception {
        // No server of this test listens on this loopback port, so every call fails, the ad switch
        // call among them.
        System.setProperty("bk.api.domain", "http://127.0.0.1:1/");
        SPUtils.getInstance().put("SHOW_USER_PRIVACY", false);
        UserManager.getInstance().setTouristToken("v-known");
        Robolectric.buildActivity(SplashActivity.class).setup();
        int mains = 0;
        // Each round drains every recorded start, so a second MainActivity start, from the timer
        // and the failure path both firing, would make mains 2.
        for (int i = 0; i < 40; i++) { // 4 s of looper time, past the 2 s fallback timer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                    mains++;
                }
            }
            // A real pause, so the failing HTTP calls can finish on their own threads.
            Thread.sleep(20);
        }
        assertEquals(1, mains);
    }
}
