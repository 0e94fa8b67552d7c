/*
 * Stand-in for the app's backend, which can't be had; written from the app's calls.
 * Ad endpoints (area advert).
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdvertApi {
    private final Store store;

    public AdvertApi(Store store) {
        this.store = store;
    }

    public Object getAdvertSwitchMethod(Call call) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map.Entry<String, Integer> e : store.adStatus().entrySet()) {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("advertCode", e.getKey());
            item.put("advertName", store.adName(e.getKey()));
            item.put("advertStatus", e.getValue());
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("filterStatus", store.adFilterStatus());
        data.put("advertStatusList", list);
        return data;
    }
}
