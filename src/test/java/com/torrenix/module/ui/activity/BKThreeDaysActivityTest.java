/*
 * Uses the shared coin-screen base to seed coins, challenge entries and records in its store, open
 * the three-day challenge screen, and read its texts and dialogs. day(n) gives the date n days
 * from today. The state test reuses one store across several screen openings, so each step depends
 * on the data seeded by the steps before it. assertResult opens a screen, checks the result dialog
 * and the button, and dismisses the dialog.
 */
package com.torrenix.module.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The three-day challenge: joining for coins, its states and result dialogs, my records. */
public class BKThreeDaysActivityTest extends CoinsScreens {

    private BKThreeDaysActivity open() {
        return start(BKThreeDaysActivity.class, new Intent());
    }

    @Test
    public void joiningPaysTheFeeAndAsksForARecord() {
        // Exactly enough coins for the 10.0 fee, so the balance ends at 10 - 10 = 0.
        store.addCoin(me.id, 1, 10, "签到", day(0) + " 08:00:00");
        BKThreeDaysActivity screen = open();
        assertTrue(texts(screen).contains("已连续记账\n无\n"));
        tap(screen, "支付10.0金币参加比赛");
        settle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("报名成功"));
        assertTrue(texts(screen).contains(day(0) + "期  瓜分奖励总金额(金币)\n10.0\n已有\n1\n人参加\n"));
        assertTrue(texts(screen).contains("今天记一笔，完成第1天\n记一笔\n"));
        assertEquals(0, store.balanceCoin(me.id), 0);
    }

    @Test
    public void myRecordsListTheEntriesNewestFirst() {
        // One entry from five days ago and one from today. The list shows today's first, still
        // 挑战中, and the older one with +0.
        store.addThreeDayApply(me.id, day(-5), 10);
        store.addThreeDayApply(me.id, day(0), 10);
        tap(open(), "我的记录");
        BKThreeDaysRecordActivity records = start(BKThreeDaysRecordActivity.class, nextStarted());
        assertTrue(texts(records).contains(day(0) + "期\n挑战中\n" + day(-5) + "期\n+0\n"));
    }

    /** The result of the last entry shows once in a dialog; once seen, another entry may start. */
    @Test
    public void theChallengesStates() {
        // Yesterday's entry has no records at all, so it is expected to fail.
        store.addThreeDayApply(me.id, day(-1), 10);
        assertResult("挑战失败", "不服再战");
        recordOn(day(-2));
        recordOn(day(-1));
        // This entry from two days ago has records on that day, the day after and today, so it
        // counts as complete while the reward is still pending.
        store.addThreeDayApply(me.id, day(-2), 10);
        recordOn(day(0));
        assertResult("挑战完成", "等待明日奖励发放");
        recordOn(day(-3));
        // This entry from three days ago has records on three days in a row ending yesterday, so
        // its reward shows and the balance reads 10.
        store.addThreeDayApply(me.id, day(-3), 10);
        assertResult("恭喜获得10.0金币", "不服再战");
        BKThreeDaysActivity again = open();
        assertTrue(texts(again).contains("支付10.0金币参加比赛"));
        assertTrue(texts(again).contains("10.0币"));
        assertEquals(10, store.balanceCoin(me.id), 0);
    }

    private void assertResult(String dialogText, String button) {
        BKThreeDaysActivity screen = open();
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(texts(result.getWindow().getDecorView()).contains(dialogText));
        assertTrue(texts(screen).contains(button));
        result.dismiss();
        settle();
        // After the dialog is dismissed, a completed challenge keeps its waiting text; every other
        // result offers the join button again.
        assertTrue(texts(screen).contains(dialogText.startsWith("挑战完成") ? button : "支付10.0金币参加比赛"));
    }
}
