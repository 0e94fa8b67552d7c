/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): the popup controller, whose dismiss callback a popup dialog reports to. */
package com.qq.e.comm.plugin.popup;

public class PopupController {
    /** Told when a popup went away. */
    public interface DismissCallback {
        void onDismiss();
    }
}
