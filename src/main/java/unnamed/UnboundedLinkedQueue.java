package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;

/**
 * Linked queue for one producer thread and one consumer thread. consumerNode is a sentinel, and
 * its successor holds the head element.
 */
public final class UnboundedLinkedQueue<E> extends BaseLinkedQueue<E>
{
    public UnboundedLinkedQueue()
    {
        setProducerNode(new LinkedQueueNode<E>());
        // Both ends start on the same empty node, so the queue is empty exactly when the
        // sentinel's next is null.
        setConsumerNode(producerNode);
        consumerNode.soNext(null); // this ensures correct construction: StoreStore
    }

    /**
     * {@inheritDoc}
     * <p>
     * This implementation is correct for single producer thread use.
     */
    @Override
    public boolean offer(E e)
    {
        if (null == e)
        {
            // Null is rejected because poll and peek use null to mean empty.
            throw new NullPointerException("null elements not allowed");
        }
        LinkedQueueNode<E> nextNode = new LinkedQueueNode<E>(e);
        LinkedQueueNode<E> prevProducerNode = producerNode;
        // The link is published with an ordered store after the node holds its value, so the
        // consumer never sees an unfilled node.
        prevProducerNode.soNext(nextNode);
        producerNode = nextNode;
        return true;
    }

    /**
     * {@inheritDoc}
     * <p>
     * This implementation is correct for single consumer thread use.
     */
    @Override
    public E peek()
    {
        LinkedQueueNode<E> nextNode = consumerNode.lvNext();
        if (null != nextNode)
        {
            return nextNode.lpValue();
        }
        return null;
    }

    /**
     * {@inheritDoc}
     * <p>
     * This implementation is correct for single consumer thread use.
     */
    @Override
    public E poll()
    {
        LinkedQueueNode<E> nextNode = consumerNode.lvNext();
        if (null != nextNode)
        {
            // The value is nulled and the node becomes the new sentinel, so the queue keeps no
            // reference to a consumed element.
            E nextValue = nextNode.getAndNullValue();
            consumerNode = nextNode;
            return nextValue;
        }
        return null;
    }

}
