package unnamed;

/**
 * A generic base with no members of its own (rxjava 1.3.8's SpscUnboundedArrayQueueL2Pad, without
 * its padding). Everything comes from SpscUnboundedArrayQueueProducerColdFields.
 */
abstract class SpscUnboundedArrayQueueL2Pad<E> extends SpscUnboundedArrayQueueProducerColdFields<E> {
}
