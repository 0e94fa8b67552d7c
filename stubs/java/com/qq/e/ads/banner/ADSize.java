/* Stand-in for the GDT (Tencent) ad SDK, which is not served: a banner's size in dp (-1 fills the width, -2 wraps the content). */
package com.qq.e.ads.banner;

public class ADSize {
    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
