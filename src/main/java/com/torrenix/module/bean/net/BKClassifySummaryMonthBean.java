/*
 * Wraps a single list of entries. Each entry pairs an amount with a book id and name, a label
 * colour and icon, a mark, an account day and a week string. The wrapper adds nothing beyond the
 * list, so callers work on getData directly and must handle it being null before setData is
 * called.
 */
package com.torrenix.module.bean.net;

import java.util.List;

public class BKClassifySummaryMonthBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has the same eight fields as the innermost BosBean of BKClassifySummaryYearBean, but the
     * types are unrelated, so an entry of one cannot be passed where the other is expected.
     */
    public static class DataBean {

        private String accountDay;
        private double amount;
        private String bookId;
        private String bookName;
        private String labelColor;
        private String labelIcon;
        private String mark;
        /**
         * Here week is a String, while the record classes in this package keep accountWeek and
         * week as ints.
         */
        private String week;

        public String getAccountDay() {
            return accountDay;
        }

        public double getAmount() {
            return amount;
        }

        public String getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getLabelColor() {
            return labelColor;
        }

        public String getLabelIcon() {
            return labelIcon;
        }

        public String getMark() {
            return mark;
        }

        public String getWeek() {
            return week;
        }

        public void setAccountDay(String accountDay) {
            this.accountDay = accountDay;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public void setLabelColor(String labelColor) {
            this.labelColor = labelColor;
        }

        public void setLabelIcon(String labelIcon) {
            this.labelIcon = labelIcon;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }
}
