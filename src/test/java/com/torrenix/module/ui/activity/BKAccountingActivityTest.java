/*
 * Drives the accounting screen under Robolectric against a stub server, then checks what the
 * server's store holds and what the screen shows. Each test gets a fresh server and visitor from
 * start, opens the screen through open, types with keys and taps labelled views with tap, and
 * waits with settle before asserting. stop destroys the screen and the server and clears the
 * address property. The static helpers visitor, settle, tap and find are also used by the record
 * detail tests.
 */
package com.torrenix.module.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvevan.bookkeeping.R;
import com.mibelia.frame.http.HttpManager;
import com.mibelia.frame.utils.SPUtils;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.torrenix.module.ui.widget.BKWheelView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.ClearAmountEvent;
import unnamed.UserManager;

/** The accounting screen's rules: amount limits and sums, date range, add again, refusals. */
@RunWith(RobolectricTestRunner.class)
public class BKAccountingActivityTest {
    private StubServer server;
    private Store.Customer customer;
    /**
     * Set by open. stop destroys it unconditionally, so a test that never opens the screen would
     * fail at teardown.
     */
    private ActivityController<BKAccountingActivity> controller;

    @Before
    public void start() {
        // The server's address is read back with domain() in visitor, so the port passed here is
        // not used elsewhere in the test.
        server = StubServer.start(0);
        customer = visitor(server);
    }

    /** A visitor of the server with its daily book as the current one, as after the start. */
    static Store.Customer visitor(StubServer server) {
        // The stub server's address goes into bk.api.domain before any screen opens. stop clears
        // it so the next test starts without it.
        System.setProperty("bk.api.domain", server.domain());
        Store.Customer c = server.store().addVisitor("device-1");
        // The same visitorId is given to UserManager as the tourist token and to the HTTP layer as
        // a header. This way the app's requests carry the visitor that was just added to the
        // store.
        UserManager.getInstance().setTouristToken(c.visitorId);
        HttpManager.getInstance().initHttpManager(new HashMap<>(Collections.singletonMap("visitorId", c.visitorId)));
        // The first book returned by booksOrDefault becomes the current book, with the daily
        // theme. The tests later read records by customer, not by book.
        SPUtils.getInstance().put("ACCOUNT_BOOK_ID_KEY", server.store().booksOrDefault(c.id).get(0).id);
        SPUtils.getInstance().put("ACCOUNT_BOOK_THEME_KEY", "daily");
        return c;
    }

    @After
    public void stop() {
        controller.destroy();
        server.stop();
        System.clearProperty("bk.api.domain");
    }

