/*
 * Serializes kotlin.UInt as an inline value over the int serializer. Encoding reinterprets the
 * unsigned bits as an Int, and decoding reads an Int and converts it back, so values above
 * Int.MAX_VALUE travel as negative ints.
 */
package com.android.mltcode.paycertificationapi

import kotlin.PublishedApi
import kotlin.UInt

@PublishedApi
internal object UIntSerializer : DescribedMessage<UInt> {
    override val descriptor: Callable2 = InlineDescriptors.primitive("kotlin.UInt", BuiltinSerializers.intSerializer(Int.Companion))
    fun decodeUnboxed(decoder: Decoder) = decoder.decodeInline(descriptor).decodeInt().toUInt()
    fun encodeUnboxed(encoder: Encoder, value: UInt) = encoder.encodeInline(descriptor).encodeInt(value.toInt())
    override fun serialize(encoder: Encoder, value: UInt) = encodeUnboxed(encoder, value)
    override fun deserialize(decoder: Decoder) = decodeUnboxed(decoder)
}
