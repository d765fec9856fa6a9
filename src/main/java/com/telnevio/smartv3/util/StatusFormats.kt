package com.telnevio.smartv3.util

/**
 * Number texts of the status screens: whole numbers with thousands separators, other texts as
 * they are.
 */
fun String.formatNumber(): String = toLongOrNull()?.let { String.format("%,d", it) } ?: this

fun String.formatValue(): String = formatNumber()

fun String.toDisplayText(): String = formatNumber()

@JvmName("displayText")
fun toDisplayText(text: String): String = text.toDisplayText()

fun formatValue(value: Int): String = value.toString().formatNumber()

/** A day's lowest and highest reading, "58-112". */
fun formatRange(min: Int, max: Int): String = "$min-$max"

/** A heart rate in beats per minute. */
fun formatBpm(bpm: Int): String = bpm.toString()
