/*
 * Stand-in for adnet, the Volley copy inside the Pangle (ByteDance) ad SDK, which is not served; the
 * obfuscated name is the one the code calls. NetworkResponse: b the body, c the headers.
 */
package com.bytedance.sdk.adnet.core;

import java.util.Map;

public class l {
    public final byte[] b;
    public final Map<String, String> c;

    public l(byte[] b, Map<String, String> c) {
        this.b = b;
        this.c = c;
    }
}
