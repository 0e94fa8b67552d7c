/*
 * The host's part for the pieces of the first commit that nothing in the app calls: the GDT ad
 * plug-in (its host, the GDT SDK, can't be had), the Pangle SDK's network, download and log pieces,
 * the RxJava 1 / JCTools queue copies and the other library copies. It runs each piece in Robolectric
 * on input it builds and prints what the piece did. Run it with stubs/example.
 * Not a test: the class name doesn't end in Test, so surefire skips it.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.res.ColorStateList;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.a.b.Request;
import com.bytedance.sdk.a.b.b;
import com.bytedance.sdk.a.b.o;
import com.bytedance.sdk.a.b.p;
import com.bytedance.sdk.a.b.s;
import com.bytedance.sdk.a.b.v;
import com.bytedance.sdk.adnet.core.l;
import com.qq.comm.plugin.video.controller.VideoControllerView;
import com.qq.comm.plugin.video.controller.VideoPlayer;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.plugin.banner.BannerAdView;
import com.qq.e.comm.plugin.banner.BannerPopDelegate;
import com.qq.e.comm.plugin.install.AdTask;
import com.qq.e.comm.plugin.install.ApkInstaller;
import com.qq.e.comm.plugin.install.Downloader;
import com.qq.e.comm.plugin.install.Installer;
import com.qq.e.comm.plugin.install.MiniCardAd;
import com.qq.e.comm.plugin.install.MiniCardHelper;
import com.qq.e.comm.plugin.popup.PopupController;
import com.qq.e.comm.util.GDTLogger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import unnamed.BoundedSpscQueue;
import unnamed.DialogBuilderFactory;
import unnamed.DialogHandle;
import unnamed.DiskSpaceAidlHandler;
import unnamed.DiskSpaceCallback;
import unnamed.DownloadCacheManager;
import unnamed.DownloadInfo;
import unnamed.DrawableTintUtils;
import unnamed.ExtraDownloadModel;
import unnamed.HexUtils;
import unnamed.HttpHeaders;
import unnamed.IntRangeAdapter;
import unnamed.JsonObjectRequest;
import unnamed.JsonStringRequest;
import unnamed.LogDbHelper;
import unnamed.LogTableCreator;
import unnamed.QuickLoadMoreView;
import unnamed.ScheduleTaskManager;
import unnamed.SerializedObserver;
import unnamed.SerializedSubscriber;
import unnamed.SourceRequestBody;
import unnamed.Timestamped;
import unnamed.TriFunction;
import unnamed.UnboundedLinkedQueue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PiecesExample {
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    private static final String GAME = "com.example.game";
    /** stdout; the test runs in Robolectric's class loader, so it is set again there. */
    private static PrintStream out;
    private Application app;

    public static void main(String[] args) throws Exception {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        org.junit.runner.Result r = new JUnitCore().run(org.junit.runner.Request.method(PiecesExample.class, "run"));
        for (Failure f : r.getFailures()) {
            System.out.println("example failed: " + f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        out = System.out;
        app = RuntimeEnvironment.getApplication();
        GDTADManager.getInstance().initWith(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        banner(activity);
        popDelegate();
        closeButtonDialog(activity);
        video(activity);
        install();
        miniCard();
        network();
        downloads(activity);
        logs();
        rx();
        copies(activity);
    }

    // ------------------------------------------------------------------ GDT plug-in

    private void banner(Activity activity) throws Exception {
        head("BannerAdView (GDT plug-in), on the stand-in's ad page");
        BannerAdView banner = new BannerAdView(activity, new ADSize(-1, -2), "1101", "banner-1");
        banner.setAdListener(e -> say("banner event " + e));
        banner.setRefresh(30);
        banner.setShowCloseButton(true);
        activity.setContentView(banner);
        say("fetchAd with no cloud settings:");
        banner.fetchAd();
        idle(0);
        gdtLog();
        GDTADManager.getInstance().getSM().update(new JSONObject("{\"bannerDeprecated\":0}"));
        say("fetchAd with bannerDeprecated=0:");
        banner.fetchAd();
        idle(0);
        gdtLog();
        TextView page = (TextView) banner.getChildAt(0);
        say("banner shows \"" + page.getText() + "\", visible " + (page.getVisibility() == View.VISIBLE));
        say("tap the ad:");
        page.performClick();
        gdtLog();
        say("fetchAd again (reload):");
        banner.fetchAd();
        idle(0);
        gdtLog();
        banner.destroy();
        say("after destroy, fetchAd:");
        banner.fetchAd();
        gdtLog();
    }

    private void popDelegate() {
        head("BannerPopDelegate (GDT plug-in): the landing page of a banner click");
        Intent intent = new Intent().putExtra("clickurl", "https://ads.example/c?id=7").putExtra("adinfo", "{\"cl\":7}")
                .putExtra("posid", "banner-1").putExtra("adthreadid", "1101_banner-1_1");
        Activity landing = Robolectric.buildActivity(Activity.class, intent).create().get();
        BannerPopDelegate delegate = new BannerPopDelegate(landing);
        delegate.onBeforeCreate(null);
        delegate.onAfterCreate(null);
        say("landing page loads " + findText(landing.getWindow().getDecorView()));
        delegate.onBackPressed();
        say("back pressed: activity finishing " + landing.isFinishing());
        gdtLog();
    }

    private void closeButtonDialog(Activity activity) throws Exception {
        head("CloseButtonDialog (GDT plug-in; package-private, so made the way the SDK loads plug-ins: by reflection)");
        TextView content = new TextView(activity);
        content.setText("弹窗广告");
        content.setLayoutParams(new ViewGroup.LayoutParams(600, 400));
        Constructor<?> c = Class.forName("com.qq.e.comm.plugin.popup.CloseButtonDialog").getDeclaredConstructor(
                Context.class, View.class, boolean.class, boolean.class, PopupController.DismissCallback.class);
        c.setAccessible(true);
        Object dialog = c.newInstance(activity, content, true, false, (PopupController.DismissCallback) () -> say("dismiss callback ran"));
        call(dialog, "show");
        Dialog shown = ShadowDialog.getLatestDialog();
        ViewGroup layout = (ViewGroup) content.getParent();
        say("dialog showing " + shown.isShowing() + ": \"" + content.getText() + "\" " + content.getLayoutParams().width
                + "x" + content.getLayoutParams().height + " px with a close button of "
                + layout.getChildAt(1).getLayoutParams().width + " px in a window of "
                + layout.getLayoutParams().width + "x" + layout.getLayoutParams().height + " px");
        say("tap the close button:");
        layout.getChildAt(1).performClick();
        idle(0);
        say("dialog showing " + shown.isShowing());
    }

    private void video(Activity activity) {
        head("VideoControllerView (GDT plug-in) on the stand-in player (a 65 s clip)");
        VideoControllerView vc = new VideoControllerView(activity, 1);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(vc, new FrameLayout.LayoutParams(-1, -1));
        activity.setContentView(frame);
        VideoPlayer player = new VideoPlayer(65000);
        vc.setPlaybackListener((VideoControllerView.PlaybackListener) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{VideoControllerView.PlaybackListener.class},
                (proxy, m, a) -> {
                    say("  listener " + m.getName() + (a == null ? "" : Arrays.toString(a)));
                    return null;
                }));
        vc.bindPlayer(player);
        player.start();
        say("playing; controller shown " + vc.isShown());
        vc.show(3000);
        idle(12500);
        say("12.5 s on (the controller hides 3 s after a show while playing): shown " + vc.isShown() + ", time " + text(vc, 4) + text(vc, 5));
        vc.show(3000);
        idle(0);
        say("show(): shown " + vc.isShown() + ", time " + text(vc, 4) + text(vc, 5));
        say("tap play/pause:");
        vc.findViewById(1).performClick();
        say("playing " + player.isPlaying() + " at " + player.getCurrentPosition() / 1000 + " s");
        say("tap mute (starts muted):");
        vc.findViewById(2).performClick();
        say("muted " + player.isMuted());
        say("tap play/pause and let it end:");
        vc.findViewById(1).performClick();
        idle(60000);
        say("center area shown " + (vc.findViewById(8).getVisibility() == View.VISIBLE) + ", bottom bar shown "
                + (vc.findViewById(7).getVisibility() == View.VISIBLE) + ", center text " + findText(vc.findViewById(10)));
        say("tap replay:");
        vc.findViewById(9).performClick();
        say("playing " + player.isPlaying() + " from " + player.getCurrentPosition() / 1000 + " s");
        gdtLog();
    }

    private void install() throws Exception {
        head("ApkInstaller and InstallFlowHandler (GDT plug-in) on a file");
        // the phone's part: a package installer that opens APKs
        ComponentName installerApp = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        // Robolectric's phone has no activity that opens APKs, unlike a real device with its
        // package installer, so one is registered here for the installer's VIEW intent to resolve.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(installerApp);
        IntentFilter apkFilter = new IntentFilter(Intent.ACTION_VIEW);
        apkFilter.addDataType(APK_TYPE);
        apkFilter.addDataScheme("content");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(installerApp, apkFilter);

        File apk = new File(app.getCacheDir(), "game.apk");
        try (FileOutputStream f = new FileOutputStream(apk)) {
            // The file holds only the four-byte ZIP header and zeros, enough to be copied and
            // handed over, but not an APK a real installer could parse.
            f.write(new byte[]{'P', 'K', 3, 4, 0, 0, 0, 0});
        }
        say("launchInstaller(" + apk.getName() + ") -> " + ApkInstaller.launchInstaller(app, apk));
        Intent started = shadowOf(app).getNextStartedActivity();
        say("started " + started.getAction() + " " + started.getData() + " (" + started.getType() + ")");

        JSONObject params = new JSONObject().put("autoInstall", true).put("notifyTag", "gdt").put("notifyId", 7)
                .put("launchParam", new JSONObject().put("adInfo", new JSONObject().put("cl", "7"))
                        .put("reportUrl", new JSONObject().put("0", "https://ads.example/r?s=0").put("2", "https://ads.example/r?s=2")).toString());
        AdTask task = new AdTask(7, "示例游戏", GAME, "rep-7", params);
        File downloaded = new File(app.getCacheDir(), "download.apk");
        Downloader downloader = new Downloader(Uri.fromFile(apk).toString(), downloaded);
        ApkInstaller installer = new ApkInstaller(app, task);
        Constructor<?> c = Class.forName("com.qq.e.comm.plugin.install.InstallFlowHandler")
                .getDeclaredConstructor(Downloader.class, Installer.class, AdTask.class);
        c.setAccessible(true);
        Object flow = c.newInstance(downloader, installer, task);
        say("InstallFlowHandler.startTask():");
        call(flow, "startTask");
        for (int i = 0; i < 100 && (started = shadowOf(app).getNextStartedActivity()) == null; i++) {
            Thread.sleep(50);
        }
        idle(0);
        say("downloaded " + downloaded.length() + " bytes; started " + (started == null ? "nothing" : started.getAction() + " " + started.getData()));
        gdtLog();
        say("the phone installs " + GAME + " and sends PACKAGE_ADDED:");
        installGame();
        // On Android the system sends PACKAGE_ADDED once a package is installed; Robolectric's
        // installPackage sends nothing, so the broadcast is sent by hand.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + GAME)));
        idle(0);
        started = shadowOf(app).getNextStartedActivity();
        say("then started " + (started == null ? "nothing" : started.getComponent()));
        gdtLog();
        say("installer.install(file) once more, a direct caller's callback:");
        installer.setCallback(new Installer.InstallCallback() {
            @Override
            public boolean isInstallPending() {
                return false;
            }

            @Override
            public void onInstallResult(int code, String desc, boolean isPending) {
                say("  install result " + code + (isPending ? " (pending)" : ""));
            }
        });
        installer.install(downloaded, task);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + GAME)));
        idle(0);
        for (Notification n : shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            say("notification \"" + n.extras.getCharSequence(Notification.EXTRA_TITLE) + "\": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        gdtLog();
    }

    private void installGame() {
        PackageInfo info = new PackageInfo();
        info.packageName = GAME;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(GAME, GAME + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    private void miniCard() throws Exception {
        head("MiniCardHelper (GDT plug-in): Xiaomi market mini card");
        JSONObject ad = new JSONObject("{\"sig\":{\"xiaomi\":{\"nonce\":\"n1\",\"appsignature\":\"a+b/c=\"}}}");
        Pair<String, String> sig = MiniCardHelper.extractSignature(ad);
        say("extractSignature -> (" + sig.first + ", " + sig.second + ")");
        say("isMiniCardAvailable(" + GAME + ") -> " + MiniCardHelper.isMiniCardAvailable(GAME));
        MiniCardAd card = new MiniCardAd(GAME);
        say("launchMiniCard -> " + MiniCardHelper.launchMiniCard(card, sig) + ", " + card);
        shadowOf(app).getNextStartedActivity();
    }

    // ------------------------------------------------------------------ Pangle SDK pieces

    private void network() throws Exception {
        head("HttpHeaders, SourceRequestBody (the SDK's OkHttp copy)");
        v headers = new v("Content-Length", "42", "Set-Cookie", "sid=abc; Domain=ads.example");
        b get = new b(new Request("GET"), 200, headers);
        say("getBodyLength " + HttpHeaders.getBodyLength(get) + ", hasBody(GET 200) " + HttpHeaders.hasBody(get)
                + ", hasBody(HEAD) " + HttpHeaders.hasBody(new b(new Request("HEAD"), 200, headers))
                + ", hasBody(GET 204, no length) " + HttpHeaders.hasBody(new b(new Request("GET"), 204, new v())));
        HttpHeaders.receiveHeaders(new p() {
            @Override
            public void a(s url, List<o> cookies) {
                say("cookie jar got " + cookies + " from " + url);
            }
        }, new s("https://api.example/ad"), headers);
        say("parseClampedInt(\"5000000000\") " + HttpHeaders.parseClampedInt("5000000000", -1) + ", (\"-3\") "
                + HttpHeaders.parseClampedInt("-3", -1) + ", (\"x\") " + HttpHeaders.parseClampedInt("x", -1)
                + "; skipWhitespace(\" \\tab\", 0) " + HttpHeaders.skipWhitespace(" \tab", 0)
                + "; skipUntil(\"k=v;x\", 0, \";\") " + HttpHeaders.skipUntil("k=v;x", 0, ";"));
        SourceRequestBody body = new SourceRequestBody("application/json; charset=utf-8", 42, new com.bytedance.sdk.a.a.e() { });
        say("SourceRequestBody: type " + body.a() + ", length " + body.b());

        head("JsonObjectRequest, JsonStringRequest (the SDK's Volley copy)");
        Map<String, String> h = new HashMap<String, String>();
        h.put("Content-Type", "application/json; charset=utf-8");
        h.put("ETag", "\"v1\"");
        com.bytedance.sdk.adnet.core.p.a_2<JSONObject> listener = new com.bytedance.sdk.adnet.core.p.a_2<JSONObject>() {
            @Override
            public void a(com.bytedance.sdk.adnet.core.p<JSONObject> r) {
                say("  answer " + r.result + ", cached as " + r.cacheEntry.etag);
            }

            @Override
            public void b(com.bytedance.sdk.adnet.core.p<JSONObject> r) {
                say("  error " + r.error.getCause());
            }
        };
        JsonObjectRequest req = new JsonObjectRequest(1, "https://api.example/ad", new JSONObject().put("pos", "splash"), listener);
        say(req + " with body " + req.getBody() + ":");
        req.deliverResponse(new l("{\"ads\":[{\"id\":7}]}".getBytes(StandardCharsets.UTF_8), h));
        say("the same request, a broken answer:");
        req.deliverResponse(new l("{\"ads\":".getBytes(StandardCharsets.UTF_8), h));
        JsonStringRequest str = new JsonStringRequest(0, "https://api.example/cfg", null, null);
        say(str + " -> " + str.deliverResponse(new l("ok".getBytes(StandardCharsets.UTF_8), h)).result);
    }

    private void downloads(Activity activity) throws Exception {
        head("DownloadCacheManager, DiskSpaceAidlHandler, DialogBuilderFactory (the SDK's download library)");
        DownloadCacheManager cache = DownloadCacheManager.getInstance();
        cache.addDownloadInfo(new DownloadInfo(101, "game.apk", GAME, -3));
        cache.addDownloadInfo(new DownloadInfo(102, "tool.apk", "com.example.tool", 2));
        ExtraDownloadModel model = new ExtraDownloadModel(7, 101, "ad-7");
        cache.addModel(model);
        cache.updateExtra("ad-7", "{\"cl\":7}");
        say("model " + model + ", " + model.getTracker());
        say("findByPackageName(" + GAME + ") " + cache.findByPackageName(GAME));
        say("findByDownloadTask(extra 102) " + cache.findByDownloadTask(new com.ss.android.socialbase.downloader.g.c("x.apk", 0, "{\"extra\":102}")));
        say("findByDownloadTask(name game.apk) " + cache.findByDownloadTask(new com.ss.android.socialbase.downloader.g.c("game.apk", 9, null)));
        say("getModelBundle(8): invalid " + cache.getModelBundle(8).isInvalid() + ", state " + cache.getModelBundle(8).state);
        cache.removeAll(Arrays.asList(101L));
        cache.getDownloadInfos().clear();
        cache.loadAll();
        Thread.sleep(200);
        say("after removeAll(101) and loadAll from storage: " + cache.getDownloadInfos().values());

        DiskSpaceAidlHandler.DiskSpaceAidlStub disk = new DiskSpaceAidlHandler.DiskSpaceAidlStub() {
            @Override
            public boolean checkDiskSpace(long remainBytes, long totalBytes, DiskSpaceCallback callback) {
                return remainBytes >= totalBytes;
            }
        };
        DiskSpaceAidlHandler handler = DiskSpaceAidlHandler.DiskSpaceAidlStub.asInterface(disk);
        say("disk space handler (local: " + (handler == disk) + "): 5 MB free for 3 MB " + handler.checkDiskSpace(5 << 20, 3 << 20, null)
                + ", for 8 MB " + handler.checkDiskSpace(5 << 20, 8 << 20, null));

        DialogHandle dialog = new DialogBuilderFactory().createBuilder(activity).setTitle(android.R.string.dialog_alert_title)
                .setMessage("是否继续下载？").setPositiveButton(android.R.string.ok, (d, which) -> say("  positive button, which " + which))
                .setNegativeButton(android.R.string.cancel, (d, which) -> say("  negative button, which " + which))
                .setCancelable(true).create();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        say("confirm dialog showing " + dialog.isShowing() + ": " + findText(shown.getWindow().getDecorView()));
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    private void logs() {
        head("LogDbHelper, SqlTable (the SDK's npth log), ScheduleTaskManager");
        LogDbHelper helper = new LogDbHelper(app);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("type", "crash");
        row.put("log", "java.lang.IllegalStateException");
        row.put("insert_time", 1700000000000L);
        new LogTableCreator().insert(db, row);
        say(db.getPath().substring(db.getPath().lastIndexOf('/') + 1) + ": npth_log has " + DatabaseUtils.queryNumEntries(db, "npth_log") + " row");
        helper.close();
        ShadowLog.clear();
        ScheduleTaskManager.create(new Handler(Looper.getMainLooper()), app).executeAll();
        idle(31000);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("npth")) {
            say("  log: " + item.msg);
        }
    }

    // ------------------------------------------------------------------ RxJava 1 / JCTools copies

    private void rx() {
        head("BoundedSpscQueue, UnboundedLinkedQueue, SerializedSubscriber/Observer, Timestamped (RxJava 1 copies)");
        BoundedSpscQueue<Integer> q = new BoundedSpscQueue<Integer>(6);
        int accepted = 0;
        for (int i = 1; i <= 10; i++) {
            accepted += q.offer(i) ? 1 : 0;
        }
        say("BoundedSpscQueue(6), rounded up to 8 slots: took " + accepted + " of 10, size " + q.size() + ", peek " + q.peek()
                + ", poll " + q.poll() + " " + q.poll() + ", size " + q.size());
        UnboundedLinkedQueue<String> lq = new UnboundedLinkedQueue<String>();
        lq.offer("a");
        lq.offer("b");
        lq.offer("c");
        say("UnboundedLinkedQueue: size " + lq.size() + ", poll " + lq.poll() + ", peek " + lq.peek() + ", size " + lq.size());
        final List<String> seen = new ArrayList<String>();
        Observable.range(1, 5).subscribe(new SerializedSubscriber<Integer>(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                seen.add("done");
            }

            @Override
            public void onError(Throwable e) {
                seen.add("error " + e);
            }

            @Override
            public void onNext(Integer n) {
                seen.add(String.valueOf(n));
            }
        }));
        say("Observable.range(1, 5) through SerializedSubscriber: " + seen);
        seen.clear();
        SerializedObserver<String> so = new SerializedObserver<String>(new rx.Observer<String>() {
            @Override
            public void onCompleted() {
                seen.add("done");
            }

            @Override
            public void onError(Throwable e) {
                seen.add("error " + e.getMessage());
            }

            @Override
            public void onNext(String s) {
                seen.add(s);
            }
        });
        so.onNext("x");
        so.onError(new RuntimeException("boom"));
        so.onNext("after the error");
        so.onCompleted();
        say("SerializedObserver: " + seen);
        Timestamped<String> t = new Timestamped<String>(1700000000000L, "v");
        say(t + ", equal to a copy " + t.equals(new Timestamped<String>(1700000000000L, "v")));
        TriFunction<Integer, Integer, Integer, Integer> sum = (a, b, c) -> a + b + c;
        say("TriFunction sum(1, 2, 3) " + sum.call(1, 2, 3));
    }

    // ------------------------------------------------------------------ other library copies

    private void copies(Activity activity) {
        head("QuickLoadMoreView, IntRangeAdapter, HexUtils, DrawableTintUtils (other library copies)");
        View footer = LayoutInflater.from(activity).inflate(new QuickLoadMoreView().getLayoutId(), null);
        say("load-more footer: loading \"" + findText(footer.findViewById(com.chad.library.R.id.load_more_loading_view))
                + "\", failed \"" + findText(footer.findViewById(com.chad.library.R.id.load_more_load_fail_view))
                + "\", end \"" + findText(footer.findViewById(com.chad.library.R.id.load_more_load_end_view)) + "\"");
        IntRangeAdapter months = new IntRangeAdapter(1, 12);
        say("IntRangeAdapter(1, 12): count " + months.getItemsCount() + ", item 0 " + months.getItem(0)
                + ", item 12 " + months.getItem(12) + ", indexOf(5) " + months.indexOf(5) + ", indexOf(\"x\") " + months.indexOf("x"));
        say("HexUtils {0x0f, 0xa0, 0xff} " + HexUtils.toHexString(new byte[]{0x0f, (byte) 0xa0, (byte) 0xff}));
        ColorDrawable d = new ColorDrawable(Color.GRAY);
        android.graphics.PorterDuffColorFilter f = DrawableTintUtils.updateTintFilter(d, ColorStateList.valueOf(Color.RED), PorterDuff.Mode.SRC_IN);
        say("DrawableTintUtils: red tint -> filter " + String.format("#%08X", f.getColor()) + " " + f.getMode()
                + ", no tint -> " + DrawableTintUtils.updateTintFilter(d, null, PorterDuff.Mode.SRC_IN));
    }

    // ------------------------------------------------------------------ helpers

    private static void head(String title) {
        out.println();
        out.println("== " + title);
    }

    private static void say(String line) {
        out.println(line);
    }

    private static void idle(long ms) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();
        if (ms > 0) {
            looper.idleFor(Duration.ofMillis(ms));
        }
    }

    private static void gdtLog() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(GDTLogger.TAG)) {
            say("  gdt log: " + item.msg);
        }
        ShadowLog.clear();
    }

    private static void call(Object o, String method) throws Exception {
        java.lang.reflect.Method m = o.getClass().getDeclaredMethod(method);
        m.setAccessible(true);
        m.invoke(o);
    }

    private static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** The texts of a view tree, in order. */
    private static String findText(View v) {
        if (v instanceof TextView) {
            return String.valueOf(((TextView) v).getText());
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String s = findText(((ViewGroup) v).getChildAt(i));
                if (!s.isEmpty()) {
                    sb.append(sb.length() == 0 ? "" : " | ").append(s);
                }
            }
        }
        return sb.toString();
    }
}
