/*
 * Abstract queue base that gives subclasses a long cursor and an element array.
 */
package unnamed;

abstract class ArrayBufferQueue<E> extends SpscUnboundedArrayQueueL2Pad<E> {


    protected long cursor;
    protected E[] elements;

}
