/* Stand-in for MagicIndicator (net.lucode.hackware), which is not served: only what the app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Where one title sits in the navigator, in pixels. */
public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public int width() {
        return right - left;
    }
}
