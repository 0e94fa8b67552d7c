/* Stand-in for MagicIndicator (net.lucode.hackware), which is not served: only what the app calls. */
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: it follows the pager's scrolls and page changes. */
public interface IPagerNavigator {

    /**
     * The library's interface also has notifyDataSetChanged, which this stub leaves out.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();
}
