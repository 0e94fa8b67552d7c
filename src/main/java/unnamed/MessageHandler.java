/*
 * A Handler that passes each non-null message to a MessageCallback. It can run on the default
 * looper or on a given Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 通过弱引用持有回调的Handler
 *
 */

public class MessageHandler extends Handler {
    /**
     * Once the callback has been garbage collected, get() returns null and incoming messages are
     * dropped.
     */
    private final WeakReference<MessageCallback> listenerRef;

    public MessageHandler(MessageCallback callback) {
        listenerRef = new WeakReference<>(callback);
    }

    public MessageHandler(Looper looper, MessageCallback callback) {
        super(looper);
        listenerRef = new WeakReference<>(callback);
    }

    public interface MessageCallback {
        void handleMsg(Message msg);
    }

    @Override
    public void handleMessage(Message msg) {
        // The reference is read once per message, so the null check and the call use the same
        // object.
        MessageCallback callback = listenerRef.get();
        if (callback != null && msg != null) {
            callback.handleMsg(msg);
        }
    }
}
