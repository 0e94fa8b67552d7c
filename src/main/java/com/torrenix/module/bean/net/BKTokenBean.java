/*
 * Pairs a customer id with a token string; both are plain fields that stay null until set.
 */
package com.torrenix.module.bean.net;

public class BKTokenBean {
    private String customerId;
    private String token;

    public String getCustomerId() {
        return customerId;
    }

    public String getToken() {
        return token;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
