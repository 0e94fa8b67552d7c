/*
 * Stand-in for the app's backend, which can't be had; written from the app's calls.
 * Home endpoints: the current book's records by month and day, paged (area bookKeeping), and the
 * update check (area noAuth).
 */
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeApi {
    /** Whole days are sent until a page holds at least this many records. */
    static final int PAGE_SIZE = 50;
    private final Store store;
    /** The list's months and days have the summaries' shape. */
    private final ChartApi chart;

    public HomeApi(Store store) {
        this.store = store;
        this.chart = new ChartApi(store);
    }

    /**
     * Months, newest first, each with its days and their records (newest first). A page ends after
     * the day that brings it to PAGE_SIZE records; queryDate (an accountDay) asks for the days
     * before it. Month totals are over the whole month, day surplus over the whole day.
     */
    public Object getBookRecordList(Call call) {
        Store.Customer c = call.customer();
        Store.Book book = store.book(c.id, call.get("bookRelationId", ""));
        if (book == null) {
            return new ArrayList<Object>();
        }
        String before = call.get("queryDate");
        List<Store.Record> records = store.records(c.id, book.id);
        records.sort(Comparator.comparing((Store.Record r) -> r.accountTime).reversed());
        List<Store.Record> page = new ArrayList<Store.Record>();
        for (List<Store.Record> day : ChartApi.group(records, 10)) {
            if (page.size() >= PAGE_SIZE) {
                break;
            }
            if (before == null || day.get(0).accountTime.substring(0, 10).compareTo(before) < 0) {
                page.addAll(day);
            }
        }
        List<Map<String, Object>> months = new ArrayList<Map<String, Object>>();
        for (List<Store.Record> month : ChartApi.group(page, 7)) {
            Map<String, Object> m = chart.month(c, ChartApi.within(records, month.get(0).accountTime.substring(0, 7)));
            m.put("bookRecordMonthBos", chart.days(c, month)); // the page's days of the month
            months.add(m);
        }
        return months;
    }

    /** The latest published release; isUpgrade 1 when there is one (the app sends no version). */
    public Object getUpgradeMethod(Call call) {
        Store.Release r = store.latestRelease();
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("isUpgrade", r == null ? 0 : 1);
        data.put("isForce", r == null ? 0 : r.isForce);
        data.put("version", r == null ? 0 : r.version);
        data.put("versionName", r == null ? "" : r.versionName);
        data.put("versionUrl", r == null ? "" : r.url);
        data.put("upgradeDescription", r == null ? new ArrayList<String>() : r.description);
        return data;
    }
}
