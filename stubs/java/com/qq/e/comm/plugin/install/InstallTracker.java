/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): the packages installed through ads, for later reports. */
package com.qq.e.comm.plugin.install;

import com.qq.e.comm.util.GDTLogger;

import java.util.LinkedHashSet;
import java.util.Set;

public class InstallTracker {
    private static final InstallTracker INSTANCE = new InstallTracker();
    private final Set<String> installed = new LinkedHashSet<String>();

    public static InstallTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void record(String packageName) {
        installed.add(packageName);
        GDTLogger.d("installed through an ad: " + installed);
    }
}
