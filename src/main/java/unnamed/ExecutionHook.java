package unnamed;

import rx.Observable;
import rx.annotations.Experimental;

// Every hook hands its argument back unchanged.
@Experimental
public abstract class ExecutionHook {

    /**
     * @param f
     *            original {@code OnSubscribe}
     * @return original {@code OnSubscribe}
     */
    @Deprecated
    public Observable.OnSubscribe onCreate(Observable.OnSubscribe f) {
        // Returning the argument as is keeps subscription behaviour unchanged when the hook is not
        // overridden.
        return f;
    }

    /**
     * @param lift
     *            original {@code Operator}
     * @return original {@code Operator}
     */
    @Deprecated
    public Observable.Operator onLift(final Observable.Operator lift) {
        return lift;
    }

    /**
     * @param observableInstance
     *            the instance being subscribed to
     * @param onSubscribe
     *            original {@code OnSubscribe}
     * @return original {@code OnSubscribe}
     */
    @Deprecated
    public Observable.OnSubscribe onSubscribeStart(Observable observableInstance, final Observable.OnSubscribe onSubscribe) {
        return onSubscribe;
    }

    /**
     * @param e
     *            original {@code Throwable}
     * @return original {@code Throwable}
     */
    @Deprecated
    public Throwable onSubscribeError(Throwable e) {
        // The same throwable is passed on, so error handling downstream sees the original
        // exception.
        return e;
    }

}
