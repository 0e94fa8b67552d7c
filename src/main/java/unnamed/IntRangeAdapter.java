/*
 * Exposes the inclusive range start..end as items, so (3, 5) gives the three items 3, 4 and 5.
 */
package unnamed;

public class IntRangeAdapter implements ItemProvider {

    private int start;
    private int end;

    public IntRangeAdapter(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Object getItem(int index) {
        // Any index outside 0..count-1 yields 0.
        return (0 <= index && index < getItemsCount()) ? start + index : 0;
    }

    @Override
    public int getItemsCount() {
        return end - start + 1;
    }

    public int indexOf(Object value) {
        try {
            // A value that is not an Integer is caught and gives -1. A value below start gives a
            // negative offset.
            return ((int) value) - start;
        } catch (Exception e) {
            return -1;
        }
    }
}
