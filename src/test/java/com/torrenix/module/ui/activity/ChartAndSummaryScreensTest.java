/*
 * Seeds a visitor's current book with six records across this month and a neighbouring month of
 * the same year. Each test routes a URL through Router and builds the activity named in the
 * captured intent, then reads totals and shown texts after settle's idle-and-draw rounds. The
 * month constants are computed from today's date, so the expected totals hold on any run date.
 * NOW_FIRST picks which month's record should come first in the newest-first lists. start, stop,
 * startedIntent, settle, click and texts are public static helpers.
 */
package com.torrenix.module.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvevan.bookkeeping.R;
import com.mibelia.frame.http.HttpManager;
import com.torrenix.module.ui.fragment.BKHomeChartFragment;
import com.mibelia.frame.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import stubserver.StubServer;
import stubserver.Store;
import unnamed.Router;
import unnamed.UserManager;

/**
 * The chart screen, the classify summary, the summary details and the search, over a
 * visitor's book with records of this month (ids 2-5) and of another month of this year (6-7).
 */
@RunWith(RobolectricTestRunner.class)
public class ChartAndSummaryScreensTest {
    public static final LocalDate NOW = LocalDate.now();
    /**
     * LocalDate.toString gives yyyy-MM-dd, so the first seven characters are yyyy-MM and the first
     * four are the year.
     */
    public static final String MONTH = NOW.toString().substring(0, 7);
    public static final String YEAR = MONTH.substring(0, 4);
    /**
     * In January the neighbouring month is February, so it stays in the same year. In any other
     * month it is the previous month, which also stays in the year.
     */
    static final String OTHER = (NOW.getMonthValue() == 1 ? NOW.plusMonths(1) : NOW.minusMonths(1)).toString().substring(0, 7);
    /** Lists are newest first. */
    static final boolean NOW_FIRST = MONTH.compareTo(OTHER) > 0;
    private StubServer server;

    @Before
    public void startServer() {
        server = start();
    }

    @After
    public void stop() {
        stop(server);
    }

    /** The server stand-in with a visitor whose current book holds the records. */
    public static StubServer start() {
        StubServer server = StubServer.start(0);
        System.setProperty("bk.api.domain", server.domain());
        Store.Customer visitor = server.store().addVisitor("device-1");
        Store.Book book = server.store().booksOrDefault(visitor.id).get(0);
        UserManager.getInstance().setTouristToken(visitor.visitorId);
        HashMap<String, String> header = new HashMap<>();
        header.put("visitorId", visitor.visitorId);
        HttpManager.getInstance().initHttpManager(header);
        // The privacy prompt is turned off and BK_HOME_TYPE is set to false before the book
        // becomes current.
        SPUtils.getInstance().put("SHOW_USER_PRIVACY", false);
        SPUtils.getInstance().put("BK_HOME_TYPE", false);
        SPUtils.getInstance().put("ACCOUNT_BOOK_ID_KEY", book.id);
        // Each row holds type, amount, time, label and note. This month has expenses of 30 + 10 +
        // 10 = 50 and income of 100. The other month has an expense of 60 and income of 300, so
        // the year totals 110 spent and 400 earned.
        String[][] records = {{"2", "30", MONTH + "-01 12:00:00", "餐饮", "午饭 牛肉面"}, {"2", "10", MONTH + "-01 18:00:00", "餐饮", "晚饭"},
                {"2", "10", MONTH + "-01 08:00:00", "交通", "地铁"}, {"1", "100", MONTH + "-01 09:00:00", "工资", "本月工资"},
                {"2", "60", OTHER + "-02 10:00:00", "交通", "打车"}, {"1", "300", OTHER + "-02 09:00:00", "工资", "那月工资"}};
        for (String[] f : records) {
            Store.Record r = new Store.Record();
            r.customerId = visitor.id;
            r.bookId = book.id;
            r.type = Integer.parseInt(f[0]);
            r.amount = Double.parseDouble(f[1]);
            r.accountTime = f[2];
            r.labelName = f[3];
            r.mark = f[4];
            r.labelColor = "#FF9800";
            server.store().addRecord(r);
        }
        return server;
    }

    public static void stop(StubServer server) {
        server.stop();
        System.clearProperty("bk.api.domain");
    }

    /** Opens the route as the app does, and starts the screen it asked for. */
    static Activity open(String url) throws Exception {
        Router.navigationURL(url);
        Intent intent = startedIntent();
        // asSubclass fails fast if the routed class is not an Activity, before the screen is
        // built.
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle(a);
        return a;
    }

