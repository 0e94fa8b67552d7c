/*
 * Stand-in for the OkHttp copy inside the Pangle (ByteDance) ad SDK, which is not served; the obfuscated
 * name is the one the code calls. BufferedSource: a response body's source. The code only passes it on.
 */
package com.bytedance.sdk.a.a;

/**
 * Empty here; OkHttp's BufferedSource declares the read methods.
 */
public interface e {
}
