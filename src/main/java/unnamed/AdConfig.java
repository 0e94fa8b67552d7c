/*
 * Picks ad ids for two networks, tagged TT/CSJ and GDT, based on the running app's package name.
 * It also stores string switches and integer counters for them in SPUtils. An id lookup that finds
 * nothing yields the empty string, and the availability and splash checks are built on those ids.
 * The switches read as on until a setter stores some other string. The counter getters and setters
 * only pass values to and from SPUtils under fixed keys.
 */
package unnamed;

import android.text.TextUtils;

import com.mibelia.frame.utils.AppUtils;
import com.mibelia.frame.utils.SPUtils;

/**
 * Per-package ad ids and on/off switches kept in SPUtils. Every id getter repeats the same
 * package-to-index switch and then an index-to-constant chain. A new package needs editing in all
 * six getters.
 */
public class AdConfig {
    /**
     * These are the keys under which the switches are stored. Renaming one leaves any value saved
     * under the old key unread.
     */
    private static final String BK_AD_GDT_SPLASH_SWITCH_KEY = "BK_AD_GDT_SPLASH_SWITCH_KEY";
    private static final String BK_AD_GLOBAL_SWITCH_KEY = "BK_AD_GLOBAL_SWITCH_KEY";
    private static final String BK_AD_TT_SPLASH_SWITCH_KEY = "BK_AD_TT_SPLASH_SWITCH_KEY";
    private static final String BK_GDT_VIDEO_SWITCH_KEY = "BK_GDT_VIDEO_SWITCH_KEY";
    private static final String BK_TT_VIDEO_SWITCH_KEY = "BK_TT_VIDEO_SWITCH_KEY";
    public static final String CSJ_APPID_JZYQ = "YOUR_CSJ_APP_ID_JZYQ";
    public static final String CSJ_APPID_LRJZB = "YOUR_CSJ_APP_ID_LRJZB";
    public static final String CSJ_APPID_MRJZB = "YOUR_CSJ_APP_ID_MRJZB";
    public static final String CSJ_APPID_TTJZZB = "YOUR_CSJ_APP_ID_TTJZZB";
    public static final String CSJ_APPID_JZSLW = "YOUR_CSJ_APP_ID_JZSLW";
    public static final String CSJ_SPLASHID_JZYQ = "YOUR_CSJ_SPLASH_ID_JZYQ";
    public static final String CSJ_SPLASHID_LRJZB = "YOUR_CSJ_SPLASH_ID_LRJZB";
    public static final String CSJ_SPLASHID_MRJZB = "YOUR_CSJ_SPLASH_ID_MRJZB";
    public static final String CSJ_SPLASHID_TTJZZB = "YOUR_CSJ_SPLASH_ID_TTJZZB";
    public static final String CSJ_SPLASHID_JZSLW = "YOUR_CSJ_SPLASH_ID_JZSLW";
    public static final String CSJ_VIDEOID_JZYQ = "YOUR_CSJ_VIDEO_ID_JZYQ";
    public static final String CSJ_VIDEOID_LRJZB = "YOUR_CSJ_VIDEO_ID_LRJZB";
    public static final String CSJ_VIDEOID_MRJZB = "YOUR_CSJ_VIDEO_ID_MRJZB";
    public static final String CSJ_VIDEOID_TTJZZB = "YOUR_CSJ_VIDEO_ID_TTJZZB";
    public static final String CSJ_VIDEOID_JZSLW = "YOUR_CSJ_VIDEO_ID_JZSLW";
    public static final String GDT_APPID_JZYQ = "YOUR_GDT_APP_ID_JZYQ";
    public static final String GDT_APPID_LRJZB = "YOUR_GDT_APP_ID_LRJZB";
    public static final String GDT_APPID_MRJZB = "YOUR_GDT_APP_ID_MRJZB";
    public static final String GDT_APPID_TTJZZB = "YOUR_GDT_APP_ID_TTJZZB";
    public static final String GDT_APPID_JZSLW = "YOUR_GDT_APP_ID_JZSLW";
    public static final String GDT_SPLASH_JZYQ = "YOUR_GDT_SPLASH_ID_JZYQ";
    public static final String GDT_SPLASH_LRJZB = "YOUR_GDT_SPLASH_ID_LRJZB";
    public static final String GDT_SPLASH_MRJZB = "YOUR_GDT_SPLASH_ID_MRJZB";
    public static final String GDT_SPLASH_TTJZZB = "YOUR_GDT_SPLASH_ID_TTJZZB";
    public static final String GDT_SPLASH_JZSLW = "YOUR_GDT_SPLASH_ID_JZSLW";
    public static final String GDT_VIDEOID_JZYQ = "YOUR_GDT_VIDEO_ID_JZYQ";
    public static final String GDT_VIDEOID_LRJZB = "YOUR_GDT_VIDEO_ID_LRJZB";
    public static final String GDT_VIDEOID_MRJZB = "YOUR_GDT_VIDEO_ID_MRJZB";
    public static final String GDT_VIDEOID_TTJZZB = "YOUR_GDT_VIDEO_ID_TTJZZB";
    public static final String GDT_VIDEOID_JZSLW = "YOUR_GDT_VIDEO_ID_JZSLW";
    /**
     * Only this exact string counts as on. Every switch check compares against it and also uses it
     * as the default, so a switch that was never written reads as on.
     */
    public static final String GLOBAL_OPEN = "on";
    /**
     * Keys for the three integer counters that the number getters and setters read and write.
     */
    private static final String AD_TYPE_NUMBER = "AD_TYPE_NUMBER";
    private static final String AD_TYPE_CSJ_NUMBER = "AD_TYPE_CSJ_NUMBER";
    private static final String AD_TYPE_GDT_NUMBER = "AD_TYPE_GDT_NUMBER";

