/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): event reports; ad services are not rebuilt, so a report is only logged. */
package com.qq.e.comm.plugin.report;

import com.qq.e.comm.util.GDTLogger;

public class EventReporter {
    public static void report(int eventId, int adType, ReportParams params) {
        GDTLogger.d("event report " + eventId + " (ad type " + adType + ", " + params + ")");
    }
}
