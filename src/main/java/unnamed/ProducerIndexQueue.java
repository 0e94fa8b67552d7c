/*
 * Holds a producer index alongside the array queue base. Callers read it with a volatile load and
 * advance it only by compare-and-swap on its field offset, so a false result means another thread
 * moved it first.
 */
package unnamed;

import rx.internal.util.SuppressAnimalSniffer;
import rx.internal.util.unsafe.UnsafeAccess;

/**
 * Adds a volatile producer index, updated through Unsafe, to the array queue base.
 */
@SuppressAnimalSniffer
abstract class ProducerIndexQueue<E> extends ArrayQueueBase<E> {
    private static final long PRODUCER_INDEX_OFFSET = UnsafeAccess.addressOf(ProducerIndexQueue.class, "producerIndex");

    public ProducerIndexQueue(int capacity) {
        super(capacity);
    }

    protected final boolean casProducerIndex(long expect, long update) {
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, PRODUCER_INDEX_OFFSET, expect, update);
    }

    protected final long lvProducerIndex() {
        return producerIndex;
    }

    private volatile long producerIndex;
}
