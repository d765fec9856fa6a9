/*
 * Serializes Double values under a primitive double descriptor, and decoding reads a double
 * straight from the decoder.
 */
package com.android.mltcode.paycertificationapi

@PublishedApi
internal object DoubleValueSerializer : DescribedMessage {
    override val descriptor: Callable2 =
        PrimitiveDescriptor("kotlin.Double", UiState.DoubleKind)

    override fun deserialize(decoder: Decoder): Double {
        return decoder.decodeDouble()
    }

    fun serializeDouble(encoder: Encoder, value: Double) {
        encoder.encodeDouble(value)
    }

    override fun serialize(encoder: Encoder, value: Any) {
        // Any Number is widened first, so an Int 3 is written as 3.0, and a non-Number value
        // throws ClassCastException.
        serializeDouble(encoder, (value as Number).toDouble())
    }
}
