/*
 * Holds a search result as a three-level tree. The top object carries a count and a surplus total,
 * then a list of day groups. Each day group has its own day number, day surplus, date string, week
 * number and list of individual records. Every level is a plain mutable holder whose setters keep
 * references as given, so the lists are shared with whoever passed them in. Nothing checks that
 * findCount matches the number of records or that the surplus figures add up.
 */
package com.torrenix.module.bean.net;

import java.util.List;

public class BKBookRecordSerachBean {

    /**
     * An int, so an unset count reads as 0; it is stored independently of the list sizes below.
     */
    private int findCount;
    private double findSurplus;
    /**
     * Null until set, so callers walking the tree need a null check here and at each nested
     * bookRecordDayBos list.
     */
    private List<BookRecordMonthBosBean> bookRecordMonthBos;

    public List<BookRecordMonthBosBean> getBookRecordMonthBos() {
        return bookRecordMonthBos;
    }

    public int getFindCount() {
        return findCount;
    }

    public double getFindSurplus() {
        return findSurplus;
    }

    public void setBookRecordMonthBos(List<BookRecordMonthBosBean> bookRecordMonthBos) {
        this.bookRecordMonthBos = bookRecordMonthBos;
    }

    public void setFindCount(int findCount) {
        this.findCount = findCount;
    }

    public void setFindSurplus(double findSurplus) {
        this.findSurplus = findSurplus;
    }

    /**
     * A group of records carrying one day number, one date string, a week number and a daySurplus
     * total. It matches the nested type of the same name in BKHomeBookItemBean field for field,
     * but the two are distinct classes and not assignable to each other.
     */
    public static class BookRecordMonthBosBean {

        /**
         * day and week are ints with no range check, so any value passed to the setters is kept,
         * while dayDate holds the date as an unparsed string.
         */
        private int day;
        /**
         * Stored, not derived: nothing here sums the amounts in bookRecordDayBos, so this total
         * and the list can disagree if only one is changed.
         */
        private double daySurplus;
        private String dayDate;
        private int week;
        private List<BookRecordDayBosBean> bookRecordDayBos;

        public List<BookRecordDayBosBean> getBookRecordDayBos() {
            return bookRecordDayBos;
        }

        public int getDay() {
            return day;
        }

        public String getDayDate() {
            return dayDate;
        }

        public double getDaySurplus() {
            return daySurplus;
        }

        public int getWeek() {
            return week;
        }

        public void setBookRecordDayBos(List<BookRecordDayBosBean> bookRecordDayBos) {
            this.bookRecordDayBos = bookRecordDayBos;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setDayDate(String dayDate) {
            this.dayDate = dayDate;
        }

        public void setDaySurplus(double daySurplus) {
            this.daySurplus = daySurplus;
        }

        public void setWeek(int week) {
            this.week = week;
        }

        /**
         * One record inside a day group. It has the fields of BKBookRecordDetailBean plus
         * accountYm but shares no supertype with it, so converting between them means copying each
         * field.
         */
        public static class BookRecordDayBosBean {

            private String customerId;
            private int type;
            /**
             * The only field this record adds over BKBookRecordDetailBean; like the other date
             * fields it is a string stored without parsing.
             */
            private String accountYm;
            private String bookId;
            private String accountTime;
            private String bookRelationId;
            private String labelIcon;
            private String accountDay;
            private int accountWeek;
            /**
             * amount, type and payType default to 0.0 and 0 when never set, which reads the same
             * as an explicit zero.
             */
            private double amount;
            private int payType;
            private String bookTime;
            private String mark;
            private String labelColor;
            private String bookName;
            private String labelName;
            private String bookDay;

            public String getAccountDay() {
                return accountDay;
            }

            public String getAccountTime() {
                return accountTime;
            }

            public int getAccountWeek() {
                return accountWeek;
            }

            public String getAccountYm() {
                return accountYm;
            }

            public double getAmount() {
                return amount;
            }

            public String getBookDay() {
                return bookDay;
            }

            public String getBookId() {
                return bookId;
            }

            public String getBookRelationId() {
                return bookRelationId;
            }

            public String getBookTime() {
                return bookTime;
            }

            public String getCustomerId() {
                return customerId;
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

            public String getMark() {
                return mark;
            }

            public int getPayType() {
                return payType;
            }

            public int getType() {
                return type;
            }

            public void setAccountDay(String accountDay) {
                this.accountDay = accountDay;
            }

            public void setAccountTime(String accountTime) {
                this.accountTime = accountTime;
            }

            public void setAccountWeek(int accountWeek) {
                this.accountWeek = accountWeek;
            }

            public void setAccountYm(String accountYm) {
                this.accountYm = accountYm;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public void setBookDay(String bookDay) {
                this.bookDay = bookDay;
            }

            public void setBookId(String bookId) {
                this.bookId = bookId;
            }

            public void setBookRelationId(String bookRelationId) {
                this.bookRelationId = bookRelationId;
            }

            public void setBookTime(String bookTime) {
                this.bookTime = bookTime;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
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

            public void setMark(String mark) {
                this.mark = mark;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
