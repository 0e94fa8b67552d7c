package unnamed;

import android.text.TextUtils;

/** Questions about the current user. */
public class UserUtils {

    /** True while nobody has signed in: the app runs on the visitor identity. */
    public static boolean isTourist() {
        // An empty stored token counts the same as none, which is what clearUser leaves.
        return TextUtils.isEmpty(UserManager.getInstance().getUserToken());
    }
}
