/*
 * Asks for agreement to the user terms before the app is used. The layout and button handlers are
 * built in onCreate, and the dialog cannot be closed by the back key or by an outside touch.
 * Agreeing stores the flag, closes the dialog and calls agree(). Refusing closes the dialog and
 * calls refuse(); when no callback was given and the context is an Activity, it finishes that
 * Activity instead.
 */
package com.torrenix.module.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.evvevan.bookkeeping.R;
import com.mibelia.frame.utils.SPUtils;

/**
 * The user agreement and privacy consent shown before the app is used. Agreeing stores
 * SHOW_USER_PRIVACY = false, so it is not asked again; refusing leaves it asked and closes the
 * screen (or runs the caller's refuse()).
 */
public class UserPrivacyDialog extends Dialog {

    public interface PrivacyCallback {
        void agree();

        void refuse();
    }

    /**
     * Kept so a refusal without a callback can finish the hosting Activity.
     */
    private final Context context;
    private final PrivacyCallback callback;

    public UserPrivacyDialog(Context context) {
        this(context, null);
    }

    public UserPrivacyDialog(Context context, PrivacyCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bk_dialog_user_privacy);
        // With both turned off, the agree and refuse buttons are the only ways out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.bk_user_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored before the dialog closes and before agree() runs.
                SPUtils.getInstance().put("SHOW_USER_PRIVACY", false);
                dismiss();
                if (callback != null) {
                    callback.agree();
                }
            }
        });
        findViewById(R.id.bk_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback and with a context that is not an Activity, refusing only
                // closes the dialog.
                dismiss();
                if (callback != null) {
                    callback.refuse();
                } else if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }
}
