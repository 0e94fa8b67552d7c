/*
 * Holds a list of labels for one theme and type. toString hand-builds a JSON-like string from the
 * fields and from each ListBean's own toString.
 */
package com.torrenix.module.bean;

import java.util.List;

/**
 * 排序标签实体类
 */
public class BKSortLabelBean {

    private String themeCode;
    private String type;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getThemeCode() {
        return themeCode;
    }

    public String getType() {
        return type;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setThemeCode(String themeCode) {
        this.themeCode = themeCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Nests each ListBean's output inside list's toString, so the result reads like JSON when list
     * is a standard collection that prints its items in brackets separated by commas. list must be
     * non-null because its toString is called directly, while a null themeCode or type prints as
     * the quoted text null.
     */
    @Override
    public String toString() {
        return "{\"themeCode\":\"" + themeCode + "\"," +
                "\"type\":\"" + type + "\"," +
                "\"list\":" + list.toString() +
                "}";
    }

    /**
     * One label in the sorted list; unlike BKLabelBean it has no id and no UI flags.
     */
    public static class ListBean {

        private String labelColor;
        private String labelIcon;
        private String labelName;

        public String getLabelColor() {
            return labelColor;
        }

        public String getLabelIcon() {
            return labelIcon;
        }

        public String getLabelName() {
            return labelName;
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

        /**
         * Example: name Food, icon food and color #FF0000 give
         * {"labelName":"Food","labelIcon":"food", "labelColor":"#FF0000"}, with a space after the
         * comma that follows the icon.
         */
        @Override
        public String toString() {
            return "{\"labelName\":\"" + labelName + "\"," +
                    "\"labelIcon\":\"" + labelIcon + "\", " +
                    "\"labelColor\":\"" + labelColor + "\"" +
                    "}";
        }
    }
}
