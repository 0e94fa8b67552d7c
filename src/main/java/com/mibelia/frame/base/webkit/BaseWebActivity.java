/*
 * Shows one web page named by the launching intent in the SDK's WebView, with a toolbar, a
 * progress bar and a close button from the layout. onCreate reads title, hideClose and url from
 * the extras, sets up the view's clients and the JS bridge, and loads the url last. fixedTitle
 * decides whether the toolbar keeps the given title or follows the page's, back walks the page
 * history before leaving, and the WebView is destroyed with the screen.
 */
package com.mibelia.frame.base.webkit;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mibelia.frame.R;
import com.mibelia.frame.base.CommonBaseActivity;
import com.mibelia.frame.widget.BaseToolBar;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * The frame's web page screen, route /base/webkit?title=&url=[&hideClose=1]: the page under a
 * toolbar with the title (the page's own title when none is given), a loading bar, a back arrow
 * that walks the page history first, and a close button unless hideClose is 1. Pages reach the
 * screen through the "WebkitJS" bridge.
 */
@Route(path = "/base/webkit")
public class BaseWebActivity extends CommonBaseActivity {
    /**
     * Toolbar tint of the default style, which the bridge's changeToolBar2DefStyle restores.
     */
    private static final int PRIMARY_DEF = Color.parseColor("#333333");

    private BaseToolBar toolBar;
    private ProgressBar progressBar;
    private WebView webView;
    private boolean fixedTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_webkit);
        toolBar = findViewById(R.id.base_webkit_toolbar);
        progressBar = findViewById(R.id.base_webkit_progressbar);
        webView = findViewById(R.id.base_webkit_webview);
        TextView close = findViewById(R.id.base_web_close);

        String title = getIntent().getStringExtra("title");
        // An empty or missing title lets the page's own titles through; a given title is never
        // replaced by them, though the bridge's changeTitle still can replace it.
        fixedTitle = !TextUtils.isEmpty(title);
        toolBar.setTitle(fixedTitle ? title : "");
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Only the exact string "1" hides close; any other value, or none, shows it.
        close.setVisibility("1".equals(getIntent().getStringExtra("hideClose")) ? View.GONE : View.VISIBLE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Settings go on before the clients, the bridge and loadUrl, so the first load already
        // uses them.
        WebSettingsHelper.initWebViewSettings(this, webView);
        webView.setWebViewClient(new WebPageClient(this));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when a new load reports
                // less.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (!fixedTitle && pageTitle != null) {
                    toolBar.setTitle(pageTitle);
                }
            }
        });
        // Each bridge action becomes a toolbar change, a finish, a back step or a reload on this
        // screen.
        webView.addJavascriptInterface(new WebJsBridge(new WebJsBridge.JsActionListener() {
            @Override
            public void changeTitle(String title) {
                toolBar.setTitle(title);
            }

            @Override
            public void changeToolBar2DefStyle() {
                toolBar.setBackgroundColor(Color.WHITE);
                toolBar.setPrimaryColor(PRIMARY_DEF);
            }

            @Override
            public void changeToolBar2TransStyle() {
                toolBar.setBackgroundColor(Color.TRANSPARENT);
                toolBar.setPrimaryColor(Color.WHITE);
            }

            @Override
            public void finishPage() {
                finish();
            }

            @Override
            public void goBack() {
                // Goes through onBackPressed, so a page that asks to go back steps through its
                // history first.
                onBackPressed();
            }

            @Override
            public void reLoad() {
                webView.reload();
            }
        }), "WebkitJS");

        String url = getIntent().getStringExtra("url");
        // Without a url, nothing is loaded.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Page history comes first; only when none is left does the screen close.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Frees the WebView before the activity's own teardown.
            webView.destroy();
        }
        super.onDestroy();
    }
}
