/*
 * Holds one chart payload: two double totals named earnAmount and payAmount, plus a list of
 * per-label entries. Each entry has its own amount, label colour, icon, name and an int type, and
 * every member is a plain field with a getter and setter. Nothing computes, validates or orders
 * the data, so the totals and the list entries agree only as far as whoever fills them makes them.
 */
package com.torrenix.module.bean.net;

import java.util.List;

public class BKHomeChartBean {
    /**
     * The list reference is stored and returned as is, with no copy, so changes made through the
     * getter show in this bean; it stays null until set.
     */
    private List<comingListBean> bookRelationList;
    private double earnAmount;
    private double payAmount;

    public List<comingListBean> getBookRelationList() {
        return bookRelationList;
    }

    public double getEarnAmount() {
        return earnAmount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setBookRelationList(List<comingListBean> bookRelationList) {
        this.bookRelationList = bookRelationList;
    }

    public void setEarnAmount(double earnAmount) {
        this.earnAmount = earnAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public static class comingListBean {
        private double amount;
        private String labelColor;
        private String labelIcon;
        private String labelName;
        private int type;

        public double getAmount() {
            return amount;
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

        public int getType() {
            return type;
        }

        public void setAmount(double amount) {
            this.amount = amount;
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

        public void setType(int type) {
            this.type = type;
        }
    }
}
