/*
 * Stand-in for the ByteDance download library inside the Pangle ad SDK, which is not served: what hands
 * out dialog builders, and whether it may.
 */
package unnamed;

import android.content.Context;

public abstract class DialogFactory {
    public abstract DialogBuilderInterface createBuilder(Context context);

    public abstract boolean isEnabled();
}
