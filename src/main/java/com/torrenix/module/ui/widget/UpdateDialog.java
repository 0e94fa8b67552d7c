/*
 * Shows an update prompt whose layout and buttons are set up once in the constructor, then filled
 * and shown by showUpdate. showUpdate stores the update bean, builds the text from the version
 * name and the change lines, and hides the cancel path for a forced update. The start button reads
 * the stored bean when tapped, so it does nothing until showUpdate has been called. For an
 * optional update it closes the dialog; in every case it starts the APK download from the bean's
 * URL.
 */
package com.torrenix.module.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evvevan.bookkeeping.R;
import com.torrenix.module.bean.net.BKUpdateBean;

import java.util.List;

import unnamed.ApkDownloader;

/**
 * Tells of a new version: its name and what changed. "Update" downloads and installs the APK; a
 * forced update can't be put off.
 */
public class UpdateDialog extends Dialog {
    private final TextView contentView;
    private final View cancelView;
    /**
     * Null until showUpdate runs, and replaced on each later call.
     */
    private BKUpdateBean updateBean;

    public UpdateDialog(Context context) {
        super(context, R.style.BKUpdateDialog);
        setContentView(R.layout.bk_dialog_update);
        contentView = findViewById(R.id.bk_update_content);
        cancelView = findViewById(R.id.bk_update_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.bk_update_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateBean == null) {
                    return;
                }
                // A forced update leaves the dialog open while the download starts, so the user
                // stays blocked.
                if (!updateBean.isForce()) {
                    dismiss();
                }
                ApkDownloader.downloadFileSetup(getContext(), updateBean.getUrl());
            }
        });
    }

    public void showUpdate(BKUpdateBean bean) {
        updateBean = bean;
        StringBuilder text = new StringBuilder();
        // The text reads one item per line with no leading newline. Example: versionName "1.2" and
        // desList ["a", "b"] give "V1.2\na\nb"; with no version name it is just "a\nb".
        if (bean.getVersionName() != null) {
            text.append("V").append(bean.getVersionName());
        }
        List<String> desList = bean.getDesList();
        if (desList != null) {
            for (String des : desList) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(des);
            }
        }
        contentView.setText(text);
        // A forced update hides the cancel button and blocks both the back key and outside
        // touches; an optional update allows all three.
        cancelView.setVisibility(bean.isForce() ? View.GONE : View.VISIBLE);
        setCancelable(!bean.isForce());
        setCanceledOnTouchOutside(!bean.isForce());
        show();
    }
}
