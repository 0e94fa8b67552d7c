/*
 * Holds one month's view as a tree. The top object carries a year and month number with surplus,
 * earns and pays totals, then a list of day groups. Each day group has a day number, date string,
 * week number, day surplus and list of records. The shape matches the nested types of
 * BKBookRecordSerachBean, yet those classes are declared separately here, so data cannot move
 * between the two trees without copying. Every total is stored as set rather than computed from
 * the records beneath it.
 */
package com.torrenix.module.bean.net;

import java.util.List;

public class BKHomeBookItemBean {

    /**
     * month and year are plain ints with no range check; an unset value reads as 0, and any int
     * passed to the setters is kept.
     */
    private int month;
    /**
     * monthSurplus, monthEarns and monthPays are three independent doubles, and nothing keeps
     * monthSurplus equal to monthEarns minus monthPays. With earns 500.0 and pays 320.0, the
     * surplus is 180.0 only if a caller sets it so.
     */
    private double monthSurplus;
    private double monthEarns;
    private double monthPays;
    private int year;
    /**
     * Null until set; the setter keeps the given list, so later edits by the caller show through
     * the getter.
     */
    private List<BookRecordMonthBosBean> bookRecordMonthBos;

    public List<BookRecordMonthBosBean> getBookRecordMonthBos() {
        return bookRecordMonthBos;
    }

    public int getMonth() {
        return month;
    }

    public double getMonthEarns() {
        return monthEarns;
    }

    public double getMonthPays() {
        return monthPays;
    }

    public double getMonthSurplus() {
        return monthSurplus;
    }

    public int getYear() {
        return year;
    }

    public void setBookRecordMonthBos(List<BookRecordMonthBosBean> bookRecordMonthBos) {
        this.bookRecordMonthBos = bookRecordMonthBos;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setMonthEarns(double monthEarns) {
        this.monthEarns = monthEarns;
    }

    public void setMonthPays(double monthPays) {
        this.monthPays = monthPays;
    }

    public void setMonthSurplus(double monthSurplus) {
        this.monthSurplus = monthSurplus;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * One day group within the month. It mirrors the nested type of the same name in
     * BKBookRecordSerachBean but is a different class.
     */
    public static class BookRecordMonthBosBean {

        /**
         * day and week are ints stored without checks, while dayDate keeps the date as an unparsed
         * string, so the three can disagree.
         */
        private int day;
        /**
         * Not summed from bookRecordDayBos; it holds whatever value was set.
         */
        private double daySurplus;
        private String dayDate;
        private int week;
        /**
         * May be null until set, so code iterating days and then records needs a null check at
         * both list levels.
         */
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
         * One record of the day. It carries the sixteen fields of BKBookRecordDetailBean plus
         * accountYm, but the record classes in this package are unrelated types.
         */
        public static class BookRecordDayBosBean {

            private String customerId;
            private int type;
            /**
             * A year-month string kept unparsed beside accountDay, accountTime, bookTime and
             * bookDay, and none of them are checked against each other.
             */
            private String accountYm;
            private String bookId;
            private String accountTime;
            private String bookRelationId;
            private String labelIcon;
            private String accountDay;
            private int accountWeek;
            /**
             * A primitive double, so an absent amount reads as 0.0. Sums of such values are binary
             * approximations; for example 0.1 plus 0.2 gives 0.30000000000000004.
             */
            private double amount;
            /**
             * payType and type are bare int codes with no constants or checks here, and they
             * default to 0.
             */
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
