/*
 * Opens the welfare tab, tab 2, and checks that the android WebView inside the X5 container last
 * loaded the welfare page with its query parameters. It then calls finishPage on the bridge
 * registered as "WebkitJS", as the page's script would, and after settling expects MainActivity to
 * be finishing.
 */
package com.torrenix.module.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.evvevan.app.ui.activity.MainActivity;
import com.jizhang.mrjzb.R;
import com.mibelia.frame.base.webkit.WebJsBridge;
import com.torrenix.module.ui.activity.CoinsScreens;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/** The welfare tab loads its hosted page in the X5 web view; the page's bridge reaches the screen. */
public class BKWelfareFragmentTest extends CoinsScreens {

    @Test
    public void loadsTheWelfarePageAndItsBridgeClosesTheScreen() {
        MainActivity main = tab(2);
        // The container is a ViewGroup, and the android WebView that Robolectric shadows is its
        // first child.
        ViewGroup x5 = main.findViewById(R.id.web_view);
        ShadowWebView web = shadowOf((android.webkit.WebView) x5.getChildAt(0));
        assertEquals("https://welfare.example/ipaper-h5/index.html#/home?spm=YOUR_SPM_ID&position=zmjb_68&uid=YOUR_UID",
                web.getLastLoadedUrl());
        ((WebJsBridge) web.getJavascriptInterface("WebkitJS")).finishPage();
        settle();
        assertTrue(main.isFinishing());
    }
}
