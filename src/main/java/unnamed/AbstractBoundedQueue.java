package unnamed;

/**
 * Capacity is passed unchanged to the circular array queue.
 */
abstract class AbstractBoundedQueue<E> extends ConcurrentCircularArrayQueue<E> {
    public AbstractBoundedQueue(int capacity) {
        super(capacity);
    }
}
