/*
 * Inline helpers for building strings. Two builders run a block on a fresh StringBuilder,
 * optionally presized, and return its text. Chainable extensions append several values, or one
 * value followed by '\n'. Each extension returns the same builder so calls can be chained inside
 * those blocks.
 */
package com.android.mltcode.paycertificationapi

import kotlin.DeprecationLevel

inline fun buildString(builderAction: StringBuilder.() -> Unit): String {
    return StringBuilder().apply(builderAction).toString()
}

inline fun buildStringWithCapacity(capacity: Int, builderAction: StringBuilder.() -> Unit): String {
    return StringBuilder(capacity).apply(builderAction).toString()
}

/**
 * Appends each argument in order through append(Any?), so a null argument adds the text "null".
 */
inline fun StringBuilder.appendAllValues(vararg value: Any?): StringBuilder {
    value.forEach {
        append(it)
    }
    return this
}

inline fun StringBuilder.appendAllStrings(vararg value: String): StringBuilder {
    value.forEach {
        append(it)
    }
    return this
}

inline fun StringBuilder.appendCharLine(value: Char): StringBuilder {
    append(value)
    append('\n')
    return this
}

inline fun StringBuilder.appendBooleanLine(value: Boolean): StringBuilder {
    append(value)
    append('\n')
    return this
}

inline fun StringBuilder.appendCharArrayLine(value: CharArray): StringBuilder {
    append(value)
    append('\n')
    return this
}

/**
 * StringBuilder appends a null string or sequence as "null" before the line break.
 */
inline fun StringBuilder.appendStringLine(value: String?): StringBuilder {
    append(value)
    append('\n')
    return this
}

inline fun StringBuilder.appendCharSequenceLine(value: CharSequence?): StringBuilder {
    append(value)
    append('\n')
    return this
}

inline fun StringBuilder.appendObjectLine(value: Any?): StringBuilder {
    append(value)
    append('\n')
    return this
}

inline fun StringBuilder.appendNewLine(): StringBuilder {
    append('\n')
    return this
}

@Deprecated(
    "Use appendRange instead.",
    ReplaceWith("this.appendRange(str, offset, offset + len)"),
    DeprecationLevel.ERROR
)
/**
 * The error-level deprecation makes calls fail to compile; the body only throws if it is reached
 * some other way.
 */
inline fun StringBuilder.appendCharRangeDeprecated(str: CharArray, offset: Int, len: Int): StringBuilder {
    throw NotImplementedError()
}

@Deprecated("Use append(value: Any?) instead", ReplaceWith("append(value = obj)"), DeprecationLevel.WARNING)
inline fun StringBuilder.appendValue(value: Any?): StringBuilder {
    this.append(value)
    return this
}
