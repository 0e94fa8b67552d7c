package com.torrenix.module.bean.net;

/**
 * After a new phone is seen (checkCustomerInfo): result is true when the visitor has bookkeeping
 * or coin data to sync.
 */
public class BKNewCustomerBean {

    /**
     * Also false when the response lacks the field.
     */
    private boolean result;

    public boolean isResult() {
        return result;
    }
}
