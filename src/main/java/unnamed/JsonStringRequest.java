/*
 * Sends an optional JSON object as a string request body and decodes the raw response bytes into a
 * String result.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

import com.bytedance.sdk.adnet.core.l;
import com.bytedance.sdk.adnet.core.p;

public class JsonStringRequest extends BaseRequest<String> {

  public JsonStringRequest(int method, String url, @Nullable JSONObject jsonObject, @Nullable p.a_2<String> listener) {
    super(method, url, jsonObject == null ? null : jsonObject.toString() , listener);
  }

  @Override
  protected p<String> a(l response) {
    try {
      // The bytes are decoded with the charset name that c.a returns for response.c and "utf-8".
      // If that name is unsupported, the catch returns an error result instead.
      String jsonString = new String(response.b, com.bytedance.sdk.adnet.d.c.a(response.c, "utf-8"));
      return p.a(jsonString, com.bytedance.sdk.adnet.d.c.a(response));
    } catch (UnsupportedEncodingException e) {
      return p.a(new com.bytedance.sdk.adnet.err.e(e));
    }
  }
}
