/*
 * Keeps a queue's consumer index in a volatile long. Subclasses read it with lvConsumerIndex and
 * advance it atomically with casConsumerIndex, a compare-and-swap done through Unsafe at the
 * field's memory offset.
 */
package unnamed;

import rx.internal.util.SuppressAnimalSniffer;
import rx.internal.util.unsafe.UnsafeAccess;

/**
 * Base queue that holds the consumer index and updates it through Unsafe.
 */
@SuppressAnimalSniffer
abstract class ConsumerIndexedQueue<E> extends AbstractQueueBase<E> {

    public ConsumerIndexedQueue(int capacity) {
        super(capacity);
    }
    /**
     * The offset is looked up once by field name, so it must match the field declared below.
     */
    protected final static long consumerIndexOffset = UnsafeAccess.addressOf(ConsumerIndexedQueue.class, "consumerIndex");

    private volatile long consumerIndex;
    protected final boolean casConsumerIndex(long expect, long newValue) {
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, consumerIndexOffset, expect, newValue);
    }
    protected final long lvConsumerIndex() {
        return consumerIndex;
    }
}
