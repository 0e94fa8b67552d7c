/*
 * Stand-in for the app's backend, which can't be had; written from the app's calls.
 * Chart, summary and search endpoints (area bookKeeping): sums and groups of the stored records.
 */
package stubserver;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ChartApi {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private final Store store;

    public ChartApi(Store store) {
        this.store = store;
    }

    /** The book's income and expense of a year (type 1, time yyyy) or month (type 2, yyyy-MM), by label. */
    public Object getInfoForChart(Call call) {
        Store.Customer c = call.customer();
        List<Store.Record> records = within(store.records(c.id, call.get("bookId", "")), call.get("time", ""));
        Map<String, Map<String, Object>> byLabel = new LinkedHashMap<String, Map<String, Object>>();
        for (Store.Record r : records) {
            Map<String, Object> label = byLabel.get(r.type + "/" + r.labelName);
            if (label == null) {
                label = new LinkedHashMap<String, Object>();
                label.put("labelName", r.labelName);
                label.put("labelIcon", r.labelIcon);
                label.put("labelColor", r.labelColor);
                label.put("amount", BigDecimal.ZERO);
                label.put("type", r.type);
                byLabel.put(r.type + "/" + r.labelName, label);
            }
            label.put("amount", ((BigDecimal) label.get("amount")).add(BigDecimal.valueOf(r.amount)));
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>(byLabel.values());
        list.sort(Comparator.comparing((Map<String, Object> m) -> (BigDecimal) m.get("amount")).reversed());
        for (Map<String, Object> m : list) {
            m.put("amount", ((BigDecimal) m.get("amount")).doubleValue());
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("earnAmount", sum(records, 1).doubleValue());
        data.put("payAmount", sum(records, 2).doubleValue());
        data.put("bookRelationList", list);
        return data;
    }

    /** One label's records (labelName, amountType) of the book in a year (type 1, date yyyy) or month (date yyyy-MM). */
    public Object getTaxonomy(Call call) {
        Store.Customer c = call.customer();
        String labelName = call.get("labelName", "");
        int amountType = Integer.parseInt(call.get("amountType", "2"));
        List<Store.Record> records = new ArrayList<Store.Record>();
        for (Store.Record r : within(store.records(c.id, call.get("bookId", "")), call.get("date", ""))) {
            if (r.type == amountType && labelName.equals(r.labelName)) {
                records.add(r);
            }
        }
        List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        if (!"1".equals(call.get("type"))) {
            for (Store.Record r : records) {
                data.add(taxonomyRow(c, r));
            }
        } else {
            for (List<Store.Record> month : group(records, 7)) {
                BigDecimal income = sum(month, 1);
                BigDecimal pay = sum(month, 2);
                List<Map<String, Object>> days = new ArrayList<Map<String, Object>>();
                for (List<Store.Record> day : group(month, 10)) {
                    List<Map<String, Object>> bos = new ArrayList<Map<String, Object>>();
                    for (Store.Record r : day) {
                        bos.add(taxonomyRow(c, r));
                    }
                    Map<String, Object> d = new LinkedHashMap<String, Object>();
                    d.put("day", day.get(0).accountTime.substring(0, 10));
                    d.put("bos", bos);
                    days.add(d);
                }
                Map<String, Object> m = new LinkedHashMap<String, Object>();
                m.put("date", month.get(0).accountTime.substring(0, 7));
                m.put("income", income.doubleValue());
                m.put("pay", pay.doubleValue());
                m.put("balance", income.subtract(pay).doubleValue());
                m.put("apiGetTaxonomyBos", days);
                data.add(m);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("data", data);
        return answer;
    }

    /** The book's records of the month of queryDate (yyyy-MM-dd): a list of that one month, empty when it has none. */
    public Object getSummaryDetailMonth(Call call) {
        Store.Customer c = call.customer();
        List<Map<String, Object>> months = new ArrayList<Map<String, Object>>();
        for (List<Store.Record> month : group(within(store.records(c.id, call.get("bookRelationId", "")), call.get("queryDate", "").substring(0, 7)), 7)) {
            months.add(month(c, month));
        }
        return months;
    }

    /** The book's records of the year of queryDate (yyyy-MM-dd), by month, with the year's totals. */
    public Object getSummaryDetailYear(Call call) {
        Store.Customer c = call.customer();
        String year = call.get("queryDate", "").substring(0, 4);
        List<Store.Record> records = within(store.records(c.id, call.get("bookRelationId", "")), year);
        List<Map<String, Object>> months = new ArrayList<Map<String, Object>>();
        for (List<Store.Record> month : group(records, 7)) {
            months.add(month(c, month));
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("year", Integer.parseInt(year));
        data.put("yearEarns", sum(records, 1).doubleValue());
        data.put("yearPays", sum(records, 2).doubleValue());
        data.put("yearSurplus", sum(records, 1).subtract(sum(records, 2)).doubleValue());
        data.put("apiBookRecordYearBos", months);
        return data;
    }

    /** The customer's records (all books) whose note or label holds content, by day. */
    public Object getFind(Call call) {
        Store.Customer c = call.customer();
        String content = call.get("content", "").toLowerCase(Locale.ROOT);
        List<Store.Record> found = new ArrayList<Store.Record>();
        for (Store.Record r : store.records(c.id, null)) {
            if (!content.isEmpty() && (contains(r.mark, content) || contains(r.labelName, content))) {
                found.add(r);
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("findCount", found.size());
        data.put("findSurplus", sum(found, 1).subtract(sum(found, 2)).doubleValue());
        data.put("bookRecordMonthBos", days(c, found));
        return data;
    }

    private static boolean contains(String text, String lowerPart) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(lowerPart);
    }

    /** The records whose accountTime lies in the period (yyyy or yyyy-MM), newest first. */
    static List<Store.Record> within(List<Store.Record> records, String period) {
        List<Store.Record> out = new ArrayList<Store.Record>();
        for (Store.Record r : records) {
            if (!period.isEmpty() && r.accountTime != null && r.accountTime.startsWith(period + "-")) {
                out.add(r);
            }
        }
        out.sort(Comparator.comparing((Store.Record r) -> r.accountTime).reversed());
        return out;
    }

    /** Runs of records (in their order) with the same first n characters of accountTime. */
    static List<List<Store.Record>> group(List<Store.Record> records, int n) {
        Map<String, List<Store.Record>> groups = new LinkedHashMap<String, List<Store.Record>>();
        for (Store.Record r : records) {
            groups.computeIfAbsent(r.accountTime.substring(0, n), k -> new ArrayList<Store.Record>()).add(r);
        }
        return new ArrayList<List<Store.Record>>(groups.values());
    }

    private static BigDecimal sum(List<Store.Record> records, int type) {
        BigDecimal s = BigDecimal.ZERO;
        for (Store.Record r : records) {
            if (r.type == type) {
                s = s.add(BigDecimal.valueOf(r.amount));
            }
        }
        return s;
    }

    /** One month's records (newest first) with its totals and day groups. */
    Map<String, Object> month(Store.Customer c, List<Store.Record> records) {
        LocalDate date = LocalDate.parse(records.get(0).accountTime.substring(0, 10));
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("year", date.getYear());
        m.put("month", date.getMonthValue());
        m.put("monthEarns", sum(records, 1).doubleValue());
        m.put("monthPays", sum(records, 2).doubleValue());
        m.put("monthSurplus", sum(records, 1).subtract(sum(records, 2)).doubleValue());
        m.put("bookRecordMonthBos", days(c, records));
        return m;
    }

    /** Day groups (newest first) with each day's balance and records. */
    List<Map<String, Object>> days(Store.Customer c, List<Store.Record> records) {
        List<Store.Record> sorted = new ArrayList<Store.Record>(records);
        sorted.sort(Comparator.comparing((Store.Record r) -> r.accountTime).reversed());
        List<Map<String, Object>> days = new ArrayList<Map<String, Object>>();
        for (List<Store.Record> day : group(sorted, 10)) {
            LocalDate date = LocalDate.parse(day.get(0).accountTime.substring(0, 10));
            List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
            for (Store.Record r : day) {
                rows.add(RecordApi.row(r, bookName(c, r)));
            }
            Map<String, Object> d = new LinkedHashMap<String, Object>();
            d.put("day", date.getDayOfMonth());
            d.put("week", date.getDayOfWeek().getValue());
            d.put("dayDate", date.toString());
            d.put("daySurplus", sum(day, 1).subtract(sum(day, 2)).doubleValue());
            d.put("bookRecordDayBos", rows);
            days.add(d);
        }
        return days;
    }

    /** A record of the classify summary: the weekday as text. */
    private Map<String, Object> taxonomyRow(Store.Customer c, Store.Record r) {
        LocalDate date = LocalDate.parse(r.accountTime.substring(0, 10));
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("accountDay", date.toString());
        m.put("amount", r.amount);
        m.put("bookId", r.id);
        m.put("bookName", bookName(c, r));
        m.put("labelColor", r.labelColor);
        m.put("labelIcon", r.labelIcon);
        m.put("mark", r.mark);
        m.put("week", WEEK[date.getDayOfWeek().getValue() - 1]);
        return m;
    }

    private String bookName(Store.Customer c, Store.Record r) {
        Store.Book b = store.book(c.id, r.bookId);
        return b == null ? "" : b.name;
    }
}
