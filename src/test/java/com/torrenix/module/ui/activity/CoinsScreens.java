package com.torrenix.module.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvevan.app.ui.activity.MainActivity;
import com.jizhang.mrjzb.R;
import com.mibelia.frame.http.HttpManager;
import com.mibelia.frame.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.UserManager;

/** The coins tests' host: a known visitor against the server stand-in, the screens it opens and their texts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public abstract class CoinsScreens {
    protected StubServer server;
    protected Store store;
    protected Store.Customer me;
    /**
     * Every screen started is kept, so that after each test it can be destroyed before the server
     * stops.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startAsAKnownVisitor() {
        server = StubServer.start(0);
        System.setProperty("bk.api.domain", server.domain());
        store = server.store();
        me = store.addVisitor("device-1");
        // This makes sure the visitor has a book before recordOn reads the first one.
        store.booksOrDefault(me.id);
        UserManager.getInstance().setTouristToken(me.visitorId);
        HttpManager.getInstance().initHttpManager(new HashMap<>(Collections.singletonMap("visitorId", me.visitorId)));
        SPUtils.getInstance().put("SHOW_USER_PRIVACY", false);
        SPUtils.getInstance().put("BK_HOME_TYPE", false);
    }

    @After
    public void stop() {
        for (ActivityController<?> c : started) {
            c.destroy();
        }
        server.stop();
        System.clearProperty("bk.api.domain");
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the screen through create, start and resume before the settle.
        started.add(Robolectric.buildActivity(type, intent).setup());
        settle();
        return type.cast(started.get(started.size() - 1).get());
    }

    /** The main screen on tab n (0 home, 1 find, 2 welfare, 3 me). */
    protected MainActivity tab(int n) {
        MainActivity main = start(MainActivity.class, new Intent());
        ((ViewGroup) main.findViewById(R.id.bk_main_tabs)).getChildAt(n).performClick();
        settle();
        return main;
    }

    /** Lets requests answer and the screens lay out; at least the click throttle's second passes. */
    protected static void settle() {
        // 30 rounds of 50 ms idle plus 40 ms sleep is about 1.2 s of real time, which is longer
        // than the one-second click throttle.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown views under root, one a line; and the first such view with the text. */
    private static View scan(View root, String text, StringBuilder out) {
        // isShown also checks the ancestors, so text under a hidden parent is left out.
        if (root.isShown() && root instanceof TextView) {
            out.append(((TextView) root).getText()).append('\n');
            // With a null text nothing matches, so the whole tree is collected.
            if (((TextView) root).getText().toString().equals(text)) {
                return root;
            }
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = scan(((ViewGroup) root).getChildAt(i), text, out);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    protected static String texts(Object screen) {
        StringBuilder out = new StringBuilder();
        scan(screen instanceof View ? (View) screen : ((Activity) screen).getWindow().getDecorView(), null, out);
        return out.toString();
    }

    protected static View find(View root, String text) {
        return scan(root, text, new StringBuilder());
    }

    /** Taps the view with this text, or the nearest clickable view around it. */
    protected static void tap(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        // If no view has the text, v is null and this throws. The loop also throws if no ancestor
        // is clickable.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The day n days from today, "yyyy-MM-dd". */
    protected static String day(int n) {
        // day(0) is today and day(-1) is yesterday, by the local clock.
        return LocalDate.now().plusDays(n).toString();
    }

    /** A record of mine on that day, as the records endpoint stores it. */
    protected void recordOn(String day) {
        Store.Record r = new Store.Record();
        r.customerId = me.id;
        r.bookId = store.books(me.id).get(0).id;
        // Type 2 is an expense, as in the chart test's records.
        r.type = 2;
        r.accountTime = day + " 12:00:00";
        store.addRecord(r);
    }
}
