/*
 * Serializes a DateTimePeriod as one string primitive. Encoding writes its toString form, and
 * decoding parses that string back with DateTimePeriod.parse.
 */
package com.android.mltcode.paycertificationapi

object DateTimePeriodSerializer : KSerializer<DateTimePeriod> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DateTimePeriod", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): DateTimePeriod {
        return DateTimePeriod.parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: DateTimePeriod) {
        encoder.encodeString(value.toString())
    }
}
