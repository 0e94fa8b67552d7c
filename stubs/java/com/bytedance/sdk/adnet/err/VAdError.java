/*
 * Stand-in for adnet, the Volley copy inside the Pangle (ByteDance) ad SDK, which is not served: its
 * request error (Volley's VolleyError).
 */
package com.bytedance.sdk.adnet.err;

public class VAdError extends Exception {
    public VAdError(Throwable cause) {
        super(cause);
    }
}
