/*
 * Robolectric test of BaseWebActivity opened through Router. A webkit route carries a title, a
 * hideClose flag and an encoded page URL. The test checks the toolbar title, the hidden close
 * button and the URL the inner WebView loaded. It then calls the WebkitJS bridge directly to
 * change the title and to close the page.
 */
package com.mibelia.frame.base.webkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.mibelia.frame.R;
import com.mibelia.frame.widget.BaseToolBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

import stubserver.StubServer;
import unnamed.ApiConfig;
import unnamed.Router;

/** A page route shows its title and loads the page, and the page's bridge reaches the screen. */
@RunWith(RobolectricTestRunner.class)
public class BaseWebActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server.
     */
    private final StubServer server = StubServer.start(0);

    @After
    public void stop() {
        server.stop();
    }

    /** The toolbar's title view: its one text without an id. */
    private static String title(ViewGroup bar) {
        // The first child TextView without an id counts as the title; null if there is none.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof TextView && bar.getChildAt(i).getId() == View.NO_ID) {
                return ((TextView) bar.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void showsTheRoutesPageAndFollowsItsBridge() throws Exception {
        System.setProperty("bk.api.domain", server.domain());
        String url = ApiConfig.getInstance().getPrivacyUrl();
        // The page URL is URL-encoded, so its own characters cannot break up the route's query;
        // hideClose=1 hides the close button.
        Router.navigationURL("/base/webkit?title=用户隐私声明&hideClose=1&url=" + URLEncoder.encode(url, "UTF-8"));
        // The route only records an intent; the activity is then built from it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BaseWebActivity page = Robolectric.buildActivity(BaseWebActivity.class, intent).setup().get();

        BaseToolBar toolBar = page.findViewById(R.id.base_webkit_toolbar);
        assertEquals("用户隐私声明", title(toolBar));
        assertEquals(View.GONE, page.findViewById(R.id.base_web_close).getVisibility());
        // The page's view holds the WebView as its first child.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.base_webkit_webview)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // The bridge object that the page registered under the name WebkitJS.
        WebJsBridge bridge = (WebJsBridge) shadowOf(web).getJavascriptInterface("WebkitJS");
        bridge.changeTitle("隐私");
        // Idles the main looper, so any work the bridge posts there has run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("隐私", title(toolBar));
        bridge.finishPage();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
