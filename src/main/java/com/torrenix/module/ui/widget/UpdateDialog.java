package com.torrenix.module.ui.widget;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.evvevan.bookkeeping.R;
import com.mibelia.frame.utils.ToastUtils;
import com.torrenix.module.bean.net.BKUpdateBean;

import java.util.List;

/**
 * The new-version dialog: the version name and what changed; "update" opens the download address,
 * "later" closes it (a forced update has no "later" and cannot be dismissed).
 */
public class UpdateDialog extends Dialog {
    private final Context context;

    public UpdateDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.bk_dialog_update);
    }

    public void showUpdate(final BKUpdateBean bean) {
        ((TextView) findViewById(R.id.bk_dialog_title)).setText("发现新版本 " + (bean.getVersionName() == null ? "" : bean.getVersionName()));
        StringBuilder content = new StringBuilder();
        List<String> desList = bean.getDesList();
        if (desList != null) {
            for (String line : desList) {
                if (content.length() > 0) {
                    content.append('\n');
                }
                content.append(line);
            }
        }
        ((TextView) findViewById(R.id.bk_update_content)).setText(content);
        setCancelable(!bean.isForce());
        setCanceledOnTouchOutside(!bean.isForce());
        View cancel = findViewById(R.id.bk_update_cancel);
        cancel.setVisibility(bean.isForce() ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.bk_update_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(bean.getUrl()))));
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showShort("文件下载失败！");
                }
                if (!bean.isForce()) {
                    dismiss();
                }
            }
        });
        show();
    }
}
