package unnamed;

/**
 * Sits between the producer index and the consumer index of BoundedSpscQueue (rxjava 1.3.8's
 * SpmcArrayQueueL2Pad, without its padding).
 */
abstract class AbstractQueueBase<E> extends ProducerIndexedQueue<E> {
    /**
     * Adds no state of its own; capacity goes straight to ProducerIndexedQueue.
     */
    public AbstractQueueBase(int capacity) {
        super(capacity);
    }
}
