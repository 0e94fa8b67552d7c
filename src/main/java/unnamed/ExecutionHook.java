package unnamed;

import rx.annotations.Experimental;

// Every hook hands its argument back unchanged.
@Experimental
public abstract class ExecutionHook {

    /**
     * @param f
     *            original {@code j0}
     * @return original {@code j0}
     */
    @Deprecated
    public rx.b.j0 onCreate(rx.b.j0 f) {
        // Returning the argument as is keeps subscription behaviour unchanged when the hook is not
        // overridden.
        return f;
    }

    /**
     * @param lift
     *            original {@code k0}
     * @return original {@code k0}
     */
    @Deprecated
    public rx.b.k0 onLift(final rx.b.k0 lift) {
        return lift;
    }

    /**
     * @param observableInstance
     *            the instance being subscribed to
     * @param onSubscribe
     *            original {@code j0}
     * @return original {@code j0}
     */
    @Deprecated
    public rx.b.j0 onSubscribeStart(rx.b observableInstance, final rx.b.j0 onSubscribe) {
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
