/*
 * Stand-in for the app's backend, which can't be had; written from the app's calls.
 * A failure answer: becomes {"code":code,"msg":msg,"data":null}.
 */
package stubserver;

public class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    private final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
