/*
 * A callback given an Object when something is dismissed.
 */
package unnamed;

public interface DismissListener {
    void onDismiss(Object object);
}
