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
}
