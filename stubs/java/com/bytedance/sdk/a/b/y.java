/*
 * Stand-in for the OkHttp copy inside the Pangle (ByteDance) ad SDK, which is not served; the obfuscated
 * name is the one the code calls. MediaType: a(String) parses "type/subtype; parameters", or gives null.
 */
package com.bytedance.sdk.a.b;

public final class y {
    private final String mediaType;

    private y(String mediaType) {
        this.mediaType = mediaType;
    }

    public static y a(String string) {
        String main = string.split(";", 2)[0].trim();
        int slash = main.indexOf('/');
        if (slash <= 0 || slash == main.length() - 1 || main.indexOf('/', slash + 1) >= 0) {
            return null;
        }
        return new y(string.trim());
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
