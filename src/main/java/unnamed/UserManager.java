/*
 * Stores the signed-in user's token and profile fields, plus a separate visitor token, as strings
 * in the SPUtils prefs store. Each getter reads the stored value fresh. Whenever the user token is
 * found at init, set or cleared, sendToken rebuilds the HTTP headers with it, so init has to run
 * before requests that need the token. The visitor token is only stored and read here.
 */
package unnamed;

import com.mibelia.frame.http.HttpManager;
import com.mibelia.frame.utils.SPUtils;

import java.util.HashMap;

/**
 * Who is using the app: the signed-in user's token and profile, or the visitor (tourist) token.
 * Both live in the prefs store; the user token also goes with every request (header "token").
 */
public class UserManager {
    /**
     * Created eagerly at class load. Apart from loginPath, all state lives in the prefs store.
     */
    private static final UserManager INSTANCE = new UserManager();
    private static final String USER_TOKEN = "USER_TOKEN";
    private static final String TOURIST_TOKEN = "TOURIST_TOKEN";
    private static final String NICKNAME = "USER_NICKNAME";
    private static final String PHOTO = "USER_PROFILE_PHOTO";
    private static final String PHONE = "USER_PHONE";
    private static final String SEX = "USER_SEX";
    private static final String REAL_NAME = "USER_REAL_NAME";
    private static final String SIGNATURE = "USER_SIGNATURE";
    /**
     * Empty until init runs. While it is empty, Router skips the visitor redirect.
     */
    private String loginPath = "";

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the route of the login screen, where a visitor goes for pages that need a user. */
    public void init(String loginPath) {
        this.loginPath = loginPath;
        String token = getUserToken();
        // A stored non-empty token is pushed to the HTTP layer at start. With an empty stored
        // token the headers are left as they were.
        if (!token.isEmpty()) {
            sendToken(token);
        }
    }

    public String getLoginPath() {
        return loginPath;
    }

    public String getUserToken() {
        return SPUtils.getInstance().getString(USER_TOKEN);
    }

    public void setUserToken(String token) {
        // Stores the token first and then pushes it, so the prefs and the request header carry the
        // same value.
        SPUtils.getInstance().put(USER_TOKEN, token);
        sendToken(token);
    }

    public String getTouristToken() {
        return SPUtils.getInstance().getString(TOURIST_TOKEN);
    }

    public void setTouristToken(String token) {
        // Only stored: no code here ever passes the visitor token to sendToken.
        SPUtils.getInstance().put(TOURIST_TOKEN, token);
    }

    public String getUserNickname() {
        return SPUtils.getInstance().getString(NICKNAME);
    }

    public void setUserNickname(String nickname) {
        SPUtils.getInstance().put(NICKNAME, nickname);
    }

    public String getUserProfilephoto() {
        return SPUtils.getInstance().getString(PHOTO);
    }

    public void setUserProfilephoto(String url) {
        SPUtils.getInstance().put(PHOTO, url);
    }

    public void setUserPhone(String phone) {
        SPUtils.getInstance().put(PHONE, phone);
    }

    public void setUserSex(int sex) {
        // Kept as its decimal string, so 1 is stored as "1".
        SPUtils.getInstance().put(SEX, String.valueOf(sex));
    }

    public void setUserRealname(String name) {
        SPUtils.getInstance().put(REAL_NAME, name);
    }

    public void setUserSignature(String signature) {
        SPUtils.getInstance().put(SIGNATURE, signature);
    }

    /** Forgets the signed-in user (the visitor token stays). */
    public void clearUser() {
        // Each key is overwritten with "" rather than removed. TOURIST_TOKEN is not in the list.
        for (String key : new String[]{USER_TOKEN, NICKNAME, PHOTO, PHONE, SEX, REAL_NAME, SIGNATURE}) {
            SPUtils.getInstance().put(key, "");
        }
        // The header is rebuilt with an empty token value rather than being dropped.
        sendToken("");
    }

    private static void sendToken(String token) {
        HashMap<String, String> header = new HashMap<>();
        // Each call builds a fresh map holding only "token", so it is the only header passed from
        // here.
        header.put("token", token);
        HttpManager.getInstance().initHttpManager(header);
    }
}
