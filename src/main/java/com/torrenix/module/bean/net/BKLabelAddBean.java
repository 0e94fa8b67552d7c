package com.torrenix.module.bean.net;

/**
 * The server's answer to adding or updating a label: state 1 is done (id is the label's), 2 means
 * msg says why not, 3 means the label already exists.
 */
public class BKLabelAddBean {

    private int state;
    private String msg;
    /**
     * Integer, so it stays null when the answer carries no id.
     */
    private Integer id;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getId() {
        return id;
    }
}
