package com.mibelia.frame.http;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import okhttp3.Dispatcher;

/** Lets the app's HTTP calls end and their answers run, so that none reaches the next test. */
public final class HttpIdle {
    private HttpIdle() {
    }

    public static void await() {
        Dispatcher dispatcher = HttpManager.getInstance().getClient().dispatcher();
        // At most 300 rounds of 10 ms, about 3 s; after that it returns without failing, even with
        // calls left.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Both conditions are needed: no call running or queued, and nothing left on the main
            // looper where answers run.
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
