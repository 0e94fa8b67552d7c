/*
 * Models a year of records as four nested levels: the year bean holds yearly totals and a list of
 * month beans, each month holds monthly totals and a list of day-level beans, and each of those
 * holds a day summary and a list of individual record beans. Data is reached by walking down this
 * tree, and every level is a plain holder with getters and setters and no arithmetic. The yearly,
 * monthly and daily surplus fields are stored as supplied, so nothing here keeps them equal to
 * earns minus pays or to the sum of the level below.
 */
package com.torrenix.module.bean.net;

import java.util.List;

public class BKSummaryDetailYearBean {
    /**
     * Each element is one month entry; the reference is kept and returned without copying and is
     * null until set.
     */
    private List<ApiBookRecordYearBosBean> apiBookRecordYearBos;
    /**
     * Each month entry repeats this as its own year field; the two are not linked, so setting this
     * one leaves the months unchanged.
     */
    private int year;
    private double yearEarns;
    private double yearPays;
    /**
     * Stored directly: if yearEarns is 500.0 and yearPays is 320.0, yearSurplus still reads
     * whatever was set, not 180.0, unless the setter is given that value.
     */
    private double yearSurplus;

    public List<ApiBookRecordYearBosBean> getApiBookRecordYearBos() {
        return apiBookRecordYearBos;
    }

    public int getYear() {
        return year;
    }

    public double getYearEarns() {
        return yearEarns;
    }

    public double getYearPays() {
        return yearPays;
    }

    public double getYearSurplus() {
        return yearSurplus;
    }

    public void setApiBookRecordYearBos(List<ApiBookRecordYearBosBean> apiBookRecordYearBos) {
        this.apiBookRecordYearBos = apiBookRecordYearBos;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setYearEarns(double yearEarns) {
        this.yearEarns = yearEarns;
    }

    public void setYearPays(double yearPays) {
        this.yearPays = yearPays;
    }

    public void setYearSurplus(double yearSurplus) {
        this.yearSurplus = yearSurplus;
    }

    /**
     * One month of the year: the month number, its totals, the year it belongs to, and the list of
     * day-level entries.
     */
    public static class ApiBookRecordYearBosBean {
        /**
         * Despite the Month in the type name, each element carries a day, a dayDate string and a
         * week value, so walking this list visits days within the month.
         */
        private List<BookRecordMonthBosBean> bookRecordMonthBos;
        private int month;
        private double monthEarns;
        private double monthPays;
        /**
         * Like the yearly surplus, this is kept as set and not recomputed from monthEarns and
         * monthPays.
         */
        private double monthSurplus;
        private int year;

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
         * A day-level summary: an int day, a dayDate string, an int week, a daySurplus, and the
         * individual records for that day. Unlike the year and month levels it has no earns or
         * pays totals, only the surplus.
         */
        public static class BookRecordMonthBosBean {
            private List<BookRecordDayBosBean> bookRecordDayBos;
            private int day;
            private String dayDate;
            /**
             * Not derived from the amounts in bookRecordDayBos; summing those record amounts is
             * left to the caller.
             */
            private double daySurplus;
            /**
             * An int whose range and numbering are not checked here.
             */
            private int week;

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
             * A single record entry carrying its amount, label colour, icon and name, a mark
             * string, int type and payType, ids for the customer, the book and the book relation,
             * and several date or time strings.
             */
            public static class BookRecordDayBosBean {
                /**
                 * accountDay, accountTime, accountYm, bookDay and bookTime are plain Strings, so
                 * no date format is enforced and any ordering done with String methods is lexical,
                 * not by date.
                 */
                private String accountDay;
                private String accountTime;
                private int accountWeek;
                private String accountYm;
                /**
                 * The record's amount as a double; no sign or range check is made on it.
                 */
                private double amount;
                private String bookDay;
                private String bookId;
                private String bookRelationId;
                private String bookTime;
                private String customerId;
                private String labelColor;
                private String labelIcon;
                private String labelName;
                private String mark;
                /**
                 * payType and type are separate int codes whose values this class neither
                 * validates nor interprets.
                 */
                private int payType;
                private int type;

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
}
