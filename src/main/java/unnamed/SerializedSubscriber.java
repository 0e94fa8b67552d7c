/*
 * Forwards every onNext, onError and onCompleted call to a SerializedObserver wrapped around the
 * given subscriber. The one-argument constructor passes shareSubscriptions as true, so this
 * subscriber shares the wrapped subscriber's subscription list.
 */
package unnamed;

import rx.Observer;
import rx.Subscriber;

public class SerializedSubscriber<T> extends Subscriber<T> {

    private final Observer<T> delegate;

    public SerializedSubscriber(Subscriber<? super T> s) {
        this(s, true);
    }

    public SerializedSubscriber(Subscriber<? super T> s, boolean shareSubscriptions) {
        super(s, shareSubscriptions);
        delegate = new SerializedObserver<T>(s);
    }

    @Override
    public void onCompleted() {
        delegate.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        delegate.onError(e);
    }

    @Override
    public void onNext(T t) {
        delegate.onNext(t);
    }

}
