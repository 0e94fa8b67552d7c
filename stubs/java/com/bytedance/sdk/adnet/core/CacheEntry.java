/*
 * Stand-in for adnet, the Volley copy inside the Pangle (ByteDance) ad SDK, which is not served: its
 * cache entry (Volley's Cache.Entry), whose obfuscated name the code never writes.
 */
package com.bytedance.sdk.adnet.core;

public class CacheEntry {
    public final String etag;

    public CacheEntry(String etag) {
        this.etag = etag;
    }
}
