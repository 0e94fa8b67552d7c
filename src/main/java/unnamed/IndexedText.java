/*
 * Mutable holder pairing an int index with a String text.
 */
package unnamed;

public class IndexedText {
    public int index;
    public String text;

    public IndexedText(int index, String text) {
        this.index = index;
        this.text = text;
    }
}
