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
        List<Label> labels = new ArrayList<Label>();
        List<String> labelListsSeeded = new ArrayList<String>();
        LinkedHashMap<String, String> smsCodes = new LinkedHashMap<String, String>();
        List<String> cancelledPhones = new ArrayList<String>();
        LinkedHashMap<String, String> wechatIds = new LinkedHashMap<String, String>();
        List<Release> releases = new ArrayList<Release>();
        List<Coin> coins = new ArrayList<Coin>();
        List<Sign> signs = new ArrayList<Sign>();
        List<TaskClaim> taskClaims = new ArrayList<TaskClaim>();
        List<ThreeDayApply> threeDayApplies = new ArrayList<ThreeDayApply>();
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

    // Records and labels: one record by id, deleting it; each customer's labels, by book theme and
    // type (1 income, 2 expense), in sort order.

    public static class Label {
        public String id;
        public String customerId;
        public String themeCode;
        public int type;
        public String name;
        public String icon;
        public String color;
        public int sort;
    }

    /** The customer's labels of the theme and type, by sort. */
    public synchronized List<Label> labels(String customerId, String themeCode, int type) {
        List<Label> out = new ArrayList<Label>();
        for (Label l : d.labels) {
            if (l.customerId.equals(customerId) && l.themeCode.equals(themeCode) && l.type == type) {
                out.add(l);
            }
        }
        out.sort((a, b) -> Integer.compare(a.sort, b.sort));
        return out;
    }

    /** Adds the label at the end of its list. */
    public synchronized Label addLabel(Label l) {
        List<Label> list = labels(l.customerId, l.themeCode, l.type);
        l.id = nextId();
        l.sort = list.isEmpty() ? 0 : list.get(list.size() - 1).sort + 1;
        d.labels.add(l);
        changed = true;
        return l;
    }

    /** The customer's record with this id, or null. */
    public synchronized Record record(String customerId, String recordId) {
        for (Record r : d.records) {
            if (r.customerId.equals(customerId) && r.id.equals(recordId)) {
                return r;
            }
        }
        return null;
    }

    public synchronized void deleteRecord(Record r) {
        d.records.remove(r);
        changed = true;
    }

    // ---- login and account (area login): SMS codes, phone customers, moving a visitor's data,
    // cancelled accounts, WeChat ids

    /** A new 6-digit code for the phone; it replaces any earlier one. */
    public synchronized String newSmsCode(String phone) {
        String code = String.format("%06d", new java.security.SecureRandom().nextInt(1000000));
        d.smsCodes.put(phone, code);
        changed = true;
        return code;
    }

    /** The code last sent to the phone and not used yet, or null. */
    public synchronized String smsCode(String phone) {
        return d.smsCodes.get(phone);
    }

    /** True, and the code is used up, when it is the code last sent to the phone. */
    public synchronized boolean takeSmsCode(String phone, String code) {
        if (code == null || !code.equals(d.smsCodes.get(phone))) {
            return false;
        }
        d.smsCodes.remove(phone);
        changed = true;
        return true;
    }

    public synchronized Customer customerByPhone(String phone) {
        for (Customer c : d.customers) {
            if (phone.equals(c.phone)) {
                return c;
            }
        }
        return null;
    }

    public synchronized Customer addUser(String phone) {
        Customer c = addVisitor(null);
        c.visitorId = null;
        c.phone = phone;
        c.nickName = phone.substring(0, 3) + "****" + phone.substring(7);
        return c;
    }

    /** Gives the visitor's books, records, coin ledger, sign-in days and task claims to the user. */
    public synchronized void moveData(Customer from, Customer to) {
        for (Book b : d.books) {
            if (b.customerId.equals(from.id)) {
                b.customerId = to.id;
            }
        }
        for (Record r : d.records) {
            if (r.customerId.equals(from.id)) {
                r.customerId = to.id;
            }
        }
        for (Coin c : d.coins) {
            if (c.customerId.equals(from.id)) {
                c.customerId = to.id;
            }
        }
        for (Sign s : d.signs) {
            if (s.customerId.equals(from.id)) {
                s.customerId = to.id;
            }
        }
        for (TaskClaim t : d.taskClaims) {
            if (t.customerId.equals(from.id)) {
                t.customerId = to.id;
            }
        }
        boolean toHasLabels = false;
        for (Label l : d.labels) {
            toHasLabels |= l.customerId.equals(to.id);
        }
        if (!toHasLabels) {
            for (Label l : d.labels) {
                if (l.customerId.equals(from.id)) {
                    l.customerId = to.id;
                }
            }
            for (String key : new ArrayList<String>(d.labelListsSeeded)) {
                if (key.startsWith(from.id + "/")) {
                    d.labelListsSeeded.add(to.id + key.substring(from.id.length()));
                }
            }
        }
        changed = true;
    }

    /** Removes the customer with its books and records; its phone can't register again. */
    public synchronized void deleteCustomer(Customer c) {
        d.customers.remove(c);
        d.books.removeIf(b -> b.customerId.equals(c.id));
        d.records.removeIf(r -> r.customerId.equals(c.id));
        d.labels.removeIf(l -> l.customerId.equals(c.id));
        d.wechatIds.values().removeIf(id -> id.equals(c.id));
        if (c.phone != null) {
            d.cancelledPhones.add(c.phone);
        }
        changed = true;
    }

    public synchronized boolean isCancelledPhone(String phone) {
        return d.cancelledPhones.contains(phone);
    }

    /** The customer bound to this WeChat id, or null. */
    public synchronized Customer customerByWechatId(String wechatId) {
        String id = d.wechatIds.get(wechatId);
        return id == null ? null : customerById(id);
    }

    /** A new customer bound to the WeChat id; its nickname is "微信用户" and the id's last 4 characters. */
    public synchronized Customer addWechatUser(String wechatId) {
        Customer c = addVisitor(null);
        c.visitorId = null;
        c.nickName = "微信用户" + wechatId.substring(Math.max(0, wechatId.length() - 4));
        d.wechatIds.put(wechatId, c.id);
        return c;
    }

    // ---- home: the app's published releases (getUpgradeMethod) and their APK files

    /** A published version of the app: what getUpgradeMethod tells, and the APK served at url. */
    public static class Release {
        public int version;
        public String versionName;
        public List<String> description = new ArrayList<String>();
        public int isForce;
        public String url;
        public String apkFile;
    }

    public synchronized void addRelease(Release r) {
        d.releases.add(r);
        changed = true;
    }

    /** The release with the highest version, or null. */
    public synchronized Release latestRelease() {
        Release latest = null;
        for (Release r : d.releases) {
            if (latest == null || r.version > latest.version) {
                latest = r;
            }
        }
        return latest;
    }

    /** The APK file of the release whose url ends in this path, or null. */
    public synchronized File releaseFile(String path) {
        for (Release r : d.releases) {
            if (r.url != null && r.url.endsWith(path)) {
                return new File(r.apkFile);
            }
        }
        return null;
    }

    // ---- labels: each list's defaults once, one label by id, deleting it

    /** True the first time it is asked for this customer, theme and type (their list gets its defaults then). */
    public synchronized boolean firstLabelList(String customerId, String themeCode, int type) {
        String key = customerId + "/" + themeCode + "/" + type;
        if (d.labelListsSeeded.contains(key)) {
            return false;
        }
        d.labelListsSeeded.add(key);
        changed = true;
        return true;
    }

    /** The customer's label with this id, or null. */
    public synchronized Label label(String customerId, String id) {
        for (Label l : d.labels) {
            if (l.customerId.equals(customerId) && l.id.equals(id)) {
                return l;
            }
        }
        return null;
    }

    public synchronized void deleteLabel(Label l) {
        d.labels.remove(l);
        changed = true;
    }

    // ---- coins and welfare: the coin ledger, sign-in days, task claims, three-day challenge entries

    /** One line of a customer's coin ledger: type 1 income, 2 expense; time "yyyy-MM-dd HH:mm:ss". */
    public static class Coin {
        public String customerId;
        public int type;
        public double coin;
        public String title;
        public String time;
    }

    /** A day ("yyyy-MM-dd") the customer signed in. */
    public static class Sign {
        public String customerId;
        public String day;
    }

    /** A task's coins taken on a day ("yyyy-MM-dd"). */
    public static class TaskClaim {
        public String customerId;
        public String taskCode;
        public String day;
    }

    /** An entry in the three-day challenge that starts on applyDay; seenState: the result state whose dialog was closed. */
    public static class ThreeDayApply {
        public String customerId;
        public String applyDay;
        public double fee;
        public double earnCoin;
        public boolean paid;
        public int seenState;
    }

    public synchronized List<Coin> coins(String customerId) {
        List<Coin> out = new ArrayList<Coin>();
        for (Coin c : d.coins) {
            if (c.customerId.equals(customerId)) {
                out.add(c);
            }
        }
        return out;
    }

    public synchronized Coin addCoin(String customerId, int type, double coin, String title, String time) {
        Coin c = new Coin();
        c.customerId = customerId;
        c.type = type;
        c.coin = coin;
        c.title = title;
        c.time = time;
        d.coins.add(c);
        changed = true;
        return c;
    }

    /** Income minus expense over the customer's coin ledger. */
    public synchronized double balanceCoin(String customerId) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (Coin c : coins(customerId)) {
            java.math.BigDecimal v = java.math.BigDecimal.valueOf(c.coin);
            sum = c.type == 1 ? sum.add(v) : sum.subtract(v);
        }
        return sum.doubleValue();
    }

    public synchronized java.util.Set<String> signDays(String customerId) {
        java.util.Set<String> out = new java.util.TreeSet<String>();
        for (Sign s : d.signs) {
            if (s.customerId.equals(customerId)) {
                out.add(s.day);
            }
        }
        return out;
    }

    public synchronized void addSign(String customerId, String day) {
        Sign s = new Sign();
        s.customerId = customerId;
        s.day = day;
        d.signs.add(s);
        changed = true;
    }

    public synchronized boolean claimed(String customerId, String taskCode, String day) {
        for (TaskClaim t : d.taskClaims) {
            if (t.customerId.equals(customerId) && t.taskCode.equals(taskCode) && (day == null || day.equals(t.day))) {
                return true;
            }
        }
        return false;
    }

    public synchronized void addClaim(String customerId, String taskCode, String day) {
        TaskClaim t = new TaskClaim();
        t.customerId = customerId;
        t.taskCode = taskCode;
        t.day = day;
        d.taskClaims.add(t);
        changed = true;
    }

    /** The entries of the customer (all when null), oldest first. */
    public synchronized List<ThreeDayApply> threeDayApplies(String customerId) {
        List<ThreeDayApply> out = new ArrayList<ThreeDayApply>();
        for (ThreeDayApply a : d.threeDayApplies) {
            if (customerId == null || a.customerId.equals(customerId)) {
                out.add(a);
            }
        }
        return out;
    }

    public synchronized ThreeDayApply addThreeDayApply(String customerId, String applyDay, double fee) {
        ThreeDayApply a = new ThreeDayApply();
        a.customerId = customerId;
        a.applyDay = applyDay;
        a.fee = fee;
        d.threeDayApplies.add(a);
        changed = true;
        return a;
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
