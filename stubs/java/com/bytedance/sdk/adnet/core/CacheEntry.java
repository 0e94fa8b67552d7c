/*
 * Stand-in for adnet, the Volley copy inside the Pangle (ByteDance) ad SDK, which is not served: its
 * cache entry (Volley's Cache.Entry), whose obfuscated name the code never writes.
 */
package com.bytedance.sdk.adnet.core;

public class CacheEntry {
    public final String etag;
    /** When the entry goes stale, in System.currentTimeMillis() terms; 0 when the server gave no max-age. */
    public final long ttl;

    public CacheEntry(String etag, long ttl) {
        this.etag = etag;
        this.ttl = ttl;
    }
}
