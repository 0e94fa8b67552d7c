/*
 * An abstract CircularArrayQueue subclass that passes its capacity up to the superclass. It reads
 * a step size from a system property, falling back to 4096.
 */
package unnamed;

abstract class LookAheadArrayQueue<E> extends CircularArrayQueue<E>
{
    private static final Integer lookaheadStep =
        Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    public LookAheadArrayQueue(int capacity)
    {
        super(capacity);
        Math.min(capacity / 4, lookaheadStep);
    }
}