    /** Runs the main looper, with real pauses for the server's answers. */
    static void settle() {
        // Runs thirty rounds, each with 50 ms of looper time and a 10 ms real sleep. That lets
        // about 1.5 s of scheduled work run, and at least 300 ms pass on the wall clock for the
        // server's answers to come back.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the view showing this text (or its first clickable parent), as a finger would. */
    static void tap(View root, String text) {
        View v = find(root, text);
        // If no view shows the text, find returns null and this line fails with a
        // NullPointerException. Otherwise it climbs to the nearest clickable ancestor, such as a
        // list cell around a label.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // idle runs only work that is already due, so anything the click posts runs before the
        // next tap; no virtual time passes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first in child order and returns the first TextView whose text equals the
     * given string, or null. contentEquals compares characters, so styled text matches its plain
     * form.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // The instanceof test in the loop condition means a leaf view never enters the loop.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private Activity open() {
        // setup takes the activity through create, start and resume and makes it visible. The
        // screen opens with joinType "2" as its only extra.
        controller = Robolectric.buildActivity(BKAccountingActivity.class,
                new Intent().putExtra("joinType", "2")).setup();
        settle();
        return controller.get();
    }

    private void tap(String text) {
        tap(controller.get().getWindow().getDecorView(), text);
    }

    /** Types on the keypad: digits, ".", "+", "-". */
    private void keys(String keys) {
        for (char c : keys.toCharArray()) {
            // Each character is tapped as a key label inside the keypad only, so ".", "+" and "-"
            // must match the key texts exactly.
            tap(controller.get().findViewById(R.id.bk_num_key_board), String.valueOf(c));
        }
    }

    private String shown(int id) {
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    @Test
    public void addsAnExpenseWithLabelAndNoteAndShowsTheMedal() {
        // The stored customer and the app get the same user token, so this test runs signed in
        // rather than as a bare visitor.
        customer.token = "user-token";
        UserManager.getInstance().setUserToken("user-token");
        Activity screen = open();
        tap("交通");
        keys("12.5");
        ((TextView) screen.findViewById(R.id.bk_et_note)).setText("地铁");
        tap("完成");
        settle();

        // Takes the first stored record for the customer. The test adds only one, so that record
        // is the new expense.
        Store.Record r = server.store().records(customer.id, null).get(0);
        assertEquals(2, r.type);
        assertEquals(12.5, r.amount, 0);
        assertEquals("交通", r.labelName);
        assertEquals("地铁", r.mark);
        View medal = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("恭喜获得“记账新手”勋章", ((TextView) medal.findViewById(R.id.bk_medal_desc)).getText().toString());
        // Dismissing the medal dialog is what finishes the screen in this test.
        tap(medal, "知道了");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void amountKeepsSixIntegerAndTwoDecimalDigitsAndShowsTheSum() {
        open();
        // The seventh digit is dropped: "1234567" shows as "123456", because at most six integer
        // digits are kept.
        keys("1234567");
        assertEquals("123456", shown(R.id.bk_et_result));
        // The amount is reset through the EventBus event rather than the keypad before the second
        // input.
        EventBus.getDefault().post(new ClearAmountEvent());
        // "12.345" keeps two decimals and becomes 12.34. The hint echoes the expression with a
        // space after the minus sign. The result is 12.34 + 1000 - 2.1 = 1010.24.
        keys("12.345+1000-2.1");
        assertEquals("12.34+1000- 2.1", shown(R.id.bk_et_hint));
        assertEquals("1010.24", shown(R.id.bk_et_result));
    }

    @Test
    public void datePickerOffersDaysFrom2001ToToday() {
        open();
        tap("今天");
        View picker = ShadowDialog.getLatestDialog().findViewById(R.id.bk_timer_picker);
        List<String> months = ((BKWheelView) picker.findViewById(R.id.wheel_month)).getWheelData();
        List<String> days = ((BKWheelView) picker.findViewById(R.id.wheel_date)).getWheelData();
        assertEquals("2001年01月", months.get(0));
        // The expected month and day are formatted from the current date, so the check holds on
        // whatever day the test runs.
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(new Date()), months.get(months.size() - 1));
        assertEquals(new SimpleDateFormat("dd日").format(new Date()), days.get(days.size() - 1));
        // The calendar must not page past the current month.
        assertFalse(((MaterialCalendarView) picker.findViewById(R.id.bk_pop_calendar)).canGoForward());
    }

    @Test
    public void addAgainClearsAmountAndNoteButKeepsTheScreen() {
        Activity screen = open();
        // No label is tapped, so the stored label name is the one the screen has selected when it
        // opens.
        keys("8");
        ((TextView) screen.findViewById(R.id.bk_et_note)).setText("早餐");
        tap("再记一笔");
        settle();

        Store.Record r = server.store().records(customer.id, null).get(0);
        assertEquals(8, r.amount, 0);
        assertEquals("早餐", r.labelName);
        // After "再记一笔" the amount shows "0" and the note is empty, ready for another entry in the
        // same screen.
        assertEquals("0", shown(R.id.bk_et_result));
        assertEquals("", shown(R.id.bk_et_note));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aRefusalShowsTheServersMessage() {
        Activity screen = open();
        // Nothing is typed, so the save is refused: only the toast appears, nothing is stored and
        // the screen stays open.
        tap("完成");
        settle();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().records(customer.id, null).isEmpty());
        assertFalse(screen.isFinishing());
    }
}
