/*
 * Stand-in for the ByteDance download library inside the Pangle ad SDK, which is not served: the state a
 * model has before any is stored.
 */
package unnamed;

public class DefaultModelState implements ModelState {
    @Override
    public String toString() {
        return "DefaultModelState";
    }
}
