package com.torrenix.module.bean.net;

/** The server's answer to deleting a record: state 1 is done; msg is shown either way. */
public class BKDeleteBookRecordBean {

    /**
     * An int here, unlike BKAddBookBean's string state. It is 0 when absent.
     */
    private int state;
    private String msg;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}