    /**
     * The index only links the two steps: com.jizhang.mrjzb maps to 1, and 1 maps to
     * GDT_APPID_MRJZB. A package that is not listed leaves c at -1, and the resulting empty id
     * makes isGTDAvailable false.
     */
    public static String getGDTAdId() {
        String pakageName = AppUtils.getPakageName();
        int c = -1;
        // Switching on a String throws NullPointerException if getPakageName returns null.
        switch (pakageName) {
            case "com.jizhang.jzyq":
                c = 0;
                break;
            case "com.xyjizhang.jizhzq":
                c = 4;
                break;
            case "com.jizhang.ttjzzb":
                c = 5;
                break;
            case "com.jizhang.jzslw":
                c = 3;
                break;
            case "com.jizhang.lrjzb":
                c = 2;
                break;
            case "com.jizhang.mrjzb":
                c = 1;
                break;
        }
        // Index 4 and unknown packages have no id and get the empty string.
        return c != 0 ? c != 1 ? c != 2 ? c != 3 ? c != 5 ? "" : GDT_APPID_TTJZZB : GDT_APPID_JZSLW : GDT_APPID_LRJZB : GDT_APPID_MRJZB : GDT_APPID_JZYQ;
    }

    /**
     * Uses the same package mapping as getGDTAdId but resolves to the GDT splash id, which
     * isGDTSplashOpen requires to be non-empty.
     */
    public static String getGDTSplashID() {
        String pakageName = AppUtils.getPakageName();
        int c = -1;
        switch (pakageName) {
            case "com.jizhang.jzyq":
                c = 0;
                break;
            case "com.xyjizhang.jizhzq":
                c = 4;
                break;
            case "com.jizhang.ttjzzb":
                c = 5;
                break;
            case "com.jizhang.jzslw":
                c = 3;
                break;
            case "com.jizhang.lrjzb":
                c = 2;
                break;
            case "com.jizhang.mrjzb":
                c = 1;
                break;
        }
        // Each test that fails picks the constant at the same nesting depth. For example, c = 3
        // passes c != 0, 1 and 2, then fails c != 3 and yields GDT_SPLASH_JZSLW.
        return c != 0 ? c != 1 ? c != 2 ? c != 3 ? c != 5 ? "" : GDT_SPLASH_TTJZZB : GDT_SPLASH_JZSLW : GDT_SPLASH_LRJZB : GDT_SPLASH_MRJZB : GDT_SPLASH_JZYQ;
    }

    /**
     * Returns whatever integer setGDTSplashNumber last stored; nothing in this class interprets
     * it.
     */
    public static int getGDTSplashNumber() {
        return SPUtils.getInstance().getInt(AD_TYPE_GDT_NUMBER);
    }

