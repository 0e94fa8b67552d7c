package unnamed;

import java.util.Iterator;

import rx.internal.util.atomic.LinkedQueueNode;

/**
 * Base of UnboundedLinkedQueue (rxjava 1.3.8's BaseLinkedQueue): size and emptiness from the two
 * node references; no iteration.
 */
abstract class BaseLinkedQueue<E> extends AbstractLinkedQueueConsumer<E> {

    @Override
    public final Iterator<E> iterator() {
        throw new UnsupportedOperationException();
    }

    /**
     * Counts the nodes from the consumer's sentinel to the producer's node.
     */
    @Override
    public final int size() {
        LinkedQueueNode<E> chaserNode = getConsumerNodeVolatile();
        final LinkedQueueNode<E> producer = getProducerNodeVolatile();
        int size = 0;
        // The cap stops the count at Integer.MAX_VALUE instead of overflowing to a negative size.
        while (chaserNode != producer && size < Integer.MAX_VALUE) {
            LinkedQueueNode<E> next;
            while ((next = chaserNode.lvNext()) == null) {
                // the producer has moved on but not linked its node yet
            }
            chaserNode = next;
            size++;
        }
        return size;
    }

    @Override
    public final boolean isEmpty() {
        // Compares two volatile reads without walking the nodes, so the answer can already be
        // stale when it is returned.
        return getConsumerNodeVolatile() == getProducerNodeVolatile();
    }
}
