/*
 * Stand-in for the app's backend, which can't be had; written from the app's calls.
 * Record endpoints (area bookKeeping) and the customer's labels of the accounting screen (area customerLabel).
 */
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class RecordApi {
    /**
     * The default labels a new customer gets, by theme code, then type 2 (expense) and 1 (income):
     * name and colour. The stand-in serves no art, so the icons are empty.
     */
    static final Map<String, String[][][]> DEFAULT_LABELS = new LinkedHashMap<String, String[][][]>();
    /** The medals: days with records, level code, level name. */
    static final Object[][] MEDALS = {{1, "LV1", "初来乍到"}, {3, "LV2", "小试牛刀"}, {7, "LV3", "坚持一周"},
            {21, "LV4", "习惯养成"}, {30, "LV5", "记账达人"}, {50, "LV6", "理财能手"}, {100, "LV7", "百日坚持"},
            {200, "LV8", "记账大师"}, {365, "LV9", "年度记账王"}};
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final BigDecimal MAX_AMOUNT = new BigDecimal("999999.99");

    static {
        DEFAULT_LABELS.put("daily", new String[][][]{
                {{"餐饮", "#FE656C"}, {"交通", "#4A90E2"}, {"购物", "#F5A623"}, {"日用", "#7ED321"}, {"水果", "#FF8A65"},
                        {"零食", "#BD10E0"}, {"娱乐", "#50E3C2"}, {"通讯", "#9013FE"}, {"住房", "#8B572A"},
                        {"医疗", "#D0021B"}, {"服饰", "#F8A5C2"}, {"其他", "#9B9B9B"}},
                {{"工资", "#F5A623"}, {"奖金", "#FE656C"}, {"兼职", "#4A90E2"}, {"理财", "#7ED321"},
                        {"红包", "#D0021B"}, {"其他", "#9B9B9B"}}});
        DEFAULT_LABELS.put("baby", new String[][][]{
                {{"奶粉", "#F8A5C2"}, {"尿不湿", "#4A90E2"}, {"辅食", "#F5A623"}, {"衣物", "#FE656C"}, {"玩具", "#BD10E0"},
                        {"医疗", "#D0021B"}, {"早教", "#7ED321"}, {"其他", "#9B9B9B"}},
                {{"红包", "#D0021B"}, {"补贴", "#F5A623"}, {"其他", "#9B9B9B"}}});
        DEFAULT_LABELS.put("fitment", new String[][][]{
                {{"设计", "#4A90E2"}, {"材料", "#8B572A"}, {"人工", "#F5A623"}, {"家具", "#7ED321"}, {"家电", "#50E3C2"},
                        {"软装", "#F8A5C2"}, {"其他", "#9B9B9B"}},
                {{"退款", "#4A90E2"}, {"补贴", "#F5A623"}, {"其他", "#9B9B9B"}}});
        DEFAULT_LABELS.put("business", new String[][][]{
                {{"进货", "#8B572A"}, {"房租", "#4A90E2"}, {"工资", "#F5A623"}, {"水电", "#50E3C2"}, {"运费", "#7ED321"},
                        {"推广", "#BD10E0"}, {"其他", "#9B9B9B"}},
                {{"销售", "#FE656C"}, {"服务", "#F5A623"}, {"退款", "#4A90E2"}, {"其他", "#9B9B9B"}}});
    }

    private final Store store;

    public RecordApi(Store store) {
        this.store = store;
    }

    /** The customer's labels of the theme and type; a new customer first gets every theme's defaults. */
    public Object getAllCustomerLabel(Call call) {
        Store.Customer c = call.customer();
        String theme = call.get("themeCode", "daily");
        int type = "1".equals(call.get("type")) ? 1 : 2;
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Store.Label l : labels(store, c.id, theme, type)) {
            Map<String, Object> label = new LinkedHashMap<String, Object>();
            label.put("id", Integer.parseInt(l.id));
            label.put("labelName", l.name);
            label.put("labelIcon", l.icon);
            label.put("labelColor", l.color);
            label.put("sort", l.sort);
            out.add(label);
        }
        return out;
    }

    /** The customer's labels of the theme and type, after giving a new customer the defaults. */
    static List<Store.Label> labels(Store store, String customerId, String theme, int type) {
        if (store.takeLabelsUnseeded(customerId)) {
            for (Map.Entry<String, String[][][]> e : DEFAULT_LABELS.entrySet()) {
                for (int t = 1; t <= 2; t++) {
                    String[][] defaults = e.getValue()[t == 2 ? 0 : 1];
                    for (int i = 0; i < defaults.length; i++) {
                        Store.Label l = new Store.Label();
                        l.customerId = customerId;
                        l.themeCode = e.getKey();
                        l.type = t;
                        l.name = defaults[i][0];
                        l.icon = "";
                        l.color = defaults[i][1];
                        l.sort = i;
                        store.addLabel(l);
                    }
                }
            }
        }
        return store.labels(customerId, theme, type);
    }

    public Object addBookRecord(Call call) {
        Store.Customer c = call.customer();
        Store.Record r = new Store.Record();
        r.customerId = c.id;
        fill(call, c, r);
        int before = bookCount(store, c.id);
        store.addRecord(r);
        int count = bookCount(store, c.id);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        Object[] medal = count == before ? null : medal(count);
        data.put("state", medal == null ? 0 : 1);
        data.put("msg", "记账成功");
        data.put("bookCount", count);
        data.put("levelName", medal == null ? "" : medal[2]);
        data.put("levelCode", medal == null ? "" : medal[1]);
        return data;
    }

    public Object updateBookRecord(Call call) {
        Store.Customer c = call.customer();
        Store.Record r = store.record(c.id, call.get("bookId", ""));
        if (r == null) {
            throw new ApiError(400, "记录不存在");
        }
        fill(call, c, r);
        store.markChanged();
        return "修改成功";
    }

    public Object deleteBookRecord(Call call) {
        Store.Customer c = call.customer();
        Store.Record r = store.record(c.id, call.get("bookId", ""));
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        if (r != null) {
            store.deleteRecord(r);
        }
        data.put("state", r == null ? 2 : 1);
        data.put("msg", r == null ? "记录不存在" : "删除成功");
        return data;
    }

    public Object getBookRecordInfo(Call call) {
        Store.Customer c = call.customer();
        Store.Record r = store.record(c.id, call.get("bookId", ""));
        if (r == null) {
            throw new ApiError(400, "记录不存在");
        }
        Store.Book book = store.book(c.id, r.bookId);
        Calendar cal = Calendar.getInstance();
        cal.setTime(parseTime(r.accountTime));
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("customerId", r.customerId);
        data.put("type", r.type);
        data.put("bookId", r.id);
        data.put("accountTime", r.accountTime);
        data.put("bookRelationId", r.bookId);
        data.put("labelIcon", r.labelIcon);
        data.put("accountDay", r.accountTime.substring(0, 10));
        data.put("accountWeek", (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
        data.put("amount", r.amount);
        data.put("payType", Integer.parseInt(r.payType));
        data.put("bookTime", r.accountTime.substring(11, 16));
        data.put("mark", r.mark);
        data.put("labelColor", r.labelColor);
        data.put("bookName", book == null ? "" : book.name);
        data.put("labelName", r.labelName);
        data.put("bookDay", r.accountTime.substring(8, 10));
        return data;
    }

    /** Days with records of the customer (all books): what the medals count. */
    static int bookCount(Store store, String customerId) {
        TreeSet<String> days = new TreeSet<String>();
        for (Store.Record r : store.records(customerId, null)) {
            days.add(r.accountTime.substring(0, 10));
        }
        return days.size();
    }

    /** The medal reached at exactly this many days, or null. */
    static Object[] medal(int count) {
        for (Object[] m : MEDALS) {
            if ((Integer) m[0] == count) {
                return m;
            }
        }
        return null;
    }

    /** Checks the record's fields as sent and puts them into r; refuses what can't be stored. */
    private void fill(Call call, Store.Customer c, Store.Record r) {
        Store.Book book = store.book(c.id, call.get("bookRelationId", ""));
        if (book == null) {
            throw new ApiError(400, "账本不存在");
        }
        String type = call.get("type", "");
        if (!type.equals("1") && !type.equals("2")) {
            throw new ApiError(400, "请选择收入或支出");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.get("amount", "0")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            throw new ApiError(400, "请输入金额");
        }
        if (amount.compareTo(MAX_AMOUNT) > 0) {
            throw new ApiError(400, "金额不能超过999999.99");
        }
        String labelName = call.get("labelName");
        if (labelName == null) {
            throw new ApiError(400, "请选择分类");
        }
        String time = new SimpleDateFormat(TIME_FORMAT).format(parseTime(call.get("accountTime", "")));
        String payType = call.get("payType", "1");
        if (!payType.matches("[1-5]")) {
            throw new ApiError(400, "请选择账户");
        }
        r.bookId = book.id;
        r.type = Integer.parseInt(type);
        r.amount = amount.doubleValue();
        r.accountTime = time;
        r.labelName = labelName;
        r.labelIcon = call.get("labelIcon", "");
        r.labelColor = call.get("labelColor", "#FE656C");
        r.mark = call.get("mark", "");
        r.payType = payType;
    }

    private static Date parseTime(String time) {
        SimpleDateFormat f = new SimpleDateFormat(TIME_FORMAT);
        f.setLenient(false);
        try {
            return f.parse(time);
        } catch (ParseException e) {
            throw new ApiError(400, "记账时间有误");
        }
    }
}
