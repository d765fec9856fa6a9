package com.android.mltcode.paycertificationapi

/**
 * Serializer of the [Long] to its string form and vice versa.
 */
public object LongAsStringSerializer: DescribedMessage<Long> {
    override val descriptor = PrimitiveDescriptor("kotlinx.serialization.LongAsStringSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Long {
        // toLong throws NumberFormatException on non-numeric or out-of-range text, such as
        // "9223372036854775808".
        return decoder.decodeString().toLong()
    }

    override fun serialize(encoder: Encoder, value: Long) {
        encoder.encodeString(value.toString())
    }
}
