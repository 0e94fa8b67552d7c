package com.mibelia.frame.http;

/** A failed request: the server's code and message, or a transport error (code -1). */
public class ResponseThrowable extends Exception {
    public final int code;
    public final String message;

    public ResponseThrowable(int code, String message) {
        this(code, message, null);
    }

    public ResponseThrowable(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }

    static ResponseThrowable from(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        return new ResponseThrowable(-1, "网络异常，请稍后重试", e);
    }
}
