package unnamed;

/**
 * A generic base with no members of its own. Everything comes from GenericBindingBase.
 */
abstract class TypedBindingBase<E> extends GenericBindingBase<E> {
}
