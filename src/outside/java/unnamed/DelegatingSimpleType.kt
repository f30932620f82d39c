/*
 * Abstract SimpleType that forwards each property it overrides to a delegate supplied by
 * subclasses, which also rebuild themselves around a new delegate through replaceDelegate.
 */
package unnamed

abstract class DelegatingSimpleType : SimpleType() {
    public abstract val delegate: SimpleType

    public abstract fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType

    override val constructor: TypeConstructor
        get() = delegate.constructor

    override val arguments: List<TypeProjection>
        get() = delegate.arguments

    override val isMarkedNullable: Boolean
        get() = delegate.isMarkedNullable

    override val annotations: Annotations
        get() = delegate.annotations

    override val memberScope: MemberScope
        get() = delegate.memberScope

    /**
     * Refines the delegate, casts the result to SimpleType and rewraps it via replaceDelegate.
     */
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): SimpleType {
        return replaceDelegate(kotlinTypeRefiner.refineType(delegate) as SimpleType)
    }
}
