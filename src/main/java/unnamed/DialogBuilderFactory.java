/*
 * Factory that creates a DialogBuilder for each request and always reports itself enabled. Its
 * nested DialogWrapper is the handle that DialogBuilder.create() returns.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

 public class DialogBuilderFactory extends DialogFactory {

        static String TAG = "cw";

        static class DialogWrapper implements DialogHandle {

            /**
             * The dialog is shown as soon as it is wrapped. If the dialog is null, the handle does
             * nothing: show() is a no-op and isShowing() returns false.
             */
            public DialogWrapper(Dialog alert) {
                if(alert != null) {
                    this.dialog = alert;
                    this.show();
                }
            }

            private Dialog dialog;

            @Override
            public void show() {
                if (dialog != null) {
                    dialog.show();
                }
            }

            @Override
            public boolean isShowing() {
                if (dialog != null) {
                    return dialog.isShowing();
                }
                return false;
            }
        }

        @Override
        public DialogBuilderInterface createBuilder(Context context) {
            return new DialogBuilder(this, context);
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    }
