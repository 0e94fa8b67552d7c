/*
 * Tests the Find tab, tab 1, on top of CoinsScreens, which starts a stub server and a visitor with
 * a default book. The texts helper joins the shown TextViews depth-first, one per line, so
 * contains and endsWith checks assert runs of neighbouring labels in layout order. Claiming a
 * task's coins is checked on screen, through a toast, and in the store's coin balance.
 */
package com.torrenix.module.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evvevan.app.ui.activity.MainActivity;
import com.jizhang.mrjzb.R;
import com.torrenix.module.ui.activity.BKThreeDaysActivity;
import com.torrenix.module.ui.activity.CoinsScreens;
import com.torrenix.module.ui.viewmodel.BKFindFragmentViewModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountingSavedEvent;

/** The Find tab: slots, banners, the morning check-in, tasks and their coins. */
public class BKFindFragmentTest extends CoinsScreens {

    @Test
    public void showsSlotsBannersAndTasksAndTheBannerOpensItsPage() {
        MainActivity main = tab(1);
        assertTrue(texts(main).contains("三日记账\n热\n金币明细\n"));
        assertTrue(texts(main).contains("新手任务\n首次记账\n+50\n记下你的第一笔账\n去完成\n日常任务\n每日签到\n"));
        // The banner click starts BKThreeDaysActivity, which is read back from Robolectric's
        // recorded intents.
        main.findViewById(R.id.bk_find_banner).performClick();
        assertEquals(BKThreeDaysActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theMorningCheckInOpensItsPage() {
        // tap climbs from the join label to its clickable ancestor; the recorded intent carries
        // the page's title and url.
        tap(tab(1), "立即参加");
        Intent web = nextStarted();
        assertEquals("早起打卡", web.getStringExtra("title"));
        assertEquals(server.domain() + "web/morningCall.html", web.getStringExtra("url"));
    }

    /** The task row that shows this name. */
    private static View task(MainActivity main, String name) {
        // Three parents above the name's TextView is the task row, so this depends on the row
        // layout's depth.
        return (View) find(main.getWindow().getDecorView(), name).getParent().getParent().getParent();
    }

    @Test
    public void aTasksCoinsAreClaimedOnceAfterARecord() {
        MainActivity main = tab(1);
        assertTrue(texts(task(main, "每日记账")).endsWith("去完成\n"));
        // Stores a record dated today, then posts AccountingSavedEvent so the tab refreshes and
        // the row offers its reward.
        recordOn(day(0));
        EventBus.getDefault().post(new AccountingSavedEvent());
        settle();
        find(task(main, "每日记账"), "领取奖励").performClick();
        settle();
        assertEquals("获得10.0奖励", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(task(main, "每日记账")).endsWith("已完成\n"));
        assertTrue(texts(main).contains("我的金币\n10.0\n"));

        // The row now reads done, so the daily claim is called straight on the Find fragment's
        // view model, tagged "1", to show that the server refuses a second claim; the balance
        // stays at 10.
        new ViewModelProvider(main.getSupportFragmentManager().findFragmentByTag("1"))
                .get(BKFindFragmentViewModel.class).getCurrentCoin("dailyBook");
        settle();
        assertEquals("奖励已领取", ShadowToast.getTextOfLatestToast());
        assertEquals(10, store.balanceCoin(me.id), 0);
    }
}
