/*
 * Stand-in for the OkHttp copy inside the Pangle (ByteDance) ad SDK, which is not served; the obfuscated
 * name is the one the code calls. Response: a() the request, c() the status code, f() the headers, a(name) one header.
 */
package com.bytedance.sdk.a.b;

public final class b {
    private final Request request;
    private final int code;
    private final v headers;

    public b(Request request, int code, v headers) {
        this.request = request;
        this.code = code;
        this.headers = headers;
    }

    public Request a() {
        return request;
    }

    public int c() {
        return code;
    }

    public v f() {
        return headers;
    }

    public String a(String name) {
        return headers.a(name);
    }
}
