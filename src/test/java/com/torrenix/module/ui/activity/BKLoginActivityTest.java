/*
 * Robolectric tests drive the login, verification-code, settings and cancel-account screens
 * against a local StubServer whose Store they both seed and inspect. Every test starts as a
 * visitor owning one book with one record, and the API domain, tourist token, visitorId header and
 * saved book id all point at that visitor. The login paths then check whether the record follows
 * the user to the phone's customer. HTTP answers arrive from other threads, so each typing or tap
 * step runs settle afterwards. After each test, screens opened through openLogin are destroyed in
 * order, the user is cleared and the server is stopped.
 */
package com.torrenix.module.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvevan.bookkeeping.R;
import com.mibelia.frame.http.HttpManager;
import com.mibelia.frame.utils.SPUtils;
import com.mibelia.frame.wechart.WXRespActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import console.WeChatStandIn;
import stubserver.Store;
import stubserver.StubServer;
import unnamed.UserManager;

/** For a visitor with a record: login by phone and the server's code, code screen, WeChat, log out, cancel. */
@RunWith(RobolectricTestRunner.class)
public class BKLoginActivityTest {
    private static final String PHONE = "13800138000";
    private static final String SYNC = "检测到未登录时有记账、金币数据\n是否同步？";
    private StubServer server;
    private Store store;
    private Store.Customer visitor;
    private Store.Book book;
    private final List<ActivityController<BKLoginActivity>> loginScreens = new ArrayList<>();

    @Before
    public void visitorWithARecord() {
        server = StubServer.start(0);
        // bk.api.domain is set to the stub server's domain before any screen starts.
        System.setProperty("bk.api.domain", server.domain());
        store = server.store();
        visitor = store.addVisitor(null);
        book = store.booksOrDefault(visitor.id).get(0);
        Store.Record r = new Store.Record();
        r.customerId = visitor.id;
        r.bookId = book.id;
        r.type = 2;
        r.amount = 12.5;
        store.addRecord(r);
        // The tourist token, the visitorId HTTP header and the saved book id together make the app
        // start as this visitor with its book selected.
        UserManager.getInstance().setTouristToken(visitor.visitorId);
        HashMap<String, String> header = new HashMap<>();
        header.put("visitorId", visitor.visitorId);
        HttpManager.getInstance().initHttpManager(header);
        SPUtils.getInstance().put("ACCOUNT_BOOK_ID_KEY", book.id);
    }

    @After
    public void stop() {
        for (ActivityController<BKLoginActivity> c : loginScreens) {
            // Each screen is walked down its lifecycle in order before the user is cleared and the
            // server stops.
            c.pause().stop().destroy();
        }
        UserManager.getInstance().clearUser();
        server.stop();
    }

    /** A login screen, closed after the test: one left open would take the next test's WeChat answers too. */
    private BKLoginActivity openLogin() {
        ActivityController<BKLoginActivity> c = Robolectric.buildActivity(BKLoginActivity.class).setup();
        loginScreens.add(c);
        return c.get();
    }

    /** Idles the main looper with real pauses, so the HTTP answers arrive. */
    private static void settle() {
        // Thirty rounds of idling plus a 20 ms sleep give background requests about 600 ms of real
        // time to post results back to the main thread.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void tap(View v) {
        v.performClick();
        settle();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        settle();
    }

    private static View inDialog(int id) {
        // Yields null when the latest dialog has been closed, so a test expecting an open dialog
        // fails at its tap instead of pressing a dismissed button.
        return ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog().findViewById(id) : null;
    }

