/*
 * Stand-in for the adapter interface of the Android-PickerView WheelView (com.contrarywind, not on
 * this build's classpath) that IntRangeAdapter implements: a wheel's items by index.
 */
package unnamed;

public interface ItemProvider {
    Object getItem(int index);

    int getItemsCount();
}
