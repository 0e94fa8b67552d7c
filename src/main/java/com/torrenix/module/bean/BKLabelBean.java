/*
 * Mutable label entry whose three flags start false and whose icon, name, id and color strings
 * stay null until their setters run. isAdd marks an entry that stands for the add-label button
 * rather than a real label. isSelected and isShowEdit carry per-entry UI state.
 */
package com.torrenix.module.bean;

/**
 * 标签实体对象
 */
public class BKLabelBean {

    /**
     * The boolean accessors drop the is prefix from the field name on the setter side: setAdd
     * writes isAdd, and setShowEdit writes isShowEdit.
     */
    private boolean isAdd = false;//是否是添加标签按钮
    private boolean isShowEdit = false;
    private boolean isSelected = false;

    private String labelIcon;//标签图片
    private String labelName;//标签名称
    private String labelId;//标签id
    private String labelColor;//标签颜色


    public String getLabelColor() {
        return labelColor;
    }

    public String getLabelIcon() {
        return labelIcon;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowEdit() {
        return isShowEdit;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public void setLabelIcon(String labelIcon) {
        this.labelIcon = labelIcon;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowEdit(boolean showEdit) {
        isShowEdit = showEdit;
    }
}
