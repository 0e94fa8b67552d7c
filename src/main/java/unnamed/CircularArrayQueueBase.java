package unnamed;

/**
 * Direct base of BoundedSpscQueue (rxjava 1.3.8's SpmcArrayQueueL3Pad chain): the producer-index
 * cache the consumers read, and the index and element accesses under the names the queue uses.
 */
abstract class CircularArrayQueueBase<E> extends ConsumerIndexedQueue<E> {
    /**
     * Volatile, so consumers on other threads see the latest value passed to
     * storeProducerIndexCache.
     */
    private volatile long producerIndexCache;

    public CircularArrayQueueBase(int capacity) {
        super(capacity);
    }

    protected final long loadProducerIndexCache() {
        return producerIndexCache;
    }

    protected final void storeProducerIndexCache(long v) {
        producerIndexCache = v;
    }

    protected final void storeProducerIndex(long v) {
        setProducerIndexOrdered(v);
    }

    /**
     * The index is reduced with the queue's mask, so it can grow past the capacity and still land
     * inside the buffer.
     */
    protected final long calcElementOffset(long index) {
        return calcElementOffset(index, mask);
    }

    protected final E loadElementVolatile(E[] buffer, long offset) {
        return readElementVolatile(buffer, offset);
    }

    /**
     * Reads the queue's own buffer, where loadElementVolatile takes the buffer as an argument.
     */
    protected final E loadBufferElement(long offset) {
        return readElementVolatile(buffer, offset);
    }

    protected final E loadElement(E[] buffer, long offset) {
        return readElement(buffer, offset);
    }

    protected final void storeElementOrdered(E[] buffer, long offset, E e) {
        storeOrdered(buffer, offset, e);
    }
}
