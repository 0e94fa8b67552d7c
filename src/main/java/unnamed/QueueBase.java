package unnamed;

import java.util.AbstractQueue;

/**
 * Root of the circular array queues (rxjava 1.3.8's ConcurrentCircularArrayQueueL0Pad, without its
 * cache-line padding).
 */
abstract class QueueBase<E> extends AbstractQueue<E> {
}
