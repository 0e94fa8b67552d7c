/*
 * Stand-in for the ByteDance download library inside the Pangle ad SDK, which is not served: getLong reads
 * a number, or a number written as text, and gives 0 for anything else.
 */
package unnamed;

import org.json.JSONObject;

public class JsonUtils {
    public static long getLong(JSONObject json, String key) {
        return json == null ? 0 : json.optLong(key, 0);
    }
}
