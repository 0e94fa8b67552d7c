/*
 * Seeds one expense record directly into the stub server's store, opens its detail screen, and
 * checks the shown fields, editing through the accounting screen, and deletion. Setup borrows
 * visitor from the accounting tests for the server address, tokens and current book, and uses
 * their settle, tap and find helpers on the detail screen's decor view. stop tears down the detail
 * screen and the server. The edit test builds and destroys its own accounting screen.
 */
package com.torrenix.module.ui.activity;

import static com.torrenix.module.ui.activity.BKAccountingActivityTest.find;
import static com.torrenix.module.ui.activity.BKAccountingActivityTest.settle;
import static com.torrenix.module.ui.activity.BKAccountingActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evvevan.bookkeeping.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** A record's detail, editing it, deleting it. */
@RunWith(RobolectricTestRunner.class)
public class BKBookRecordDetailActivityTest {
    private StubServer server;
    private Store.Record record;
    private ActivityController<BKBookRecordDetailActivity> controller;
    private View screen;

    @Before
    public void openTheDetail() {
        server = StubServer.start(0);
        record = new Store.Record();
        // visitor also sets the bk.api.domain property, which stop clears again.
        record.customerId = BKAccountingActivityTest.visitor(server).id;
        record.bookId = server.store().books(record.customerId).get(0).id;
        record.type = 2;
        record.amount = 12.5;
        record.accountTime = "2024-05-06 07:08:09";
        record.labelName = "交通";
        record.labelColor = "#4A90E2";
        record.mark = "地铁";
        record.payType = "4";
        // addRecord must run before the intent is built, since record.id is read there and is not
        // set before this call.
        server.store().addRecord(record);
        controller = Robolectric.buildActivity(BKBookRecordDetailActivity.class,
                new Intent().putExtra("bookId", record.id)).setup();
        settle();
        screen = controller.get().getWindow().getDecorView();
    }

    @After
    public void stop() {
        controller.destroy();
        server.stop();
        System.clearProperty("bk.api.domain");
    }

    @Test
    public void showsTheRecord() {
        // Each expected text is checked on its own, and the text is the assertion message, so a
        // failure names the missing one. The time shows to the minute, with seconds dropped. The
        // amount of this type 2 record shows with a minus sign and two decimals.
        for (String shown : new String[]{"交通", "-12.50", "支付宝", "日常账本", "2024-05-06 07:08", "地铁"}) {
            assertNotNull(shown, find(screen, shown));
        }
    }

    @Test
    public void editOpensTheRecordForAccountingAndSavesTheNewAmount() {
        tap(screen, "编辑");
        // Robolectric only records started activities, so the accounting screen is built by hand
        // from the captured edit intent.
        Intent edit = shadowOf(controller.get()).getNextStartedActivity();
        ActivityController<BKAccountingActivity> accounting = Robolectric.buildActivity(BKAccountingActivity.class, edit).setup();
        settle();
        View keyboard = accounting.get().findViewById(R.id.bk_num_key_board);
        // Four 删除 presses clear the four characters of "12.5" ("1", "2", ".", "5"). Then "3" and
        // "0" make 30, and 完成 on the keypad saves.
        for (String key : new String[]{"删除", "删除", "删除", "删除", "3", "0", "完成"}) {
            tap(keyboard, key);
        }
        settle();
        assertEquals(30, record.amount, 0);
        assertEquals("交通", record.labelName);
        // After saving, the time keeps minute precision and its seconds become 00.
        assertEquals("2024-05-06 07:08:00", record.accountTime);
        assertTrue(accounting.get().isFinishing());
        // The detail screen, still open behind, shows the new amount.
        assertNotNull(find(screen, "-30.00"));
        accounting.destroy();
    }

    @Test
    public void deleteAsksThenDeletes() {
        // This 删除 is the detail screen's own button, not the keypad key, and it only opens the
        // confirmation dialog.
        tap(screen, "删除");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(dialog, "确定删除吗？"));
        tap(dialog, "确定");
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().records(record.customerId, null).isEmpty());
        assertTrue(controller.get().isFinishing());
    }
}
