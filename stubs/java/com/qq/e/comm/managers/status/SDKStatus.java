/* Stand-in for the GDT (Tencent) ad SDK, which is not served: the version of the SDK that hosts the plug-in. */
package com.qq.e.comm.managers.status;

public class SDKStatus {
    /** This stand-in answers as an SDK of version code 10. */
    public static int getSDKVersionCode() {
        return 10;
    }
}
