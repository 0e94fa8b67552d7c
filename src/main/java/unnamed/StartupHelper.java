package unnamed;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mibelia.frame.utils.AppUtils;

/** The frame's first step at start: keeps the Application for the utilities and starts ARouter. */
public class StartupHelper {
    public static void init(Application application, String channel, boolean isDebug) {
        // Runs first, so the utilities can reach the Application.
        AppUtils.init(application);
        // ARouter's log and debug mode only take effect when opened before ARouter.init.
        if (isDebug) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(application);
    }
}
