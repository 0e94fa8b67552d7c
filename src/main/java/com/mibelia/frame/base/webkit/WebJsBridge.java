package com.mibelia.frame.base.webkit;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * The "WebkitJS" object of the app's pages: each call is handed to the listener on the main
 * thread (pages call from the browser's own thread).
 */
public class WebJsBridge {
    private final JsActionListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public WebJsBridge(JsActionListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void changeTitle(final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.changeTitle(title);
            }
        });
    }

    @JavascriptInterface
    public void changeToolBar2DefStyle() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.changeToolBar2DefStyle();
            }
        });
    }

    @JavascriptInterface
    public void changeToolBar2TransStyle() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.changeToolBar2TransStyle();
            }
        });
    }

    @JavascriptInterface
    public void finishPage() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.finishPage();
            }
        });
    }

    @JavascriptInterface
    public void goBack() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.goBack();
            }
        });
    }

    @JavascriptInterface
    public void reLoad() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.reLoad();
            }
        });
    }

    /** What a page may ask of the screen that shows it. */
    public interface JsActionListener {
        void changeTitle(String title);

        void changeToolBar2DefStyle();

        void changeToolBar2TransStyle();

        void finishPage();

        void goBack();

        void reLoad();
    }
}
