/*
 * Shows a full-width dialog pinned to the bottom of the screen offering camera, gallery and
 * cancel, and reports the choice through CallBack. Each constructor calls initDialog, which sets
 * the layout, places the window and wires the buttons. setCallBack must be called before the user
 * can tap, since every handler calls the callback.
 */
package com.mibelia.frame.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibelia.frame.R;

public class TakePhotoDialog extends Dialog {

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public TakePhotoDialog(@NonNull Context context) {
        super(context, R.style.BaseTheme_BottomDialog);
        initDialog(context);
    }

    public TakePhotoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initDialog(context);
    }

    protected TakePhotoDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initDialog(context);
    }

    /**
     * Runs after super so the window exists; the content view is set first so that findViewById
     * can reach the buttons.
     */
    private void initDialog(Context context){
        setContentView(R.layout.base_takephoto_dialog);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.y = 0;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        // dismiss does not fire the cancel listener, so a camera or gallery choice never also
        // reports takeCancel.
        findViewById(R.id.base_takephoto_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.takeFromCamera();
                dismiss();
            }
        });
        findViewById(R.id.base_takephoto_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.takeFromGallery();
                dismiss();
            }
        });
        // cancel() fires the listener below, so this button, the back key and any other cancel all
        // end in takeCancel.
        findViewById(R.id.base_takephoto_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callBack.takeCancel();
            }
        });
    }

    public interface CallBack{
        void takeFromCamera();
        void takeFromGallery();
        void takeCancel();
    }
}
