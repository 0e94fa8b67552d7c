/*
 * Stand-in for the OkHttp copy inside the Pangle (ByteDance) ad SDK, which is not served: its Request,
 * whose obfuscated name the code never writes (it only calls b(), the method, on a response's a()).
 */
package com.bytedance.sdk.a.b;

public final class Request {
    private final String method;

    public Request(String method) {
        this.method = method;
    }

    public String b() {
        return method;
    }
}
