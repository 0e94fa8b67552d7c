/* Stand-in for MagicIndicator (net.lucode.hackware), which is not served: only what the app calls. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Where one title sits in the navigator, in pixels: its left and right edges. */
public class PositionData {
    public int left;
    public int right;
}
