/*
 * Yields UInts from first to last; a negative step becomes a wrapping UInt addition, so step -1
 * counts down.
 */
package com.android.mltcode.paycertificationapi

import kotlin.SinceKotlin

@SinceKotlin("1.3")
class UIntRangeIterator(first: UInt, last: UInt, step: Int) : Iterator<UInt> {
    private val finalElement = last
    private var hasNext = if (step > 0) first <= last else first >= last
    private val step = step.toUInt()
    private var next = if (hasNext) first else last


    override fun hasNext(): Boolean = hasNext

    override fun next(): UInt = nextUInt()

    fun nextUInt(): UInt {
        val value = next
        // Reaching finalElement clears hasNext; the next call throws.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
