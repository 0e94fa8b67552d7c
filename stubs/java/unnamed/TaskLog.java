/*
 * Stand-in for npth, the crash and log SDK inside the Pangle (ByteDance) ad SDK, which is not served: the log of its
 * scheduled tasks.
 */
package unnamed;

import android.util.Log;

public class TaskLog {
    public static void log(String message) {
        Log.i("npth", message);
    }
}
