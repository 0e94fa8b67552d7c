/*
 * Stand-in for the GDT (Tencent) ad SDK, which is not served: the SDK's root object, which the host
 * initialises with its application; it holds the settings and the device status.
 */
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.comm.managers.setting.SM;
import com.qq.e.comm.managers.status.DeviceStatus;

public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();
    private Context appContext;
    private DeviceStatus deviceStatus;
    private final SM sm = new SM();

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initWith(Context context) {
        this.appContext = context.getApplicationContext();
        this.deviceStatus = new DeviceStatus(appContext);
    }

    public Context getAppContext() {
        return appContext;
    }

    public SM getSM() {
        return sm;
    }

    public DeviceStatus getDeviceStatus() {
        return deviceStatus;
    }
}
