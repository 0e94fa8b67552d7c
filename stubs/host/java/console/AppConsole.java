/*
 * The "phone": a text console that runs the app in Robolectric against the StubServer.
 * Reads one command a line from stdin (and first from any files given as arguments), drives the
 * app's own screens and prints what is on screen after every command. Run it with stubs/start.
 * Not a test: the class name doesn't end in Test, so surefire skips it.
 */
package console;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppConsole {

    private static final String COMMANDS = "commands: show | tap <idname or text> | longtap <idname or text>"
            + " | type <idname> <text...> | back | scroll <idname> <position> | drag <from> <to> | swipe <view> <dy> | wait <seconds>"
            + " | shot <file.png> | allow | deny (a permission request) | pick [<image file>] (a photo picker) | quit"
            + " | server side: records <count> <months> | release <version> <versionName> <apk> [notes; ...]"
            + " | wechat [cancel] (WeChat answers the app's login request)"
            + "   (a name may end in [n] for the n-th match)";
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final List<String> PICKERS = java.util.Arrays.asList(Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT,
            Intent.ACTION_OPEN_DOCUMENT, android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

    /** Runs the console through JUnit; exit status 0 when it ended normally. */
    public static void main(String[] args) throws Exception {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        System.setOut(utf8(new FileOutputStream(FileDescriptor.out)));
        // The test runs in Robolectric's class loader, so arguments travel as a system property.
        StringBuilder scripts = new StringBuilder();
        for (String a : args) {
            if (a.startsWith("-D") && a.contains("=")) {
                System.setProperty(a.substring(2, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
            } else {
                scripts.append(scripts.length() == 0 ? "" : File.pathSeparator).append(a);
            }
        }
        if (scripts.length() > 0) {
            System.setProperty("console.scripts", scripts.toString());
        }
        Result r = new JUnitCore().run(Request.method(AppConsole.class, "console"));
        for (Failure f : r.getFailures()) {
            System.out.println("console failed: " + f.getTrace());
        }
        System.out.flush();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    private static PrintStream utf8(OutputStream os) throws UnsupportedEncodingException {
        return new PrintStream(os, true, "UTF-8");
    }

    /** One activity on the stack and how far its lifecycle went. */
    private static final class Entry {
        ActivityController<? extends Activity> ctl;
        Activity act;
        boolean resumed;
        boolean stopped;
        Activity caller;
        Intent intent;
        int requestCode = -1;
    }

    /** A runtime-permission request: the system dialog a phone would show, answered by allow/deny. */
    private static final class PermissionRequest {
        Activity caller;
        int requestCode;
        String[] permissions;
    }

    private final List<PermissionRequest> permissionRequests = new ArrayList<PermissionRequest>();
    /** Picker intents (gallery, camera) the app started for a result: the phone's picker is open. */
    private final List<Entry> pickers = new ArrayList<Entry>();

    private final List<Entry> stack = new ArrayList<Entry>();
    private PrintStream out;
    private Application app;
    private int toastsSeen;
    private StubServer server;
    private WeChatStandIn weChat;
    private final long settleCapMs = Long.getLong("console.settleMs", 3000L);

    @Test
    public void console() throws Exception {
        out = System.out;
        app = RuntimeEnvironment.getApplication();
        weChat = new WeChatStandIn(app);
        server = StubServer.start(Integer.getInteger("bk.server.port", 0));
        System.setProperty("bk.api.domain", server.domain());
        out.println("server at " + server.domain());
        try {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) {
                throw new AssertionError("no launcher activity for " + app.getPackageName());
            }
            guarded(() -> start(launch, -1, null));
            settle();
            if (stack.isEmpty()) {
                out.println("app closed");
                return;
            }
            printScreen();
            boolean echo = System.console() == null;
            List<BufferedReader> inputs = new ArrayList<BufferedReader>();
            String scripts = System.getProperty("console.scripts");
            if (scripts != null) {
                for (String f : scripts.split(File.pathSeparator)) {
                    inputs.add(new BufferedReader(new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)));
                }
            }
            inputs.add(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
            for (BufferedReader in : inputs) {
                String line;
                while ((line = in.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    if (echo) {
                        out.println("> " + line);
                    }
                    if (!command(line)) {
                        return;
                    }
                    if (stack.isEmpty()) {
                        out.println("app closed");
                        return;
                    }
                }
            }
        } finally {
            server.stop();
            out.flush();
        }
    }

    // ---------------------------------------------------------------- commands

    /** Runs one command line; false ends the console. */
    private boolean command(String line) {
        String[] w = line.split("\\s+", 2);
        String cmd = w[0];
        String arg = w.length > 1 ? w[1].trim() : "";
        switch (cmd) {
            case "quit":
            case "exit":
                out.println("bye");
                return false;
            case "show":
                break;
            case "tap":
            case "longtap": {
                View v = find(arg);
                if (v == null && tapPageButton(arg)) {
                    break;
                }
                if (v == null) {
                    out.println("no view: " + arg);
                    return true;
                }
                final boolean longTap = cmd.equals("longtap");
                View target = v;
                while (target != null && !(longTap ? target.isLongClickable() : target.isClickable())) {
                    ViewParent p = target.getParent();
                    target = p instanceof View ? (View) p : null;
                }
                final View t = target != null ? target : v;
                out.println(cmd + " " + describe(t));
                guarded(() -> {
                    if (longTap) {
                        t.performLongClick();
                    } else {
                        // performClick and performLongClick call the view's listeners directly. No
                        // touch events are dispatched, so touch listeners and parents that
                        // intercept touches never see the tap, unlike a finger on a phone.
                        t.performClick();
                    }
                });
                break;
            }
            case "type": {
                String[] a = arg.split("\\s+", 2);
                View v = find(a[0]);
                if (!(v instanceof TextView)) {
                    out.println(v == null ? "no view: " + a[0] : "not a text field: " + describe(v));
                    return true;
                }
                final TextView tv = (TextView) v;
                final String text = a.length > 1 ? a[1] : "";
                out.println("type " + describe(tv));
                guarded(() -> {
                    tv.requestFocus();
                    // setText puts in the whole string as one change. Text watchers therefore see
                    // a single edit, and no key events reach the view, unlike typing on a keyboard
                    // one character at a time.
                    tv.setText(text);
                    if (tv instanceof android.widget.EditText) {
                        ((android.widget.EditText) tv).setSelection(tv.getText().length());
                    }
                });
                break;
            }
            case "back": {
                final Dialog d = topDialog();
                if (d != null) {
                    out.println("back on dialog " + d.getClass().getSimpleName());
                    // Dialog.onBackPressed is called directly rather than through a BACK key
                    // event, so the dialog's key listeners are not consulted.
                    guarded(d::onBackPressed);
                } else {
                    final Activity a = top();
                    out.println("back on " + a.getClass().getSimpleName());
                    // Activity.onBackPressed is called directly rather than through a BACK key
                    // event. A focused view or the window's key handling gets no chance to take
                    // the key first.
                    guarded(a::onBackPressed);
                }
                break;
            }
            case "scroll": {
                String[] a = arg.split("\\s+");
                View v = a.length == 2 ? find(a[0]) : null;
                if (v == null) {
                    out.println(a.length == 2 ? "no view: " + a[0] : "usage: scroll <idname> <position>");
                    return true;
                }
                final int pos;
                try {
                    pos = Integer.parseInt(a[1]);
                } catch (NumberFormatException e) {
                    out.println("usage: scroll <idname> <position>");
                    return true;
                }
                final View sv = scrollable(v);
                out.println("scroll " + describe(sv) + " to " + pos);
                guarded(() -> {
                    if (sv instanceof RecyclerView) {
                        ((RecyclerView) sv).smoothScrollToPosition(pos); // as a fling: the list hears its scroll states
                    } else if (sv instanceof AbsListView) {
                        ((AbsListView) sv).setSelection(pos);
                    } else if (!callInt(sv, "setCurrentItem", pos)) { // ViewPager, ViewPager2
                        sv.scrollTo(0, pos);
                    }
                    sv.requestLayout();
                });
                break;
            }
            case "drag": {
                String[] a = arg.split("\\s+");
                final View from = a.length == 2 ? find(a[0]) : null;
                final View to = from == null ? null : find(a[1]);
                if (to == null) {
                    out.println(a.length == 2 ? "no view: " + (from == null ? a[0] : a[1]) : "usage: drag <from> <to>");
                    return true;
                }
                out.println("drag " + describe(from) + " to " + describe(to));
                guarded(() -> drag(from, to));
                break;
            }
            case "swipe": {
                String[] a = arg.split("\\s+");
                final View on = a.length == 2 ? find(a[0]) : null;
                if (on == null || !a[1].matches("-?\\d+")) {
                    out.println(a.length == 2 && on == null ? "no view: " + a[0] : "usage: swipe <view> <dy px>");
                    return true;
                }
                out.println("swipe " + describe(on) + " by " + a[1] + " px");
                final float dy = Float.parseFloat(a[1]);
                guarded(() -> swipe(on, dy));
                break;
            }
            case "wait": {
                final double s;
                try {
                    s = Double.parseDouble(arg);
                } catch (NumberFormatException e) {
                    out.println("usage: wait <seconds>");
                    return true;
                }
                out.println("wait " + arg + " s");
                // ShadowLooper.idleFor moves Robolectric's main-looper clock forward and runs the
                // tasks that fall due, without waiting in real time. Background threads, such as
                // HTTP calls, only get the real time that settle sleeps afterwards.
                guarded(() -> mainLooper().idleFor(Duration.ofMillis((long) (s * 1000))));
                break;
            }
            case "allow":
            case "deny": {
                final PermissionRequest r = pendingPermissionRequest();
                if (r == null) {
                    out.println("no permission request");
                    return true;
                }
                permissionRequests.remove(r);
                final boolean grant = cmd.equals("allow");
                final int[] results = new int[r.permissions.length];
                java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                out.println(cmd + " " + shortPermissions(r.permissions));
                guarded(() -> {
                    if (grant) {
                        shadowOf(app).grantPermissions(r.permissions);
                    } else {
                        shadowOf(app).denyPermissions(r.permissions);
                    }
                    r.caller.onRequestPermissionsResult(r.requestCode, r.permissions, results);
                });
                break;
            }
            case "records":
            case "release":
                out.println(serverSide(cmd, arg));
                return true;
            case "pick": {
                final Entry p = pendingPicker();
                if (p == null) {
                    out.println("no picker open");
                    return true;
                }
                final File f = new File(arg);
                if (!arg.isEmpty() && !f.isFile()) {
                    out.println("no file: " + arg);
                    return true;
                }
                pickers.remove(p);
                out.println(arg.isEmpty() ? "pick cancelled" : "pick " + f.getAbsolutePath());
                guarded(() -> {
                    Intent data = null;
                    if (!arg.isEmpty()) {
                        data = new Intent();
                        if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(p.intent.getAction())) {
                            // A real camera app writes the full photo to the Uri given in
                            // EXTRA_OUTPUT and may then return no "data" extra. Here EXTRA_OUTPUT
                            // is ignored, and the whole decoded file always comes back as the
                            // "data" bitmap.
                            data.putExtra("data", android.graphics.BitmapFactory.decodeFile(f.getAbsolutePath()));
                        } else {
                            // A phone's gallery or document picker usually answers with a content
                            // Uri. Here the app gets a file Uri for the chosen path.
                            data.setData(android.net.Uri.fromFile(f.getAbsoluteFile()));
                        }
                    }
                    shadowOf(p.caller).receiveResult(p.intent, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
                });
                break;
            }
            case "shot":
                if (arg.isEmpty()) {
                    out.println("usage: shot <file.png>");
                    return true;
                }
                settle();
                if (stack.isEmpty()) {
                    return true;
                }
                shot(new File(arg));
                return true;
            case "wechat":
                out.println(weChat.answer(arg));
                break;
            default:
                out.println(COMMANDS);
                return true;
        }
        settle();
        if (!stack.isEmpty()) {
            printScreen();
        }
        return true;
    }

    // ---------------------------------------------------------------- activity stack

    private static ShadowLooper mainLooper() {
        return shadowOf(Looper.getMainLooper());
    }

    private Activity top() {
        return stack.get(stack.size() - 1).act;
    }

    /** Idles the main looper with short real sleeps until it, the stack and the network are quiet. */
    private void settle() {
        long deadline = System.currentTimeMillis() + settleCapMs;
        int quiet = 0;
        while (true) {
            boolean busy = !mainLooper().isIdle();
            guarded(() -> mainLooper().idle());
            guarded(this::frame);
            if (updateStack()) {
                busy = true;
            }
            if (stack.isEmpty()) {
                return;
            }
            if (busy || httpInFlight()) {
                quiet = 0;
            } else if (++quiet >= 4) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * One display frame, as a phone draws them: 16 ms pass on the main looper and the top screen
     * draws, which is what moves running animations (a drawer sliding open) on.
     */
    private void frame() {
        mainLooper().idleFor(java.time.Duration.ofMillis(16));
        if (stack.isEmpty()) {
            return;
        }
        View decor = top().getWindow().getDecorView();
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            if (frameBuffer == null || frameBuffer.getWidth() != decor.getWidth() || frameBuffer.getHeight() != decor.getHeight()) {
                frameBuffer = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            }
            decor.draw(new Canvas(frameBuffer));
        }
    }

    private Bitmap frameBuffer;

    /**
     * A finger held on the centre of one view past a long press, moved in steps onto the other's
     * centre and a quarter of its size past it (drag-to-reorder swaps once the item passes the other), lifted.
     */
    private void drag(View from, View to) {
        View decor = top().getWindow().getDecorView();
        float[] a = centre(from);
        float[] b = centre(to);
        b[0] += Math.signum(b[0] - a[0]) * to.getWidth() / 4f;
        b[1] += Math.signum(b[1] - a[1]) * to.getHeight() / 4f;
        long down = android.os.SystemClock.uptimeMillis();
        touch(decor, down, android.view.MotionEvent.ACTION_DOWN, a[0], a[1]);
        mainLooper().idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        for (int i = 1; i <= 10; i++) {
            touch(decor, down, android.view.MotionEvent.ACTION_MOVE, a[0] + (b[0] - a[0]) * i / 10, a[1] + (b[1] - a[1]) * i / 10);
            frame();
        }
        touch(decor, down, android.view.MotionEvent.ACTION_UP, b[0], b[1]);
    }

    /** A finger put on the view's centre, moved dy px down (up if negative) in steps, then lifted. */
    private void swipe(View on, float dy) {
        View decor = top().getWindow().getDecorView();
        float[] a = centre(on);
        long down = android.os.SystemClock.uptimeMillis();
        touch(decor, down, android.view.MotionEvent.ACTION_DOWN, a[0], a[1]);
        for (int i = 1; i <= 10; i++) {
            touch(decor, down, android.view.MotionEvent.ACTION_MOVE, a[0], a[1] + dy * i / 10);
            frame();
        }
        touch(decor, down, android.view.MotionEvent.ACTION_UP, a[0], a[1] + dy);
    }

    private static float[] centre(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        return new float[]{xy[0] + v.getWidth() / 2f, xy[1] + v.getHeight() / 2f};
    }

    private static void touch(View decor, long down, int action, float x, float y) {
        android.view.MotionEvent e = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        decor.dispatchTouchEvent(e);
        e.recycle();
    }

    /** OkHttp names a dispatcher thread after the URL while it runs a call. */
    private static boolean httpInFlight() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.isAlive() && t.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /** Starts activities the app asked for and drops finished ones; true if anything changed. */
    private boolean updateStack() {
        boolean changed = false;
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
            final ShadowActivity.IntentForResult n = next;
            final Activity caller = stack.isEmpty() ? null : top();
            guarded(() -> start(n.intent, n.requestCode, caller));
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i < stack.size() && (stack.get(i).act.isFinishing() || stack.get(i).act.isDestroyed())) {
                remove(stack.get(i));
                changed = true;
            }
        }
        if (!stack.isEmpty()) {
            final Entry e = stack.get(stack.size() - 1);
            if (!e.resumed) {
                guarded(() -> {
                    if (e.stopped) {
                        e.ctl.restart();
                        e.stopped = false;
                    }
                    e.ctl.resume();
                    e.resumed = true;
                });
                changed = true;
            }
        }
        return changed;
    }

    private void start(Intent intent, int requestCode, Activity caller) throws Exception {
        String toWeChat = weChat.take(intent);
        if (toWeChat != null) {
            out.println(toWeChat);
            return;
        }
        if (REQUEST_PERMISSIONS.equals(intent.getAction()) && caller != null) {
            PermissionRequest r = new PermissionRequest();
            r.caller = caller;
            r.requestCode = requestCode;
            r.permissions = intent.getStringArrayExtra(PERMISSION_NAMES);
            if (r.permissions == null) {
                r.permissions = new String[0];
            }
            permissionRequests.add(r);
            return;
        }
        PackageManager pm = app.getPackageManager();
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            ResolveInfo ri = pm.resolveActivity(intent, 0);
            if (ri == null || ri.activityInfo == null) {
                if (requestCode >= 0 && caller != null && PICKERS.contains(String.valueOf(intent.getAction()))) {
                    Entry p = new Entry();
                    p.caller = caller;
                    p.intent = intent;
                    pickers.add(p);
                    return;
                }
                out.println("no activity for " + intent);
                return;
            }
            cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
            intent = new Intent(intent).setComponent(cn);
        }
        int launchMode = ActivityInfo.LAUNCH_MULTIPLE;
        boolean declared = true;
        try {
            ActivityInfo info = pm.getActivityInfo(cn, 0);
            if (info.targetActivity != null) { // an activity-alias (as <package>.wxapi.WXEntryActivity) starts its target
                cn = new ComponentName(cn.getPackageName(), info.targetActivity);
                info = pm.getActivityInfo(cn, 0);
            }
            launchMode = info.launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            declared = false; // a phone would throw ActivityNotFoundException; started anyway, flagged
        }
        Class<? extends Activity> cls = Class.forName(cn.getClassName()).asSubclass(Activity.class);
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.get(stack.size() - 1).act.finish();
                remove(stack.get(stack.size() - 1));
            }
        }
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || launchMode != ActivityInfo.LAUNCH_MULTIPLE;
        boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        int idx = -1;
        for (int i = stack.size() - 1; i >= 0 && idx < 0; i--) {
            Activity a = stack.get(i).act;
            if (a.getClass() == cls && !a.isFinishing()) {
                idx = i;
            }
        }
        if (idx >= 0 && (clearTop || (singleTop && idx == stack.size() - 1))) {
            while (stack.size() - 1 > idx) {
                Entry above = stack.get(stack.size() - 1);
                above.act.finish();
                remove(above);
            }
            Entry e = stack.get(idx);
            if (singleTop) {
                out.println("new intent for " + cls.getSimpleName());
                if (e.stopped) {
                    e.ctl.restart();
                    e.stopped = false;
                }
                e.ctl.newIntent(intent);
                if (!e.resumed) {
                    e.ctl.resume();
                    e.resumed = true;
                }
                return;
            }
            e.act.finish();
            remove(e);
        }
        Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && below.resumed) {
            below.ctl.pause();
            below.resumed = false;
        }
        out.println("start " + cls.getName() + (declared ? "" : " (not in the manifest)"));
        Entry e = new Entry();
        e.intent = intent;
        e.requestCode = requestCode;
        e.caller = caller;
        e.ctl = Robolectric.buildActivity(cls, intent);
        e.act = e.ctl.get();
        stack.add(e);
        e.ctl.setup();
        e.resumed = true;
        // A phone keeps the covered activity started, only paused, while a translucent activity
        // sits on top of it. Here it is stopped after every start, translucent or not, although
        // printScreen and shot still draw it underneath.
        if (below != null && !below.stopped && !below.act.isDestroyed()) {
            below.ctl.stop();
            below.stopped = true;
        }
    }

    /** Takes a finished (or to be dropped) activity off the stack, delivering its result. */
    private void remove(final Entry e) {
        stack.remove(e);
        out.println("finish " + e.act.getClass().getName());
        guarded(() -> {
            if (!e.act.isDestroyed()) {
                if (e.resumed) {
                    e.ctl.pause();
                    e.resumed = false;
                }
                if (!e.stopped) {
                    e.ctl.stop();
                    e.stopped = true;
                }
                e.ctl.destroy();
            }
        });
        if (e.requestCode >= 0 && e.caller != null && !e.caller.isDestroyed()) {
            final ShadowActivity result = shadowOf(e.act);
            guarded(() -> shadowOf(e.caller).receiveResult(e.intent, result.getResultCode(), result.getResultIntent()));
        }
    }

    // ---------------------------------------------------------------- screen

    /**
     * Showing dialogs on the current screen, oldest first: those of the top activity, or of no
     * activity. A dialog of a covered or finished activity is not on screen (a phone removes a
     * destroyed activity's windows; Robolectric leaves them "showing").
     */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<Dialog>();
        List<Dialog> all = new ArrayList<Dialog>(ShadowDialog.getShownDialogs());
        all.add(ShadowDialog.getLatestDialog());
        for (Dialog d : all) {
            if (d == null || !d.isShowing() || shown.contains(d)) {
                continue;
            }
            Activity owner = activityOf(d.getContext());
            if (owner == null || (!stack.isEmpty() && owner == top())) {
                shown.add(d);
            }
        }
        return shown;
    }

    /** Showing popup windows of the top activity, oldest first (their root views). */
    private List<View> popups() {
        List<View> shown = new ArrayList<View>();
        if (stack.isEmpty()) {
            return shown;
        }
        WindowManager wm = (WindowManager) top().getSystemService(android.content.Context.WINDOW_SERVICE);
        for (View v : ((org.robolectric.shadows.ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (v.getClass().getName().startsWith("android.widget.PopupWindow") && v.isAttachedToWindow()
                    && activityOf(v.getContext()) == top()) {
                shown.add(v);
            }
        }
        return shown;
    }

    private static Activity activityOf(android.content.Context c) {
        while (c != null) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = c instanceof android.content.ContextWrapper ? ((android.content.ContextWrapper) c).getBaseContext() : null;
        }
        return null;
    }

    private Dialog topDialog() {
        List<Dialog> d = dialogs();
        return d.isEmpty() ? null : d.get(d.size() - 1);
    }

    private void printScreen() {
        Activity a = top();
        Activity below = stack.size() > 1 && translucent(a) ? stack.get(stack.size() - 2).act : null;
        out.println("Screen: " + a.getClass().getName()
                + (below != null ? " (translucent, over " + below.getClass().getName() + ")" : ""));
        List<View> shown = new ArrayList<View>();
        collect(a.getWindow().getDecorView(), shown);
        for (View v : shown) {
            if (v instanceof android.webkit.WebView) {
                page((android.webkit.WebView) v); // loads before the screen prints
            }
        }
        dump(a.getWindow().getDecorView(), 1);
        for (Dialog d : dialogs()) {
            out.println("Dialog: " + d.getClass().getName());
            dump(d.getWindow().getDecorView(), 1);
        }
        for (View p : popups()) {
            out.println("Popup:");
            dump(p, 1);
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (int i = toastsSeen; i < toasts.size(); i++) {
            out.println("Toast: " + toastText(toasts.get(i), i == toasts.size() - 1));
        }
        toastsSeen = toasts.size();
        Entry p = pendingPicker();
        if (p != null) {
            out.println("Picker from " + p.caller.getClass().getSimpleName() + ": " + p.intent.getAction()
                    + "  (pick <image file> | pick to cancel)");
        }
        PermissionRequest r = pendingPermissionRequest();
        if (r != null) {
            out.println("Permission request from " + r.caller.getClass().getSimpleName() + ": "
                    + shortPermissions(r.permissions) + "  (allow | deny)");
        }
    }

    /**
     * The oldest request of the top activity (the system dialog sits over it; an activity started
     * on top covers it until the user comes back). Requests of destroyed activities are dropped.
     */
    private PermissionRequest pendingPermissionRequest() {
        for (java.util.Iterator<PermissionRequest> it = permissionRequests.iterator(); it.hasNext(); ) {
            PermissionRequest r = it.next();
            if (r.caller.isDestroyed()) {
                it.remove();
            } else if (!stack.isEmpty() && r.caller == top()) {
                return r;
            }
        }
        return null;
    }

    /** The oldest picker of the top activity; pickers of destroyed activities are dropped. */
    private Entry pendingPicker() {
        for (java.util.Iterator<Entry> it = pickers.iterator(); it.hasNext(); ) {
            Entry p = it.next();
            if (p.caller.isDestroyed()) {
                it.remove();
            } else if (!stack.isEmpty() && p.caller == top()) {
                return p;
            }
        }
        return null;
    }

    private static String shortPermissions(String[] permissions) {
        StringBuilder sb = new StringBuilder();
        for (String p : permissions) {
            sb.append(sb.length() == 0 ? "" : ", ").append(p.replace("android.permission.", ""));
        }
        return sb.toString();
    }

    private static boolean translucent(Activity a) {
        android.content.res.TypedArray t = a.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        try {
            return t.getBoolean(0, false);
        } finally {
            t.recycle();
        }
    }

    private static String toastText(Toast t, boolean latest) {
        try {
            Object shadow = Shadow.extract(t);
            Field f = ShadowToast.class.getDeclaredField("text");
            f.setAccessible(true);
            Object text = f.get(shadow);
            if (text != null) {
                return text.toString();
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // fall back below
        }
        View v = t.getView();
        if (v != null) {
            List<View> all = new ArrayList<View>();
            collect(v, all);
            for (View c : all) {
                if (c instanceof TextView && ((TextView) c).getText().length() > 0) {
                    return ((TextView) c).getText().toString();
                }
            }
        }
        return latest ? String.valueOf(ShadowToast.getTextOfLatestToast()) : "?";
    }

    private void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(describe(v));
        out.println(sb);
        if (v instanceof android.webkit.WebView) {
            String indent = new String(new char[2 * depth + 2]).replace((char) 0, ' ');
            out.println(indent + "page " + ((android.webkit.WebView) v).getUrl());
            for (String line : pageText(page((android.webkit.WebView) v)).split("\n")) {
                if (!line.trim().isEmpty()) {
                    out.println(indent + "| " + line.trim());
                }
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1);
            }
        }
    }

    // ---------------------------------------------------------------- web pages

    private final java.util.Map<android.webkit.WebView, String[]> pages = new java.util.WeakHashMap<>();
    private static final java.util.regex.Pattern PAGE_BUTTON = java.util.regex.Pattern.compile(
            "(?is)<button[^>]*onclick=\"(\\w+)\\.(\\w+)\\(([^)]*)\\)[^\"]*\"[^>]*>(.*?)</button>");

    /** The phone's hosts entries: outside hosts the app names, resolved to the server stand-in. */
    private static final List<String> HOSTS = java.util.Arrays.asList("welfare.example");

    /** The page a web view loaded, fetched once per load or reload as the phone's browser would ("" if none). */
    private String page(android.webkit.WebView w) {
        String url = w.getUrl();
        String key = url + " #" + shadowOf(w).getReloadInvocations();
        String[] cached = pages.get(w);
        if (cached != null && cached[0].equals(key)) {
            return cached[1];
        }
        // A phone's browser loads the page itself and runs its scripts. Here the page is fetched
        // once as plain HTML, outside the WebView, and no script runs.
        String html = "";
        if (url != null && url.startsWith("http")) {
            java.net.URI uri = java.net.URI.create(url);
            String fetch = HOSTS.contains(uri.getHost()) ? server.domain() + uri.getRawPath().substring(1) : url;
            try (java.io.InputStream in = new java.net.URL(fetch).openStream()) {
                html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (java.io.IOException e) {
                html = "(page not loaded: " + e + ")";
            }
        }
        pages.put(w, new String[] {key, html});
        return html;
    }

    /** What the page shows: its text by block, buttons as [text]. */
    private static String pageText(String html) {
        String t = html.replaceAll("(?is)<head.*?</head>|<script.*?</script>|<style.*?</style>", "")
                .replaceAll("(?is)<button[^>]*>(.*?)</button>", "\n[$1]\n")
                .replaceAll("(?i)<br\\s*/?>|</(p|h\\d|div|li|tr)>", "\n")
                .replaceAll("<[^>]+>", "");
        return t.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&nbsp;", " ").replace("&amp;", "&");
    }

    /**
     * Taps a button of a page on screen whose onclick calls an object the app gave the page
     * (addJavascriptInterface), as Name.method('text', ...): the call goes to that object.
     */
    private boolean tapPageButton(String text) {
        List<View> all = new ArrayList<View>();
        collect(top().getWindow().getDecorView(), all);
        for (View v : all) {
            if (!(v instanceof android.webkit.WebView)) {
                continue;
            }
            java.util.regex.Matcher m = PAGE_BUTTON.matcher(page((android.webkit.WebView) v));
            // Buttons only work here when their onclick calls an object the app added to the page
            // with string arguments. Other handlers, links and forms of the page cannot be tapped
            // from the console.
            while (m.find()) {
                if (!pageText(m.group(4)).trim().equals(text)) {
                    continue;
                }
                Object bridge = shadowOf((android.webkit.WebView) v).getJavascriptInterface(m.group(1));
                out.println("tap page button [" + text + "]: " + m.group(1) + "." + m.group(2) + "(" + m.group(3) + ")");
                if (bridge == null) {
                    out.println("the page has no " + m.group(1));
                    return true;
                }
                List<String> args = new ArrayList<String>();
                java.util.regex.Matcher a = java.util.regex.Pattern.compile("'([^']*)'|\"([^\"]*)\"").matcher(m.group(3));
                while (a.find()) {
                    args.add(a.group(1) != null ? a.group(1) : a.group(2));
                }
                Class<?>[] types = new Class<?>[args.size()];
                java.util.Arrays.fill(types, String.class);
                guarded(() -> bridge.getClass().getMethod(m.group(2), types).invoke(bridge, args.toArray()));
                return true;
            }
        }
        return false;
    }

    private static String idName(View v) {
        int id = v.getId();
        if (id == View.NO_ID || id == 0) {
            return null;
        }
        try {
            return v.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(id);
        }
    }

    private static String describe(View v) {
        StringBuilder sb = new StringBuilder();
        String name = v.getClass().getSimpleName();
        sb.append(name.isEmpty() ? v.getClass().getName().replaceAll(".*\\.", "") : name);
        String id = idName(v);
        if (id != null) {
            sb.append(" #").append(id);
        }
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            if (tv.getText() != null && tv.getText().length() > 0) {
                sb.append(" \"").append(oneLine(tv.getText())).append('"');
            } else if (tv.getHint() != null && tv.getHint().length() > 0) {
                sb.append(" <").append(oneLine(tv.getHint())).append('>');
            }
        }
        CharSequence desc = v.getContentDescription();
        if (desc != null && desc.length() > 0) {
            sb.append(" (").append(oneLine(desc)).append(')');
        }
        if (v instanceof CompoundButton) {
            sb.append(((CompoundButton) v).isChecked() ? " [checked]" : " [unchecked]");
        }
        if (!v.isEnabled()) {
            sb.append(" [disabled]");
        }
        if (v.isSelected()) {
            sb.append(" [selected]");
        }
        return sb.toString();
    }

    private static String oneLine(CharSequence s) {
        return s.toString().replace("\n", "\\n");
    }

    // ---------------------------------------------------------------- finding views

    private static void collect(View v, List<View> into) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        into.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), into);
            }
        }
    }

    /**
     * A visible view by id name, else exact text, else content description, else text containing
     * the key; the showing dialog first (newest first), then the activity. "key[n]" is the n-th match.
     */
    private View find(String key) {
        int nth = 1;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(.*)\\[(\\d+)]$").matcher(key);
        if (m.matches()) {
            key = m.group(1);
            nth = Math.max(1, Integer.parseInt(m.group(2)));
        }
        if (key.startsWith("#")) {
            key = key.substring(1);
        }
        List<View> roots = popups();
        Collections.reverse(roots);
        List<Dialog> ds = dialogs();
        Collections.reverse(ds);
        for (Dialog d : ds) {
            roots.add(d.getWindow().getDecorView());
        }
        if (!stack.isEmpty()) {
            roots.add(top().getWindow().getDecorView());
        }
        for (View root : roots) {
            List<View> all = new ArrayList<View>();
            collect(root, all);
            for (int pass = 0; pass < 4; pass++) {
                int seen = 0;
                for (View v : all) {
                    if (matches(v, key, pass) && ++seen == nth) {
                        return v;
                    }
                }
            }
        }
        return null;
    }

    private static boolean matches(View v, String key, int pass) {
        switch (pass) {
            case 0:
                return key.equals(idName(v));
            case 1:
                return v instanceof TextView && ((TextView) v).getText() != null
                        && key.equals(((TextView) v).getText().toString().trim());
            case 2:
                return v.getContentDescription() != null && key.equals(v.getContentDescription().toString().trim());
            default:
                return v instanceof TextView && ((TextView) v).getText() != null && !key.isEmpty()
                        && ((TextView) v).getText().toString().contains(key);
        }
    }

    /** The view itself or the nearest ancestor that scrolls as a list or pager. */
    private static View scrollable(View v) {
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c instanceof RecyclerView || c instanceof AbsListView || hasIntMethod(c, "setCurrentItem")) {
                return c;
            }
        }
        return v;
    }

    private static boolean hasIntMethod(Object o, String name) {
        try {
            o.getClass().getMethod(name, int.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private static boolean callInt(Object o, String name, int value) {
        try {
            o.getClass().getMethod(name, int.class).invoke(o, value);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }

    // ---------------------------------------------------------------- screenshot

    private void shot(File file) {
        View decor = top().getWindow().getDecorView();
        int w = decor.getWidth();
        int h = decor.getHeight();
        if (w <= 0 || h <= 0) {
            out.println("screen has no size yet (" + w + "x" + h + ")");
            return;
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        if (stack.size() > 1 && translucent(top())) {
            stack.get(stack.size() - 2).act.getWindow().getDecorView().draw(canvas);
        }
        decor.draw(canvas);
        for (Dialog d : dialogs()) {
            View dv = d.getWindow().getDecorView();
            WindowManager.LayoutParams lp = d.getWindow().getAttributes();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // A phone dims behind each dialog's window as it is layered. Here the dim is
                // painted over everything drawn so far, so two dimming dialogs darken the screen
                // twice.
                canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            }
            int[] at = new int[2];
            dv.getLocationOnScreen(at);
            if (at[0] == 0 && at[1] == 0 && (dv.getWidth() < w || dv.getHeight() < h)) {
                int g = lp.gravity;
                int hg = g & Gravity.HORIZONTAL_GRAVITY_MASK;
                int vg = g & Gravity.VERTICAL_GRAVITY_MASK;
                at[0] = hg == Gravity.LEFT ? 0 : hg == Gravity.RIGHT ? w - dv.getWidth() : (w - dv.getWidth()) / 2;
                at[1] = vg == Gravity.TOP ? 0 : vg == Gravity.BOTTOM ? h - dv.getHeight() : (h - dv.getHeight()) / 2;
            }
            canvas.save();
            canvas.translate(at[0], at[1]);
            dv.draw(canvas);
            canvas.restore();
        }
        for (View p : popups()) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) p.getLayoutParams();
            canvas.save();
            canvas.translate(lp.x, lp.y);
            p.draw(canvas);
            canvas.restore();
        }
        File abs = file.getAbsoluteFile();
        if (abs.getParentFile() != null) {
            abs.getParentFile().mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(abs)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (java.io.IOException e) {
            out.println("shot failed: " + e);
            return;
        }
        out.println("shot " + abs.getPath() + " (" + w + "x" + h + ")");
    }

    // ---------------------------------------------------------------- server side

    private static final String[][] LABELS = {{"餐饮", "#FE656C"}, {"交通", "#4A90E2"}, {"购物", "#F5A623"}, {"日用", "#7ED321"}};

    /**
     * What happens on the server, not on the phone: "records" stores count records for the signed-in
     * customer's current book, spread over the days of the last months months (every fifth an
     * income); "release" publishes a version whose APK is the given file.
     */
    private String serverSide(String cmd, String arg) {
        String[] a = arg.split("\\s+", 4);
        try {
            if (cmd.equals("release")) {
                java.io.File apk = new java.io.File(a[2]);
                if (!apk.isFile()) {
                    return "no file: " + apk;
                }
                List<String> notes = new ArrayList<String>();
                for (String n : (a.length > 3 ? a[3] : "").split(";")) {
                    if (!n.trim().isEmpty()) {
                        notes.add(n.trim());
                    }
                }
                server.publishRelease(Integer.parseInt(a[0]), a[1], notes, false, apk);
                return "server: released " + a[1] + " (" + apk.length() + " bytes)";
            }
            int count = Integer.parseInt(a[0]);
            int months = Integer.parseInt(a[1]);
            String token = unnamed.UserManager.getInstance().getUserToken();
            stubserver.Store.Customer c = token == null || token.isEmpty() ? null : server.store().customerByToken(token);
            if (c == null) {
                c = server.store().customerByVisitorId(unnamed.UserManager.getInstance().getTouristToken());
            }
            String bookId = com.mibelia.frame.utils.SPUtils.getInstance().getString("ACCOUNT_BOOK_ID_KEY");
            if (c == null || bookId.isEmpty()) {
                return "no customer or current book yet";
            }
            java.time.LocalDate today = java.time.LocalDate.now();
            java.time.LocalDate first = today.withDayOfMonth(1).minusMonths(months - 1);
            long span = java.time.temporal.ChronoUnit.DAYS.between(first, today) + 1;
            for (int i = 0; i < count; i++) {
                stubserver.Store.Record r = new stubserver.Store.Record();
                r.customerId = c.id;
                r.bookId = bookId;
                r.type = i % 5 == 4 ? 1 : 2;
                String[] label = r.type == 1 ? new String[] {"工资", "#F5A623"} : LABELS[i % LABELS.length];
                r.labelName = label[0];
                r.labelColor = label[1];
                r.labelIcon = "";
                r.amount = r.type == 1 ? 200 + i % 3 * 100 : 5 + (i * 37) % 60 + (i % 2) * 0.5;
                r.accountTime = String.format("%s %02d:%02d:00", today.minusDays(span - 1 - i * span / count), 8 + i % 12, i % 60);
                r.mark = i % 3 == 0 ? "" : r.labelName + (i + 1);
                r.payType = String.valueOf(1 + i % 5);
                server.store().addRecord(r);
            }
            return "server: " + count + " records for book " + bookId + " from " + first + " to " + today;
        } catch (RuntimeException e) {
            return "usage: records <count> <months> | release <version> <versionName> <apk> [notes; ...]";
        }
    }

    // ---------------------------------------------------------------- errors

    private interface Step {
        void run() throws Exception;
    }

    /** Runs app code; a crash is printed with its stack trace and the console goes on. */
    private void guarded(Step step) {
        try {
            step.run();
        } catch (Throwable t) {
            StringWriter sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));
            out.println("app crashed: " + sw.toString().trim().replace("\n", "\n  "));
        }
    }
}
