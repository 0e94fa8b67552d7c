/*
 * Stand-in for the GDT (Tencent) ad SDK, which is not served: its settings. The cloud settings are what the SDK host downloaded
 * (here: what the host hands to update); the developer's per-placement settings, set in code, come
 * first for a placement.
 */
package com.qq.e.comm.managers.setting;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SM {
    private JSONObject cloud = new JSONObject();
    private final Map<String, Map<String, Object>> devCode = new HashMap<String, Map<String, Object>>();

    public synchronized void update(JSONObject cloudSettings) {
        cloud = cloudSettings;
    }

    public synchronized int getInteger(String key, int defaultValue) {
        return cloud.optInt(key, defaultValue);
    }

    public synchronized String getString(String key) {
        return cloud.has(key) ? cloud.optString(key) : null;
    }

    public synchronized Object getForPlacement(String key, String posId) {
        Map<String, Object> placement = devCode.get(posId);
        if (placement != null && placement.containsKey(key)) {
            return placement.get(key);
        }
        JSONObject cloudPlacement = cloud.optJSONObject(posId);
        return cloudPlacement == null ? null : cloudPlacement.opt(key);
    }

    public synchronized int getIntegerForPlacement(String key, String posId, int defaultValue) {
        Object v = getForPlacement(key, posId);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public synchronized void setDEVCodeSetting(String key, Object value, String posId) {
        Map<String, Object> placement = devCode.get(posId);
        if (placement == null) {
            placement = new HashMap<String, Object>();
            devCode.put(posId, placement);
        }
        placement.put(key, value);
    }
}
