/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): what installs a downloaded app and reports the result. */
package com.qq.e.comm.plugin.install;

import java.io.File;

public interface Installer {
    void setCallback(InstallCallback callback);

    void install(File file, AdTask task);

    /** Told the install's result (0 is installed). */
    interface InstallCallback {
        boolean isInstallPending();

        void onInstallResult(int code, String desc, boolean isPending);
    }
}
