/*
 * Label management screen that adds or edits a label. startActivity puts five string extras, and
 * onCreate reads them back, switches the view model to edit mode when a label id is present, sets
 * the type and loads label data. A repeat-label dialog appears each time the view model's
 * resultLiveData emits.
 */
package com.torrenix.module.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.mibelia.frame.base.BaseActivity;
import com.mibelia.frame.utils.SPUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evvevan.bookkeeping.R;
import com.evvevan.bookkeeping.BR;
import com.torrenix.module.ui.viewmodel.BKLabelViewModel;

import unnamed.LabelActivityBindingBase;

//标签管理界面

@Route(path = "/book/bookLabel")
public class BKLabelActivity extends BaseActivity<LabelActivityBindingBase, BKLabelViewModel> {
    /**
     * Copies of the launching intent's extras, filled in onCreate; any of them may be null.
     */
    public String labelId;
    public String labelName;
    public String labelIcon;
    public String labelColor;
    public String labelType;
    private Dialog dialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.bk_activity_label;
    }

    @Override
    public int initVariableId() {
        return BR.bkLabelVM;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //标签重复时弹出提示
        viewModel.resultLiveData.observe(this, s -> showRepeatDialog());
    }

    /**
     * Both buttons only dismiss the dialog; each emission replaces the field with a new dialog.
     */
    private void showRepeatDialog() {
        dialog = new Dialog(BKLabelActivity.this);
        dialog.setContentView(R.layout.bk_dialog_common_r8);
        TextView content = dialog.findViewById(R.id.bk_common_dialog_content);
        content.setText("不可以添加重复标签哦");
        dialog.findViewById(R.id.bk_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.bk_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SPUtils.getInstance().getString("BKUI_TYPE");
        // Makes the default toolbar transparent with white content to suit the immersive layout
        // turned on by isImmersive.
        getDefBaseToolBar().setBackgroundColor(Color.TRANSPARENT);
        setBaseToolBarPrimaryColor(Color.WHITE);
        labelId = getIntent().getStringExtra("labelId");
        labelName = getIntent().getStringExtra("labelName");
        labelIcon = getIntent().getStringExtra("labelIcon");
        labelColor = getIntent().getStringExtra("labelColor");
        labelType = getIntent().getStringExtra("labelType");
        // Edit mode needs a non-empty labelId; with null or an empty id, isEditMode and the name,
        // icon and colour fields in the view model are left as they were.
        if (!TextUtils.isEmpty(labelId)) {
            viewModel.labelId.set(labelId);
            viewModel.isEditMode.set(true);
            viewModel.labelName.set(labelName);
            viewModel.labelIcon.set(labelIcon);
            viewModel.labelColor.set(labelColor);
        }
        // isShowEdit is true only for labelType "2"; a null type gives false, because
        // TextUtils.equals accepts null.
        viewModel.isShowEdit.set(TextUtils.equals(labelType, "2"));
        viewModel.labelType.set(labelType);
        // Runs last, after the edit fields and the type have been set.
        viewModel.loadLabelData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bk_menu_lable, menu);
        return true;
    }

    /**
     * 启动入口
     */
    public static void startActivity(Context context, String labelId, String labelName, String labelIcon, String labelColor, String labelType) {
        // These keys must match the ones read in onCreate; pass a null or empty labelId to open
        // the screen without edit mode.
        Intent intent = new Intent(context, BKLabelActivity.class);
        intent.putExtra("labelId", labelId);
        intent.putExtra("labelName", labelName);
        intent.putExtra("labelIcon", labelIcon);
        intent.putExtra("labelColor", labelColor);
        intent.putExtra("labelType", labelType);
        context.startActivity(intent);
    }


    @Override
    public boolean isImmersive() {
        return true;
    }
}
