/*
 * Ring storage of longs for a circular queue, accessed through Unsafe at computed byte offsets
 * with slots spread 1 << sparseShift longs apart. At construction, each slot is filled with its
 * own sequence number. Subclasses use ordered stores and volatile loads at those offsets.
 */
package unnamed;

import rx.internal.util.SuppressAnimalSniffer;
import rx.internal.util.unsafe.UnsafeAccess;

@SuppressAnimalSniffer
public abstract class PaddedLongArrayQueue<E> extends CircularArrayQueue<E>
{
    private static final int refArrayShift = sparseShift;
    private static final int elementShift;
    private static final long arrayBaseOffset;
    protected final long[] buffer;

    static
    {
        final Class<?> arrayClass = long[].class;
        if (8 != UnsafeAccess.UNSAFE.arrayIndexScale(arrayClass))
        {
            throw new IllegalStateException("Unexpected long[] element size");
        }
        // The + 3 multiplies by 8 bytes per long, on top of the spacing between slots.
        elementShift = refArrayShift + 3;
        // 32 << 3 is 256 bytes, so the first slot sits 32 longs past the array start.
        arrayBaseOffset = UnsafeAccess.UNSAFE.arrayBaseOffset(arrayClass) + (32 << (elementShift - refArrayShift));
    }

    public PaddedLongArrayQueue(int capacity)
    {
        super(capacity);
        final int actualCapacity = (int)(mask + 1);
        // The extra 64 longs cover the 32 skipped at the front and another 32 after the last slot.
        buffer = new long[(actualCapacity << refArrayShift) + 64];
        for (long seq = 0; seq < actualCapacity; seq++)
        {
            putOrdered(buffer, elementOffset(seq), seq);
        }
    }

    protected final void putOrdered(long[] array, long offset, long e)
    {
        UnsafeAccess.UNSAFE.putOrderedLong(array, offset, e);
    }

    protected final long elementOffset(long seq)
    {
        // Sequences wrap through the mask; for example, with mask 7 and sparseShift 0, seq 9 maps
        // to slot 1, base + 8.
        return arrayBaseOffset + ((seq & mask) << elementShift);
    }

    protected final long loadVolatile(long[] array, long offset)
    {
        return UnsafeAccess.UNSAFE.getLongVolatile(array, offset);
    }

}
