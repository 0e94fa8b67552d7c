/*
 * Stand-in for the app's backend, which can't be had; written from the app's calls.
 * Label endpoints (area customerLabel): the icon catalogue, a customer's own labels, and their icons.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class LabelApi {
    /** Where the icons are served: this path, then the icon's number and ".png". */
    static final String ICONS = "/labelIcon/";
    private static final int MAX_LABELS = 20;
    private static final String[] COLORS = {"#FE656C", "#FF9F43", "#E5B82E", "#5BC87A", "#3FB8C9", "#4A90E2", "#8E7CF0", "#E86BB0"};
    /** The expense catalogue, one entry per theme of BookApi.THEMES: categories, each its name, then its labels. */
    private static final String[][][] PAY = {
            {{"餐饮", "早餐", "午餐", "晚餐", "零食", "水果"}, {"出行", "交通", "打车", "加油"}, {"生活", "购物", "日用", "住房", "话费", "娱乐"}},
            {{"喂养", "奶粉", "辅食", "尿布"}, {"成长", "玩具", "衣服", "早教", "医疗"}},
            {{"硬装", "水电", "瓷砖", "油漆", "人工"}, {"软装", "家具", "家电", "灯具", "窗帘"}},
            {{"经营", "进货", "房租", "工资", "水费"}, {"往来", "运费", "税费", "广告", "应酬"}},
    };
    /** The income catalogue, the same for every theme. */
    private static final String[][] EARN = {{"收入", "工资", "奖金", "兼职", "理财"}, {"其他", "红包", "报销", "退款", "礼金"}};
    /** How many catalogue labels, in catalogue order, a new customer's list of a theme and type starts with. */
    private static final int DEFAULT_PAY = 8;
    private static final int DEFAULT_EARN = 5;

    private final Store store;
    private final String domain;

    public LabelApi(Store store, String domain) {
        this.store = store;
        this.domain = domain;
    }

    public Object getAllPayLabels(Call call) {
        List<Map<String, Object>> themes = new ArrayList<Map<String, Object>>();
        for (int t = 0; t < PAY.length; t++) {
            Map<String, Object> theme = new LinkedHashMap<String, Object>();
            theme.put("themeCode", BookApi.THEMES[t][0]);
            theme.put("themeName", BookApi.THEMES[t][1]);
            theme.put("category", payCategories(t));
            themes.add(theme);
        }
        return themes;
    }

    public Object getAllEarnLabels(Call call) {
        return earnCategories();
    }

    /** The customer's labels of the theme and type by their order. */
    public Object getAllCustomerLabel(Call call) {
        Store.Customer c = call.customer();
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Store.Label l : list(c, call.get("themeCode", BookApi.THEMES[0][0]), type(call))) {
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

    public Object addLabel(Call call) {
        Store.Customer c = call.customer();
        String theme = call.get("themeCode", BookApi.THEMES[0][0]);
        int type = type(call);
        String name = call.get("labelName", "");
        List<Store.Label> list = list(c, theme, type);
        if (name.isEmpty()) {
            return answer(2, "请输入标签名", null);
        }
        if (find(list, name) != null) {
            return answer(3, "标签已存在", null);
        }
        if (list.size() >= MAX_LABELS) {
            return answer(2, "最多添加" + MAX_LABELS + "个标签", null);
        }
        Store.Label l = add(c, theme, type, name, call.get("labelIcon", ""), call.get("labelColor", COLORS[0]));
        return answer(1, "添加成功", l.id);
    }

    public Object updateLabel(Call call) {
        Store.Customer c = call.customer();
        Store.Label l = store.label(c.id, call.get("id", ""));
        String name = call.get("labelName", "");
        if (l == null) {
            return answer(2, "标签不存在", null);
        }
        if (name.isEmpty()) {
            return answer(2, "请输入标签名", null);
        }
        Store.Label same = find(store.labels(c.id, l.themeCode, l.type), name);
        if (same != null && same != l) {
            return answer(3, "标签已存在", null);
        }
        l.name = name;
        l.icon = call.get("labelIcon", l.icon);
        l.color = call.get("labelColor", l.color);
        store.markChanged();
        return answer(1, "修改成功", l.id);
    }

    public Object deleteLabel(Call call) {
        Store.Customer c = call.customer();
        Store.Label l = store.label(c.id, call.get("id", ""));
        if (l == null) {
            throw new ApiError(400, "标签不存在");
        }
        store.deleteLabel(l);
        return "";
    }

    /** Body {themeCode, type, list:[{labelName, ...}]}: the named labels take the list's order, the others follow in theirs. */
    public Object updateLabelSort(Call call) {
        Store.Customer c = call.customer();
        JsonObject body = JsonParser.parseString(call.body()).getAsJsonObject();
        String theme = body.get("themeCode").getAsString();
        int type = "1".equals(body.get("type").getAsString()) ? 1 : 2;
        List<Store.Label> old = list(c, theme, type);
        List<Store.Label> sorted = new ArrayList<Store.Label>();
        for (JsonElement e : body.getAsJsonArray("list")) {
            Store.Label l = find(old, e.getAsJsonObject().get("labelName").getAsString());
            if (l != null && !sorted.contains(l)) {
                sorted.add(l);
            }
        }
        for (Store.Label l : old) {
            if (!sorted.contains(l)) {
                sorted.add(l);
            }
        }
        for (int i = 0; i < sorted.size(); i++) {
            sorted.get(i).sort = i;
        }
        store.markChanged();
        return "";
    }

    /** Serves GET /labelIcon/<n>.png: a placeholder made here, a shape by n with n cut out of it (the app tints it). */
    public static void serveIcon(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(ICONS.length());
        System.out.println("[server] GET " + ex.getRequestURI().getPath());
        byte[] body = name.matches("\\d{1,2}\\.png") ? icon(Integer.parseInt(name.substring(0, name.length() - 4))) : null;
        int status = body == null ? 404 : 200;
        ex.getResponseHeaders().set("Content-Type", body == null ? "text/plain" : "image/png");
        if (body == null) {
            body = "no such icon".getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The customer's labels of the theme and type by their order; a list first asked for starts with the catalogue's first labels. */
    private List<Store.Label> list(Store.Customer c, String theme, int type) {
        if (store.firstLabelList(c.id, theme, type)) {
            int count = type == 1 ? DEFAULT_EARN : DEFAULT_PAY;
            for (Map<String, Object> label : catalogue(theme, type)) {
                if (count-- == 0) {
                    break;
                }
                add(c, theme, type, (String) label.get("labelName"), (String) label.get("labelIcon"), (String) label.get("labelColor"));
            }
        }
        return store.labels(c.id, theme, type);
    }

    private static int type(Call call) {
        return "1".equals(call.get("type")) ? 1 : 2;
    }

    private Store.Label add(Store.Customer c, String theme, int type, String name, String icon, String color) {
        Store.Label l = new Store.Label();
        l.customerId = c.id;
        l.themeCode = theme;
        l.type = type;
        l.name = name;
        l.icon = icon;
        l.color = color;
        return store.addLabel(l);
    }

    private static Store.Label find(List<Store.Label> list, String name) {
        for (Store.Label l : list) {
            if (l.name.equals(name)) {
                return l;
            }
        }
        return null;
    }

    /** The catalogue's labels of the theme and type in order (an unknown theme has the first one's). */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> catalogue(String theme, int type) {
        int t = PAY.length - 1;
        while (t > 0 && !BookApi.THEMES[t][0].equals(theme)) {
            t--;
        }
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> category : type == 1 ? earnCategories() : payCategories(t)) {
            out.addAll((List<Map<String, Object>>) category.get("labels"));
        }
        return out;
    }

    /** The expense categories of theme t; the labels of all themes, then of income, are numbered 1, 2, ... */
    private List<Map<String, Object>> payCategories(int t) {
        int n = 0;
        for (int i = 0; i < t; i++) {
            n += count(PAY[i]);
        }
        return categories(PAY[t], "p" + t + "-", n);
    }

    private List<Map<String, Object>> earnCategories() {
        int n = 0;
        for (String[][] theme : PAY) {
            n += count(theme);
        }
        return categories(EARN, "e-", n);
    }

    private static int count(String[][] rows) {
        int n = 0;
        for (String[] row : rows) {
            n += row.length - 1;
        }
        return n;
    }

    /** Catalogue categories; the labels are numbered on from n, which picks their icon and colour. */
    private List<Map<String, Object>> categories(String[][] rows, String idPrefix, int n) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (String[] row : rows) {
            List<Map<String, Object>> labels = new ArrayList<Map<String, Object>>();
            for (int i = 1; i < row.length; i++) {
                n++;
                Map<String, Object> label = new LinkedHashMap<String, Object>();
                label.put("labelId", idPrefix + n);
                label.put("labelName", row[i]);
                label.put("labelIcon", domain + ICONS.substring(1) + n + ".png");
                label.put("labelColor", COLORS[n % COLORS.length]);
                labels.add(label);
            }
            Map<String, Object> category = new LinkedHashMap<String, Object>();
            category.put("categoryName", row[0]);
            category.put("labels", labels);
            out.add(category);
        }
        return out;
    }

    /** Digits 0-9 in a 3x5 pixel font, one row of three bits per digit row. */
    private static final int[][] DIGITS = {
            {7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7}, {5, 5, 7, 1, 1},
            {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 2, 2, 2}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7},
    };

    /** A 48px PNG: a white circle, square, diamond or hexagon (by n) with the number n cut out. */
    static byte[] icon(int n) throws IOException {
        int size = 48;
        int scale = 3;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        switch (n % 4) {
            case 0:
                g.fillOval(0, 0, size, size);
                break;
            case 1:
                g.fillRoundRect(3, 3, size - 6, size - 6, 10, 10);
                break;
            case 2:
                g.fillPolygon(new Polygon(new int[]{24, 48, 24, 0}, new int[]{0, 24, 48, 24}, 4));
                break;
            default:
                g.fillPolygon(new Polygon(new int[]{12, 36, 48, 36, 12, 0}, new int[]{3, 3, 24, 45, 45, 24}, 6));
                break;
        }
        g.setComposite(AlphaComposite.Clear);
        String text = String.valueOf(n);
        int width = text.length() * 4 * scale - scale;
        int x0 = (size - width) / 2;
        int y0 = (size - 5 * scale) / 2;
        for (int d = 0; d < text.length(); d++) {
            int[] rows = DIGITS[text.charAt(d) - '0'];
            for (int r = 0; r < 5; r++) {
                for (int col = 0; col < 3; col++) {
                    if ((rows[r] >> (2 - col) & 1) != 0) {
                        g.fillRect(x0 + (d * 4 + col) * scale, y0 + r * scale, scale, scale);
                    }
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Map<String, Object> answer(int state, String msg, String id) {
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("state", state);
        data.put("msg", msg);
        data.put("id", id == null ? null : Integer.valueOf(id));
        return data;
    }
}