    /**
     * Resolves the GDT video id with the same package mapping. isGDTVideoOpen does not check that
     * this id exists.
     */
    public static String getGDTVideoID() {
        String pakageName = AppUtils.getPakageName();
        int c = -1;
        switch (pakageName) {
            case "com.jizhang.jzyq":
                c = 0;
                break;
            case "com.xyjizhang.jizhzq":
                c = 4;
                break;
            case "com.jizhang.ttjzzb":
                c = 5;
                break;
            case "com.jizhang.jzslw":
                c = 3;
                break;
            case "com.jizhang.lrjzb":
                c = 2;
                break;
            case "com.jizhang.mrjzb":
                c = 1;
                break;
        }
        return c != 0 ? c != 1 ? c != 2 ? c != 3 ? c != 5 ? "" : GDT_VIDEOID_TTJZZB : GDT_VIDEOID_JZSLW : GDT_VIDEOID_LRJZB : GDT_VIDEOID_MRJZB : GDT_VIDEOID_JZYQ;
    }

    /**
     * Reads back the value that setSplashTypeNumber writes under AD_TYPE_NUMBER.
     */
    public static int getSplashTypeNumber() {
        return SPUtils.getInstance().getInt(AD_TYPE_NUMBER);
    }

    /**
     * Resolves the TT app id from the CSJ_APPID constants; whether it is empty decides
     * isTTAvailable.
     */
    public static String getTTAdId() {
        String pakageName = AppUtils.getPakageName();
        int c = -1;
        switch (pakageName) {
            case "com.jizhang.jzyq":
                c = 0;
                break;
            case "com.xyjizhang.jizhzq":
                c = 4;
                break;
            case "com.jizhang.ttjzzb":
                c = 5;
                break;
            case "com.jizhang.jzslw":
                c = 3;
                break;
            case "com.jizhang.lrjzb":
                c = 2;
                break;
            case "com.jizhang.mrjzb":
                c = 1;
                break;
        }
        return c != 0 ? c != 1 ? c != 2 ? c != 3 ? c != 5 ? "" : CSJ_APPID_TTJZZB : CSJ_APPID_JZSLW : CSJ_APPID_LRJZB : CSJ_APPID_MRJZB : CSJ_APPID_JZYQ;
    }

    /**
     * Resolves the TT splash id from the CSJ_SPLASHID constants; isTTSplashOpen requires it to be
     * non-empty.
     */
    public static String getTTSplashID() {
        String pakageName = AppUtils.getPakageName();
        int c = -1;
        switch (pakageName) {
            case "com.jizhang.jzyq":
                c = 0;
                break;
            case "com.xyjizhang.jizhzq":
                c = 4;
                break;
            case "com.jizhang.ttjzzb":
                c = 5;
                break;
            case "com.jizhang.jzslw":
                c = 3;
                break;
            case "com.jizhang.lrjzb":
                c = 2;
                break;
            case "com.jizhang.mrjzb":
                c = 1;
                break;
        }
        return c != 0 ? c != 1 ? c != 2 ? c != 3 ? c != 5 ? "" : CSJ_SPLASHID_TTJZZB : CSJ_SPLASHID_JZSLW : CSJ_SPLASHID_LRJZB : CSJ_SPLASHID_MRJZB : CSJ_SPLASHID_JZYQ;
    }

    /**
     * Reads the counter stored under AD_TYPE_CSJ_NUMBER, the same key that setTTSplashNumber
     * writes.
     */
    public static int getTTSplashNumber() {
        return SPUtils.getInstance().getInt(AD_TYPE_CSJ_NUMBER);
    }

    /**
     * Resolves the TT video id from the CSJ_VIDEOID constants; isTTVideoOpen does not look at it.
     */
    public static String getTTVideoID() {
        String pakageName = AppUtils.getPakageName();
        int c = -1;
        switch (pakageName) {
            case "com.jizhang.jzyq":
                c = 0;
                break;
            case "com.xyjizhang.jizhzq":
                c = 4;
                break;
            case "com.jizhang.ttjzzb":
                c = 5;
                break;
            case "com.jizhang.jzslw":
                c = 3;
                break;
            case "com.jizhang.lrjzb":
                c = 2;
                break;
            case "com.jizhang.mrjzb":
                c = 1;
                break;
        }
        return c != 0 ? c != 1 ? c != 2 ? c != 3 ? c != 5 ? "" : CSJ_VIDEOID_TTJZZB : CSJ_VIDEOID_JZSLW : CSJ_VIDEOID_LRJZB : CSJ_VIDEOID_MRJZB : CSJ_VIDEOID_JZYQ;
    }

