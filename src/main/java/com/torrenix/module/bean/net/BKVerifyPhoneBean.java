package com.torrenix.module.bean.net;

/**
 * The phone pre-check before an SMS login (verifyPhone): isNew is 1 for a phone with no account
 * yet.
 */
public class BKVerifyPhoneBean {

    /**
     * Compare with 1. A missing field reads as 0, meaning not new.
     */
    private int isNew;

    public int getIsNew() {
        return isNew;
    }
}
