package unnamed;

import rx.Observer;
import rx.exceptions.Exceptions;
import rx.exceptions.OnErrorThrowable;
import rx.internal.operators.NotificationLite;

/**
 * Enforces single-threaded, serialized, ordered execution of onNext, onCompleted, onError.
 * <p>
 * When multiple threads are notifying the Observer, only one thread at a time emits; the others
 * queue their notifications, which the emitting thread drains after its onNext. As soon as an
 * onError or onCompleted occurs, further events are rejected; a terminal event arriving while
 * another thread emits is put last in the queue.
 */
public class SerializedObserver<T> implements Observer<T> {

    /**
     * The actual Observer.
     */
    private final Observer<? super T> actual;
    /**
     * Flag indicating that an event is being emitted.
     */
    private boolean emitting;
    /**
     * Indicator that a terminal state has been reached.
     */
    private volatile boolean terminated;
    /**
     * List to hold notifications while the emitter is busy.
     */
    private NotificationBuffer queue;

    /**
     * Constructor taking the actual observer.
     * @param actual the actual observer.
     */
    public SerializedObserver(Observer<? super T> actual) {
        this.actual = actual;
    }

    @Override
    public void onCompleted() {
        // Unsynchronized fast path; the check is repeated inside the lock, since another thread
        // may terminate in between.
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            terminated = true;
            // Another thread is emitting, so the completion goes to the end of its queue and it
            // delivers it after the earlier events.
            if (emitting) {
                // queue the terminal event and return
                NotificationBuffer localQueue = queue;
                if (localQueue == null) {
                    localQueue = new NotificationBuffer();
                    queue = localQueue;
                }
                localQueue.add(NotificationLite.completed());
                return;
            }
            // Taking the emitting flag keeps onNext calls out while onCompleted runs outside the
            // lock.
            emitting = true;
        }
        // emit terminal event
        actual.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        // Fatal errors are thrown right away and never queued.
        Exceptions.throwIfFatal(e);
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            terminated = true;
            // Same queueing as onCompleted, so the error keeps its place after pending onNext
            // values.
            if (emitting) {
                // queue the terminal event and return
                NotificationBuffer localQueue = queue;
                if (localQueue == null) {
                    localQueue = new NotificationBuffer();
                    queue = localQueue;
                }
                localQueue.add(NotificationLite.error(e));
                return;
            }
            emitting = true;
        }
        // emit terminal event
        actual.onError(e);
    }

    @Override
    public void onNext(T t) {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            // Only one thread calls actual at a time; others leave the value in the queue and
            // return.
            if (emitting) {
                NotificationBuffer localQueue = queue;
                if (localQueue == null) {
                    localQueue = new NotificationBuffer();
                    queue = localQueue;
                }
                localQueue.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }
        try {
            actual.onNext(t);
        } catch (Throwable ex) {
            // A throwing actual.onNext ends the stream, so later events are dropped.
            terminated = true;
            Exceptions.throwOrReport(ex, actual, t);
            return;
        }
        // Drains until the queue is empty; the emitting flag is cleared in the same lock that sees
        // it empty, so no queued event is lost.
        while (true) {
            NotificationBuffer localQueue;
            synchronized (this) {
                localQueue = this.queue;
                if (localQueue == null) {
                    emitting = false;
                    return;
                }
                // The buffer is taken whole, so new events go to a fresh one while this one
                // drains.
                this.queue = null;
            }
            Object[] arr = localQueue.items;
            for (Object o : arr) {
                // Unused slots after size are null and end the drain.
                if (o == null) {
                    break;
                }
                try {
                    // accept returns true for a terminal notification, after which emission stops.
                    if (NotificationLite.accept(actual, o)) {
                        terminated = true;
                        return;
                    }
                } catch (Throwable ex) {
                    terminated = true;
                    Exceptions.throwIfFatal(ex);
                    actual.onError(OnErrorThrowable.addValueAsLastCause(ex, t));
                    return;
                }
            }
        }
    }

    /** Growable array buffer for queued notifications; not thread safe. */
    static final class NotificationBuffer {
        Object[] items;
        int size;

        public void add(Object e) {
            int s = size;
            Object[] o = items;
            if (o == null) {
                o = new Object[16];
                items = o;
            }
            else if (s == o.length) {
                // Grows by a quarter: 16 slots become 20, then 25.
                Object[] newItems = new Object[s + (s >> 2)];
                System.arraycopy(o, 0, newItems, 0, s);
                o = newItems;
                items = o;
            }
            o[s] = e;
            size = s + 1;
        }
    }
}
