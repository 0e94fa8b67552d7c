package unnamed;

import android.os.Handler;

/**
 * Runnable posted to a Handler after a delay; the period is stored for callers, not used here.
 */
public abstract class DelayedTask implements Runnable {

    private Handler handler;

    private final long delayMillis;

    private final long periodMillis;

    /**
     * Creates new instance of object.
     */
    DelayedTask(Handler handler, long delayMillis, long periodMillis) {
        this.handler = handler;
        this.delayMillis = delayMillis;
        this.periodMillis = periodMillis;
    }

    /**
     * Schedules the task for execution after a certain delay.
     */
    void schedule() {
        // A zero or negative delay posts immediately instead of delaying.
        if (getDelayMillis() > 0) {
            handler.postDelayed(this, getDelayMillis());
        } else {
            handler.post(this);
        }
    }

    /**
     * Returns milliseconds that this task will be delayed for (after schedule() method is called).
     * @return Milliseconds that this task will be delayed for (after schedule() method is called).
     */
    long getDelayMillis() {
        return delayMillis;
    }

    /**
     * Returns the interval in milliseconds of this task.
     * @return The interval in milliseconds of this task.
     */
    long getPeriodMillis() {
        return periodMillis;
    }

    /**
     * Same as schedule() but with a delay chosen per call.
     */
    void scheduleDelayed(long delayMillis) {
        if (delayMillis > 0) {
            handler.postDelayed(this, delayMillis);
        } else {
            handler.post(this);
        }
    }
}
