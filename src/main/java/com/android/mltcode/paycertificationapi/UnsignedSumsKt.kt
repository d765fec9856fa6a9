package com.android.mltcode.paycertificationapi

/**
 * Returns the sum of all elements in the sequence.
 */
@SinceKotlin("1.5")
@JvmName("sumOfUInt")
public fun Sequence<UInt>.sum(): UInt {
    // An empty sequence returns 0u.
    var sum: UInt = 0u
    for (element in this) {
        // Wraps modulo 2^32 on overflow, e.g. UInt.MAX_VALUE + 1u gives 0u.
        sum += element
    }
    return sum
}

/**
 * Returns the sum of all elements in the sequence.
 */
@SinceKotlin("1.5")
@JvmName("sumOfULong")
public fun Sequence<ULong>.sum(): ULong {
    var sum: ULong = 0u
    for (element in this) {
        sum += element
    }
    return sum
}

/**
 * Returns the sum of all elements in the sequence.
 */
@SinceKotlin("1.5")
@JvmName("sumOfUByte")
public fun Sequence<UByte>.sum(): UInt {
    var sum: UInt = 0u
    for (element in this) {
        // Each UByte widens to UInt, so 300 elements of 255u sum to 76500u.
        sum += element
    }
    return sum
}

/**
 * Returns the sum of all elements in the sequence.
 */
@SinceKotlin("1.5")
@JvmName("sumOfUShort")
public fun Sequence<UShort>.sum(): UInt {
    var sum: UInt = 0u
    for (element in this) {
        sum += element
    }
    return sum
}
