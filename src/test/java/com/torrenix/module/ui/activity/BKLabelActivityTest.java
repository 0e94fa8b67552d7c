/*
 * Drives the label screen and the accounting grid under Robolectric, with native graphics on a
 * 360x640 dp configuration, against a stub server. Each test starts as a fresh visitor in
 * startAsAKnownVisitor and opens one screen through open, which stores the controller for stop. It
 * then acts and calls settle before reading the store or the grid. settle here also draws the
 * window into a bitmap each round, so layout and icon loading run. The drag tests build touch
 * events by hand from the laid-out cell positions.
 */
package com.torrenix.module.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evvevan.bookkeeping.R;
import com.mibelia.frame.http.HttpManager;
import com.mibelia.frame.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.UserManager;

/**
 * The label screen adds a label with a catalogue icon and renames one, refusing an
 * empty or taken name; the accounting grid shows the served icons, deletes and re-orders by drag.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class BKLabelActivityTest {
    private StubServer server;
    private Store.Customer visitor;
    /**
     * Holds whichever screen was opened last. The drag test destroys one screen and opens another,
     * and stop destroys only the current one.
     */
    private ActivityController<? extends Activity> controller;

    @Before
    public void startAsAKnownVisitor() {
        server = StubServer.start(0);
        System.setProperty("bk.api.domain", server.domain());
        visitor = server.store().addVisitor("device-1");
        UserManager.getInstance().setTouristToken(visitor.visitorId);
        HttpManager.getInstance().initHttpManager(new HashMap<>(Collections.singletonMap("visitorId", visitor.visitorId)));
        // Unlike the accounting tests, no current book id is stored here; only the theme is set.
        SPUtils.getInstance().put("ACCOUNT_BOOK_THEME_KEY", "daily");
    }

    @After
    public void stop() {
        controller.destroy();
        server.stop();
        System.clearProperty("bk.api.domain");
    }

    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        // setClass changes the caller's intent in place, so an empty Intent is enough to target
        // the screen.
        ActivityController<A> c = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup();
        controller = c;
        settle();
        return c.get();
    }

    /** The label screen as the accounting grid opens it: to add an expense label, or (with an id) to edit one. */
    private BKLabelActivity openLabel(String labelId, String labelName, String labelIcon, String labelColor) {
        // labelType "2" asks for an expense label. A null labelId means adding; a label's own id,
        // name, icon and colour mean editing it.
        return open(BKLabelActivity.class, new Intent().putExtra("labelType", "2").putExtra("labelId", labelId)
                .putExtra("labelName", labelName).putExtra("labelIcon", labelIcon).putExtra("labelColor", labelColor));
    }

    /** Lets requests and icon loads answer: idle, then draw a frame, a few times over. */
    private void settle() {
        // The bitmap matches the configured screen size, so every view gets drawn into it.
        Canvas canvas = new Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            controller.get().getWindow().getDecorView().draw(canvas);
            // This is a 10 ms real pause, written without Thread.sleep's checked
            // InterruptedException.
            LockSupport.parkNanos(10_000_000);
        }
    }

    /** Types the name and taps the toolbar's 完成. */
    private void save(BKLabelActivity screen, String name) {
        ((EditText) screen.findViewById(R.id.bk_name_input)).setText(name);
        // The done button is clicked directly rather than found by its text.
        screen.findViewById(R.id.bk_label_done).performClick();
        settle();
    }

    private RecyclerView grid() {
        return controller.get().findViewById(R.id.bk_account_classify);
    }

    /**
     * Reads only the cells the RecyclerView has attached. That covers the laid-out cells, not
     * every adapter item.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid().getChildCount(); i++) {
            names.add(((TextView) grid().getChildAt(i).findViewById(R.id.bk_classify_name)).getText().toString());
        }
        return names;
    }

    private void toggleManage() {
        controller.get().findViewById(R.id.bk_accounting_manage).performClick();
        settle();
    }

    private void touch(int action, long down, float x, float y) {
        // Every event of one gesture shares the same down time, while the event time is the
        // current uptime. Pointer and meta state are left at 0.
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        controller.get().getWindow().getDecorView().dispatchTouchEvent(e);
        // The event goes back to the pool once it has been dispatched.
        e.recycle();
    }

    @Test
    public void addsALabelWithTheIconPickedInTheCatalogue() {
        BKLabelActivity screen = openLabel(null, null, null, null);
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the string, ignoring case. The first
        // match's parent is the catalogue cell that gets clicked.
        screen.getWindow().getDecorView().findViewsWithText(found, "零食", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        save(screen, "夜宵");
        List<Store.Label> labels = server.store().labels(visitor.id, "daily", 2);
        assertEquals("夜宵", labels.get(labels.size() - 1).name);
        // The stored icon is a full address built on the server's own domain.
        assertEquals(server.domain() + "labelIcon/4.png", labels.get(labels.size() - 1).icon);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void renamesALabel() {
        Store.Label label = new Store.Label();
        label.customerId = visitor.id;
        label.themeCode = "daily";
        label.type = 2;
        label.name = "手机费";
        label.icon = server.domain() + "labelIcon/12.png";
        label.color = "#3FB8C9";
        server.store().addLabel(label);
        // The screen opens in edit mode with the label's current values, the way the grid would
        // open it.
        save(openLabel(label.id, label.name, label.icon, label.color), "通讯费");
        assertEquals("通讯费", server.store().label(visitor.id, label.id).name);
    }

    @Test
    public void anEmptyNameIsRefused() {
        BKLabelActivity screen = openLabel(null, null, null, null);
        save(screen, "");
        assertEquals("请输入标签名!", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aTakenNameShowsTheDuplicateDialog() {
        BKLabelActivity screen = openLabel(null, null, null, null);
        // "午餐" is already one of the visitor's expense labels, so the duplicate dialog appears and
        // the screen stays open.
        save(screen, "午餐");
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.bk_common_dialog_content);
        assertEquals("不可以添加重复标签哦", content.getText().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theAccountingGridShowsTheIconsTheServerServes() {
        open(BKAccountingActivity.class, new Intent());
        // The icon only has a drawable once settle's drawing rounds have let the image load
        // finish.
        assertNotNull(((ImageView) grid().getChildAt(0).findViewById(R.id.bk_classify_logo)).getDrawable());
    }

    @Test
    public void deletingALabelInManageModeTakesItOut() {
        open(BKAccountingActivity.class, new Intent());
        toggleManage();
        // In manage mode each cell shows an edit button. The third cell's button is clicked here,
        // and the dialog's positive action confirms the delete.
        grid().getChildAt(2).findViewById(R.id.bk_classify_edit).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        settle();
        // The third label, "晚餐", is gone (it is third in the drag test's order), and "添加" remains
        // the last cell.
        assertEquals(Arrays.asList("早餐", "午餐", "零食", "水果", "交通", "打车", "加油", "添加"), names());
    }

    /** Long press on the first label, drag it past the second, let go, end managing: the server keeps the order. */
    @Test
    public void draggingALabelReordersItAndTheServerKeepsTheOrder() {
        open(BKAccountingActivity.class, new Intent());
        toggleManage();
        int[] first = new int[2];
        grid().getChildAt(0).getLocationInWindow(first);
        int width = grid().getChildAt(0).getWidth();
        float y = first[1] + grid().getChildAt(0).getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, first[0] + width / 2f, y);
        // Advances looper time past the long-press timeout while the finger is held still, which
        // starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        for (int step = 0; step < 5; step++) {
            // 1.75 cell widths from the first cell's left edge lands past the middle of the second
            // cell, assuming equal widths on one row. Five moves, each followed by settle, let the
            // drag register.
            touch(MotionEvent.ACTION_MOVE, down, first[0] + width * 1.75f, y);
            settle();
        }
        touch(MotionEvent.ACTION_UP, down, first[0] + width * 1.75f, y);
        // Ending manage mode is the step expected to send the new order. Reopening a fresh screen
        // then shows the order as loaded from the server: "午餐", "早餐", "晚餐".
        toggleManage();
        controller.destroy();
        open(BKAccountingActivity.class, new Intent());
        assertEquals(Arrays.asList("午餐", "早餐", "晚餐"), names().subList(0, 3));
    }

    /** Long press on the first label, drag it one row down (5 columns), let go: it moves to position 5, the rest shift up. */
    @Test
    public void draggingALabelOneRowDownMovesItAndShiftsTheRest() {
        open(BKAccountingActivity.class, new Intent());
        toggleManage();
        int[] first = new int[2];
        grid().getChildAt(0).getLocationInWindow(first);
        float x = first[0] + grid().getChildAt(0).getWidth() / 2f;
        int height = grid().getChildAt(0).getHeight();
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, down, x, first[1] + height / 2f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        for (int step = 0; step < 5; step++) {
            // 1.75 cell heights down lands inside the second row, under the first column.
            touch(MotionEvent.ACTION_MOVE, down, x, first[1] + height * 1.75f);
            settle();
        }
        touch(MotionEvent.ACTION_UP, down, x, first[1] + height * 1.75f);
        // The original order 早餐, 午餐, 晚餐, 零食, 水果, 交通 becomes 午餐, 晚餐, 零食, 水果, 交通, 早餐: the first
        // label moves to index 5. Manage mode is not ended, so only the grid is checked here.
        assertEquals(Arrays.asList("午餐", "晚餐", "零食", "水果", "交通", "早餐"), names().subList(0, 6));
    }
}
