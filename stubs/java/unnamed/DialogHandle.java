/*
 * Stand-in for the ByteDance download library inside the Pangle ad SDK, which is not served: a dialog it
 * created.
 */
package unnamed;

public interface DialogHandle {
    void show();

    boolean isShowing();
}
