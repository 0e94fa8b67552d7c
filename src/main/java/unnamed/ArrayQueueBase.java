/*
 * Abstract layer that passes the capacity unchanged to CircularArrayQueue.
 */
package unnamed;

abstract class ArrayQueueBase<E> extends CircularArrayQueue<E> {
    public ArrayQueueBase(int capacity) {
        super(capacity);
    }
}
