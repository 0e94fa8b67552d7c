package com.torrenix.module.bean.net;

/** The visitor identity the server issues (generateVisitorInfo). */
public class BKVisitorIdBean {

    /**
     * Both stay null if the response leaves them out.
     */
    private String visitorId;
    private String customerId;

    public String getVisitorId() {
        return visitorId;
    }

    public String getCustomerId() {
        return customerId;
    }
}
