/*
 * Stand-in for the app's backend, which can't be had; written from the app's calls.
 * Home endpoints: the current book's records by month and day, paged (area bookKeeping), and the
 * update check (area noAuth).
 */
package stubserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HomeApi {
    /** Whole days are sent until a page holds at least this many records. */
    static final int PAGE_SIZE = 50;
    private final Store store;

    public HomeApi(Store store) {
        this.store = store;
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
        TreeMap<String, List<Store.Record>> days = new TreeMap<String, List<Store.Record>>((a, b) -> b.compareTo(a));
        for (Store.Record r : store.records(c.id, book.id)) {
            days.computeIfAbsent(r.accountTime.substring(0, 10), k -> new ArrayList<Store.Record>()).add(r);
        }
        Map<String, Map<String, Object>> months = new LinkedHashMap<String, Map<String, Object>>();
        int count = 0;
        for (Map.Entry<String, List<Store.Record>> day : days.entrySet()) {
            if (count >= PAGE_SIZE) {
                break;
            }
            if (before != null && day.getKey().compareTo(before) >= 0) {
                continue;
            }
            String ym = day.getKey().substring(0, 7);
            Map<String, Object> month = months.get(ym);
            if (month == null) {
                month = month(ym, days);
                months.put(ym, month);
            }
            List<Store.Record> records = day.getValue();
            records.sort((a, b) -> b.accountTime.compareTo(a.accountTime));
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Store.Record r : records) {
                rows.add(row(r, book));
            }
            LocalDate date = LocalDate.parse(day.getKey());
            Map<String, Object> d = new LinkedHashMap<String, Object>();
            d.put("day", date.getDayOfMonth());
            d.put("week", date.getDayOfWeek().getValue());
            d.put("dayDate", day.getKey());
            d.put("daySurplus", surplus(records).doubleValue());
            d.put("bookRecordDayBos", rows);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> monthDays = (List<Map<String, Object>>) month.get("bookRecordMonthBos");
            monthDays.add(d);
            count += records.size();
        }
        return new ArrayList<Map<String, Object>>(months.values());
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

    /** A month's head: its totals over all its days, and an empty list for the days sent. */
    private static Map<String, Object> month(String ym, Map<String, List<Store.Record>> days) {
        BigDecimal earns = BigDecimal.ZERO;
        BigDecimal pays = BigDecimal.ZERO;
        for (Map.Entry<String, List<Store.Record>> day : days.entrySet()) {
            if (day.getKey().startsWith(ym)) {
                for (Store.Record r : day.getValue()) {
                    if (r.type == 1) {
                        earns = earns.add(BigDecimal.valueOf(r.amount));
                    } else {
                        pays = pays.add(BigDecimal.valueOf(r.amount));
                    }
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("year", Integer.parseInt(ym.substring(0, 4)));
        m.put("month", Integer.parseInt(ym.substring(5, 7)));
        m.put("monthEarns", earns.doubleValue());
        m.put("monthPays", pays.doubleValue());
        m.put("monthSurplus", earns.subtract(pays).doubleValue());
        m.put("bookRecordMonthBos", new ArrayList<Map<String, Object>>());
        return m;
    }

    private static BigDecimal surplus(List<Store.Record> records) {
        BigDecimal s = BigDecimal.ZERO;
        for (Store.Record r : records) {
            BigDecimal a = BigDecimal.valueOf(r.amount);
            s = r.type == 1 ? s.add(a) : s.subtract(a);
        }
        return s;
    }

    private static Map<String, Object> row(Store.Record r, Store.Book book) {
        LocalDate date = LocalDate.parse(r.accountTime.substring(0, 10));
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("customerId", r.customerId);
        m.put("type", r.type);
        m.put("accountYm", r.accountTime.substring(0, 7));
        m.put("bookId", r.id);
        m.put("accountTime", r.accountTime);
        m.put("bookRelationId", r.bookId);
        m.put("labelIcon", r.labelIcon);
        m.put("accountDay", r.accountTime.substring(0, 10));
        m.put("accountWeek", date.getDayOfWeek().getValue());
        m.put("amount", r.amount);
        m.put("payType", r.payType != null && r.payType.matches("\\d+") ? Integer.parseInt(r.payType) : 0);
        m.put("bookTime", r.accountTime.substring(11));
        m.put("mark", r.mark);
        m.put("labelColor", r.labelColor);
        m.put("bookName", book.name);
        m.put("labelName", r.labelName);
        m.put("bookDay", date.getDayOfMonth());
        return m;
    }
}
