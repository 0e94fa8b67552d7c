/* Stand-in for the GDT (Tencent) ad SDK, which is not served: the device's id for ad requests and its network type. */
package com.qq.e.comm.managers.status;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.UUID;

public class DeviceStatus {
    private final Context context;
    private final String did = UUID.randomUUID().toString().replace("-", "");

    public DeviceStatus(Context context) {
        this.context = context;
    }

    public String getDid() {
        return did;
    }

    public NetworkType getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.UNKNOWN;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkType.WIFI : NetworkType.MOBILE;
    }
}
