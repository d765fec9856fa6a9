/*
 * Converts LocalTime to and from its string form, and declares it to formats as a primitive string
 * named LocalTime.
 */
package com.android.mltcode.paycertificationapi

internal object LocalTimeSerializer : KSerializer<LocalTime> {
  override val descriptor: Callable2 =
          PrimitiveDescriptorFactory.createPrimitive("LocalTime", ValueKind.StringKind)

  override fun deserialize(decoder: Decoder): LocalTime {
    return LocalTime.parse(decoder.decodeString())
  }

  override fun serialize(encoder: Encoder, value: LocalTime) {
    encoder.encodeString(value.toString())
  }
}
