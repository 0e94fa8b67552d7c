/*
 * Maps route paths to activity class names in a static table and starts those activities from the
 * application context. navigationURL parses the route and may swap it for the login route. It then
 * looks up the path, builds an explicit intent and copies every query parameter across as a string
 * extra. The table is filled once in the static block and only read after that.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.mibelia.frame.utils.AppUtils;
import com.mibelia.frame.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens screens by route: navigationURL("/book/xxx?key=value") starts the activity registered for
 * the path, with each query value as a string extra. A route with auth=1 sends a visitor to the
 * login route that UserManager was given instead. "/base/mainTabSwitch?pos=N" brings the main
 * screen forward on tab N.
 */
public class Router {
    /**
     * Keys are bare paths with no query part. Two paths can lead to the same class, as /app/main
     * and /base/mainTabSwitch do.
     */
    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/app/main", "com.evvevan.app.ui.activity.MainActivity");
        ROUTES.put("/base/mainTabSwitch", "com.evvevan.app.ui.activity.MainActivity");
        ROUTES.put("/book/account", "com.torrenix.module.ui.activity.BKAccountBookActivity");
        ROUTES.put("/book/login", "com.torrenix.module.ui.activity.BKLoginActivity");
        ROUTES.put("/book/login2", "com.torrenix.module.ui.activity.BKLoginActivity2");
        ROUTES.put("/book/inputVerificationCode", "com.torrenix.module.ui.activity.BKInputVerificationCodeActivity");
        ROUTES.put("/book/feedback", "com.torrenix.module.ui.activity.BKFeedbackActivity");
        ROUTES.put("/book/bookLabel", "com.torrenix.module.ui.activity.BKLabelActivity");
        ROUTES.put("/book/coinDetail", "com.torrenix.module.ui.activity.BKCoinDetailActivity");
        ROUTES.put("/book/chart", "com.torrenix.module.ui.activity.BKHomeChartActivity");
        ROUTES.put("/book/cancelAccount", "com.torrenix.module.ui.activity.BKCancelAccountActivity");
        ROUTES.put("/book/classifySummary", "com.torrenix.module.ui.activity.BKClassifySummaryActivity");
        ROUTES.put("/book/threeDays", "com.torrenix.module.ui.activity.BKThreeDaysActivity");
        ROUTES.put("/book/threeDaysRecord", "com.torrenix.module.ui.activity.BKThreeDaysRecordActivity");
        ROUTES.put("/book/bookSearch", "com.torrenix.module.ui.activity.BKBookRecordSearchActivity");
        ROUTES.put("/book/summaryDetail", "com.torrenix.module.ui.activity.BKSummaryDetailsActivity");
        ROUTES.put("/book/accounting", "com.torrenix.module.ui.activity.BKAccountingActivity");
        ROUTES.put("/book/recordDetail", "com.torrenix.module.ui.activity.BKBookRecordDetailActivity");
        ROUTES.put("/book/userInfo", "com.torrenix.module.ui.activity.BKUserInfoActivity");
        ROUTES.put("/book/setting", "com.torrenix.module.ui.activity.BKSettingActivity");
        ROUTES.put("/book/message", "com.torrenix.module.ui.activity.BKMessageActivity");
        ROUTES.put("/book/bookLevel", "com.torrenix.module.ui.activity.BKMedalActivity");
        ROUTES.put("/book/about", "com.torrenix.module.ui.activity.BKAboutActivity");
        ROUTES.put("/base/webkit", "com.mibelia.frame.base.webkit.BaseWebActivity");
    }

    public static void navigationURL(String url) {
        Uri uri = Uri.parse(url);
        // The redirect needs all three conditions: auth equal to the string "1", a visitor
        // session, and a non-empty login route. Without a login route the visitor opens the
        // requested screen. Example: for a visitor with login route "/book/login", the URL
        // "/book/setting?auth=1" opens the login activity.
        if ("1".equals(uri.getQueryParameter("auth")) && UserUtils.isTourist()
                && !TextUtils.isEmpty(UserManager.getInstance().getLoginPath())) {
            // The whole URI is replaced, so none of the first route's query values, auth included,
            // are passed on. Only the login route's own query values become extras.
            uri = Uri.parse(UserManager.getInstance().getLoginPath());
        }
        // getPath drops the query, so "/book/chart?month=3" looks up "/book/chart".
        String className = ROUTES.get(uri.getPath());
        // An unknown path is logged and the call returns; nothing is thrown and nothing starts.
        if (className == null) {
            LogUtils.e("Router: no screen for", url);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(AppUtils.getApp(), className);
        // The activity is started from the application context rather than from an activity, and
        // that requires NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if ("/base/mainTabSwitch".equals(uri.getPath())) {
            // CLEAR_TOP together with SINGLE_TOP reuses the running main screen and closes any
            // screens above it. That screen then receives the new intent, with its pos value,
            // instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        for (String key : uri.getQueryParameterNames()) {
            // Every value goes in as a String, including numbers such as pos=2 and the auth flag
            // itself, so receivers must read string extras and parse them.
            intent.putExtra(key, uri.getQueryParameter(key));
        }
        AppUtils.getApp().startActivity(intent);
    }
}
