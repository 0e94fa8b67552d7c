/*
 * Keeps the consumer-side node of a linked queue in a field that can be read plainly or, through
 * Unsafe and the field's memory offset, as a volatile read.
 */
package unnamed;

import rx.internal.util.SuppressAnimalSniffer;
import rx.internal.util.atomic.LinkedQueueNode;
import rx.internal.util.unsafe.UnsafeAccess;

@SuppressAnimalSniffer
abstract class AbstractLinkedQueueConsumer<E> extends LinkedQueueBase<E> {
    /**
     * Offset of consumerNode inside this class, looked up once so getConsumerNodeVolatile can read
     * the field through Unsafe.
     */
    protected final static long CONSUMER_NODE_OFFSET = UnsafeAccess.addressOf(AbstractLinkedQueueConsumer.class,"consumerNode");

    protected LinkedQueueNode<E> consumerNode;

    /**
     * Plain write: it gives no ordering or visibility guarantee to other threads.
     */
    protected final void setConsumerNode(LinkedQueueNode<E> newConsumerNode) {
        consumerNode = newConsumerNode;
    }

    protected final LinkedQueueNode<E> getConsumerNodeVolatile() {
        return (LinkedQueueNode<E>) UnsafeAccess.UNSAFE.getObjectVolatile(this, CONSUMER_NODE_OFFSET);
    }

    protected final LinkedQueueNode<E> getConsumerNode() {
        return consumerNode;
    }
}
