/*
 * Flat holder for a single record: ids for customer, book and relation, a label's name, icon and
 * colour, a mark, an amount with type and payType codes, and account and book date and time
 * strings. It carries the same sixteen fields as the record classes nested in
 * BKBookRecordSerachBean and BKHomeBookItemBean, which add only accountYm. It is a separate type,
 * though, so values must be copied field by field to move between them.
 */
package com.torrenix.module.bean.net;

public class BKBookRecordDetailBean {

    private String customerId;
    /**
     * type and payType are plain int codes with no constants or checks here, and an unset one
     * reads as 0.
     */
    private int type;
    private String bookId;
    private String accountTime;
    private String bookRelationId;
    private String labelIcon;
    /**
     * Dates and times are kept as strings with no parsing, so their format is whatever the setter
     * was given; accountWeek alone is numeric.
     */
    private String accountDay;
    private int accountWeek;
    /**
     * A primitive double, so an amount that was never set reads as 0.0 and cannot be told apart
     * from a real zero.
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

    public double getAmount() {
        return amount;
    }

    public String getBookDay() {
        return bookDay;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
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

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBookDay(String bookDay) {
        this.bookDay = bookDay;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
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
