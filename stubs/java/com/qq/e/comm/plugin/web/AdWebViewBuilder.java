/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): builds an ad web view with its options. */
package com.qq.e.comm.plugin.web;

import android.content.Context;

import com.qq.e.comm.plugin.web.event.LifeEventListener;

public class AdWebViewBuilder {
    private final Context context;
    private final AdInfoProvider provider;
    private LifeEventListener listener;
    private boolean transparent;

    public AdWebViewBuilder(Context context, AdInfoProvider provider) {
        this.context = context;
        this.provider = provider;
    }

    public AdWebViewBuilder setJavaScriptEnabled(boolean enabled) {
        return this;
    }

    public AdWebViewBuilder setLifeEventListener(LifeEventListener listener) {
        this.listener = listener;
        return this;
    }

    public AdWebViewBuilder setTransparent(boolean transparent) {
        this.transparent = transparent;
        return this;
    }

    public AdWebViewBuilder setScrollEnabled(boolean enabled) {
        return this;
    }

    public AdWebViewBuilder setZoomEnabled(boolean enabled) {
        return this;
    }

    public AdWebController build() {
        return new AdWebController(context, provider, listener, transparent);
    }
}
