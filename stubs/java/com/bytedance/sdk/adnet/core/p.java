/*
 * Stand-in for adnet, the Volley copy inside the Pangle (ByteDance) ad SDK, which is not served; the
 * obfuscated name is the one the code calls. Response: a(result, cacheEntry) a parsed answer, a(error) a failed one; a_2 its listener.
 */
package com.bytedance.sdk.adnet.core;

import com.bytedance.sdk.adnet.err.VAdError;

public class p<T> {
    public final T result;
    public final CacheEntry cacheEntry;
    public final VAdError error;

    private p(T result, CacheEntry cacheEntry, VAdError error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }

    public static <T> p<T> a(T result, CacheEntry cacheEntry) {
        return new p<T>(result, cacheEntry, null);
    }

    public static <T> p<T> a(VAdError error) {
        return new p<T>(null, null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    /** The request's listener: a() the parsed answer, b() a failed one. */
    public interface a_2<T> {
        void a(p<T> response);

        void b(p<T> response);
    }
}
