/*
 * Holds a breakdown as nested lists. The top list has one entry per date string with balance,
 * income and pay totals. Each entry holds a list of day groups, and each day group holds a list of
 * individual entries with amount, book and label details. Every level is a plain mutable holder
 * whose setters keep the given references. None of them computes a total, so balance, income and
 * pay are whatever was set rather than sums over the nested entries.
 */
package com.torrenix.module.bean.net;

import java.util.List;

public class BKClassifySummaryYearBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One dated summary. Balance is a separately stored value, so nothing here keeps it equal to
     * income minus pay.
     */
    public static class DataBean {

        private double balance;
        /**
         * A string with no parsing, so its format is only what the setter received.
         */
        private String date;
        private double income;
        private double pay;
        /**
         * Null until set, and each nested day group's bos list can be null too, so traversal needs
         * a check at both levels.
         */
        private List<ApiGetTaxonomyBosBean> apiGetTaxonomyBos;

        public List<ApiGetTaxonomyBosBean> getApiGetTaxonomyBos() {
            return apiGetTaxonomyBos;
        }

        public double getBalance() {
            return balance;
        }

        public String getDate() {
            return date;
        }

        public double getIncome() {
            return income;
        }

        public double getPay() {
            return pay;
        }

        public void setApiGetTaxonomyBos(List<ApiGetTaxonomyBosBean> apiGetTaxonomyBos) {
            this.apiGetTaxonomyBos = apiGetTaxonomyBos;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public void setPay(double pay) {
            this.pay = pay;
        }

        /**
         * Groups entries under one day string. It has no totals of its own, so a per-day sum has
         * to be computed from bos.
         */
        public static class ApiGetTaxonomyBosBean {

            private String day;
            private List<BosBean> bos;

            public List<BosBean> getBos() {
                return bos;
            }

            public String getDay() {
                return day;
            }

            public void setBos(List<BosBean> bos) {
                this.bos = bos;
            }

            public void setDay(String day) {
                this.day = day;
            }

            /**
             * Leaf entry with the same fields as BKClassifySummaryMonthBean.DataBean, including
             * week as a String. It is a distinct class, so code written for one does not accept
             * the other.
             */
            public static class BosBean {

                private String accountDay;
                private double amount;
                private String bookId;
                private String bookName;
                private String labelColor;
                private String labelIcon;
                private String mark;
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
    }
}
