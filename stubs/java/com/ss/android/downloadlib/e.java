/*
 * Stand-in for the ByteDance download library inside the Pangle ad SDK, which is not served; the
 * obfuscated name is the one the code calls. The library's task runner: a() the one runner, a(task, async) runs a task on its worker thread
 * (the code only asks for async runs).
 */
package com.ss.android.downloadlib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class e {
    private static final e INSTANCE = new e();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "downloadlib");
        t.setDaemon(true);
        return t;
    });

    public static e a() {
        return INSTANCE;
    }

    public void a(Runnable task, boolean async) {
        worker.execute(task);
    }
}
