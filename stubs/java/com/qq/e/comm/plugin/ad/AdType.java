/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): the ad types, with the code reports carry. */
package com.qq.e.comm.plugin.ad;

public enum AdType {
    BANNER(1);

    private final int code;

    AdType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
