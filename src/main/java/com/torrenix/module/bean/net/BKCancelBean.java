package com.torrenix.module.bean.net;

/**
 * Whether an account may be cancelled (checkCustomerAccount): orderNum counts what still blocks
 * it.
 */
public class BKCancelBean {

    /**
     * 0, the default, means nothing blocks cancelling.
     */
    private int orderNum;

    public int getOrderNum() {
        return orderNum;
    }
}