    public static boolean isGDTSplashOpen() {
        // Returns true only when the GDT app id and splash id are both non-empty and the stored
        // switch equals "on". Because of the && order, SPUtils is read only after both ids pass,
        // and every call repeats the package lookups.
        return isGTDAvailable() && !TextUtils.isEmpty(getGDTSplashID()) && TextUtils.equals(GLOBAL_OPEN, SPUtils.getInstance().getString(BK_AD_GDT_SPLASH_SWITCH_KEY, GLOBAL_OPEN));
    }

    /**
     * Checks the stored switch alone, so this can be true for a package that has no GDT ids.
     */
    public static boolean isGDTVideoOpen() {
        return TextUtils.equals(GLOBAL_OPEN, SPUtils.getInstance().getString(BK_GDT_VIDEO_SWITCH_KEY, GLOBAL_OPEN));
    }

    /**
     * Available means the package resolves to a non-empty GDT app id.
     */
    public static boolean isGTDAvailable() {
        return !TextUtils.isEmpty(getGDTAdId());
    }

    /**
     * No other method in this class consults this global switch.
     */
    public static boolean isGlobalOpen() {
        return TextUtils.equals(GLOBAL_OPEN, SPUtils.getInstance().getString(BK_AD_GLOBAL_SWITCH_KEY, GLOBAL_OPEN));
    }

    public static boolean isTTAvailable() {
        return !TextUtils.isEmpty(getTTAdId());
    }

    /**
     * The TT counterpart of isGDTSplashOpen: the TT app id, the TT splash id and the TT splash
     * switch must all pass.
     */
    public static boolean isTTSplashOpen() {
        return isTTAvailable() && !TextUtils.isEmpty(getTTSplashID()) && TextUtils.equals(GLOBAL_OPEN, SPUtils.getInstance().getString(BK_AD_TT_SPLASH_SWITCH_KEY, GLOBAL_OPEN));
    }

    /**
     * Checks the TT video switch alone, without looking at any TT id.
     */
    public static boolean isTTVideoOpen() {
        return TextUtils.equals(GLOBAL_OPEN, SPUtils.getInstance().getString(BK_TT_VIDEO_SWITCH_KEY, GLOBAL_OPEN));
    }

    /**
     * Storing any string other than "on" turns the GDT splash off, and storing "on" turns it back
     * on.
     */
    public static void setGDTSplashFlag(String str) {
        SPUtils.getInstance().put(BK_AD_GDT_SPLASH_SWITCH_KEY, str);
    }

    /**
     * Stored as given; getGDTSplashNumber returns it unchanged.
     */
    public static void setGDTSplashNumber(int i) {
        SPUtils.getInstance().put(AD_TYPE_GDT_NUMBER, i);
    }

    /**
     * Follows the same on/off rule as setGDTSplashFlag, for the switch read by isGDTVideoOpen.
     */
    public static void setGDTVideoFlag(String str) {
        SPUtils.getInstance().put(BK_GDT_VIDEO_SWITCH_KEY, str);
    }

    /**
     * Follows the same on/off rule, for the switch read by isGlobalOpen.
     */
    public static void setGlobalFlag(String str) {
        SPUtils.getInstance().put(BK_AD_GLOBAL_SWITCH_KEY, str);
    }

    /**
     * Stored as given; getSplashTypeNumber returns it unchanged.
     */
    public static void setSplashTypeNumber(int i) {
        SPUtils.getInstance().put(AD_TYPE_NUMBER, i);
    }

    /**
     * Follows the same on/off rule, for the switch read by isTTSplashOpen.
     */
    public static void setTTSplashFlag(String str) {
        SPUtils.getInstance().put(BK_AD_TT_SPLASH_SWITCH_KEY, str);
    }

    /**
     * Stored as given; getTTSplashNumber returns it unchanged.
     */
    public static void setTTSplashNumber(int i) {
        SPUtils.getInstance().put(AD_TYPE_CSJ_NUMBER, i);
    }

    /**
     * Follows the same on/off rule, for the switch read by isTTVideoOpen.
     */
    public static void setTTVideoFlag(String str) {
        SPUtils.getInstance().put(BK_TT_VIDEO_SWITCH_KEY, str);
    }
}
