/*
 * Keeps a linked queue's producer node, the end where items are added. The field's offset is found
 * once, so the node can be read with a volatile load through Unsafe even though the field is
 * plain.
 */
package unnamed;

import rx.internal.util.SuppressAnimalSniffer;
import rx.internal.util.atomic.LinkedQueueNode;
import rx.internal.util.unsafe.UnsafeAccess;

/**
 * The producer end of the linked queues (rxjava 1.3.8's BaseLinkedQueueProducerNodeRef, without
 * its padding).
 */
@SuppressAnimalSniffer
abstract class LinkedQueueBase<E> extends java.util.AbstractQueue<E> {
    /**
     * Resolved when the class loads; the name must match the producerNode field exactly.
     */
    protected final static long PRODUCER_NODE_OFFSET = UnsafeAccess.addressOf(LinkedQueueBase.class, "producerNode");

    protected LinkedQueueNode<E> producerNode;

    protected final void setProducerNode(LinkedQueueNode<E> newProducerNode) {
        // A plain store, with no memory barrier added here.
        producerNode = newProducerNode;
    }

    @SuppressWarnings("unchecked")
    protected final LinkedQueueNode<E> getProducerNodeVolatile() {
        // The volatile read sees the latest node another thread published, even though the field
        // is not declared volatile.
        return (LinkedQueueNode<E>) UnsafeAccess.UNSAFE.getObjectVolatile(this, PRODUCER_NODE_OFFSET);
    }
}
