/*
 * Holds one label with an int id, a name, an icon string, a colour string and an int sort value,
 * each stored and returned as set.
 */
package com.torrenix.module.bean.net;

public class BKCustomerLabelBean {

    private String labelIcon;
    private int id;
    private String labelColor;
    private String labelName;
    /**
     * Only a stored number; nothing in this class orders labels by it, so any sorting is up to the
     * code that reads getSort.
     */
    private int sort;

    public int getId() {
        return id;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public String getLabelIcon() {
        return labelIcon;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getSort() {
        return sort;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public void setLabelIcon(String labelIcon) {
        this.labelIcon = labelIcon;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
