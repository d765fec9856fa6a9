/*
 * Joins Decoder and CompositeDecoder, and exposes a decoding configuration and the current
 * JsonElement0.
 */
package com.android.mltcode.paycertificationapi

public interface ValueDecoder : Decoder, CompositeDecoder {
    public val configuration: DecodingConfiguration

    public val jsonElement: JsonElement0
}
