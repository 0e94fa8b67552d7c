package unnamed;

import java.util.Iterator;

import rx.internal.util.SuppressAnimalSniffer;
import rx.internal.util.unsafe.Pow2;
import rx.internal.util.unsafe.UnsafeAccess;

/**
 * Base for array-backed circular queues whose elements are addressed through Unsafe offsets.
 */
@SuppressAnimalSniffer
public abstract class CircularArrayQueue<E> extends QueueBase<E>{

  /**
   * Read from the system property "sparse.shift", default 0. Each logical slot spans 2^sparseShift
   * array slots.
   */
  protected static final int sparseShift = Integer.getInteger("sparse.shift", 0);

  private static int arrayShift;
  private static final long arrayBaseOffset;
  static {
    final int scale = UnsafeAccess.UNSAFE.arrayIndexScale(Object[].class);
    // Only 4- or 8-byte references are supported; any other scale fails class initialisation.
    if (4 == scale) {
      arrayShift = 2 + sparseShift;
    } else if (8 == scale) {
      arrayShift = 3 + sparseShift;
    } else {
      throw new IllegalStateException("Unknown pointer size");
    }
    // Skips 32 leading slots of padding: 32 << log2(scale) bytes, e.g. 32 * 4 = 128 bytes with
    // 4-byte references.
    arrayBaseOffset =
        UnsafeAccess.UNSAFE.arrayBaseOffset(Object[].class) + ( 32 << (arrayShift - sparseShift));
  }

  protected final long mask;
  protected final E[] buffer;

  public CircularArrayQueue(int capacity) {
    // Example: capacity 10 rounds to 16, so mask is 15, and with sparseShift 0 the buffer length
    // is 16 + 64 = 80.
    int actualCapacity = Pow2.roundToPowerOfTwo(capacity);
    mask = actualCapacity - 1;
    // pad data on either end with some empty slots. Note that actualCapacity is already computed to
    // be a power of 2
    buffer = (E[]) new Object[(actualCapacity << sparseShift) + 64];
  }

  final protected long calcOffset(long index) {
    return calcElementOffset(index, mask);
  }

  final protected void storeElement(E[] buffer, long offset, E e) {
    UnsafeAccess.UNSAFE.putObject(buffer, offset, e);
  }
  
  final protected E elementVolatile(long index){
	  return readElementVolatile(buffer,index);
  }
  

  @Override
  public void clear() {
    // we have to test isEmpty because of the weaker poll() guarantee
    while (poll() != null || !isEmpty()) {
        // Order matters!
        // Loop will abort when the queue is empty and poll() will have
        // cleared out all entries from the queue.
    }
  }
  

  @Override
  public Iterator<E> iterator() {
    // Iteration is not supported on this queue.
    throw new UnsupportedOperationException();
  }

  final protected long calcElementOffset(long index, long mask) {
    // Example: index 17 with mask 15 wraps to slot 1, giving base + 4 with 4-byte references and
    // sparseShift 0.
    return arrayBaseOffset + ((index & mask) << arrayShift);
  }

  @SuppressWarnings("unchecked")
  final protected E elementAt(long index) {
    return (E) readElement(buffer, index);
  }

  final protected void setElement(long index, E value) {
    storeElement(buffer, index, value);
  }

  /**
   * The index argument is used as a raw Unsafe byte offset, as produced by calcOffset or
   * calcElementOffset.
   */
  final protected E readElementVolatile(E[] buffer, long index) {
    return  (E) UnsafeAccess.UNSAFE.getObjectVolatile(buffer, index);
  }

  /**
   * Stores the element with an ordered (lazy) write.
   */
  final protected void storeOrdered(E[] buffer,
		  final long index,
		  final E e) {
    UnsafeAccess.UNSAFE.putOrderedObject(buffer, index, e);
  }

  @SuppressWarnings("unchecked")
  final protected E readElement(E[] buffer,
                                final long index) {
    // The index argument is used as a raw Unsafe byte offset, not a slot number.
    return (E) UnsafeAccess.UNSAFE.getObject(buffer, index);
  }
}
