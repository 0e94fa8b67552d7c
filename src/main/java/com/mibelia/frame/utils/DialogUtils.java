package com.mibelia.frame.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/** Pre-set material dialogs. */
public class DialogUtils {

    /** A title, a text and OK / cancel buttons; the caller adds the callbacks and shows it. */
    public static MaterialDialog.Builder showBasicDialog(Context context, String title, String content) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText("确定")
                .negativeText("取消");
    }
}
