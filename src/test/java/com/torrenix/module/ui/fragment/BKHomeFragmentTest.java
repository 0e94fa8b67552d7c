/*
 * Robolectric tests start MainActivity on a fixed 360×640 dp screen against a StubServer seeded
 * per test, then read the home tab's header texts, list rows and row content descriptions. Setup
 * makes a known visitor with one book, turns off the guide flag and selects that book. Some tests
 * drive BKHomeBookViewModel directly or answer from a bare HttpServer. settleUntil is the shared
 * wait: it idles the looper, draws the whole window and sleeps, up to 120 times, until a condition
 * holds. After each test, pending HTTP work is awaited before the activity is destroyed and the
 * server stopped.
 */
package com.torrenix.module.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evvevan.app.ui.activity.MainActivity;
import com.jizhang.mrjzb.R;
import com.mibelia.frame.http.HttpIdle;
import com.mibelia.frame.http.HttpManager;
import com.mibelia.frame.utils.SPUtils;
import com.sun.net.httpserver.HttpServer;
import com.torrenix.module.ui.activity.BKNoviceGuidanceActivity;
import com.torrenix.module.ui.viewmodel.BKHomeBookViewModel;
import com.torrenix.module.ui.widget.UpdateDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.BookRecordChangeEvent;
import unnamed.BookRecordItemViewModel;
import unnamed.UserManager;

