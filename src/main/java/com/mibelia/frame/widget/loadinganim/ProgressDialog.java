/*
 * A Dialog that skips show and dismiss once the Activity behind its context is finishing.
 * getActivity finds that Activity through the ContextWrapper chain. show and dismiss log each
 * call, return early in that case, and otherwise defer to Dialog.
 */
package com.mibelia.frame.widget.loadinganim;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.mibelia.frame.utils.LogUtils;

/**
 *  加载体过渡
 */
public class ProgressDialog extends Dialog {

    private final String TAG = "ProgressDialog";

    public ProgressDialog(@NonNull Context context) {
        super(context);
    }

    public ProgressDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected ProgressDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    /**
     * Unwraps base contexts until it reaches an Activity or a context that is not a
     * ContextWrapper. It returns null when none is found, and then show and dismiss go ahead.
     */
    private Activity getActivity()
    {
        Context context = getContext();
        while(!(context instanceof Activity) && context instanceof ContextWrapper)
        {
            context = ((ContextWrapper)context).getBaseContext();
        }
        Activity activity = null;
        if(context instanceof  Activity)
        {
            activity = (Activity)context;
        }
        return activity;
    }

    @Override
    public void dismiss() {
        LogUtils.i(TAG, "dismiss");
        // Each getActivity call walks the chain again, and a null result skips the finishing
        // check.
        if(getActivity() != null && getActivity().isFinishing()){
            LogUtils.i(TAG, "dismiss is finishing");
            return;
        }
        super.dismiss();
    }

    @Override
    public void show() {
        LogUtils.i(TAG, "show");
        if(getActivity() != null && getActivity().isFinishing()){
            LogUtils.i(TAG, "show is finishing");
            return;
        }
        super.show();
    }
}
