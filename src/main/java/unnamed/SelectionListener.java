/*
 * A callback for a selected index range, and for a repeat at an end index.
 */
package unnamed;

public interface SelectionListener {
    void onSelected(int startIndex, int endIndex);

    void onRepeat(int endIndex);
}
