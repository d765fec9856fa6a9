/*
 * Serializes java.time.Month by passing the descriptor, encoding and decoding to one
 * EnumSerializer built over every Month constant, so months keep that serializer's enum form.
 */
package com.android.mltcode.paycertificationapi

import java.time.Month

object MonthSerializer : DescribedMessage<Month> {

    private val serializer = EnumSerializer("Month", Month.values())

    override val descriptor: SerialDescriptor
        get() = serializer.descriptor

    override fun deserialize(decoder: Decoder): Month {
        return serializer.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, value: Month) {
        serializer.serialize(encoder, value)
    }

}