    public static Intent startedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lets requests answer and layouts run: idle and draw a frame, a few times over. */
    public static void settle(Activity a) {
        // Twenty rounds give 1 s of looper time and at least 200 ms of real time. Drawing each
        // round lets layouts and list cells appear.
        Canvas canvas = new Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            a.getWindow().getDecorView().draw(canvas);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void click(Activity a, View v) {
        v.performClick();
        settle(a);
    }

    /** The texts of the tree's shown views, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Collects texts in depth-first order. A view that is not VISIBLE adds nothing, and
        // neither does anything under it.
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        // The visibility check in the loop condition skips the children of any hidden group.
        for (int i = 0; v.getVisibility() == View.VISIBLE && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void chartScreenPagesTheMonthsUpToNowOrTheYears() throws Exception {
        Activity a = open("/book/chart");
        RecyclerView tabs = a.findViewById(R.id.recycler_tab_layout);
        int count = tabs.getAdapter().getItemCount();
        // There are nineteen full years of monthly tabs plus this year's months up to now. In
        // March, for example, that is 19 * 12 + 3 = 231 tabs.
        assertEquals(19 * 12 + NOW.getMonthValue(), count);
        assertEquals(NOW.getMonthValue() + "月", ((TextView) tabs.getLayoutManager().findViewByPosition(count - 1)).getText().toString());
        // 餐饮 is 40 of this month's 50 in expenses, which gives 80.0%.
        assertTrue(texts(a.findViewById(R.id.bk_home_chart_pager)).contains("80.0%"));

        click(a, a.findViewById(R.id.bk_date_year_rb));
        // In year mode there are twenty tabs, and the last, at index 19, is the current year.
        assertEquals(20, tabs.getAdapter().getItemCount());
        assertEquals(YEAR, ((TextView) tabs.getLayoutManager().findViewByPosition(19)).getText().toString());
    }

    @Test
    public void monthPagesAfterAYearSwitchAreMonthPages() throws Exception {
        Activity a = open("/book/chart");
        click(a, a.findViewById(R.id.bk_date_year_rb));
        click(a, a.findViewById(R.id.bk_date_month_rb));
        ((ViewPager) a.findViewById(R.id.bk_home_chart_pager)).setCurrentItem(0, false);
        settle(a);
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof BKHomeChartFragment && !f.isDetached()) {
                assertFalse(f.getArguments().getString("date"), f.getArguments().getBoolean("isYear"));
            }
        }
    }

    @Test
    public void classifySummaryShowsOneLabelsMonthsWithDaysThatOpenTheRecord() throws Exception {
        // Only 交通 expenses appear: 10 this month and 60 in the other month. The day rows stay
        // hidden until a month is expanded, so "地铁" is not shown yet.
        Activity a = open("/book/classifySummary?type=1&labelName=交通&date=" + YEAR + "&amountType=2");
        RecyclerView months = a.findViewById(R.id.bk_classify_summary_months);
        List<String> shown = texts(months);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("支出: -10.00", "支出: -60.00", "-60.00")));
        assertFalse(shown.contains("地铁"));

        // Expanding the first, newest month shows its day's note. Tapping that day's record opens
        // its detail, with the record id under "bookId".
        click(a, months.getChildAt(0).findViewById(R.id.bk_summary_layout));
        assertTrue(texts(months).contains(NOW_FIRST ? "地铁" : "打车"));
        click(a, ((RecyclerView) months.getChildAt(0).findViewById(R.id.bk_summary_month_days)).getChildAt(0));
        Intent detail = startedIntent();
        assertEquals(BKBookRecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(NOW_FIRST ? "4" : "6", detail.getStringExtra("bookId"));
    }

    @Test
    public void summaryDetailsTotalTheMonthAndTheYear() throws Exception {
        Activity a = open("/book/summaryDetail");
        List<Integer> totals = Arrays.asList(R.id.tv_balance_of_this_month, R.id.tv_expense, R.id.tv_income);
        // For the month, the balance is 100 - 50 = 50. For the year it is 400 - 110 = 290.
        assertEquals(Arrays.asList("50.00", "-50.00", "+100.00"), Arrays.asList(text(a, totals.get(0)), text(a, totals.get(1)), text(a, totals.get(2))));
        click(a, a.findViewById(R.id.bk_date_year_rb));
        assertEquals(Arrays.asList("290.00", "-110.00", "+400.00"), Arrays.asList(text(a, totals.get(0)), text(a, totals.get(1)), text(a, totals.get(2))));

        ((Toolbar) a.findViewById(R.id.bk_summary_toolbar)).getMenu().performIdentifierAction(R.id.bk_summary_search, 0);
        assertEquals(BKBookRecordSearchActivity.class.getName(), startedIntent().getComponent().getClassName());
    }

    @Test
    public void searchFindsNotesAndLabelsAndClearsOnAnEmptyKeyword() throws Exception {
        Activity a = open("/book/bookSearch");
        EditText input = a.findViewById(R.id.bk_book_search_2);
        // "牛肉" matches only the note "午饭 牛肉面", which gives one record totalling -30.00.
        input.setText("牛肉");
        settle(a);
        assertTrue(texts(a.findViewById(R.id.bk_search_result)).containsAll(Arrays.asList("搜索到1条记录", "总计: -30.00", "午饭 牛肉面")));
        // "工资" matches the label of both income records, so the total is 100 + 300 = 400.00, shown
        // without a plus sign.
        input.setText("工资");
        settle(a);
        assertTrue(texts(a.findViewById(R.id.bk_search_result)).containsAll(Arrays.asList("搜索到2条记录", "总计: 400.00", "本月工资", "那月工资")));

        RecyclerView days = a.findViewById(R.id.bk_search_recycler);
        click(a, ((RecyclerView) days.getChildAt(0).findViewById(R.id.bk_search_day_records)).getChildAt(0));
        assertEquals(NOW_FIRST ? "5" : "7", startedIntent().getStringExtra("bookId"));

        // Clearing the keyword empties the result list and shows the empty background.
        input.setText("");
        settle(a);
        assertEquals(0, days.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.bk_empty_bg).getVisibility());
    }
}
