package com.android.mltcode.paycertificationapi

/**
 * Base type whose string form is the simple class name
 * and whose hash code is derived from that name.
 */
sealed class SealedMarker {
    object FirstMarker : SealedMarker()

    object SecondMarker : SealedMarker()

    override fun toString(): String {
        /**
         * The !! throws if simpleName is null, which an anonymous subclass would give.
         */
        return this::class.simpleName!!
    }

    /**
     * Equality stays identity-based, which fits because each subclass is a single object.
     */
    override fun hashCode(): Int {
        return toString().hashCode()
    }
}
