/*
 * Drives the user-centre screens under Robolectric against a fresh StubServer, as a customer
 * holding a user token. Each test opens its screen with Router.navigationURL and then builds the
 * activity named by the intent that Robolectric recorded, so the real route table decides which
 * class runs. After each click, settle runs the main looper and sleeps, so that server replies
 * land before any assertion. The assertions check both the views and the server's Store, which
 * shows that each edit, upload, read mark or feedback reached the server. The domain property and
 * token are set in signIn before any route opens.
 */
package com.torrenix.module.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evvevan.bookkeeping.R;
import com.mibelia.frame.widget.TakePhotoDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.Router;
import unnamed.UserManager;

/** The user centre's screens and feedback, opened by their routes as a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreScreensTest {
    /**
     * Started in signIn and stopped in stop, so each test gets its own server and store.
     */
    private StubServer server;
    /**
     * The store's own customer object: tests read its nickName and headPicture after a screen
     * commits, to see what the server wrote.
     */
    private Store.Customer user;

    /**
     * Turns the added visitor into a signed-in user by giving it a token and setting that token on
     * UserManager; without it, auth=1 routes go to login, as RouterTest shows. The masked nickname
     * is what the profile screen must show first.
     */
    @Before
    public void signIn() {
        server = StubServer.start(0);
        System.setProperty("bk.api.domain", server.domain());
        user = server.store().addVisitor("device-1");
        user.token = "token-1";
        user.nickName = "138****0000";
        UserManager.getInstance().setUserToken(user.token);
    }

    /**
     * Glide.tearDown drops Glide's singleton so the next test's Robolectric application starts it
     * anew.
     */
    @After
    public void stop() {
        Glide.tearDown();
        server.stop();
    }

    /**
     * Robolectric records the started activity instead of launching it, so the recorded intent is
     * read back and its component class is built with setup(), which takes the activity to
     * resumed. When a route starts nothing, getNextStartedActivity returns null and the
     * getComponent call fails.
     */
    private Activity open(String route) throws Exception {
        Router.navigationURL(route);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle();
        return a;
    }

    /**
     * Each of the 30 rounds advances the paused main looper by 50 ms and sleeps 10 ms of real
     * time, giving about 1.5 s of looper time, so work done off the main thread has time to post
     * its results back.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Taps the view as a finger would: its nearest clickable ancestor takes the click. */
    private static void tap(View v) throws InterruptedException {
        // Climbs until it reaches a clickable ancestor, since labels inside a row usually are not
        // clickable themselves; it settles afterwards so the click's effects are visible.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case; the
     * first match is used, so an absent text throws on get(0).
     */
    private static TextView text(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    @Test
    public void profileEditRoundTrip() throws Exception {
        Activity info = open("/book/userInfo?auth=1");
        TextView name = info.findViewById(R.id.bk_name_input);
        assertEquals("138****0000", name.getText().toString());

        // Edits the name field in place, then taps the unset sex row, which opens a MaterialDialog
        // list.
        name.setText("小明_01");
        tap(text(info, "未设置"));
        ((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView()
                .findViewHolderForAdapterPosition(1).itemView.performClick(); // 小姐姐
        // The item at list position 1 was chosen, and the store is later expected to hold sex 2,
        // so the list index plus one is the stored value.
        tap(info.findViewById(R.id.bk_commit));

        // The success toast, the screen finishing and the store's new name and sex together show
        // that the commit round-tripped.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());
        assertEquals("小明_01", user.nickName);
        assertEquals(2, server.store().profile(user.id).sex);
    }

    @Test
    public void avatarPickedFromTheGalleryIsUploadedAndServed() throws Exception {
        Activity info = open("/book/userInfo?auth=1");
        tap(info.findViewById(R.id.bk_header_img));
        // The dialog's gallery button starts a pick for result, which is read below from the
        // activity's shadow.
        tap(((TakePhotoDialog) ShadowDialog.getLatestDialog()).findViewById(com.mibelia.frame.R.id.base_takephoto_gallery));

        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File image = File.createTempFile("avatar", ".png");
        // These bytes are compared at the end with what the served URL returns, so the upload must
        // keep the file byte for byte.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(image.toPath(), bytes);
        // Feeds a file Uri back as if the gallery had returned it; the settle that follows lets
        // the upload finish.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        settle();

        // The new head picture must be a URL under the stub server's files path, must serve the
        // same bytes when fetched, and must match what UserManager now holds.
        assertTrue(user.headPicture.startsWith(server.domain() + "files/"));
        try (InputStream in = new URL(user.headPicture).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        assertEquals(user.headPicture, UserManager.getInstance().getUserProfilephoto());
    }

    @Test
    public void settingsClearTheImageCacheAndOpenThePrivacyPage() throws Exception {
        File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        // A 2048-byte file in Glide's photo cache makes the size label show a KB value before
        // clearing.
        Files.write(new File(cache, "cached.0").toPath(), new byte[2048]);
        Activity setting = open("/book/setting");
        // The size label is taken as the second child of the row that holds the clear-cache label.
        TextView size = (TextView) ((ViewGroup) text(setting, "清除缓存").getParent()).getChildAt(1);
        assertTrue(size.getText().toString().endsWith("KB"));

        tap(text(setting, "清除缓存"));
        assertEquals("0B", size.getText().toString());

        tap(text(setting, "用户隐私声明"));
        // The privacy row starts a web screen whose title and url extras are checked, with the url
        // under the server's domain.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("用户隐私声明", web.getStringExtra("title"));
        assertEquals(server.domain() + "web/privacy.html", web.getStringExtra("url"));
    }

    @Test
    public void readingAMessageMarksItOnTheServer() throws Exception {
        Activity messages = open("/book/message");
        RecyclerView list = messages.findViewById(R.id.rv_1);
        // Child 0 of the list is the newest notice, and its red dot is visible while it is unread.
        View newest = list.getChildAt(0);
        assertEquals("记账勋章上线", ((TextView) newest.findViewById(R.id.bk_notice_title)).getText().toString());
        assertEquals(View.VISIBLE, newest.findViewById(R.id.little_red_spot).getVisibility());

        tap(newest);

        // Only notice 3 is marked read on the server: the tapped row's dot hides and the next
        // row's dot stays visible.
        assertTrue(server.store().noticeRead(user.id, 3));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.little_red_spot).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.little_red_spot).getVisibility());
    }

    @Test
    public void medalsAreOwnedByRecordCount() throws Exception {
        // Adds three records straight to the store; booksOrDefault makes sure a book exists for
        // get(0).
        for (int i = 0; i < 3; i++) {
            Store.Record r = new Store.Record();
            r.customerId = user.id;
            r.bookId = server.store().booksOrDefault(user.id).get(0).id;
            server.store().addRecord(r);
        }
        Activity medals = open("/book/bookLevel");
        RecyclerView list = medals.findViewById(R.id.rv_1);
        // All 9 medals are listed, but only the first four children are checked. The second child
        // next to the medal image is GONE when the medal is owned, which is written as "+". With
        // three records, the first two medals are owned and the next two are not.
        assertEquals(9, list.getAdapter().getItemCount());
        String[] owned = new String[4];
        for (int i = 0; i < owned.length; i++) {
            View item = list.getChildAt(i);
            View mark = ((ViewGroup) item.findViewById(R.id.bk_medal_src).getParent()).getChildAt(1);
            owned[i] = ((TextView) item.findViewById(R.id.bk_medal_desc)).getText() + (mark.getVisibility() == View.GONE ? "+" : "-");
        }
        assertArrayEquals(new String[] {"记账新手+", "初露锋芒+", "坚持一周-", "习惯养成-"}, owned);
    }

    @Test
    public void feedbackUnderFiveCharactersIsRefusedAndLongerIsStored() throws Exception {
        Activity feedback = open("/book/feedback");
        // An empty commit is refused by a toast, and the store holds no feedback.
        tap(feedback.findViewById(R.id.bk_commit));
        assertEquals("反馈内容不少于5个字！", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store().feedbacks(user.id).isEmpty());

        ((TextView) feedback.findViewById(R.id.bk_input_feedback)).setText("希望增加预算功能");
        Thread.sleep(1000); // clicks within a second of each other count once (throttleFirst)
        tap(feedback.findViewById(R.id.bk_commit));
        assertEquals("意见提交成功！", ShadowToast.getTextOfLatestToast());
        // The stored feedback text equals the text that was typed.
        assertEquals("希望增加预算功能", server.store().feedbacks(user.id).get(0).feedback);
    }
}
