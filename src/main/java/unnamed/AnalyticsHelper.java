package unnamed;

import com.mibelia.frame.utils.LogUtils;

/**
 * Statistics start-up (UMeng and TalkingData in the store build). Those SDKs are not part of this
 * build; with empty keys there is nothing to report to, and the call only logs its channel.
 */
public class AnalyticsHelper {

    /**
     * Only the three channel names are used; both keys are accepted and ignored.
     */
    public static void init(String umengKey, String tdKey, String umengChannel, String mainChannel, String subChannel) {
        LogUtils.i("AnalyticsHelper", "channel " + umengChannel + "/" + mainChannel + "/" + subChannel);
    }
}
