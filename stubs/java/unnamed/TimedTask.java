/*
 * Stand-in for npth, the crash and log SDK inside the Pangle (ByteDance) ad SDK, which is not served: its periodic
 * task; each run counts itself, logs, and schedules the next run one period later.
 */
package unnamed;

import android.os.Handler;

public class TimedTask extends DelayedTask {
    private int runs;

    public TimedTask(Handler handler, long delayMillis, long periodMillis) {
        super(handler, delayMillis, periodMillis);
    }

    @Override
    public void run() {
        runs++;
        TaskLog.log("[TimedTask] run " + runs + ", next in " + getPeriodMillis() + " ms");
        scheduleDelayed(getPeriodMillis());
    }
}
