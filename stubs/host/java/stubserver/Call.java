/*
 * Stand-in for the app's backend, which can't be had; written from the app's calls.
 * One request as the endpoints see it: params (query, body and identity headers merged).
 */
package stubserver;

import java.util.Collections;
import java.util.Map;

public class Call {
    private final String verb;
    private final String path;
    private final String method;
    private final Map<String, String> params;
    private final String body;
    private final Store store;
    private byte[] raw = new byte[0];

    public Call(String verb, String path, String method, Map<String, String> params, String body, Store store) {
        this.verb = verb;
        this.path = path;
        this.method = method;
        this.params = Collections.unmodifiableMap(params);
        this.body = body;
        this.store = store;
    }

    public String verb() {
        return verb;
    }

    public String path() {
        return path;
    }

    public String method() {
        return method;
    }

    public Map<String, String> params() {
        return params;
    }

    public String body() {
        return body;
    }

    /** The body's bytes as sent. */
    public Call sent(byte[] raw) {
        this.raw = raw;
        return this;
    }

    public byte[] raw() {
        return raw;
    }

    public Store store() {
        return store;
    }

    public String get(String key) {
        String v = params.get(key);
        if (v == null) {
            return null;
        }
        v = v.trim();
        return v.isEmpty() || v.equals("null") ? null : v;
    }

    public String get(String key, String def) {
        String v = get(key);
        return v == null ? def : v;
    }

    public Store.Customer customer() {
        Store.Customer c = null;
        String token = get("token");
        if (token != null) {
            c = store.customerByToken(token);
        }
        String visitorId = get("visitorId");
        if (c == null && visitorId != null) {
            c = store.customerByVisitorId(visitorId);
        }
        if (c == null) {
            throw new ApiError(401, "visitor not found");
        }
        return c;
    }
}
