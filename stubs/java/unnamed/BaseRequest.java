/*
 * Stand-in for adnet, the Volley copy inside the Pangle (ByteDance) ad SDK, which is not served: its
 * JSON request (method, address, body text, listener). a() parses a network answer; deliverResponse
 * is where the SDK's request queue hands one in, and the listener hears the parsed result.
 */
package unnamed;

import com.bytedance.sdk.adnet.core.l;
import com.bytedance.sdk.adnet.core.p;

public abstract class BaseRequest<T> {
    private final int method;
    private final String url;
    private final String body;
    private final p.a_2<T> listener;

    public BaseRequest(int method, String url, String body, p.a_2<T> listener) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.listener = listener;
    }

    protected abstract p<T> a(l response);

    public String getBody() {
        return body;
    }

    public p<T> deliverResponse(l response) {
        p<T> parsed = a(response);
        if (listener != null) {
            if (parsed.isSuccess()) {
                listener.a(parsed);
            } else {
                listener.b(parsed);
            }
        }
        return parsed;
    }

    @Override
    public String toString() {
        return (method == 1 ? "POST " : "GET ") + url;
    }
}
