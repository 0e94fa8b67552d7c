/*
 * Stand-in for the ByteDance download library inside the Pangle ad SDK, which is not served: makes an alert
 * dialog from a DialogHelper, its buttons and cancel wired to the helper's listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public Dialog createDialog(final DialogHelper helper) {
        AlertDialog.Builder b = new AlertDialog.Builder(helper.context, helper.style)
                .setTitle(helper.title)
                .setMessage(helper.message)
                .setCancelable(helper.cancelable);
        if (helper.positiveText != null) {
            b.setPositiveButton(helper.positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (helper.listener != null) {
                        helper.listener.onPositive(dialog);
                    }
                }
            });
        }
        if (helper.negativeText != null) {
            b.setNegativeButton(helper.negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (helper.listener != null) {
                        helper.listener.onNegative(dialog);
                    }
                }
            });
        }
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (helper.listener != null) {
                    helper.listener.onCancel(dialog);
                }
            }
        });
        return b.create();
    }
}
