/*
 * Stand-in for the OkHttp copy inside the Pangle (ByteDance) ad SDK, which is not served; the obfuscated
 * name is the one the code calls. ResponseBody: a() content type, b() content length, d() source.
 */
package com.bytedance.sdk.a.b;

import com.bytedance.sdk.a.a.e;

public abstract class c {
    public abstract y a();

    public abstract long b();

    public abstract e d();
}
