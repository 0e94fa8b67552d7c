/*
 * Stand-in for the app's backend, which can't be had; written from the app's calls.
 * HTTP server: URL = domain + area path + method; routes on the method name, answers in the envelope.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    private static final String[] IDENTITY_HEADERS = {"visitorId", "deviceTDId", "productId", "bannerKey", "BKUiType", "token"};
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final File storeFile;
    private final Map<String, Endpoint> endpoints;

    private StubServer(HttpServer server, Store store, File storeFile) {
        this.server = server;
        this.store = store;
        this.storeFile = storeFile;
        this.endpoints = endpoints(store, domain());
        this.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.createContext(LabelApi.ICONS, LabelApi::serveIcon);
        server.createContext("/web/", ex -> UserCentreApi.serve(ex, store));
        server.createContext("/files/", ex -> UserCentreApi.serve(ex, store));
        server.createContext("/ipaper-h5/", ex -> UserCentreApi.serve(ex, store));
    }

    private static Map<String, Endpoint> endpoints(Store s, String domain) {
        IdentityApi identity = new IdentityApi(s);
        BookApi book = new BookApi(s);
        AdvertApi advert = new AdvertApi(s);
        Map<String, Endpoint> m = new HashMap<String, Endpoint>();
        m.put("generateVisitorInfo", identity::generateVisitorInfo);
        m.put("getAllBook", book::getAllBook);
        m.put("getAllTheme", book::getAllTheme);
        m.put("addBook", book::addBook);
        m.put("updateBook", book::updateBook);
        m.put("deleteBook", book::deleteBook);
        m.put("getAdvertSwitchMethod", advert::getAdvertSwitchMethod);
        RecordApi record = new RecordApi(s);
        m.put("addBookRecord", record::addBookRecord);
        m.put("updateBookRecord", record::updateBookRecord);
        m.put("deleteBookRecord", record::deleteBookRecord);
        m.put("getBookRecordInfo", record::getBookRecordInfo);
        LoginApi login = new LoginApi(s);
        m.put("getSendPhoneData", login::getSendPhoneData);
        m.put("verifyPhone", login::verifyPhone);
        m.put("checkCustomerInfo", login::checkCustomerInfo);
        m.put("getSmsLogin", login::getSmsLogin);
        m.put("verifyWechatId", login::verifyWechatId);
        m.put("getWechatLogin", login::getWechatLogin);
        m.put("cancellationCustomer", login::cancellationCustomer);
        m.put("checkCustomerAccount", login::checkCustomerAccount);
        ChartApi chart = new ChartApi(s);
        m.put("getInfoForChart", chart::getInfoForChart);
        m.put("getTaxonomy", chart::getTaxonomy);
        m.put("getSummaryDetailMonth", chart::getSummaryDetailMonth);
        m.put("getSummaryDetailYear", chart::getSummaryDetailYear);
        m.put("getFind", chart::getFind);
        HomeApi home = new HomeApi(s);
        m.put("getBookRecordList", home::getBookRecordList);
        m.put("getUpgradeMethod", home::getUpgradeMethod);
        LabelApi label = new LabelApi(s, domain);
        m.put("getAllPayLabels", label::getAllPayLabels);
        m.put("getAllEarnLabels", label::getAllEarnLabels);
        m.put("getAllCustomerLabel", label::getAllCustomerLabel);
        m.put("addLabel", label::addLabel);
        m.put("updateLabel", label::updateLabel);
        m.put("deleteLabel", label::deleteLabel);
        m.put("updateLabelSort", label::updateLabelSort);
        CoinsApi coins = new CoinsApi(s);
        m.put("getSevenSignInfoByCustomerId", coins::getSevenSignInfoByCustomerId);
        m.put("addCustomerSignRecordInfo", coins::addCustomerSignRecordInfo);
        m.put("getCustomerCoinList", coins::getCustomerCoinList);
        m.put("getTaskList", coins::getTaskList);
        m.put("updateTaskGetCoin", coins::updateTaskGetCoin);
        m.put("getBannerConfigInfo", coins::getBannerConfigInfo);
        m.put("getBannerDetailInfo", coins::getBannerDetailInfo);
        m.put("getMorningActivityResultInfo", coins::getMorningActivityResultInfo);
        m.put("getThreeDayInfo", coins::getThreeDayInfo);
        m.put("addThreeDayApply", coins::addThreeDayApply);
        m.put("updateModal", coins::updateModal);
        m.put("getThreeDayMyApply", coins::getThreeDayMyApply);
        UserCentreApi userCentre = new UserCentreApi(s, domain);
        m.put("getCustomerBasicInfo", userCentre::getCustomerBasicInfo);
        m.put("updateCustomerInfo", userCentre::updateCustomerInfo);
        m.put("getUploadProfilePhotoMethod", userCentre::getUploadProfilePhotoMethod);
        m.put("updateCustomerHeadPicture", userCentre::updateCustomerHeadPicture);
        m.put("getSystemNoticeInfoList", userCentre::getSystemNoticeInfoList);
        m.put("addSystemNoticeRead", userCentre::addSystemNoticeRead);
        m.put("getCustomerHaveNewNotice", userCentre::getCustomerHaveNewNotice);
        m.put("getCustomerBookLevelList", userCentre::getCustomerBookLevelList);
        m.put("addCustomerFeedbackInfo", userCentre::addCustomerFeedbackInfo);
        return m;
    }

    public static StubServer start(int port) {
        try {
            String prop = System.getProperty("stubserver.store");
            File file = prop == null || prop.isEmpty() ? null : new File(prop);
            Store store = file == null ? new Store() : Store.load(file);
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubServer s = new StubServer(http, store, file);
            http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String domain() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void setAdSwitch(int filterStatus, Map<String, Integer> statusByCode) {
        store.setAdSwitch(filterStatus, statusByCode);
        persist();
    }

    /** Publishes a release whose APK (the file given) this server serves under download/. */
    public void publishRelease(int version, String versionName, List<String> description, boolean force, File apk) {
        Store.Release r = new Store.Release();
        r.version = version;
        r.versionName = versionName;
        r.description.addAll(description);
        r.isForce = force ? 1 : 0;
        r.url = domain() + "download/" + apk.getName();
        r.apkFile = apk.getAbsolutePath();
        store.addRelease(r);
        persist();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = start(port);
        System.out.println("StubServer listening on " + s.domain());
    }

    private void handle(HttpExchange ex) throws IOException {
        String verb = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/download/")) {
            sendFile(ex, store.releaseFile(path));
            return;
        }
        String method = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> params = new TreeMap<String, String>();
        String answer;
        try {
            byte[] raw = readBody(ex.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            for (String h : IDENTITY_HEADERS) {
                String v = ex.getRequestHeaders().getFirst(h);
                if (v != null && !v.isEmpty()) {
                    params.put(h, v);
                }
            }
            Map<String, String> given = new LinkedHashMap<String, String>();
            parseForm(ex.getRequestURI().getRawQuery(), given);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || !type.startsWith("multipart/")) { // parts are the endpoint's to read
                parseBody(body, given);
            }
            for (Map.Entry<String, String> e : given.entrySet()) {
                if (!e.getValue().isEmpty() || !params.containsKey(e.getKey())) {
                    params.put(e.getKey(), e.getValue());
                }
            }
            System.out.println("[server] " + verb + " " + path + " " + GSON.toJson(params));
            answer = dispatch(new Call(verb, path, method, params, body, store).sent(raw));
        } catch (RuntimeException e) {
            System.out.println("[server] " + verb + " " + path + " " + GSON.toJson(params));
            answer = envelope(500, String.valueOf(e), null);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendFile(HttpExchange ex, File file) throws IOException {
        if (file == null || !file.isFile()) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        System.out.println("[server] GET " + ex.getRequestURI().getPath() + " (" + file.length() + " bytes)");
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(200, file.length());
        try (OutputStream out = ex.getResponseBody()) {
            java.nio.file.Files.copy(file.toPath(), out);
        }
    }

    private String dispatch(Call call) {
        Endpoint endpoint = endpoints.get(call.method());
        if (endpoint == null) {
            return envelope(404, "no such method: " + call.method(), null);
        }
        try {
            Object data;
            synchronized (store) {
                try {
                    data = endpoint.handle(call);
                } finally {
                    persist();
                }
            }
            return envelope(200, "success", data);
        } catch (ApiError e) {
            return envelope(e.code(), e.getMessage(), null);
        } catch (RuntimeException e) {
            return envelope(500, String.valueOf(e), null);
        }
    }

    private void persist() {
        if (store.takeChanged() && storeFile != null) {
            try {
                store.save(storeFile);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private static String envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return GSON.toJson(m);
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }

    private static void parseBody(String body, Map<String, String> into) {
        String t = body.trim();
        if (t.startsWith("{")) {
            JsonObject o = JsonParser.parseString(t).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                JsonElement v = e.getValue();
                into.put(e.getKey(), v.isJsonNull() ? "null" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (!t.startsWith("[")) {
            parseForm(t, into);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
