package com.mibelia.frame.http;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request: URL = domain + path + method. GET sends the params as the query, POST as a JSON
 * body (or the raw JSON of jsonParams), upload as multipart. The common values of HttpManager go
 * as headers. The answer reaches the callback on the main thread, unless the lifecycle owner
 * given has been destroyed by then.
 */
public class HttpRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    private final Builder builder;

    private HttpRequest(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private String domain = "";
        private String path = "";
        private String method = "";
        private HashMap<String, String> params = new HashMap<>();
        private String jsonParams;
        private LifecycleOwner lifecycleProvider;
        private final Map<String, File> files = new LinkedHashMap<>();

        public Builder domain(String domain) {
            this.domain = domain;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder params(HashMap<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder jsonParams(String json) {
            this.jsonParams = json;
            return this;
        }

        public Builder lifecycleProvider(LifecycleOwner owner) {
            this.lifecycleProvider = owner;
            return this;
        }

        public Builder addFiles(String key, File file) {
            files.put(key, file);
            return this;
        }

        public <T> void executeGet(HttpCallback<T> callback) {
            new HttpRequest(this).execute("GET", callback);
        }

        public <T> void executePostRequestBody(HttpCallback<T> callback) {
            new HttpRequest(this).execute("POST", callback);
        }

        public <T> void executeUploadFiles(HttpCallback<T> callback) {
            new HttpRequest(this).execute("UPLOAD", callback);
        }
    }

    private <T> void execute(String verb, final HttpCallback<T> callback) {
        Request request;
        try {
            request = buildRequest(verb);
        } catch (RuntimeException e) {
            deliver(callback, null, e);
            return;
        }
        HttpManager.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) {
                        throw new ResponseThrowable(response.code(), "服务器异常(" + response.code() + ")");
                    }
                    deliver(callback, parse(body, callback), null);
                } catch (Exception e) {
                    deliver(callback, null, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private Request buildRequest(String verb) {
        String url = builder.domain + builder.path + builder.method;
        Request.Builder rb = new Request.Builder();
        for (Map.Entry<String, String> header : HttpManager.getInstance().getCommonHeaders().entrySet()) {
            if (header.getValue() != null) {
                rb.header(header.getKey(), header.getValue());
            }
        }
        if ("GET".equals(verb)) {
            HttpUrl.Builder ub = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> p : builder.params.entrySet()) {
                ub.addQueryParameter(p.getKey(), p.getValue());
            }
            return rb.url(ub.build()).get().build();
        }
        RequestBody body;
        if ("UPLOAD".equals(verb)) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : builder.params.entrySet()) {
                mb.addFormDataPart(p.getKey(), p.getValue());
            }
            for (Map.Entry<String, File> f : builder.files.entrySet()) {
                mb.addFormDataPart(f.getKey(), f.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), f.getValue()));
            }
            body = mb.build();
        } else {
            String json = builder.jsonParams != null ? builder.jsonParams : GSON.toJson(builder.params);
            body = RequestBody.create(JSON, json);
        }
        return rb.url(url).post(body).build();
    }

    private static <T> T parse(String body, HttpCallback<T> callback) throws ResponseThrowable {
        JsonObject envelope;
        try {
            envelope = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ResponseThrowable(-2, "数据解析错误", e);
        }
        int code = envelope.has("code") ? envelope.get("code").getAsInt() : -2;
        String msg = envelope.has("msg") && !envelope.get("msg").isJsonNull() ? envelope.get("msg").getAsString() : "";
        if (code != HttpCallback.CODE_OK) {
            throw new ResponseThrowable(code, msg);
        }
        JsonElement data = envelope.get("data");
        try {
            return GSON.fromJson(data, callback.getResultType());
        } catch (RuntimeException e) {
            throw new ResponseThrowable(-2, "数据解析错误", e);
        }
    }

    private <T> void deliver(final HttpCallback<T> callback, final T result, final Throwable error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                LifecycleOwner owner = builder.lifecycleProvider;
                if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (error == null) {
                    callback.onResult(result);
                } else {
                    callback.onError(error);
                }
                callback.onRequestComplete();
            }
        });
    }
}
