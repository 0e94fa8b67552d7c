/*
 * Stand-in for npth, the crash and log SDK inside the Pangle (ByteDance) ad SDK, which is not served: where it logs
 * an exception it caught.
 */
package unnamed;

import android.util.Log;

public class ErrorLog {
    public static void logException(Throwable e) {
        Log.e("npth", "caught", e);
    }
}