    private static View withText(View v, String text) {
        // A depth-first search: it returns the view itself if it is a TextView showing exactly the
        // text, otherwise the first match among its children in order, and null if nothing
        // matches.
        View found = v instanceof TextView && text.contentEquals(((TextView) v).getText()) ? v : null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            found = withText(((ViewGroup) v).getChildAt(i), text);
        }
        return found;
    }

    private BKLoginActivity sendCode() {
        BKLoginActivity login = openLogin();
        type(login, R.id.bk_login_phone, PHONE);
        tap(login.findViewById(R.id.tv_get_verification_code));
        // The success toast confirms the request, so callers can rely on the store holding a code
        // for PHONE.
        assertEquals("发送短信成功！", ShadowToast.getTextOfLatestToast());
        return login;
    }

    /**
     * Ticks the agreement and types the code the store issued. The visitor's existing record makes
     * the sync prompt appear, and sync chooses its confirm or cancel button.
     */
    private BKLoginActivity loginAsNewPhone(boolean sync) {
        BKLoginActivity login = sendCode();
        tap(login.findViewById(R.id.cb_agree));
        type(login, R.id.bk_login_psw, store.smsCode(PHONE));
        tap(login.findViewById(R.id.bk_login_btn));
        assertEquals(SYNC, ((TextView) inDialog(R.id.bk_dialog_content)).getText().toString());
        tap(inDialog(sync ? R.id.bk_dialog_confirm : R.id.bk_dialog_cancel));
        return login;
    }

    private void assertNewVisitorWithItsBook() {
        assertEquals("", UserManager.getInstance().getUserToken());
        Store.Customer now = store.customerByVisitorId(UserManager.getInstance().getTouristToken());
        // Logging out or cancelling must have registered a different visitor rather than restoring
        // the first one, with that visitor's first book selected.
        assertNotEquals(visitor, now);
        assertEquals(store.books(now.id).get(0).id, SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"));
    }

    @Test
    public void loginWithTheServersCodeAndSyncKeepsTheRecord() {
        BKLoginActivity login = loginAsNewPhone(true);
        Store.Customer user = store.customerByPhone(PHONE);
        assertEquals(user.token, UserManager.getInstance().getUserToken());
        // The record made in setup now belongs to the phone's customer and is still in the same
        // book, which stays selected.
        assertEquals(1, store.records(user.id, book.id).size());
        assertEquals(book.id, SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"));
        assertTrue(login.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The next screen is matched by class name, since MainActivity belongs to another module.
        assertEquals("com.evvevan.app.ui.activity.MainActivity", next.getComponent().getClassName());
    }

    @Test
    public void noSyncLeavesTheRecordWithTheVisitor() {
        loginAsNewPhone(false);
        Store.Customer user = store.customerByPhone(PHONE);
        // Declining sync leaves the new customer with no records and the visitor still owning its
        // one; the selected book switches to the customer's own first book.
        assertTrue(store.records(user.id, null).isEmpty());
        assertEquals(1, store.records(visitor.id, null).size());
        assertEquals(store.books(user.id).get(0).id, SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY"));
    }

    @Test
    public void buttonsNeedElevenDigitsAndSixCodeDigits() {
        BKLoginActivity login = openLogin();
        type(login, R.id.bk_login_phone, "1380013800");
        assertFalse(login.findViewById(R.id.tv_get_verification_code).isEnabled());
        type(login, R.id.bk_login_phone, "138 0013 8000");
        assertTrue(login.findViewById(R.id.tv_get_verification_code).isEnabled());
        type(login, R.id.bk_login_psw, "12345");
        assertFalse(login.findViewById(R.id.bk_login_btn).isEnabled());
        type(login, R.id.bk_login_psw, "123456");
        assertTrue(login.findViewById(R.id.bk_login_btn).isEnabled());
    }

    @Test
    public void loginNeedsTheAgreementAndTheRightCode() {
        BKLoginActivity login = sendCode();
        // Chooses a code that cannot equal the issued one.
        type(login, R.id.bk_login_psw, store.smsCode(PHONE).equals("000000") ? "111111" : "000000");
        tap(login.findViewById(R.id.bk_login_btn));
        // Without the agreement ticked, the login is refused with a toast, and no dialog appears
        // yet.
        assertEquals("请先同意用户协议与隐私协议", ShadowToast.getTextOfLatestToast());
        tap(login.findViewById(R.id.cb_agree));
        tap(login.findViewById(R.id.bk_login_btn));
        // The wrong-code error toast appears only after the sync prompt is confirmed, no user
        // token is stored and the screen stays open.
        tap(inDialog(R.id.bk_dialog_confirm));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", UserManager.getInstance().getUserToken());
        assertFalse(login.isFinishing());
    }

    @Test
    public void codeScreenSixDigitsLogIn() {
        // The store is made to issue a code so that smsCode has digits to type.
        store.newSmsCode(PHONE);
        Intent intent = new Intent().putExtra("inputCellphoneNumber", PHONE);
        Activity codeScreen = Robolectric.buildActivity(BKInputVerificationCodeActivity.class, intent).setup().get();
        // Typing one digit at a time, with a settle after each, checks that the sixth digit on its
        // own triggers the login and its sync prompt.
        for (char digit : store.smsCode(PHONE).toCharArray()) {
            type(codeScreen, R.id.et_code, String.valueOf(digit));
        }
        tap(inDialog(R.id.bk_dialog_confirm));
        assertEquals(store.customerByPhone(PHONE).token, UserManager.getInstance().getUserToken());
    }

    @Test
    public void codeScreenPastedCodeFillsSixSlotsAndLogsIn() {
        store.newSmsCode(PHONE);
        Intent intent = new Intent().putExtra("inputCellphoneNumber", PHONE);
        Activity codeScreen = Robolectric.buildActivity(BKInputVerificationCodeActivity.class, intent).setup().get();
        String code = store.smsCode(PHONE);
        // One setText of the whole code is split across the slots: the first digit goes to
        // tv_code1 and the last to tv_code6.
        type(codeScreen, R.id.et_code, code);
        assertEquals(code.substring(0, 1), ((TextView) codeScreen.findViewById(R.id.tv_code1)).getText().toString());
        assertEquals(code.substring(5), ((TextView) codeScreen.findViewById(R.id.tv_code6)).getText().toString());
        tap(inDialog(R.id.bk_dialog_confirm));
        assertEquals(store.customerByPhone(PHONE).token, UserManager.getInstance().getUserToken());
    }

    @Test
    public void secondLoginScreenPhoneFieldClicksOncePerTap() {
        // For each of two taps, a down, a move and an up are sent at the same point and time. The
        // count must rise by exactly one per tap, so the field's own touch handling may neither
        // add clicks nor swallow them.
        ActivityController<BKLoginActivity2> c = Robolectric.buildActivity(BKLoginActivity2.class).setup();
        View phone = c.get().findViewById(R.id.et_phone_num);
        int[] clicks = {0};
        phone.setOnClickListener(v -> clicks[0]++);
        for (int tap = 1; tap <= 2; tap++) {
            long down = SystemClock.uptimeMillis();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                MotionEvent e = MotionEvent.obtain(down, down, action, 10, 10, 0);
                phone.dispatchTouchEvent(e);
                e.recycle();
            }
            settle();
            assertEquals(tap, clicks[0]);
        }
        c.pause().stop().destroy();
    }

    @Test
    public void wechatButtonNeedsWechat() {
        BKLoginActivity login = openLogin();
        // No WeChatStandIn exists in this test, so the app finds no WeChat and shows its install
        // toast.
        tap(login.findViewById(R.id.lx_wechar_login));
        assertEquals("您手机尚未安装微信，请安装后再试", ShadowToast.getTextOfLatestToast());
    }

    /** The console's WeChat takes the request the app sent it and approves; its answer starts the app's WXEntryActivity. */
    private static void wechatApproves(WeChatStandIn wechat) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent i = app.getNextStartedActivity(); wechat.take(i) == null; i = app.getNextStartedActivity()) {
        }
        wechat.answer("");
        // The answer reaches the app by building WXRespActivity from the intent it started, and a
        // settle then lets the resulting requests finish.
        Robolectric.buildActivity(WXRespActivity.class, app.getNextStartedActivity()).setup();
        settle();
    }

    @Test
    public void wechatLoginWithSyncStoresTheTokenAndKeepsTheRecord() throws Exception {
        WeChatStandIn wechat = new WeChatStandIn(RuntimeEnvironment.getApplication());
        BKLoginActivity login = openLogin();
        tap(login.findViewById(R.id.lx_wechar_login));
        // The first approval leads to the sync prompt, and confirming it sends a second WeChat
        // request, which is approved as well.
        wechatApproves(wechat);
        tap(inDialog(R.id.bk_dialog_confirm));
        wechatApproves(wechat);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        Store.Customer user = store.customerByToken(UserManager.getInstance().getUserToken());
        assertNotEquals(visitor, user);
        assertEquals(1, store.records(user.id, book.id).size());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wechatAnswerReachingTheOpenEntryScreenIsTheOneHandled() throws Exception {
        WeChatStandIn wechat = new WeChatStandIn(RuntimeEnvironment.getApplication());
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        BKLoginActivity login = openLogin();
        tap(login.findViewById(R.id.lx_wechar_login));
        for (Intent i = app.getNextStartedActivity(); wechat.take(i) == null; i = app.getNextStartedActivity()) {
        }
        // The first request is cancelled, and its entry screen is left open for the second answer.
        wechat.answer("cancel");
        // A copy: the SDK sends through a PendingIntent, whose saved intent Robolectric updates in place at the next send.
        ActivityController<WXRespActivity> entry = Robolectric.buildActivity(WXRespActivity.class, new Intent(app.getNextStartedActivity())).setup();
        settle();
        tap(login.findViewById(R.id.lx_wechar_login));
        for (Intent i = app.getNextStartedActivity(); wechat.take(i) == null; i = app.getNextStartedActivity()) {
        }
        wechat.answer("");
        // The approving answer arrives at the already open entry screen through newIntent, and the
        // sync prompt appearing shows that this later answer is the one acted on.
        entry.newIntent(new Intent(app.getNextStartedActivity()));
        settle();
        assertEquals(SYNC, ((TextView) inDialog(R.id.bk_dialog_content)).getText().toString());
    }

    @Test
    public void logoutMakesANewVisitor() {
        loginAsNewPhone(true);
        Activity setting = Robolectric.buildActivity(BKSettingActivity.class).setup().get();
        // The logout row is found by its visible text, then confirmed with the dialog's positive
        // button.
        tap(withText(setting.getWindow().getDecorView(), "退出登录"));
        tap(inDialog(R.id.md_buttonDefaultPositive));
        settle();
        assertNewVisitorWithItsBook();
    }

    @Test
    public void cancelDeletesTheCustomerAndMakesANewVisitor() {
        loginAsNewPhone(true);
        Activity cancel = Robolectric.buildActivity(BKCancelAccountActivity.class).setup().get();
        tap(cancel.findViewById(R.id.bk_cancel_btn));
        tap(inDialog(R.id.bk_dialog_continue));
        settle();
        assertNull(store.customerByPhone(PHONE));
        assertTrue(store.isCancelledPhone(PHONE));
        assertNewVisitorWithItsBook();
        // Cancelling also resets the saved BKUI_TYPE to UI01 and finishes the cancel screen.
        assertEquals("UI01", SPUtils.getInstance().getString("BKUI_TYPE"));
        assertTrue(cancel.isFinishing());
    }
}
