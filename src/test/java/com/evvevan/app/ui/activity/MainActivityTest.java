/*
 * Robolectric tests of MainActivity for a visitor already known to a StubServer. The @Before
 * stores a visitor with its default book on the server, gives UserManager and the HTTP headers
 * that visitor's id, and builds the activity. The tests drive the drawer, the tabs and the book
 * dialogs by clicks. They check the result on screen, in SPUtils and in the server's store.
 * settle, row and confirm carry the shared steps, and addBook rebuilds the activity so that a book
 * added on the server shows in the list.
 */
package com.evvevan.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jizhang.mrjzb.R;
import com.mibelia.frame.http.HttpIdle;
import com.mibelia.frame.utils.SPUtils;
import com.torrenix.module.ui.fragment.BKWelfareFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;
import unnamed.CloseDrawerEvent;
import unnamed.OpenDrawerEvent;
import unnamed.UserManager;

/**
 * The main screen after the start: the drawer with the visitor's book, the tabs, back;
 * the books in the drawer (switch, add, rename, delete) and the tab route.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StubServer server;
    /**
     * addBook replaces it, so stop and the helpers always act on the current activity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void startAsAKnownVisitor() {
        server = StubServer.start(0);
        System.setProperty("bk.api.domain", server.domain());
        // A visitor for a fixed device, with its default book made before the screen asks for the
        // list.
        stubserver.Store.Customer visitor = server.store().addVisitor("device-1");
        server.store().booksOrDefault(visitor.id);
        customerId = visitor.id;
        String visitorId = visitor.visitorId;
        UserManager.getInstance().setTouristToken(visitorId);
        java.util.HashMap<String, String> header = new java.util.HashMap<>();
        header.put("visitorId", visitorId);
        // Requests carry the visitorId header from the start, so the server answers for this
        // visitor.
        com.mibelia.frame.http.HttpManager.getInstance().initHttpManager(header);
        // Consent is stored as given, so no privacy dialog covers the screen.
        SPUtils.getInstance().put("SHOW_USER_PRIVACY", false);
        SPUtils.getInstance().put("BK_HOME_TYPE", false);
        controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        // Lets the first book and user requests answer before any test reads the drawer.
        settle();
    }

    @After
    public void stop() {
        // HTTP calls end before destroy, so no late answer reaches a destroyed activity or the
        // next test.
        HttpIdle.await();
        controller.destroy();
        server.stop();
        System.clearProperty("bk.api.domain");
    }

    /** Lets requests answer and animations run: idle, then draw a frame, a few times over. */
    private void settle() {
        View decor = controller.get().getWindow().getDecorView();
        // An off-screen 360 by 640 bitmap to draw into.
        Canvas canvas = new Canvas(Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            // 20 rounds move the looper on by 1 s in all; the 5 ms sleeps give the HTTP threads
            // real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(canvas);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private RecyclerView books() {
        return controller.get().findViewById(R.id.bk_main_book_list);
    }

    /** The drawer row showing the book name, or null. */
    private View row(String name) {
        RecyclerView list = books();
        // Only attached children are searched, so a row the RecyclerView has not laid out gives
        // null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.bk_book_name).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private void confirm(String input) {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // null leaves the dialog's text alone, as for delete, which has no name to type.
        if (input != null) {
            ((android.widget.EditText) dialog.findViewById(R.id.bk_book_name_input)).setText(input);
        }
        // The positive button confirms, and settle lets the resulting request and list update run.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** A second book on the server, and the main screen opened again to list it. */
    private String addBook(String name, String theme) {
        // The book goes straight into the server's store; the screen only learns of it by loading
        // the list again.
        String id = server.store().addBook(customerId, name, theme).id;
        controller.destroy();
        // A new activity on the same server; settle waits for its list to load.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        settle();
        return id;
    }

    private String customerId;

    private static TextView text(View root, int id) {
        return root.findViewById(id);
    }

    @Test
    public void drawerListsTheVisitorsBookAndFollowsItsEvents() {
        MainActivity main = controller.get();
        View drawer = main.findViewById(R.id.bk_main_drawer);
        // The login prompt shows, because a visitor has no signed-in name.
        assertEquals("立即登录", text(drawer, R.id.bk_main_nickname).getText().toString());
        assertEquals("+0.00", text(drawer, R.id.bk_main_sum_earn).getText().toString());
        assertEquals("管理", text(drawer, R.id.bk_main_manage).getText().toString());

        RecyclerView books = drawer.findViewById(R.id.bk_main_book_list);
        // Two rows: the default book and the add row after it.
        assertEquals(2, books.getChildCount());
        assertEquals("日常账本", text(books.getChildAt(0), R.id.bk_book_name).getText().toString());
        assertEquals("添加账本", text(books.getChildAt(1), R.id.bk_book_name).getText().toString());
        assertEquals(SPUtils.getInstance().getString("ACCOUNT_BOOK_NAME"), "日常账本");

        androidx.drawerlayout.widget.DrawerLayout layout = main.findViewById(R.id.bk_main_layout);
        // The drawer opens and closes through EventBus alone, with no view clicked.
        EventBus.getDefault().post(new OpenDrawerEvent());
        settle();
        assertTrue(layout.isDrawerOpen(GravityCompat.START));
        EventBus.getDefault().post(new CloseDrawerEvent());
        settle();
        assertFalse(layout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void tabsSwitchAndBackReachesTheWelfarePage() {
        MainActivity main = controller.get();
        ViewGroup tabs = main.findViewById(R.id.bk_main_tabs);
        assertEquals(4, tabs.getChildCount());
        // The first tab is selected on start.
        assertTrue(tabs.getChildAt(0).isSelected());

        tabs.getChildAt(2).performClick();
        settle();
        assertTrue(tabs.getChildAt(2).isSelected());
        // Fragments are tagged with their tab index, so tag "2" is the third tab's fragment.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("2") instanceof BKWelfareFragment);

        main.onBackPressed();
        // The first back press only warns with a toast and keeps the activity.
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void tappingABookMakesItCurrent() {
        // addBook rebuilds the activity, so the new row is already in the drawer.
        String id = addBook("生意", "business");
        row("生意").performClick();
        settle();
        assertEquals(id, SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"));
        assertEquals("生意", SPUtils.getInstance().getString("ACCOUNT_BOOK_NAME"));
        // Id, name and theme are all stored from the tapped row.
        assertEquals("business", SPUtils.getInstance().getString("ACCOUNT_BOOK_THEME_KEY"));
    }

    @Test
    public void aBookPickedOnTheAddScreenJoinsTheDrawerAsCurrent() {
        ActivityController<com.torrenix.module.ui.activity.BKAccountBookActivity> add =
                Robolectric.buildActivity(com.torrenix.module.ui.activity.BKAccountBookActivity.class).setup();
        // Up to 40 rounds of settle, until the theme list shows at least 4 rows.
        for (int i = 0; i < 40 && ((RecyclerView) add.get().findViewById(R.id.bk_account_book_list)).getChildCount() < 4; i++) {
            settle();
        }
        RecyclerView themes = add.get().findViewById(R.id.bk_account_book_list);
        // The second theme row; its book turns out as theme code baby.
        themes.getChildAt(1).findViewById(R.id.bk_book_bg).performClick();
        confirm("宝宝的账本");
        assertTrue(add.get().isFinishing());
        // Index 1 is the new book, after the default one at index 0.
        assertEquals("baby", server.store().books(customerId).get(1).themeCode);
        assertEquals(server.store().books(customerId).get(1).id, SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"));
        // The main activity is not rebuilt here, yet the new row is there.
        assertTrue(row("宝宝的账本") != null);
    }

    @Test
    public void renamingABookAsksForTheNameAndAServerRefusalShowsItsMessage() {
        addBook("生意", "business");
        // Manage turns on the rows' edit and delete buttons.
        controller.get().findViewById(R.id.bk_main_manage).performClick();
        settle();
        row("生意").findViewById(R.id.bk_edit_book).performClick();
        confirm("买卖");
        assertEquals("买卖", server.store().books(customerId).get(1).name);
        assertTrue(row("买卖") != null);

        row("买卖").findViewById(R.id.bk_edit_book).performClick();
        // A name already in use: the server refuses, its message shows as a toast, and the stored
        // name stays 买卖.
        confirm("日常账本");
        assertEquals("账本名称已存在", ShadowToast.getTextOfLatestToast());
        assertEquals("买卖", server.store().books(customerId).get(1).name);
    }

    @Test
    public void deletingTheCurrentBookPicksAnotherAndTheLastOneStays() {
        String id = addBook("生意", "business");
        // The book to delete is made current first, so deleting it has to pick another.
        row("生意").performClick();
        settle();
        controller.get().findViewById(R.id.bk_main_manage).performClick();
        settle();
        row("生意").findViewById(R.id.bk_delete_book).performClick();
        confirm(null);
        // The server keeps one book, the default.
        assertEquals(1, server.store().books(customerId).size());
        assertTrue(row("生意") == null);
        assertEquals("日常账本", SPUtils.getInstance().getString("ACCOUNT_BOOK_NAME"));
        // The current book moves away from the deleted id, to the default book.
        assertFalse(id.equals(SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY")));

        controller.get().findViewById(R.id.bk_main_manage).performClick();
        settle();
        row("日常账本").findViewById(R.id.bk_delete_book).performClick();
        confirm(null);
        // Deleting the last book is refused with a toast, and the server still holds one book.
        assertEquals("至少保留一个账本", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store().books(customerId).size());
    }

    @Test
    public void theTabSwitchRouteBringsTheMainScreenOnThatTab() {
        // The route only records a start intent; it is fed to the existing activity through
        // newIntent.
        unnamed.Router.navigationURL("/base/mainTabSwitch?pos=3");
        Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller.newIntent(intent);
        settle();
        ViewGroup tabs = controller.get().findViewById(R.id.bk_main_tabs);
        assertTrue(tabs.getChildAt(3).isSelected());
        // pos=3 selects the fourth tab, and the first one is no longer selected.
        assertFalse(tabs.getChildAt(0).isSelected());
    }
}
