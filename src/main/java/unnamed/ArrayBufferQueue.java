package unnamed;

/**
 * Holds a cursor and a typed element array for subclasses.
 */
abstract class ArrayBufferQueue<E> extends TypedBindingBase<E> {


    protected long cursor;
    protected E[] elements;

}
