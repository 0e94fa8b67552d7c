/*
 * A fixed-size queue on a circular array from the base class. The producer stores an element and
 * then advances its index; each consumer first wins a slot by advancing the consumer index with a
 * CAS, then reads and clears that slot. A null slot marks free space, so null elements are
 * refused, and the producer may spin until a claimed slot is cleared.
 */
package unnamed;

import rx.internal.util.SuppressAnimalSniffer;

/**
 * Bounded array based queue with a single producer; consumers claim slots by a CAS on the consumer index.
 *
 * @param <E> the contained element value type
 */
@SuppressAnimalSniffer
public final class BoundedSpscQueue<E> extends CircularArrayQueueBase<E> {

	public BoundedSpscQueue(int size) {
		super(size);
	}

	@Override
	public boolean offer(E e) {
		if (null == e) {
            throw new NullPointerException("Null is not a valid element");
        }
        E[] buffer = this.buffer;
        long index = lvProducerIndex();
        long offset = calcElementOffset(index);
        // A non-null slot at the producer index means the ring has wrapped onto an element that
        // has not been cleared yet. If more than mask elements are pending, offer returns false.
        if (null != loadElementVolatile(buffer, offset)) {
            long size = index - lvConsumerIndex();
            final long capacity = mask;

            if (size > capacity) {
                return false;
            } else {
                // spin wait for the slot to be cleared by a consumer
                while (null != loadElementVolatile(buffer, offset));
            }
        }
        // The element is stored before the producer index advances, so the slot is already filled
        // when consumers can claim that index.
        storeElement(buffer, offset, e);
        storeProducerIndex(index + 1);
        return true;
	}

	@Override
	public E peek() {
	    // The cached producer index saves a volatile read while the consumer index is still below
	    // it. Only when the consumer catches up is the real producer index read and the cache
	    // refreshed.
	    final long producerIndexCache = loadProducerIndexCache();
	    Object e;
	    do {
	        long index = lvConsumerIndex();
	        if (index >= producerIndexCache) {
	            long producerIndex = lvProducerIndex();
	            if (index >= producerIndex) {
	                return null;
	            }
	            storeProducerIndexCache(producerIndex);
	        }
	        // A null here means another consumer took the slot in the meantime, so the loop
	        // re-reads the consumer index and tries again.
	        e = loadBufferElement(calcElementOffset(index));
	    } while (e == null);
	    return (E) e;
	}

	@Override
	public E poll() {
	    long index;
	    final long producerIndexCache = loadProducerIndexCache();
	    // Claiming the index by CAS before touching the slot lets several consumers race; a
	    // consumer that loses re-reads the index and retries.
	    do {
	        index = lvConsumerIndex();
	        if (index >= producerIndexCache) {
	            long producerIndex = lvProducerIndex();
	            if (index >= producerIndex) {
	                return null;
	            }
	            storeProducerIndexCache(producerIndex);
	        }
	    } while (!casConsumerIndex(index, index + 1));
	    long offset = calcElementOffset(index);
	    E[] buffer = this.buffer;
	    E e = loadElement(buffer, offset);
	    // Clearing the slot frees it for the producer, whose offer may be spinning on this same
	    // slot.
	    storeElementOrdered(buffer, offset, null);
	    return e;
	}

	@Override
	public int size() {
		// The consumer index is re-read until it matches the read taken before the producer index,
		// which gives a consistent snapshot. For example, consumer 5, producer 8, then consumer 5
		// again gives 3.
		long after = lvConsumerIndex();
		while (true) {
			long producerIndex = lvProducerIndex();
			long before = lvConsumerIndex();
			if (after == before) {
				return (int) (producerIndex - before);
			}
			after = before;
		}
	}
	
	@Override
	public boolean isEmpty() {
		return lvConsumerIndex() == lvProducerIndex();
	}
}
