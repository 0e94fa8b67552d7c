package unnamed;

/**
 * Producer cold fields of the unbounded array queue (rxjava 1.3.8's
 * SpscUnboundedArrayQueueProducerColdFields); the copies read none of them, so it holds none.
 */
abstract class SpscUnboundedArrayQueueProducerColdFields<E> extends ProducerQueueBase<E> {
}
