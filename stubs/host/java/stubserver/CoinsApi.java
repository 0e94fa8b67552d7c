/*
 * Stand-in for the app's backend, which can't be had; written from the app's calls.
 * Coins and welfare endpoints (areas sign, customerCoin, task, banner, home, morning, threeDay):
 * the 7-day sign-in, the coin ledger, the Find tab's tasks, banners, operation slots and
 * activities, and the three-day bookkeeping challenge.
 */
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CoinsApi {
    /** Coins for the 1st to 7th day of a sign-in streak; day 8 starts a new cycle. */
    static final double[] SIGN_COINS = {10, 20, 30, 40, 50, 60, 70};
    /** The tasks: code, name, description, coins, 1 = daily (else once ever). */
    static final Object[][] TASKS = {
            {"firstBook", "首次记账", "记下你的第一笔账", 50.0, 0},
            {"dailySign", "每日签到", "在\"我的\"页面签到", 5.0, 1},
            {"dailyBook", "每日记账", "今天记一笔账", 10.0, 1}};
    /** The Find banners: name, route. */
    static final String[][] BANNERS = {{"三日记账挑战", "/book/threeDays"}, {"金币明细", "/book/coinDetail"}};
    /** The Find operation slots (bannerKey jzyq_find): code, name, description, label, route. */
    static final String[][] FIND_SLOTS = {
            {"threeDays", "三日记账", "连续记账三天瓜分金币", "热", "/book/threeDays"},
            {"coinDetail", "金币明细", "看看金币从哪来", "", "/book/coinDetail"}};
    /** The entry fee of the three-day challenge. */
    static final double THREE_DAY_FEE = 10;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Store store;

    public CoinsApi(Store store) {
        this.store = store;
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---------------------------------------------------------------- sign-in

    /** Days in a row up to the given day (0 when it isn't signed). */
    private static int streakUpTo(Set<String> days, LocalDate day) {
        int n = 0;
        while (days.contains(day.minusDays(n).toString())) {
            n++;
        }
        return n;
    }

    public Object getSevenSignInfoByCustomerId(Call call) {
        Store.Customer c = call.customer();
        Set<String> days = store.signDays(c.id);
        LocalDate today = LocalDate.now();
        boolean signed = days.contains(today.toString());
        Map<String, Object> info = new LinkedHashMap<String, Object>();
        info.put("isSign", signed ? 1 : 2);
        // Within the 7-day cycle: today's day when signed, else the days done before today (0-6).
        info.put("signNum", signed ? (streakUpTo(days, today) - 1) % 7 + 1 : streakUpTo(days, today.minusDays(1)) % 7);
        info.put("totalSingNum", days.size());
        List<Map<String, Object>> config = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < SIGN_COINS.length; i++) {
            Map<String, Object> day = new LinkedHashMap<String, Object>();
            day.put("signNum", i + 1);
            day.put("coins", SIGN_COINS[i]);
            config.add(day);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("customerSignInfo", info);
        data.put("signConfig", config);
        return data;
    }

    public Object addCustomerSignRecordInfo(Call call) {
        Store.Customer c = call.customer();
        Set<String> days = store.signDays(c.id);
        if (days.contains(today())) {
            throw new ApiError(400, "今天已经签到过了");
        }
        int day = streakUpTo(days, LocalDate.now().minusDays(1)) % 7;
        store.addSign(c.id, today());
        store.addCoin(c.id, 1, SIGN_COINS[day], "签到", now());
        return "签到成功";
    }

    // ---------------------------------------------------------------- coin ledger

    public Object getCustomerCoinList(Call call) {
        Store.Customer c = call.customer();
        List<Store.Coin> coins = store.coins(c.id);
        Collections.reverse(coins);
        coins.sort((a, b) -> b.time.compareTo(a.time));
        List<Map<String, Object>> months = new ArrayList<Map<String, Object>>();
        Map<String, Object> month = null;
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal expenditure = BigDecimal.ZERO;
        for (Store.Coin coin : coins) {
            String ym = coin.time.substring(0, 7);
            if (month == null || !ym.equals(month.get("time"))) {
                month = new LinkedHashMap<String, Object>();
                month.put("time", ym);
                month.put("list", new ArrayList<Map<String, Object>>());
                months.add(month);
                income = BigDecimal.ZERO;
                expenditure = BigDecimal.ZERO;
            }
            if (coin.type == 1) {
                income = income.add(BigDecimal.valueOf(coin.coin));
            } else {
                expenditure = expenditure.add(BigDecimal.valueOf(coin.coin));
            }
            month.put("income", income.doubleValue());
            month.put("expenditure", expenditure.doubleValue());
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("coin", coin.coin);
            row.put("recordCode", coin.title);
            row.put("type", coin.type);
            row.put("usageDate", coin.time.substring(0, 10));
            row.put("usageTime", coin.time.substring(5, 16));
            row.put("ym", ym);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> list = (List<Map<String, Object>>) month.get("list");
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("balanceCoin", store.balanceCoin(c.id));
        data.put("data", months);
        return data;
    }

    // ---------------------------------------------------------------- tasks

    /** Whether the customer did what the task asks (today for a daily task). */
    private boolean done(Store.Customer c, String code) {
        switch (code) {
            case "firstBook":
                return !store.records(c.id, null).isEmpty();
            case "dailySign":
                return store.signDays(c.id).contains(today());
            case "dailyBook":
                return recordedOn(c.id, today());
            default:
                return false;
        }
    }

    private boolean recordedOn(String customerId, String day) {
        for (Store.Record r : store.records(customerId, null)) {
            if (r.accountTime != null && r.accountTime.startsWith(day)) {
                return true;
            }
        }
        return false;
    }

    private static String claimDay(Object[] task) {
        return (Integer) task[4] == 1 ? today() : null;
    }

    public Object getTaskList(Call call) {
        Store.Customer c = call.customer();
        List<Map<String, Object>> newTasks = new ArrayList<Map<String, Object>>();
        List<Map<String, Object>> daily = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < TASKS.length; i++) {
            Object[] t = TASKS[i];
            String code = (String) t[0];
            int state = store.claimed(c.id, code, claimDay(t)) ? 3 : done(c, code) ? 2 : 1;
            Map<String, Object> task = new LinkedHashMap<String, Object>();
            task.put("taskCode", code);
            task.put("taskName", t[1]);
            task.put("taskDesc", t[2]);
            task.put("taskLogo", "");
            task.put("coin", t[3]);
            task.put("state", state);
            task.put("waitTime", 0);
            task.put("dailyType", t[4]);
            task.put("execLimit", 1);
            task.put("rank", i + 1);
            task.put("taskType", t[4]);
            task.put("upperLimit", 1);
            ((Integer) t[4] == 1 ? daily : newTasks).add(task);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("newTaskList", newTasks);
        data.put("showList", daily);
        return data;
    }

    public Object updateTaskGetCoin(Call call) {
        Store.Customer c = call.customer();
        String code = call.get("taskCode", "");
        for (Object[] t : TASKS) {
            if (t[0].equals(code)) {
                if (store.claimed(c.id, code, claimDay(t))) {
                    throw new ApiError(400, "奖励已领取");
                }
                if (!done(c, code)) {
                    throw new ApiError(400, "任务还未完成");
                }
                store.addClaim(c.id, code, today());
                store.addCoin(c.id, 1, (Double) t[3], (String) t[1], now());
                Map<String, Object> data = new LinkedHashMap<String, Object>();
                data.put("coins", t[3]);
                return data;
            }
        }
        throw new ApiError(400, "没有这个任务");
    }

    // ---------------------------------------------------------------- Find: banners, slots, activities

    public Object getBannerConfigInfo(Call call) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (String[] b : BANNERS) {
            Map<String, Object> banner = new LinkedHashMap<String, Object>();
            banner.put("name", b[0]);
            banner.put("picture", "");
            banner.put("routeLink", b[1]);
            out.add(banner);
        }
        return out;
    }

    public Object getBannerDetailInfo(Call call) {
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        if (!"jzyq_find".equals(call.get("bannerKey"))) {
            return out;
        }
        List<Map<String, Object>> vos = new ArrayList<Map<String, Object>>();
        for (String[] s : FIND_SLOTS) {
            Map<String, Object> vo = new LinkedHashMap<String, Object>();
            vo.put("bannerCode", s[0]);
            vo.put("bannerName", s[1]);
            vo.put("bannerDesc", s[2]);
            vo.put("label", s[3]);
            vo.put("imageUrl", "");
            vo.put("routeLink", s[4]);
            vo.put("identification", s[0]);
            vo.put("modelCode", "find_hot");
            vo.put("needParams", 0);
            vos.add(vo);
        }
        Map<String, Object> model = new LinkedHashMap<String, Object>();
        model.put("modelCode", "find_hot");
        model.put("modelName", "热门活动");
        model.put("modelLogo", "");
        model.put("homeBannerVos", vos);
        out.add(model);
        return out;
    }

    /** The balance and the morning check-in activity; joining happens on its web page, which keeps no count here. */
    public Object getMorningActivityResultInfo(Call call) {
        Store.Customer c = call.customer();
        Map<String, Object> morning = new LinkedHashMap<String, Object>();
        morning.put("id", 1);
        morning.put("activityName", "早起打卡挑战");
        morning.put("number", 0);
        morning.put("signUp", 0);
        morning.put("image", "");
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        list.add(morning);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("balanceCoin", store.balanceCoin(c.id));
        data.put("list", list);
        return data;
    }

    // ---------------------------------------------------------------- three-day challenge

    /**
     * An entry's state: 1 recording, 2 three days recorded (payout the day after), 3 paid out,
     * 4 a day of the three passed without a record.
     */
    private int state(Store.ThreeDayApply a) {
        LocalDate start = LocalDate.parse(a.applyDay);
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 3; i++) {
            LocalDate day = start.plusDays(i);
            if (day.isBefore(today) && !recordedOn(a.customerId, day.toString())) {
                return 4;
            }
        }
        if (bookDays(a) < 3) {
            return 1;
        }
        return today.isAfter(start.plusDays(2)) ? 3 : 2;
    }

    /** Days of the entry's three, up to today, with a record. */
    private int bookDays(Store.ThreeDayApply a) {
        LocalDate start = LocalDate.parse(a.applyDay);
        int n = 0;
        for (int i = 0; i < 3 && !start.plusDays(i).isAfter(LocalDate.now()); i++) {
            n += recordedOn(a.customerId, start.plusDays(i).toString()) ? 1 : 0;
        }
        return n;
    }

    /** Pays out each finished period not yet paid: its entries' fees shared by those who recorded all three days. */
    private void payOut() {
        List<Store.ThreeDayApply> all = store.threeDayApplies(null);
        for (Store.ThreeDayApply a : all) {
            if (a.paid || state(a) != 3) {
                continue;
            }
            BigDecimal pool = BigDecimal.ZERO;
            List<Store.ThreeDayApply> winners = new ArrayList<Store.ThreeDayApply>();
            for (Store.ThreeDayApply b : all) {
                if (b.applyDay.equals(a.applyDay)) {
                    pool = pool.add(BigDecimal.valueOf(b.fee));
                    if (state(b) == 3) {
                        winners.add(b);
                    }
                }
            }
            double share = pool.divide(BigDecimal.valueOf(winners.size()), 2, RoundingMode.DOWN).doubleValue();
            for (Store.ThreeDayApply w : winners) {
                w.paid = true;
                w.earnCoin = share;
                store.addCoin(w.customerId, 1, share, "三日记账奖励", now());
            }
            store.markChanged();
        }
    }

    /** The customer's last entry while it runs or its result wasn't seen, else null (may enter again). */
    private Store.ThreeDayApply current(Store.Customer c) {
        List<Store.ThreeDayApply> mine = store.threeDayApplies(c.id);
        if (mine.isEmpty()) {
            return null;
        }
        Store.ThreeDayApply last = mine.get(mine.size() - 1);
        int state = state(last);
        return state <= 2 || last.seenState != state ? last : null;
    }

    public Object getThreeDayInfo(Call call) {
        Store.Customer c = call.customer();
        payOut();
        Store.ThreeDayApply mine = current(c);
        String period = mine == null ? today() : mine.applyDay;
        int count = 0;
        BigDecimal pool = BigDecimal.ZERO;
        Map<String, BigDecimal> earned = new LinkedHashMap<String, BigDecimal>();
        for (Store.ThreeDayApply a : store.threeDayApplies(null)) {
            if (a.applyDay.equals(period)) {
                count++;
                pool = pool.add(BigDecimal.valueOf(a.fee));
            }
            if (a.earnCoin > 0) {
                BigDecimal sum = earned.get(a.customerId);
                earned.put(a.customerId, (sum == null ? BigDecimal.ZERO : sum).add(BigDecimal.valueOf(a.earnCoin)));
            }
        }
        List<Map.Entry<String, BigDecimal>> ranking = new ArrayList<Map.Entry<String, BigDecimal>>(earned.entrySet());
        ranking.sort((a, b) -> b.getValue().compareTo(a.getValue()));
        List<Map<String, Object>> top10 = new ArrayList<Map<String, Object>>();
        for (Map.Entry<String, BigDecimal> e : ranking.subList(0, Math.min(10, ranking.size()))) {
            Store.Customer who = store.customerById(e.getKey());
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("nickName", who.nickName);
            row.put("headPicture", who.headPicture);
            row.put("earnCoin", e.getValue().doubleValue());
            top10.add(row);
        }
        int state = mine == null ? 0 : state(mine);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("activityDay", period);
        data.put("applyCoin", THREE_DAY_FEE);
        data.put("applyCount", count);
        data.put("applyDate", mine == null ? "" : mine.applyDay);
        data.put("bookDays", mine == null ? 0 : bookDays(mine));
        data.put("isModal", state >= 2 && mine.seenState != state ? 1 : 0);
        data.put("modalState", state >= 2 ? state : 0);
        data.put("modalCoin", mine == null ? 0 : mine.earnCoin);
        data.put("state", state);
        data.put("top10Vos", top10);
        data.put("totalCoins", pool.doubleValue());
        BigDecimal total = earned.get(c.id);
        data.put("totalEarnCoin", total == null ? 0 : total.doubleValue());
        return data;
    }

    public Object addThreeDayApply(Call call) {
        Store.Customer c = call.customer();
        payOut();
        if (current(c) != null) {
            throw new ApiError(400, "你已报名本期挑战");
        }
        if (store.balanceCoin(c.id) < THREE_DAY_FEE) {
            throw new ApiError(400, "金币不足");
        }
        store.addCoin(c.id, 2, THREE_DAY_FEE, "三日记账报名", now());
        store.addThreeDayApply(c.id, today(), THREE_DAY_FEE);
        return "报名成功";
    }

    /** The result dialog of the current entry was closed: it shows no more. */
    public Object updateModal(Call call) {
        Store.ThreeDayApply mine = current(call.customer());
        if (mine != null && state(mine) >= 2) {
            mine.seenState = state(mine);
            store.markChanged();
        }
        return "";
    }

    public Object getThreeDayMyApply(Call call) {
        Store.Customer c = call.customer();
        payOut();
        List<Map<String, Object>> out = new ArrayList<Map<String, Object>>();
        for (Store.ThreeDayApply a : store.threeDayApplies(c.id)) {
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("applyDay", a.applyDay);
            row.put("state", state(a));
            row.put("earnCoin", a.earnCoin);
            out.add(0, row);
        }
        return out;
    }
}
