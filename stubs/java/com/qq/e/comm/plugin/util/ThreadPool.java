/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): the worker threads of the plug-in. */
package com.qq.e.comm.plugin.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPool {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "gdt-plugin");
        t.setDaemon(true);
        return t;
    });
}
