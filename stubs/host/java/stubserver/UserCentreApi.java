/*
 * Stand-in for the app's backend, which can't be had; written from the app's calls.
 * User-centre endpoints (areas customer, common, notice, bookLevel, feed): the profile and its
 * picture, the system notices and their read marks, the medals by record count, feedback; and the
 * files it serves: the web pages under web/ and the uploaded pictures under files/.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserCentreApi {
    /** The medal levels: records needed, code, name. */
    static final Object[][] LEVELS = {
        {1, "LV1", "记账新手"}, {3, "LV2", "初露锋芒"}, {7, "LV3", "坚持一周"},
        {21, "LV4", "习惯养成"}, {30, "LV5", "记账达人"}, {50, "LV6", "理财能手"},
        {100, "LV7", "记账专家"}, {200, "LV8", "理财大师"}, {365, "LV9", "记账传奇"}};
    private static final Pattern NICKNAME = Pattern.compile("[a-zA-Z0-9\\u4E00-\\u9FA5_]+");
    /** The web pages of ApiConfig's URLs: name, title, paragraphs. */
    private static final String[][] PAGES = {
        {"registorRule", "用户服务协议", "欢迎使用记账。注册或使用本应用即表示您同意本协议。",
            "您可以以游客身份记账，也可以用手机号登录，登录后游客数据归入您的账号。",
            "请勿利用本应用从事违法活动；注销账号后数据将全部清空且不可恢复。"},
        {"privacy", "用户隐私声明", "我们重视您的隐私。本声明说明我们收集哪些信息以及如何使用。",
            "我们收集：设备标识（用于游客身份）、手机号（用于登录）、您记录的账目（用于同步与统计）。",
            "我们不会向第三方出售您的个人信息；您可以在设置中注销账号以删除全部数据。"},
        {"question", "常见问题", "问：不登录可以记账吗？答：可以，游客身份即可记账，登录后数据会保留。",
            "问：如何修改昵称和头像？答：在「我的」页点击头像进入个人资料修改。",
            "问：勋章怎么获得？答：累计记账笔数达到要求即可点亮对应勋章。"},
        {"exchangeRule", "金币规则", "每日签到、完成任务可获得金币。", "金币可在福利页兑换奖励，金币明细可在「我的」页查看。"},
        {"findRule", "活动规则", "参与发现页的活动可获得金币奖励。", "每个任务每天只能领取一次奖励。"},
        {"activityRule", "活动规则", "三天记账挑战：报名后连续三天每天记账即挑战成功。", "挑战成功可瓜分奖池金币，中断则挑战失败。"},
        {"morningCall", "早起打卡", "每天早上5点至8点打卡，坚持早起。", "报名后按时打卡可瓜分当期金币。"}};

    private final Store store;
    private final String domain;

    public UserCentreApi(Store store, String domain) {
        this.store = store;
        this.domain = domain;
    }

    public Object getCustomerBasicInfo(Call call) {
        Store.Customer c = call.customer();
        Store.Profile p = store.profile(c.id);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("alipayAccountNo", "");
        data.put("balanceCoin", store.balanceCoin(c.id));
        data.put("birthday", p.birthday);
        data.put("blackState", 0);
        data.put("coinsAmount", store.balanceCoin(c.id));
        data.put("headPicture", c.headPicture);
        data.put("nickName", c.nickName);
        data.put("nickname", c.nickName);
        data.put("phone", c.phone == null ? "" : c.phone);
        data.put("realName", "");
        data.put("sex", p.sex);
        data.put("withdrawAmount", 0.0);
        return data;
    }

    public Object updateCustomerInfo(Call call) {
        Store.Customer c = call.customer();
        String nickName = call.get("nickName");
        if (nickName == null) {
            throw new ApiError(400, "昵称不能为空");
        }
        if (!NICKNAME.matcher(nickName).matches()) {
            throw new ApiError(400, "只能输入汉字,英文，数字");
        }
        Store.Profile p = store.profile(c.id);
        c.nickName = nickName;
        String sex = call.get("sex");
        if (sex != null) {
            p.sex = Integer.parseInt(sex);
        }
        p.birthday = call.get("birthday", p.birthday);
        store.markChanged();
        return "";
    }

    /** Multipart, one part "file": keeps the picture and answers the URL it is served at. */
    public Object getUploadProfilePhotoMethod(Call call) {
        call.customer();
        byte[] body = call.raw();
        int eol = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (eol <= 0) {
            throw new ApiError(400, "没有上传文件");
        }
        byte[] delimiter = ("\r\n" + new String(body, 0, eol, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = eol + 2;
        while (start < body.length) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = indexOf(body, delimiter, start);
            if (headEnd < 0 || end < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher file = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                String fileName = file.group(1);
                String ext = fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                data.put("logoPicture", domain + "files/" + store.addUpload(ext, Arrays.copyOfRange(body, headEnd + 4, end)));
                return data;
            }
            start = end + delimiter.length + 2;
        }
        throw new ApiError(400, "没有上传文件");
    }

    public Object updateCustomerHeadPicture(Call call) {
        Store.Customer c = call.customer();
        String url = call.get("headPicture");
        if (url == null) {
            throw new ApiError(400, "头像地址不能为空");
        }
        c.headPicture = url;
        store.markChanged();
        return "";
    }

    /** Newest first, each with this customer's read mark. */
    public Object getSystemNoticeInfoList(Call call) {
        Store.Customer c = call.customer();
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Store.Notice n : store.notices()) {
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("id", n.id);
            m.put("title", n.title);
            m.put("description", n.description);
            m.put("content", n.content);
            m.put("time", n.time);
            m.put("isRead", store.noticeRead(c.id, n.id));
            out.add(0, m);
        }
        return out;
    }

    public Object addSystemNoticeRead(Call call) {
        Store.Customer c = call.customer();
        String id = call.get("id");
        for (Store.Notice n : store.notices()) {
            if (String.valueOf(n.id).equals(id)) {
                store.markNoticeRead(c.id, n.id);
                return "";
            }
        }
        throw new ApiError(400, "消息不存在");
    }

    public Object getCustomerHaveNewNotice(Call call) {
        Store.Customer c = call.customer();
        int unread = 0;
        for (Store.Notice n : store.notices()) {
            if (!store.noticeRead(c.id, n.id)) {
                unread++;
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("noticeNum", unread);
        return data;
    }

    /** Every level, owned (have 1) once the customer's records, in all books, reach its count. */
    public Object getCustomerBookLevelList(Call call) {
        Store.Customer c = call.customer();
        int count = store.records(c.id, null).size();
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Object[] level : LEVELS) {
            int need = (Integer) level[0];
            Map<String, Object> m = new LinkedHashMap<String, Object>();
            m.put("bookCount", need);
            m.put("description", "累计记账" + need + "笔");
            m.put("have", count >= need ? 1 : 0);
            m.put("levelCode", level[1]);
            m.put("levelName", level[2]);
            m.put("medalSrc", 0);
            out.add(m);
        }
        return out;
    }

    public Object addCustomerFeedbackInfo(Call call) {
        Store.Customer c = call.customer();
        String feedback = call.get("feedback");
        if (feedback == null) {
            throw new ApiError(400, "反馈内容不能为空");
        }
        store.addFeedback(c.id, feedback, call.get("phone", ""));
        return "";
    }

    /** GET web/<name>.html: the page; GET files/<name>: an uploaded file. */
    static void serve(HttpExchange ex, Store store) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] bytes = null;
        String type = "text/html; charset=utf-8";
        if (path.startsWith("/web/")) {
            for (String[] page : PAGES) {
                if (name.equals(page[0] + ".html")) {
                    bytes = page(page).getBytes(StandardCharsets.UTF_8);
                }
            }
        } else if (path.equals("/ipaper-h5/index.html")) {
            bytes = welfarePage().getBytes(StandardCharsets.UTF_8);
        } else {
            bytes = store.upload(name);
            type = name.endsWith(".png") ? "image/png" : "image/jpeg";
        }
        boolean found = bytes != null;
        System.out.println("[server] " + ex.getRequestMethod() + " " + path + (found ? "" : " (not found)"));
        if (!found) {
            bytes = "<html><body>404</body></html>".getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(found ? 200 : 404, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A page of the app's: its title, its paragraphs, and a button that closes it through the "WebkitJS" bridge. */
    private static String page(String[] page) {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + page[1] + "</title></head><body>"
                + "<h3>" + page[1] + "</h3>");
        for (int i = 2; i < page.length; i++) {
            sb.append("<p>").append(page[i]).append("</p>");
        }
        return sb.append("<button onclick=\"WebkitJS.finishPage()\">我知道了</button></body></html>").toString();
    }

    /** The welfare tab's page (on its outside host, which the phone resolves here): its buttons call the tab's "WebkitJS" bridge. */
    private static String welfarePage() {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>福利中心</title></head><body>"
                + "<h3>福利中心</h3><p>每日签到、完成任务赚金币，金币可兑换福利。</p>"
                + "<button onclick=\"WebkitJS.reLoad()\">刷新</button>"
                + "<button onclick=\"WebkitJS.goBack()\">返回</button>"
                + "<button onclick=\"WebkitJS.finishPage()\">关闭</button></body></html>";
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = from; i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (in[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
