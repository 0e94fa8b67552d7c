/*
 * Stand-in for the ByteDance download library inside the Pangle ad SDK, which is not served: the builder
 * of its themed confirm dialogs, whose texts come from resource ids.
 */
package unnamed;

import android.content.DialogInterface;

public interface DialogBuilderInterface {
    DialogBuilderInterface setTitle(int titleId);

    DialogBuilderInterface setMessage(String message);

    DialogBuilderInterface setPositiveButton(int textId, DialogInterface.OnClickListener listener);

    DialogBuilderInterface setNegativeButton(int textId, DialogInterface.OnClickListener listener);

    DialogBuilderInterface setOnCancelListener(DialogInterface.OnCancelListener listener);

    DialogBuilderInterface setCancelable(boolean cancelable);

    DialogHandle create();
}
