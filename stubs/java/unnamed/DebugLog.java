/*
 * Stand-in for the ByteDance download library inside the Pangle ad SDK, which is not served: its debug log.
 */
package unnamed;

import android.util.Log;

public class DebugLog {
    public static void log(String tag, String message, Object extra) {
        Log.d(tag, extra == null ? message : message + " " + extra);
    }
}