/** The home tab of the main screen, and its view model in the two-row layout, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BKHomeFragmentTest {
    private StubServer server;
    private Store.Customer customer;
    private String bookId;
    private ActivityController<MainActivity> controller;
    private int rounds;

    @Before
    public void knownVisitorWithABookPastTheGuide() {
        server = StubServer.start(0);
        System.setProperty("bk.api.domain", server.domain());
        customer = server.store().addVisitor("device-1");
        bookId = server.store().booksOrDefault(customer.id).get(0).id;
        UserManager.getInstance().setTouristToken(customer.visitorId);
        HttpManager.getInstance().initHttpManager(new HashMap<>(Collections.singletonMap("visitorId", customer.visitorId)));
        SPUtils.getInstance().put("SHOW_USER_PRIVACY", false);
        // BK_HOME_TYPE false keeps the guide from starting; theGuideShowsOnceAfterConsent sets it
        // true to see the guide.
        SPUtils.getInstance().put("BK_HOME_TYPE", false);
        SPUtils.getInstance().put("ACCOUNT_BOOK_ID_KEY", bookId);
    }

    @After
    public void stop() {
        // In-flight requests finish before the activity and the server go away.
        HttpIdle.await();
        if (controller != null) {
            controller.destroy();
        }
        server.stop();
        System.clearProperty("bk.api.domain");
    }

    /**
     * Stores a record at noon of the given day in the setup book and returns the stored record,
     * whose id the deletion tests post.
     */
    private Store.Record record(String day, int type, double amount) {
        Store.Record r = new Store.Record();
        r.customerId = customer.id;
        r.bookId = bookId;
        r.type = type;
        r.amount = amount;
        r.accountTime = day + " 12:00:00";
        r.labelName = type == 1 ? "工资" : "餐饮";
        r.labelColor = "#FE656C";
        r.labelIcon = "";
        r.mark = "";
        r.payType = "1";
        return server.store().addRecord(r);
    }

    /** 2025-02: 100.00 in and 30.50 out on the 28th, 1.00 out each other day; 2025-01: 1.00 out a day. */
    private String twoMonthsOfRecords() {
        record("2025-02-28", 1, 100);
        String meal = record("2025-02-28", 2, 30.5).id;
        // Walks back one day at a time from 27 Feb to 1 Jan 2025: 27 + 31 = 58 records, plus the
        // two on the 28th, makes 60 in all.
        for (LocalDate d = LocalDate.of(2025, 2, 27); d.getYear() == 2025; d = d.minusDays(1)) {
            record(d.toString(), 2, 1);
        }
        return meal;
    }

    /** Idles, draws a frame and gives the HTTP threads time, until the condition holds. */
    private void settleUntil(BooleanSupplier condition) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888));
        // At most 120 rounds of 20 ms looper time plus a 25 ms sleep, about 5.4 s, before the test
        // fails with "timed out".
        for (int i = 0; i < 120 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Drawing each round runs the list's item decorations, so anything they update per
            // frame, such as row descriptions, is current.
            controller.get().getWindow().getDecorView().draw(canvas);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private MainActivity startMain() {
        controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        return controller.get();
    }

    private String text(int id) {
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    private RecyclerView list() {
        return controller.get().findViewById(R.id.bk_home_recycler);
    }

    private int rows() {
        return list().getAdapter() == null ? 0 : list().getAdapter().getItemCount();
    }

    private static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void listsRecordsByDayWithMonthTotalsAndAsksForMoreOnlyAfterAFullPage() {
        twoMonthsOfRecords();
        startMain();
        // The first page holds 50 rows. February's cash is 100 − 30.50 − 27 × 1.00 = 42.50, and
        // the 28th's description pairs its label with 100 − 30.50 = 69.50.
        settleUntil(() -> rows() == 50);
        assertEquals("2025-02", text(R.id.bk_home_date));
        assertEquals("42.50", text(R.id.bk_home_cash));
        assertEquals("2025年2月28日 69.50", list().getChildAt(0).getContentDescription().toString());
        assertEquals("+100.00", ((TextView) list().getChildAt(0).findViewById(R.id.homeRecyclerLeftTitle)).getText().toString());

        list().smoothScrollToPosition(49);
        // Scrolling to the last row loads the remaining 10 records, for 60 in all.
        settleUntil(() -> rows() == 60);
        // This record is added after the second page came back short of 50, so the list should not
        // ask again; rows staying at 60 shows that it didn't.
        record("2024-12-31", 2, 1);
        list().smoothScrollToPosition(59);
        settleUntil(() -> "2025-01".equals(text(R.id.bk_home_date)));
        // January has 31 days × 1.00 out.
        assertEquals("-31.00", text(R.id.bk_home_cash));
        // rounds caps this wait at about 20 rounds, since no further rows are expected.
        settleUntil(() -> rows() > 60 || ++rounds > 20);
        assertEquals(60, rows());
    }

    @Test
    public void deletingARecordUpdatesItsDayAndMonthTotals() {
        String meal = twoMonthsOfRecords();
        startMain();
        settleUntil(() -> rows() == 50);

        // Deleting the 30.50 meal makes February 42.50 + 30.50 = 73.00 with 27.00 out, sets the
        // 28th to 100.00 and leaves 49 rows.
        EventBus.getDefault().post(new BookRecordChangeEvent(3, meal));
        settleUntil(() -> "73.00".equals(text(R.id.bk_home_cash)));
        assertEquals("支出:-27.00", text(R.id.bk_home_pays));
        assertEquals("2025年2月28日 100.00", list().getChildAt(0).getContentDescription().toString());
        assertEquals(49, rows());
        // The label's parent's third child must stay visible on the row that is now first of its
        // day.
        View timelineBelow = ((ViewGroup) list().getChildAt(0).findViewById(R.id.bk_home_item_label).getParent()).getChildAt(2);
        assertEquals(View.VISIBLE, timelineBelow.getVisibility());
    }

    @Test
    public void deletingARecordOfALaterPageUpdatesItsMonthOnEveryPageAndNoOtherMonth() {
        twoMonthsOfRecords();
        // Rows run from 28 Feb down to 1 Jan, so 5 Jan is row 55, on the second page.
        String januaryFifth = server.store().records(customer.id, bookId).stream()
                .filter(r -> r.accountTime.startsWith("2025-01-05")).findFirst().get().id;
        startMain();
        settleUntil(() -> rows() == 50);
        list().smoothScrollToPosition(49);
        settleUntil(() -> rows() == 60);

        EventBus.getDefault().post(new BookRecordChangeEvent(3, januaryFifth));
        settleUntil(() -> rows() == 59);
        list().smoothScrollToPosition(0);
        settleUntil(() -> "2025-02".equals(text(R.id.bk_home_date)));
        // February's total on the first page stays 42.50, while January becomes −31.00 + 1.00 =
        // −30.00; row 40 is 20 Jan.
        assertEquals("42.50", text(R.id.bk_home_cash));
        list().smoothScrollToPosition(40);
        settleUntil(() -> "2025-01".equals(text(R.id.bk_home_date)));
        assertEquals("-30.00", text(R.id.bk_home_cash));
    }

    @Test
    public void twoRowLayoutDeletionUpdatesTheDayHeaderAndTheLastRecordTakesItsHeaderAlong() {
        String lunch = record("2025-02-28", 2, 10).id;
        String snack = record("2025-02-28", 2, 5).id;
        // UI02 gives a day header row followed by one row per record, so the two records make 3
        // items.
        SPUtils.getInstance().put("BKUI_TYPE", "UI02");
        BKHomeBookViewModel vm = new BKHomeBookViewModel(RuntimeEnvironment.getApplication());
        vm.getBookData();
        HttpIdle.await();
        assertEquals(3, vm.recordItems.size());
        BookRecordItemViewModel header = vm.recordItems.get(0);

        vm.delete(snack);
        // Deleting the 5.00 snack leaves −10.00 in the header's day surplus, outgo and surplus.
        assertEquals("-10.00", header.daySurplusText.get());
        assertEquals("-10.00", header.paysText.get());
        assertEquals("-10.00", header.surplusText.get());

        vm.delete(lunch);
        // Deleting the day's last record takes its header too, so the list is empty and the empty
        // state is on.
        assertEquals(0, vm.recordItems.size());
        assertTrue(vm.emptyState.get());
    }

    @Test
    public void aLoadMoreAnsweredWithNoListEndsTheList() throws Exception {
        HttpServer nothing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers every path with code 200 and null data.
        nothing.createContext("/", ex -> {
            byte[] b = "{\"code\":200,\"msg\":\"\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        nothing.start();
        try {
            System.setProperty("bk.api.domain", "http://127.0.0.1:" + nothing.getAddress().getPort() + "/");
            BKHomeBookViewModel vm = new BKHomeBookViewModel(RuntimeEnvironment.getApplication());
            vm.hasMoreData.set(true);
            vm.loadMoreData();
            HttpIdle.await();
            // A load-more answer with no list turns hasMoreData off.
            assertFalse(vm.hasMoreData.get());
        } finally {
            nothing.stop(0);
        }
    }

    @Test
    public void pullingTheListDownOpensAccounting() {
        startMain();
        settleUntil(() -> list().getHeight() > 0);
        long down = android.os.SystemClock.uptimeMillis();
        // Twelve events 16 ms apart: a down at y 10, ten moves of 50 px each to y 510, then an up
        // at y 510, which is a 500 px downward pull.
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(down, down + i * 16, action, 100, 10 + Math.min(i, 10) * 50, 0);
            list().dispatchTouchEvent(e);
            e.recycle();
        }
        assertEquals("com.torrenix.module.ui.activity.BKAccountingActivity", nextStarted());
    }

    @Test
    public void headerOpensTheDrawerSearchAndSummary() {
        MainActivity main = startMain();
        // The empty view showing means the first load has finished with no records.
        settleUntil(() -> main.findViewById(R.id.bk_home_empty).getVisibility() == View.VISIBLE);

        main.findViewById(R.id.bk_home_switch_book).performClick();
        // The switch-book button opens the start drawer, which holds the search button.
        settleUntil(() -> ((DrawerLayout) main.findViewById(R.id.bk_main_layout)).isDrawerOpen(GravityCompat.START));
        main.findViewById(R.id.bk_book_search).performClick();
        assertEquals("com.torrenix.module.ui.activity.BKBookRecordSearchActivity", nextStarted());
        main.findViewById(R.id.bk_home_cash_title).performClick();
        assertEquals("com.torrenix.module.ui.activity.BKSummaryDetailsActivity", nextStarted());
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        File apk = File.createTempFile("bk-2.0.0", ".apk");
        // A 4096-byte file is published as release 2.0.0, and its download must arrive in webtemp
        // at the same length.
        Files.write(apk.toPath(), new byte[4096]);
        server.publishRelease(2, "2.0.0", Collections.singletonList("修复已知问题"), false, apk);
        startMain();
        settleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpdateDialog && d.isShowing()));

        Dialog update = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpdateDialog).findFirst().get();
        // The dialog text is "V" plus the version name, then each note on its own line.
        assertEquals("V2.0.0\n修复已知问题", ((TextView) update.findViewById(R.id.bk_update_content)).getText().toString());
        update.findViewById(R.id.bk_update_start).performClick();
        // Waits for any started activity, which must be the install intent for the APK.
        settleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(4096, new File(Environment.getExternalStorageDirectory(), "webtemp").listFiles()[0].length());
    }

    @Test
    public void theGuideShowsOnceAfterConsent() {
        SPUtils.getInstance().put("BK_HOME_TYPE", true);
        startMain();
        Intent guide = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BKNoviceGuidanceActivity.class.getName(), guide.getComponent().getClassName());
        Activity g = Robolectric.buildActivity(BKNoviceGuidanceActivity.class, guide).setup().get();
        // Three taps on the guide finish it and store BK_HOME_TYPE as false.
        for (int i = 0; i < 3; i++) {
            g.findViewById(android.R.id.content).performClick();
        }
        assertTrue(g.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("BK_HOME_TYPE", true));

        controller.destroy();
        // A second start with the flag stored as false starts no activity.
        startMain();
        assertNull(nextStarted());
    }
}
