/*
 * Stand-in for adnet, the Volley copy inside the Pangle (ByteDance) ad SDK, which is not served; the
 * obfuscated name is the one the code calls. HttpHeaderParser: a(headers, default) the charset of Content-Type, a(response) the cache entry
 * from ETag.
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
        // Keeps only ETag here; Volley also reads the expiry headers.
        return new CacheEntry(headers == null ? null : headers.get("ETag"));
    }
}
