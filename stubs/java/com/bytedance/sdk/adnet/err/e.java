/*
 * Stand-in for adnet, the Volley copy inside the Pangle (ByteDance) ad SDK, which is not served; the
 * obfuscated name is the one the code calls. ParseError: an answer that could not be parsed.
 */
package com.bytedance.sdk.adnet.err;

public class e extends VAdError {
    public e(Throwable cause) {
        super(cause);
    }
}
