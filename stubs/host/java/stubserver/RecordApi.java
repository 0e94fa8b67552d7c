/*
 * Stand-in for the app's backend, which can't be had; written from the app's calls.
 * Record endpoints (area bookKeeping) and the customer's labels of the accounting screen (area customerLabel).
 */
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class RecordApi {
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final BigDecimal MAX_AMOUNT = new BigDecimal("999999.99");

    private final Store store;

    public RecordApi(Store store) {
        this.store = store;
    }

    public Object addBookRecord(Call call) {
        Store.Customer c = call.customer();
        Store.Record r = new Store.Record();
        r.customerId = c.id;
        fill(call, c, r);
        store.addRecord(r);
        int count = store.records(c.id, null).size();
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        Object[] medal = medal(count);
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
        return row(r, book == null ? "" : book.name);
    }

    /** A record as the app's record beans read it; bookId is the record's id, bookRelationId its book's. */
    static Map<String, Object> row(Store.Record r, String bookName) {
        LocalDate date = LocalDate.parse(r.accountTime.substring(0, 10));
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("customerId", r.customerId);
        m.put("type", r.type);
        m.put("bookId", r.id);
        m.put("bookRelationId", r.bookId);
        m.put("bookName", bookName);
        m.put("accountTime", r.accountTime);
        m.put("accountDay", date.toString());
        m.put("accountYm", r.accountTime.substring(0, 7));
        m.put("accountWeek", date.getDayOfWeek().getValue());
        m.put("bookDay", r.accountTime.substring(8, 10));
        m.put("bookTime", r.accountTime.substring(11, 16));
        m.put("amount", r.amount);
        m.put("payType", r.payType != null && r.payType.matches("\\d+") ? Integer.parseInt(r.payType) : 0);
        m.put("mark", r.mark);
        m.put("labelName", r.labelName);
        m.put("labelIcon", r.labelIcon);
        m.put("labelColor", r.labelColor);
        return m;
    }

    /** The medal reached at exactly this many records (in all books), or null. */
    static Object[] medal(int count) {
        for (Object[] m : UserCentreApi.LEVELS) {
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
