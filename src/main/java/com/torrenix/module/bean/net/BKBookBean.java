/*
 * Holds a set of money totals, a picture string, a name and a list of per-book entries, each
 * nested BooksBean carrying its own earns and pays. The totals are stored exactly as set. No
 * method sums the books list or derives surplus from sumEarn and sumPays, so callers that change
 * one must update the others themselves.
 */
package com.torrenix.module.bean.net;

import java.util.List;

public class BKBookBean {

    /**
     * Amounts are doubles, so sums of them are binary approximations; for example 0.1 plus 0.2
     * gives 0.30000000000000004.
     */
    private double sumEarn;
    private double sumPays;
    private String headPicture;
    private String nikeName;
    private double surplus;
    /**
     * Null until setBooks is called; the setter keeps the caller's list reference, so later
     * changes to that list show through getBooks.
     */
    private List<BooksBean> books;

    public List<BooksBean> getBooks() {
        return books;
    }

    public String getHeadPicture() {
        return headPicture;
    }

    public String getNikeName() {
        return nikeName;
    }

    public double getSumEarn() {
        return sumEarn;
    }

    public double getSumPays() {
        return sumPays;
    }

    public double getSurplus() {
        return surplus;
    }

    public void setBooks(List<BooksBean> books) {
        this.books = books;
    }

    public void setHeadPicture(String headPicture) {
        this.headPicture = headPicture;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setSumEarn(double sumEarn) {
        this.sumEarn = sumEarn;
    }

    public void setSumPays(double sumPays) {
        this.sumPays = sumPays;
    }

    public void setSurplus(double surplus) {
        this.surplus = surplus;
    }

    /**
     * One book's entry, tying a book id and name to a customer id and theme code, with its own
     * earns and pays amounts stored as set.
     */
    public static class BooksBean {

        private String customerId;
        private double earns;
        private double pays;
        private String themeCode;
        private String bookId;
        private String bookName;

        public String getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getCustomerId() {
            return customerId;
        }

        public double getEarns() {
            return earns;
        }

        public double getPays() {
            return pays;
        }

        public String getThemeCode() {
            return themeCode;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setEarns(double earns) {
            this.earns = earns;
        }

        public void setPays(double pays) {
            this.pays = pays;
        }

        public void setThemeCode(String themeCode) {
            this.themeCode = themeCode;
        }
    }
}
