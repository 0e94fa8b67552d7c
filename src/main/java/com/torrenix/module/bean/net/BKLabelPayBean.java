/*
 * Groups labels under a theme: a theme code and name, then a list of categories, each naming
 * itself and carrying its own list of BKLabelBean items. All members are stored fields with
 * getters and setters. There is no logic, so the two-level nesting of categories and labels is the
 * only structure callers walk.
 */
package com.torrenix.module.bean.net;

import com.torrenix.module.bean.BKLabelBean;

import java.util.List;

public class BKLabelPayBean {
    private List<CategoryBean> category;
    private String themeCode;
    private String themeName;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public String getThemeCode() {
        return themeCode;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public void setThemeCode(String themeCode) {
        this.themeCode = themeCode;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public static class CategoryBean {
        private String categoryName;
        /**
         * Holds the BKLabelBean references as given, without copying; null until set.
         */
        private List<BKLabelBean> labels;

        public String getCategoryName() {
            return categoryName;
        }

        public List<BKLabelBean> getLabels() {
            return labels;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setLabels(List<BKLabelBean> labels) {
            this.labels = labels;
        }
    }
}
