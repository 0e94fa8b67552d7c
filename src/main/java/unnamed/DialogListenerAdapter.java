/*
 * Forwards DialogHelper's action callbacks to the standard listeners stored on a DialogBuilder.
 * The positive and negative callbacks pass the matching BUTTON_POSITIVE or BUTTON_NEGATIVE
 * constant as the button argument.
 */
package unnamed;

import android.content.DialogInterface;

class DialogListenerAdapter implements DialogHelper.ActionListener {

    final DialogBuilder dialogBuilder;

    DialogListenerAdapter(DialogBuilder dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onPositive(DialogInterface dialogInterface) {
        if (dialogBuilder.positiveListener != null) {
            dialogBuilder.positiveListener.onClick(dialogInterface, DialogInterface.BUTTON_POSITIVE);
        }
    }


    @Override
    public void onNegative(DialogInterface dialogInterface) {
        if (dialogBuilder.negativeListener != null) {
            dialogBuilder.negativeListener.onClick(dialogInterface, DialogInterface.BUTTON_NEGATIVE);
        }
    }


    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Cancel is forwarded only when both a listener and a dialog interface exist. The two
        // button callbacks check only the listener, so they can forward a null interface.
        if (dialogBuilder.cancelListener != null && dialogInterface != null) {
            dialogBuilder.cancelListener.onCancel(dialogInterface);
        }
    }
}
