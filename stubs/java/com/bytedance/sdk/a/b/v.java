/*
 * Stand-in for the OkHttp copy inside the Pangle (ByteDance) ad SDK, which is not served; the obfuscated
 * name is the one the code calls. Headers: a(name) is the last value given for a name, matched without case.
 */
package com.bytedance.sdk.a.b;

public final class v {
    private final String[] namesAndValues;

    public v(String... namesAndValues) {
        this.namesAndValues = namesAndValues.clone();
    }

    public String a(String name) {
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }
}
