/* Stand-in for the GDT (Tencent) ad SDK, which is not served: the kind of network the device is on, with the number the ad requests carry. */
package com.qq.e.comm.managers.status;

public enum NetworkType {
    UNKNOWN(0), WIFI(1), MOBILE(2);

    private final int connValue;

    NetworkType(int connValue) {
        this.connValue = connValue;
    }

    public int getConnValue() {
        return connValue;
    }
}
