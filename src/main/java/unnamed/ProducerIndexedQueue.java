package unnamed;

import rx.internal.util.SuppressAnimalSniffer;
import rx.internal.util.unsafe.UnsafeAccess;

/**
 * Holds the producer index of the queue.
 *
 * @param <E>
 */
@SuppressAnimalSniffer
abstract class ProducerIndexedQueue<E> extends ArrayQueueBase<E> {

    /**
     * Field offset so that Unsafe can write producerIndex directly; it must match the field name.
     */
    protected final static long producerIndexOffset = UnsafeAccess.addressOf(ProducerIndexedQueue.class,
            "producerIndex");

    /**
     * Volatile so that lvProducerIndex reads see the latest ordered write.
     */
    private volatile long producerIndex;
    
    public ProducerIndexedQueue(int capacity) {
        super(capacity);
    }

    // ordered (lazy) write of the producer index
    protected final void setProducerIndexOrdered(long v) {
        // The store is ordered with earlier writes but may become visible to other threads later
        // than a volatile write.
        UnsafeAccess.UNSAFE.putOrderedLong(this, producerIndexOffset, v);
    }

    protected final long lvProducerIndex() {
        return producerIndex;
    }
}
