package com.mibelia.frame.utils;

import android.content.Context;

/**
 * Statistics events (UMeng in the store build). That SDK is not part of this build, so an event
 * is only logged, with its key and value.
 */
public class EventUtils {

    public static void doEvent(Context context, String eventId, String value) {
        LogUtils.i("EventUtils", eventId + " = " + value);
    }
}
