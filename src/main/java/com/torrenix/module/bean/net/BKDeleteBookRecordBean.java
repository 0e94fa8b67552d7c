package com.torrenix.module.bean.net;

/**
 * 删除记账记录的结果: state 1 means the record was deleted, otherwise msg says why not.
 */
public class BKDeleteBookRecordBean {
    private int state;
    private String msg;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
