/*
 * Stand-in for adnet, the Volley copy inside the Pangle (ByteDance) ad SDK, which is not served; the
 * obfuscated name is the one the code calls. HttpHeaderParser: a(headers, default) the charset of Content-Type, a(response) the cache entry
 * from ETag and Cache-Control max-age.
 */
package com.bytedance.sdk.adnet.d;

import com.bytedance.sdk.adnet.core.CacheEntry;
import com.bytedance.sdk.adnet.core.l;

import java.util.Map;

public class c {
    public static String a(Map<String, String> headers, String defaultCharset) {
        String contentType = headers == null ? null : headers.get("Content-Type");
        if (contentType != null) {
            String[] params = contentType.split(";");
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return defaultCharset;
    }

    public static CacheEntry a(l response) {
        Map<String, String> headers = response.c;
        long ttl = 0;
        String cacheControl = headers == null ? null : headers.get("Cache-Control");
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                if (token.startsWith("max-age=")) {
                    try {
                        ttl = System.currentTimeMillis() + Long.parseLong(token.substring(8)) * 1000;
                    } catch (NumberFormatException ignored) {
                        // no max-age, no expiry
                    }
                }
            }
        }
        return new CacheEntry(headers == null ? null : headers.get("ETag"), ttl);
    }
}
