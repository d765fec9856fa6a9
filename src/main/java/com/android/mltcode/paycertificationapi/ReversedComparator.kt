/*
 * Swaps the arguments to invert the order; reversed() returns the wrapped comparator rather than
 * wrapping it again.
 */
package com.android.mltcode.paycertificationapi

internal class ReversedComparator<T>( val comparator: Comparator<T>
) : Comparator<T> {
    override fun compare(a: T, b: T) =
        comparator.compare(b, a)

    override fun reversed(): Comparator<T> =
        comparator
}
