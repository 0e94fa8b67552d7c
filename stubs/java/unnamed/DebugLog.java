/*
 * Stand-in for the ByteDance download library inside the Pangle ad SDK, which is not served: its debug log
 * (the code passes no extra).
 */
package unnamed;

import android.util.Log;

public class DebugLog {
    public static void log(String tag, String message, Object extra) {
        Log.d(tag, message);
    }
}
