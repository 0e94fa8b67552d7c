/*
 * Holds a balance figure and a list of periods. Each period has income and expenditure totals and
 * a list of individual entries, each carrying a coin amount, a record code, an int type and usage
 * date, time and year-month strings. balanceCoin and the per-period totals are stored as set. No
 * method here derives them from the entries, so they can drift apart if only one side is updated.
 */
package com.torrenix.module.bean.net;

import java.util.List;

public class BKCoinDetailBean {

    private double balanceCoin;
    private List<DataBean> data;

    public double getBalanceCoin() {
        return balanceCoin;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setBalanceCoin(double balanceCoin) {
        this.balanceCoin = balanceCoin;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One period keyed by its time string; its list is null until setList is called.
     */
    public static class DataBean {

        private double expenditure;
        private double income;
        private String time;
        private List<ListBean> list;

        public double getExpenditure() {
            return expenditure;
        }

        public double getIncome() {
            return income;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getTime() {
            return time;
        }

        public void setExpenditure(double expenditure) {
            this.expenditure = expenditure;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * One entry. coin is a double, so an unset amount reads as 0.0, and type is a bare int
         * code that defaults to 0.
         */
        public static class ListBean {

            private double coin;
            private String recordCode;
            private int type;
            /**
             * usageDate, usageTime and ym are separate unparsed strings, so nothing checks that
             * they agree with each other or with the enclosing period's time.
             */
            private String usageDate;
            private String usageTime;
            private String ym;

            public double getCoin() {
                return coin;
            }

            public String getRecordCode() {
                return recordCode;
            }

            public int getType() {
                return type;
            }

            public String getUsageDate() {
                return usageDate;
            }

            public String getUsageTime() {
                return usageTime;
            }

            public String getYm() {
                return ym;
            }

            public void setCoin(double coin) {
                this.coin = coin;
            }

            public void setRecordCode(String recordCode) {
                this.recordCode = recordCode;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUsageDate(String usageDate) {
                this.usageDate = usageDate;
            }

            public void setUsageTime(String usageTime) {
                this.usageTime = usageTime;
            }

            public void setYm(String ym) {
                this.ym = ym;
            }
        }
    }
}
