/*
 * Abstract queue base that holds only a producer index for subclasses.
 */
package unnamed;

import java.util.AbstractQueue;

abstract class ProducerQueueBase<E> extends AbstractQueue<E> {
    /** Producer index. */
    protected long producerIndex;
}
