package com.mibelia.frame.http;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the HTTP client and the common values that go with every request as headers.
 * initHttpManager merges: later calls only replace the keys they name.
 */
public class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();
    private final Map<String, String> commonHeaders = new HashMap<>();
    private boolean needCache;
    private OkHttpClient client;

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public void setNeedCash(boolean needCache) {
        this.needCache = needCache;
        client = null;
    }

    public synchronized void initHttpManager(HashMap<String, String> params) {
        commonHeaders.putAll(params);
    }

    synchronized Map<String, String> getCommonHeaders() {
        return new HashMap<>(commonHeaders);
    }

    synchronized OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS);
            if (!needCache) {
                builder.cache(null);
            }
            client = builder.build();
        }
        return client;
    }
}
