package com.android.mltcode.paycertificationapi

/**
 * Base type whose string form is the simple class name
 * and whose hash code is derived from that name.
 */
@TypeMarker
sealed class SealedMarker {
    @TypeMarker
    object FirstMarker : SealedMarker()

    @TypeMarker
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
