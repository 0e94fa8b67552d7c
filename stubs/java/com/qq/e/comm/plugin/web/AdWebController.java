/*
 * Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): the ad web view. There is no ad server and no page script here,
 * so the "page" is a text view: a banner page shows the stand-in's one sample ad and reports
 * ADReady and Exposured, a tap on it reports Clicked, "reload" shows it again; other pages and
 * loaded data are shown as their address or text.
 */
package com.qq.e.comm.plugin.web;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.qq.e.comm.plugin.web.event.LifeEvent;
import com.qq.e.comm.plugin.web.event.LifeEventListener;
import com.qq.e.comm.plugin.web.event.LifeEventType;
import com.qq.e.comm.plugin.web.handler.JsHandler;
import com.qq.e.comm.plugin.web.message.WebMessage;
import com.qq.e.comm.util.GDTLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AdWebController {
    private final AdInfoProvider provider;
    private final TextView page;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<JsHandler> handlers = new ArrayList<JsHandler>();
    private final Messenger messenger = new Messenger();
    private LifeEventListener listener;
    private String url;
    private boolean destroyed;

    AdWebController(Context context, AdInfoProvider provider, LifeEventListener listener, boolean transparent) {
        this.provider = provider;
        this.listener = listener;
        page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(transparent ? Color.TRANSPARENT : Color.WHITE);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBanner()) {
                    report(LifeEventType.Clicked);
                }
            }
        });
    }

    public void addHandlers(Collection<JsHandler> more) {
        handlers.addAll(more);
    }

    public View getView() {
        return page;
    }

    public void setVisibility(int visibility) {
        page.setVisibility(visibility);
    }

    public void setLifeEventListener(LifeEventListener listener) {
        this.listener = listener;
    }

    public Messenger getMessenger() {
        return messenger;
    }

    public void loadUrl(String url) {
        this.url = url;
        GDTLogger.d("page " + url + " (" + handlers.size() + " page services)");
        if (isBanner()) {
            showBanner();
        } else {
            page.setText(url);
        }
    }

    public void loadData(String data, String mimeType, String encoding) {
        url = null;
        page.setText(data);
    }

    public void destroy() {
        destroyed = true;
        main.removeCallbacksAndMessages(null);
        page.setText("");
    }

    private boolean isBanner() {
        return url != null && Uri.parse(url).getPath().endsWith("/banner.html");
    }

    private void showBanner() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                page.setText("广告 · 示例横幅 (" + provider.getPosId() + ")");
                report(LifeEventType.ADReady);
                report(LifeEventType.Exposured);
            }
        });
    }

    private void report(LifeEventType type) {
        if (listener != null && !destroyed) {
            listener.onLifeEvent(new LifeEvent(type, null));
        }
    }

    /** Sends native messages to the page; the banner page knows "reload". */
    public class Messenger {
        public void send(WebMessage message) {
            if ("reload".equals(message.getAction()) && isBanner()) {
                showBanner();
            }
        }
    }
}
