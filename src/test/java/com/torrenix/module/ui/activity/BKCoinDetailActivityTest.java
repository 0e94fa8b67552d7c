/*
 * Seeds one income and one expense coin entry in two adjacent months, opens the coin ledger,
 * checks the balance and the month groups, then follows "去赚金币".
 */
package com.torrenix.module.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evvevan.app.ui.activity.MainActivity;

import org.junit.Test;

/** The coin ledger by month, newest first; "go earn" goes to the Find tab. */
public class BKCoinDetailActivityTest extends CoinsScreens {

    @Test
    public void showsTheLedgerByMonthAndGoEarnOpensFind() {
        // The expected texts show type 1 counted as income and type 2 as expense, so the balance
        // is 10 - 5 = 5.0.
        store.addCoin(me.id, 1, 10, "签到", "2026-11-30 08:00:00");
        store.addCoin(me.id, 2, 5, "三日记账报名", "2026-12-01 09:30:00");
        BKCoinDetailActivity detail = start(BKCoinDetailActivity.class, new Intent());
        assertTrue(texts(detail).contains("我的金币\n5.0\n"));
        // December is listed before November; each month shows both its sums, and zero when it has
        // no entries of that kind.
        assertTrue(texts(detail).contains("12月\n收入:+0.0\n支出:-5.0\n三日记账报名\n12-01 09:30\n-5.0\n"
                + "11月\n收入:+10.0\n支出:-0.0\n签到\n11-30 08:00\n+10.0\n"));

        tap(detail, "去赚金币");
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The Find tab is selected through the "pos" extra "1", and the ledger finishes itself.
        assertEquals("1", next.getStringExtra("pos"));
        assertTrue(detail.isFinishing());
    }
}
