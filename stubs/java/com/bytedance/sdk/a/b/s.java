/*
 * Stand-in for the OkHttp copy inside the Pangle (ByteDance) ad SDK, which is not served; the obfuscated
 * name is the one the code calls. HttpUrl.
 */
package com.bytedance.sdk.a.b;

import java.net.URI;

public final class s {
    private final URI uri;

    public s(String url) {
        this.uri = URI.create(url);
    }

    /**
     * This can give null here; OkHttp's host() never does.
     */
    public String host() {
        return uri.getHost();
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
