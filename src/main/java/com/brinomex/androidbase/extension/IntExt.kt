package com.brinomex.androidbase.extension

/** A flag read from a number: any value but 0 is true. */
fun Int.toBoolean(): Boolean = this != 0
