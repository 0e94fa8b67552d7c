/*
 * Stand-in for the app's backend, which can't be had; written from the app's calls.
 * The server's in-memory store (customers, books, records, ad switch), optionally saved as JSON.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    public static class Customer {
        public String id;
        public String visitorId;
        public String deviceTDId;
        public String token;
        public String phone;
        public String nickName = "";
        public String headPicture = "";
        public long createdAt;
    }

    public static class Book {
        public String id;
        public String customerId;
        public String name;
        public String themeCode;
        public long createdAt;
    }

    public static class Record {
        public String id;
        public String customerId;
        public String bookId;
        public int type;
        public double amount;
        public String accountTime;
        public String labelName;
        public String labelIcon;
        public String labelColor;
        public String mark;
        public String payType;
    }

    private static class Data {
        long nextId = 1;
        List<Customer> customers = new ArrayList<Customer>();
        List<Book> books = new ArrayList<Book>();
        List<Record> records = new ArrayList<Record>();
        int adFilterStatus = 1;
        LinkedHashMap<String, Integer> adStatus = new LinkedHashMap<String, Integer>();
        LinkedHashMap<String, String> adNames = new LinkedHashMap<String, String>();
        List<Profile> profiles = new ArrayList<Profile>();
        List<Notice> notices = Notice.published();
        List<NoticeRead> noticeReads = new ArrayList<NoticeRead>();
        List<Feedback> feedbacks = new ArrayList<Feedback>();
        LinkedHashMap<String, String> uploads = new LinkedHashMap<String, String>();
    }

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    private Data d = new Data();
    private boolean changed;

    public Store() {
        d.adNames.put("splashTT", "穿山甲开屏");
        d.adNames.put("splashGDT", "广点通开屏");
        d.adNames.put("videoTT", "穿山甲激励视频");
        d.adNames.put("videoGDT", "广点通激励视频");
        for (String code : d.adNames.keySet()) {
            d.adStatus.put(code, 1);
        }
    }

    public static Store load(File file) throws IOException {
        Store s = new Store();
        if (file.exists()) {
            try (Reader r = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                Data loaded = GSON.fromJson(r, Data.class);
                if (loaded != null) {
                    s.d = loaded;
                }
            }
        }
        return s;
    }

    public synchronized void save(File file) throws IOException {
        File tmp = new File(file.getPath() + ".tmp");
        try (Writer w = Files.newBufferedWriter(tmp.toPath(), StandardCharsets.UTF_8)) {
            GSON.toJson(d, w);
        }
        Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public synchronized void markChanged() {
        changed = true;
    }

    public synchronized boolean takeChanged() {
        boolean c = changed;
        changed = false;
        return c;
    }

    private String nextId() {
        return String.valueOf(d.nextId++);
    }

    private static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public synchronized Customer customerById(String id) {
        for (Customer c : d.customers) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    public synchronized Customer customerByToken(String token) {
        for (Customer c : d.customers) {
            if (token.equals(c.token)) {
                return c;
            }
        }
        return null;
    }

    public synchronized Customer customerByVisitorId(String visitorId) {
        for (Customer c : d.customers) {
            if (visitorId.equals(c.visitorId)) {
                return c;
            }
        }
        return null;
    }

    public synchronized Customer visitorByDevice(String deviceTDId) {
        for (Customer c : d.customers) {
            if (c.phone == null && deviceTDId.equals(c.deviceTDId)) {
                return c;
            }
        }
        return null;
    }

    public synchronized Customer addVisitor(String deviceTDId) {
        Customer c = new Customer();
        c.id = uuid();
        c.visitorId = "v" + uuid();
        c.deviceTDId = deviceTDId;
        c.createdAt = System.currentTimeMillis();
        d.customers.add(c);
        changed = true;
        return c;
    }

    public synchronized List<Book> books(String customerId) {
        List<Book> out = new ArrayList<Book>();
        for (Book b : d.books) {
            if (b.customerId.equals(customerId)) {
                out.add(b);
            }
        }
        return out;
    }

    public synchronized Book addBook(String customerId, String name, String themeCode) {
        Book b = new Book();
        b.id = nextId();
        b.customerId = customerId;
        b.name = name;
        b.themeCode = themeCode;
        b.createdAt = System.currentTimeMillis();
        d.books.add(b);
        changed = true;
        return b;
    }

    /** The customer's book with this id, or null. */
    public synchronized Book book(String customerId, String bookId) {
        for (Book b : d.books) {
            if (b.customerId.equals(customerId) && b.id.equals(bookId)) {
                return b;
            }
        }
        return null;
    }

    /** Removes the book and its records. */
    public synchronized void deleteBook(Book book) {
        d.books.remove(book);
        d.records.removeIf(r -> r.bookId.equals(book.id));
        changed = true;
    }

    public synchronized List<Book> booksOrDefault(String customerId) {
        List<Book> out = books(customerId);
        if (out.isEmpty()) {
            out.add(addBook(customerId, "日常账本", "daily"));
        }
        return out;
    }

    public synchronized List<Record> records(String customerId, String bookId) {
        List<Record> out = new ArrayList<Record>();
        for (Record r : d.records) {
            if (r.customerId.equals(customerId) && (bookId == null || bookId.equals(r.bookId))) {
                out.add(r);
            }
        }
        return out;
    }

    public synchronized Record addRecord(Record r) {
        r.id = nextId();
        d.records.add(r);
        changed = true;
        return r;
    }

    public synchronized int adFilterStatus() {
        return d.adFilterStatus;
    }

    public synchronized Map<String, Integer> adStatus() {
        return new LinkedHashMap<String, Integer>(d.adStatus);
    }

    public synchronized String adName(String code) {
        String n = d.adNames.get(code);
        return n == null ? "" : n;
    }

    public synchronized void setAdSwitch(int filterStatus, Map<String, Integer> statusByCode) {
        d.adFilterStatus = filterStatus;
        if (statusByCode != null) {
            d.adStatus.putAll(statusByCode);
        }
        changed = true;
    }

    // ---- user centre (area usercentre): sex and birthday of a profile, uploaded pictures,
    // the system notices and who read them, feedback

    /** What a profile holds besides Customer's nickName and headPicture: sex 0 unset, 1 male, 2 female. */
    public static class Profile {
        public String customerId;
        public int sex;
        public String birthday = "";
    }

    /** A system notice, shown to every customer. */
    public static class Notice {
        public int id;
        public String title;
        public String description;
        public String content;
        public String time;

        static Notice of(int id, String time, String title, String description, String content) {
            Notice n = new Notice();
            n.id = id;
            n.time = time;
            n.title = title;
            n.description = description;
            n.content = content;
            return n;
        }

        /** The notices the server has published. */
        static List<Notice> published() {
            List<Notice> out = new ArrayList<Notice>();
            out.add(of(1, "2026-11-20 09:00", "欢迎使用记账", "记下每一笔收支", "记一笔收入或支出，首页按天和月汇总，图表页看分类占比。"));
            out.add(of(2, "2026-12-01 10:00", "每日签到领金币", "连续签到金币更多", "在「我的」页每日签到可领取金币，连签七天奖励翻倍。"));
            out.add(of(3, "2026-12-10 18:30", "记账勋章上线", "记账越多勋章越多", "累计记账1、3、7、21、30、50、100、200、365笔可点亮对应勋章。"));
            return out;
        }
    }

    public static class NoticeRead {
        public String customerId;
        public int noticeId;
    }

    public static class Feedback {
        public String customerId;
        public String feedback;
        public String phone;
        public long time;
    }

    /** The customer's profile, made on first use. */
    public synchronized Profile profile(String customerId) {
        for (Profile p : d.profiles) {
            if (p.customerId.equals(customerId)) {
                return p;
            }
        }
        Profile p = new Profile();
        p.customerId = customerId;
        d.profiles.add(p);
        changed = true;
        return p;
    }

    public synchronized List<Notice> notices() {
        return new ArrayList<Notice>(d.notices);
    }

    public synchronized boolean noticeRead(String customerId, int noticeId) {
        for (NoticeRead r : d.noticeReads) {
            if (r.customerId.equals(customerId) && r.noticeId == noticeId) {
                return true;
            }
        }
        return false;
    }

    public synchronized void markNoticeRead(String customerId, int noticeId) {
        if (!noticeRead(customerId, noticeId)) {
            NoticeRead r = new NoticeRead();
            r.customerId = customerId;
            r.noticeId = noticeId;
            d.noticeReads.add(r);
            changed = true;
        }
    }

    public synchronized void addFeedback(String customerId, String feedback, String phone) {
        Feedback f = new Feedback();
        f.customerId = customerId;
        f.feedback = feedback;
        f.phone = phone;
        f.time = System.currentTimeMillis();
        d.feedbacks.add(f);
        changed = true;
    }

    public synchronized List<Feedback> feedbacks(String customerId) {
        List<Feedback> out = new ArrayList<Feedback>();
        for (Feedback f : d.feedbacks) {
            if (f.customerId.equals(customerId)) {
                out.add(f);
            }
        }
        return out;
    }

    /** Keeps an uploaded file under a new name and returns the name. */
    public synchronized String addUpload(String extension, byte[] bytes) {
        String name = uuid() + extension;
        d.uploads.put(name, java.util.Base64.getEncoder().encodeToString(bytes));
        changed = true;
        return name;
    }

    /** An uploaded file's bytes, or null. */
    public synchronized byte[] upload(String name) {
        String b64 = d.uploads.get(name);
        return b64 == null ? null : java.util.Base64.getDecoder().decode(b64);
    }
}
