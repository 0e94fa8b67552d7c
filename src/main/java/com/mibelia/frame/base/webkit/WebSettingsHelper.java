package com.mibelia.frame.base.webkit;

import android.content.Context;

import com.mibelia.frame.utils.AppUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The settings every page of the app needs: script, DOM storage, the default cache, pages fitted
 * to the screen, and the app's name and version at the end of the user agent.
 */
public class WebSettingsHelper {

    public static void initWebViewSettings(Context context, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setAllowFileAccess(true);
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setUserAgentString(settings.getUserAgentString() + " " + context.getPackageName() + "/" + AppUtils.getVersion());
    }
}
