/* Stand-in for the GDT (Tencent) ad SDK, which is not served: a banner's size in dp (-1 fills the width, -2 wraps the content); the plug-in only keeps it. */
package com.qq.e.ads.banner;

public class ADSize {
    /**
     * This stub stores neither the width nor the height, unlike the SDK's ADSize.
     */
    public ADSize(int width, int height) {
    }
}
