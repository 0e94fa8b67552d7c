/*
 * Stand-in for the ByteDance download library inside the Pangle ad SDK, which is not served: a dialog's
 * texts, style and action listener, as Builder collects them for DialogManager.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public class DialogHelper {
    final Context context;
    String title;
    String message;
    String positiveText;
    String negativeText;
    boolean cancelable = true;
    ActionListener listener;
    int style;

    private DialogHelper(Context context) {
        this.context = context;
    }

    /** The buttons' and the cancel's callbacks. */
    public interface ActionListener {
        void onPositive(DialogInterface dialog);

        void onNegative(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }

    public static class Builder {
        private final DialogHelper d;

        public Builder(Context context) {
            d = new DialogHelper(context);
        }

        public Builder setTitle(String title) {
            d.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            d.message = message;
            return this;
        }

        public Builder setPositiveText(String text) {
            d.positiveText = text;
            return this;
        }

        public Builder setNegativeText(String text) {
            d.negativeText = text;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            d.cancelable = cancelable;
            return this;
        }

        public Builder setActionListener(ActionListener listener) {
            d.listener = listener;
            return this;
        }

        /** The dialog theme, one of the AlertDialog.THEME_* numbers (3 is the light holo theme). */
        public Builder setStyle(int style) {
            d.style = style;
            return this;
        }

        public DialogHelper build() {
            return d;
        }
    }
}
