package unnamed;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求方法为 method 的 jsonObject 请求方法
 */
public class JsonObjectRequest extends BaseRequest<JSONObject> {

    /**
     * 创建一个 method 请求方法为 method 的请求对象
     * @param method 请求方法
     * @param url 请求 URL
     * @param jsonRequest 请求参数
     * @param listener 监听器
     */
    public JsonObjectRequest(int method, String url, @Nullable JSONObject jsonRequest, @Nullable com.bytedance.sdk.adnet.core.p.a_2<JSONObject> listener
    ) {
        // A null JSON object becomes a null body string; otherwise its serialized text is sent.
        this(method, url, (jsonRequest == null) ? null : jsonRequest.toString(), listener);
    }

    /**
     * Parses the response body as a JSON object.
     */
    @Override
    protected com.bytedance.sdk.adnet.core.p<JSONObject> a(com.bytedance.sdk.adnet.core.l response) {
        try {
            // Decodes with the charset from the response headers, defaulting to UTF-8 when none is
            // given.
            String jsonString =
                    new String(
                            response.b,
                            com.bytedance.sdk.adnet.d.c.a(response.c, "utf-8"));
            return com.bytedance.sdk.adnet.core.p.a(new JSONObject(jsonString), com.bytedance.sdk.adnet.d.c.a(response));
        } catch (UnsupportedEncodingException e) {
            // Both decoding and JSON failures are returned as an error result instead of being
            // thrown.
            return com.bytedance.sdk.adnet.core.p.a(new com.bytedance.sdk.adnet.err.e(e));
        } catch (JSONException je) {
            return com.bytedance.sdk.adnet.core.p.a(new com.bytedance.sdk.adnet.err.e(je));
        }
    }

    /**
     * 创建一个 method 请求方法为 method 的请求对象
     * @param method 请求方法
     * @param url 请求 URL
     * @param requestBody 请求参数
     * @param listener 监听器
     */
    public JsonObjectRequest(int method, String url, @Nullable String requestBody, @Nullable com.bytedance.sdk.adnet.core.p.a_2<JSONObject> listener) {
        super(method, url, requestBody, listener);
    }
}
