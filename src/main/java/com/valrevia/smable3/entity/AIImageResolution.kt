package com.valrevia.smable3.entity

import com.android.mltcode.paycertificationapi.NonNull2

enum class AIImageResolution(
    val value: Int,
    @NonNull2 val label: String,
) {
    /**
     * Each value is also a bit position for fromMask, so values must stay unique and below 32.
     */
    IR_180P(0x00, "240X180"),
    IR_360P(0x01, "480X360"),
    IR_480P(0x02, "640X480"),
    IR_600P(0x03, "800X600"),
    IR_720P(0x04, "960X720");

    companion object {
        // Unknown values fall back to the lowest resolution
        @NonNull2
        fun of(value: Int): AIImageResolution {
            return entries.firstOrNull { it.value == value } ?: IR_180P
        }

        // Each resolution is enabled by the bit at position `value` in the mask
        @NonNull2
        fun fromMask(mask: Int): List<AIImageResolution> {
            val result = ArrayList<AIImageResolution>()
            entries.forEach {
                // Bits above position 4 are ignored, and results follow declaration order. For
                // example, mask 0x05 yields IR_180P and IR_480P, and zero yields an empty list.
                if ((mask and (1 shl it.value)) != 0) {
                    result.add(it)
                }
            }
            return result
        }
    }
}
