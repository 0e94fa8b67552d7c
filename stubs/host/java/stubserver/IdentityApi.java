/*
 * Stand-in for the app's backend, which can't be had; written from the app's calls.
 * Identity endpoints (areas newLoginApp, login, customer).
 */
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

public class IdentityApi {
    private final Store store;

    public IdentityApi(Store store) {
        this.store = store;
    }

    public Object generateVisitorInfo(Call call) {
        String device = call.get("deviceTDId");
        Store.Customer c = device == null ? null : store.visitorByDevice(device);
        if (c == null) {
            c = store.addVisitor(device);
        }
        store.booksOrDefault(c.id);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("visitorId", c.visitorId);
        data.put("customerId", c.id);
        return data;
    }
}
