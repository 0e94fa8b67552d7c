/*
 * Checks that WXMgr's text share, on a device with no WeChat app, ends in a toast saying so.
 */
package com.mibelia.frame.wechart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A share call reaches the WeChat SDK, which finds no WeChat app on this phone. */
@RunWith(RobolectricTestRunner.class)
public class WXMgrTest {

    @Test
    public void sharingWithoutTheWeChatAppSaysSo() {
        Application app = RuntimeEnvironment.getApplication();
        WXMgr wx = WXMgr.getInstance();
        // The share target is the chat session, with a short text.
        wx.wxShareText(app, WXMgr.ShareTarget.Session, "记账");
        // Idles the main looper, so a toast posted there has been shown before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您手机尚未安装微信，请安装后再试", ShadowToast.getTextOfLatestToast());
    }
}
