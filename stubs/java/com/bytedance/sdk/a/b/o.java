/*
 * Stand-in for the OkHttp copy inside the Pangle (ByteDance) ad SDK, which is not served; the obfuscated
 * name is the one the code calls. Cookie: a(url, headers) reads the response's Set-Cookie header.
 */
package com.bytedance.sdk.a.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class o {
    private final String name;
    private final String value;
    private final String domain;

    private o(String name, String value, String domain) {
        this.name = name;
        this.value = value;
        this.domain = domain;
    }

    public static List<o> a(s url, v headers) {
        // Only the last Set-Cookie header is read here; OkHttp parses every one.
        String header = headers.a("Set-Cookie");
        if (header == null) {
            return Collections.emptyList();
        }
        String[] parts = header.split(";");
        int eq = parts[0].indexOf('=');
        if (eq <= 0) {
            return Collections.emptyList();
        }
        String domain = url.host();
        for (int i = 1; i < parts.length; i++) {
            String attr = parts[i].trim();
            if (attr.regionMatches(true, 0, "domain=", 0, 7)) {
                domain = attr.substring(7);
            }
        }
        List<o> list = new ArrayList<o>();
        list.add(new o(parts[0].substring(0, eq).trim(), parts[0].substring(eq + 1).trim(), domain));
        return list;
    }

    @Override
    public String toString() {
        return name + "=" + value + "; domain=" + domain;
    }
}
