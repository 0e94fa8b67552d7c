package com.torrenix.module.bean.net;

/**
 * The WeChat pre-check (verifyWechatId): state is 1 when the WeChat account is new to the server.
 */
public class BKVerifyWXBean {

    /**
     * Any value but 1, including a missing field read as 0, means not new.
     */
    private int state;

    public int getState() {
        return state;
    }
}
