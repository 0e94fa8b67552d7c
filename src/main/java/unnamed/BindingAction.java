/*
 * A callback with no arguments and no result, run through call().
 */
package unnamed;

public interface BindingAction {
    void call();
}
