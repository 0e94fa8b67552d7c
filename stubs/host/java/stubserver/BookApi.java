/*
 * Stand-in for the app's backend, which can't be had; written from the app's calls.
 * Account-book endpoints (area bookKeeping).
 */
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BookApi {
    /** The book themes: code, name and the line the add-book tile shows. */
    static final String[][] THEMES = {{"daily", "日常账本", "记录每天的衣食住行"}, {"baby", "宝宝账本", "记录宝宝的成长花销"}, {"fitment", "装修账本", "记录装修的每一笔"}, {"business", "生意账本", "记录生意的进出账"}};
    private static final int MAX_BOOKS = 10;
    private final Store store;

    public BookApi(Store store) {
        this.store = store;
    }

    public Object getAllBook(Call call) {
        Store.Customer c = call.customer();
        BigDecimal sumEarn = BigDecimal.ZERO;
        BigDecimal sumPays = BigDecimal.ZERO;
        List<Map<String, Object>> books = new ArrayList<Map<String, Object>>();
        for (Store.Book b : store.booksOrDefault(c.id)) {
            BigDecimal earns = BigDecimal.ZERO;
            BigDecimal pays = BigDecimal.ZERO;
            for (Store.Record r : store.records(c.id, b.id)) {
                if (r.type == 1) {
                    earns = earns.add(BigDecimal.valueOf(r.amount));
                } else if (r.type == 2) {
                    pays = pays.add(BigDecimal.valueOf(r.amount));
                }
            }
            sumEarn = sumEarn.add(earns);
            sumPays = sumPays.add(pays);
            Map<String, Object> book = new LinkedHashMap<String, Object>();
            book.put("customerId", c.id);
            book.put("earns", earns.doubleValue());
            book.put("pays", pays.doubleValue());
            book.put("themeCode", b.themeCode);
            book.put("bookId", b.id);
            book.put("bookName", b.name);
            books.add(book);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("sumEarn", sumEarn.doubleValue());
        data.put("sumPays", sumPays.doubleValue());
        data.put("headPicture", c.headPicture);
        data.put("nikeName", c.nickName);
        data.put("surplus", sumEarn.subtract(sumPays).doubleValue());
        data.put("books", books);
        return data;
    }

    public Object getAllTheme(Call call) {
        List<Map<String, Object>> themes = new ArrayList<Map<String, Object>>();
        for (String[] t : THEMES) {
            Map<String, Object> theme = new LinkedHashMap<String, Object>();
            theme.put("themeCode", t[0]);
            theme.put("name", t[1]);
            theme.put("description", t[2]);
            theme.put("logo", "");
            themes.add(theme);
        }
        return themes;
    }

    public Object addBook(Call call) {
        Store.Customer c = call.customer();
        String name = call.get("bookName", "");
        String refusal = checkName(c, name, null);
        if (refusal == null && store.books(c.id).size() >= MAX_BOOKS) {
            refusal = "最多创建" + MAX_BOOKS + "个账本";
        }
        if (refusal != null) {
            return answer("2", refusal, null);
        }
        return answer("1", "添加成功", store.addBook(c.id, name, call.get("themeCode", "daily")).id);
    }

    public Object updateBook(Call call) {
        Store.Customer c = call.customer();
        Store.Book book = store.book(c.id, call.get("bookId"));
        String name = call.get("bookName", "");
        String refusal = book == null ? "账本不存在" : checkName(c, name, book);
        if (refusal != null) {
            return answer("2", refusal, null);
        }
        book.name = name;
        store.markChanged();
        return answer("1", "修改成功", book.id);
    }

    public Object deleteBook(Call call) {
        Store.Customer c = call.customer();
        Store.Book book = store.book(c.id, call.get("bookId"));
        if (book == null) {
            return answer("2", "账本不存在", null);
        }
        if (store.books(c.id).size() <= 1) {
            return answer("2", "至少保留一个账本", null);
        }
        store.deleteBook(book);
        return answer("1", "删除成功", book.id);
    }

    /** Why the name can't be a book's name (empty, or another book has it), or null. */
    private String checkName(Store.Customer c, String name, Store.Book self) {
        if (name.trim().isEmpty()) {
            return "请输入账本名称";
        }
        for (Store.Book b : store.books(c.id)) {
            if (b != self && b.name.equals(name)) {
                return "账本名称已存在";
            }
        }
        return null;
    }

    private static Map<String, Object> answer(String state, String msg, String bookId) {
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("state", state);
        data.put("msg", msg);
        data.put("bookId", bookId);
        return data;
    }
}
