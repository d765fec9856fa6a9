/*
 * Wraps another descriptor so that it reports itself as nullable and forwards every other query to
 * it unchanged. Only the name, isNullable, equality, hashCode and toString differ from the wrapped
 * descriptor.
 */
package com.android.mltcode.paycertificationapi

/**
 * Describes nullable (marked with '?' suffix) version of [delegate].
 */
class NullableSerialDescriptor(
    val delegate: Callable2
) : Callable2, DescriptorMarker {

    /**
     * Computed once at construction; a delegate named "Foo" gives "Foo?".
     */
    override val name: String = delegate.name + "?"
    override val elementNames: Set<String> = elementNamesOf(delegate)

    override val annotations: List<Annotation>
        get() = delegate.annotations

    override val kind: SealedMarker
            get() = delegate.kind

    override val isInline: Boolean
            get() = delegate.isInline

    override fun getElementDescriptor(index: Int): Callable2
        = delegate.getElementDescriptor(index)

    override fun getParameterName(index: Int): String
        = delegate.getParameterName(index)

    override fun indexOfParameter(name: String): Int
        = delegate.indexOfParameter(name)

    override fun getElementAnnotations(index: Int): List<Annotation>
        = delegate.getElementAnnotations(index)

    override fun getElementCount(): Int
        = delegate.getElementCount()

    /**
     * Always true, whatever the delegate reports.
     */
    override fun isNullable(): Boolean
            = true

    override fun isElementOptional(index: Int): Boolean
            = delegate.isElementOptional(index)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullableSerialDescriptor) return false
        if (delegate != other.delegate) return false
        return true
    }

    /**
     * Multiplying by 31 keeps the wrapper's hash apart from its delegate's, so a delegate hashing
     * to 2 gives 62; equal wrappers have equal delegates, so this agrees with equals.
     */
    override fun hashCode(): Int
            = delegate.hashCode() * 31

    override fun toString(): String
            = "$delegate?"
}
