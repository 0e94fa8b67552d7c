/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the video plug-in's host): the layer over the video that the controller draws on. */
package com.qq.comm.plugin.video.controller;

import android.content.Context;
import android.widget.FrameLayout;

public class ControllerLayer extends FrameLayout {
    public ControllerLayer(Context context) {
        super(context);
    }

    /** The layer makes no calls to its listener here, so it is not kept. */
    public void setListener(Listener listener) {
    }

    /** The controller that owns the layer; the controller takes no calls from it here. */
    public interface Listener {
    }
}
