/*
 * Tests the home chart tab of MainActivity, using the helpers of ChartAndSummaryScreensTest to
 * start the stub server with its records, let screens settle, click, read shown texts and read
 * started intents. The rows helper turns the pie's centre and the label rows under it into a list
 * of strings, so one assertion covers the total, each label, its share and its amount. The tests
 * cover the month and year toggle, the balance mode read from a popup window, stepping the period
 * without passing the current month, and DataSet's nearest-entry lookup.
 */
package com.torrenix.module.ui.fragment;

import static com.torrenix.module.ui.activity.ChartAndSummaryScreensTest.MONTH;
import static com.torrenix.module.ui.activity.ChartAndSummaryScreensTest.YEAR;
import static com.torrenix.module.ui.activity.ChartAndSummaryScreensTest.click;
import static com.torrenix.module.ui.activity.ChartAndSummaryScreensTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evvevan.app.ui.activity.MainActivity;
import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.BKFormStatisticsData;
import com.torrenix.module.ui.widget.charting.data.DataSet;
import com.torrenix.module.ui.widget.charting.data.Entry;
import com.torrenix.module.ui.activity.ChartAndSummaryScreensTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;
import unnamed.BkHomeChartBindingBase;

/** The home chart tab over the current book's records. */
@RunWith(RobolectricTestRunner.class)
public class BKHomeChartFragmentTest {
    private StubServer server;
    private MainActivity main;
    private View chart;

    /**
     * Builds MainActivity only after the helper has started the server, and settles so the chart
     * has loaded before chart is looked up.
     */
    @Before
    public void showTheChartTab() {
        server = ChartAndSummaryScreensTest.start();
        main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        ChartAndSummaryScreensTest.settle(main);
        chart = main.findViewById(R.id.bk_home_chart_layout_1);
    }

    @After
    public void stop() {
        ChartAndSummaryScreensTest.stop(server);
    }

    @Test
    public void sharesOfTheMonthAndYearAndARowOpensItsLabelsSummary() {
        // Month view: 40 of the 50 spent is 80.0% and 10 is 20.0%. Year view: 70 of 110 is 63.6%
        // and 40 is 36.4%, with rows ordered by share.
        assertEquals(Arrays.asList("-50.00", "总支出", "餐饮", "80.0%", "-40.00", "交通", "20.0%", "-10.00"), rows());
        click(main, chart.findViewById(R.id.bk_date_year_rb));
        assertEquals(Arrays.asList("-110.00", "总支出", "交通", "63.6%", "-70.00", "餐饮", "36.4%", "-40.00"), rows());

        // The second child of the pie-and-rows group holds the rows, and its first child is the
        // top row, here the year's largest label; the intent's extras carry type, label, the year
        // and amountType.
        click(main, ((ViewGroup) pieAndRows().getChildAt(1)).getChildAt(0));
        Intent summary = ChartAndSummaryScreensTest.startedIntent();
        assertEquals("com.torrenix.module.ui.activity.BKClassifySummaryActivity", summary.getComponent().getClassName());
        assertEquals(Arrays.asList("1", "交通", YEAR, "2"), Arrays.asList(summary.getStringExtra("type"),
                summary.getStringExtra("labelName"), summary.getStringExtra("date"), summary.getStringExtra("amountType")));
    }

    @Test
    public void balanceIsTwoSlicesOfExpenseAndIncome() {
        // The type switch opens a popup window outside the activity's view tree, so the window
        // manager's views are read and the last one added is taken as the popup.
        click(main, chart.findViewById(R.id.bk_chart_change_type));
        WindowManager wm = (WindowManager) main.getSystemService(Context.WINDOW_SERVICE);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        click(main, windows.get(windows.size() - 1).findViewById(R.id.bk_chart_type2));

        // In balance mode the centre shows 100 income minus 50 expense, which is 50.00, and the
        // view model holds exactly two slices, expense first.
        assertEquals(Arrays.asList("50.00", "总余额"), rows());
        List<BKFormStatisticsData> slices = ((BkHomeChartBindingBase) DataBindingUtil.getBinding(chart)).getBkHomeChartVM().pieDataList;
        assertEquals(2, slices.size());
        assertEquals(Arrays.asList("支出", "#FE656C", 50.0, "收入", "#FFAEB2", 100.0), Arrays.asList(slices.get(0).getName(),
                slices.get(0).getColor(), slices.get(0).getMoney(), slices.get(1).getName(), slices.get(1).getColor(), slices.get(1).getMoney()));
    }

    @Test
    public void thePeriodNeverPassesNow() {
        TextView title = chart.findViewById(R.id.bk_date_title);
        // From the current month, next stays put; previous steps back one month, shown as the
        // yyyy-MM prefix of the date.
        click(main, chart.findViewById(R.id.bk_calendar_next));
        assertEquals(MONTH, title.getText().toString());
        click(main, chart.findViewById(R.id.bk_calendar_pre));
        assertEquals(LocalDate.now().minusMonths(1).toString().substring(0, 7), title.getText().toString());
        // Two nexts from the previous month: the first returns to the current month and the second
        // is refused, so the title and the month's 80.0% share come back.
        pastClickThrottle();
        click(main, chart.findViewById(R.id.bk_calendar_next));
        pastClickThrottle();
        click(main, chart.findViewById(R.id.bk_calendar_next));
        assertEquals(MONTH, title.getText().toString());
        assertTrue(texts(chart).contains("80.0%"));
    }

    @Test
    public void theNearestEntryIsNotSkippedForARunOfEqualXs() {
        // Entries at x 0, then four at x 5. Looking up x 1 must give 0, since 1 is nearer than 4.
        // Looking up x 4 rounding down must also give 0, because every entry at 5 lies above it.
        DataSet<Entry> set = new DataSet<Entry>(Arrays.asList(new Entry(0, 1), new Entry(5, 2), new Entry(5, 3), new Entry(5, 4), new Entry(5, 5))) {
        };
        assertEquals(0f, set.getEntryForXValue(1, Float.NaN).getX(), 0f);
        assertEquals(0f, set.getEntryForXValue(4, Float.NaN, DataSet.Rounding.DOWN).getX(), 0f);
    }

    /** A view's clicks closer than a second apart run once (ViewCommandAdapter). */
    private static void pastClickThrottle() {
        try {
            // 1100 ms clears the one-second window with a 100 ms margin.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** What the pie's centre and the rows under it show. */
    private List<String> rows() {
        return texts(pieAndRows());
    }

    private ViewGroup pieAndRows() {
        // The grandparent of the pie view holds both the pie and the rows under it.
        return (ViewGroup) chart.findViewById(R.id.form_pie_view).getParent().getParent();
    }
}
