/*
 * Fluent dialog builder. Title, message, button texts and the cancelable flag go straight into a
 * DialogHelper.Builder, while the button and cancel listeners stay in this object's fields. At
 * create() those fields are wired through a DialogListenerAdapter, and the dialog is built by
 * DialogManager and returned in a wrapper.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

class DialogBuilder implements DialogBuilderInterface {

    DialogBuilder(DialogBuilderFactory factory, Context context) {
        this.context = context;
        builder = new DialogHelper.Builder(this.context);
    }

    final Context context;
    /**
     * These listener fields are read by DialogListenerAdapter only when an action happens, so
     * setting them again after create() still changes what runs.
     */
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    DialogInterface.OnCancelListener cancelListener;
    private DialogHelper.Builder builder;

    @Override
    public DialogBuilderInterface setTitle(int titleId) {
        // The resource id is turned into a string right away, so an unknown id makes
        // Resources.getString throw here rather than at show time.
        builder.setTitle(context.getResources().getString(titleId));
        return this;
    }


    @Override
    public DialogBuilderInterface setMessage(String message) {
        builder.setMessage(message);
        return this;
    }


    @Override
    public DialogBuilderInterface setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveText(context.getResources().getString(textId));
        positiveListener = listener;
        return this;
    }


    @Override
    public DialogBuilderInterface setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setNegativeText(context.getResources().getString(textId));
        negativeListener = listener;
        return this;
    }


    @Override
    public DialogBuilderInterface setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }


    @Override
    public DialogBuilderInterface setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }


    @Override
    public DialogHandle create() {
        // The adapter keeps a reference to this builder, not copies of its listeners, so it always
        // calls the current ones.
        builder.setActionListener(new DialogListenerAdapter(this));
        DebugLog.log(DialogBuilderFactory.TAG, "getThemedAlertDlgBuilder", null);
        builder.setStyle(3);
        Dialog dialog = DialogManager.getInstance().createDialog(builder.build());
        // DialogWrapper shows a non-null dialog in its constructor, so calling create() also puts
        // the dialog on screen.
        return new DialogBuilderFactory.DialogWrapper(dialog);
    }

}
