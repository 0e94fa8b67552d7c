package com.torrenix.module.bean.net;

/** The server's answer to adding, renaming or deleting a book: state "1" is done, else msg says why. */
public class BKAddBookBean {

    /**
     * This is a string: compare it with "1", not the number 1.
     */
    private String state;
    private String msg;
    private String bookId;

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public String getBookId() {
        return bookId;
    }
}
