/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): a process-wide counter for request ids. */
package com.qq.e.comm.plugin.util;

import java.util.concurrent.atomic.AtomicInteger;

public class SequenceUtil {
    private static final AtomicInteger SEQ = new AtomicInteger();

    public static int next() {
        return SEQ.incrementAndGet();
    }
}
