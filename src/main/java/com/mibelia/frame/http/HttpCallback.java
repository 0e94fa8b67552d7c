package com.mibelia.frame.http;

import android.content.Context;

import com.mibelia.frame.utils.LogUtils;
import com.mibelia.frame.utils.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Receives one request's answer on the main thread. The server answers {"code","msg","data"};
 * code 200 hands data, parsed into T, to onResult. Any failure goes to onError, which by default
 * passes it to onRequestError, which shows its message. onRequestComplete follows either way.
 */
public abstract class HttpCallback<T> {
    public static final int CODE_OK = 200;
    protected final Context context;

    public HttpCallback(Context context) {
        this.context = context;
    }

    public abstract void onResult(T t);

    public abstract void onRequestComplete();

    public void onError(Throwable e) {
        onRequestError(ResponseThrowable.from(e));
    }

    public void onRequestError(ResponseThrowable error) {
        LogUtils.e("request failed", error.code, error.message);
        ToastUtils.showShort(error.message);
    }

    /** The T of the subclass, e.g. List<BKMedalBean> for new HttpCallback<List<BKMedalBean>>(..){}. */
    Type getResultType() {
        Class<?> c = getClass();
        while (c.getSuperclass() != HttpCallback.class) {
            c = c.getSuperclass();
        }
        Type type = c.getGenericSuperclass();
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }
}
