/*
 * Stand-in for the OkHttp copy inside the Pangle (ByteDance) ad SDK, which is not served; the obfuscated
 * name is the one the code calls. CookieJar: a is the jar that keeps no cookies, a(url, cookies) takes a response's cookies.
 */
package com.bytedance.sdk.a.b;

import java.util.List;

public interface p {
    p a = new p() {
        @Override
        public void a(s url, List<o> cookies) {
        }
    };

    void a(s url, List<o> cookies);
}
