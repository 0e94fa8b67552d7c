/*
 * Data holder for an account-book summary: the user's picture and nickname, overall earn, pay and
 * surplus totals, and a list of books, each with its own id, name, customer id, earn and pay
 * totals and theme code. It only stores values through getters and setters. No total is computed
 * or checked here, so surplus equals sumEarn minus sumPays only if the supplier sets it that way.
 */
package com.evvevan.app.bean;

import java.util.List;

public class BKBookBean {

    private String headPicture;
    /**
     * The field keeps the spelling nikeName, and its getter and setter follow it.
     */
    private String nikeName;
    /**
     * Amounts are stored as double, so decimal sums can carry binary rounding: 0.1 plus 0.2 gives
     * 0.30000000000000004.
     */
    private double sumEarn;
    private double sumPays;
    private double surplus;
    /**
     * Null until set. getBooks returns the stored list itself, not a copy.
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
     * One element of books. Its earns and pays belong to that book alone and are kept separate
     * from the top-level sums.
     */
    public static class BooksBean {

        private String bookId;
        private String bookName;
        private String customerId;
        private double earns;
        private double pays;
        /**
         * Stored as given; nothing here checks the theme code against any known set.
         */
        private String themeCode;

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
