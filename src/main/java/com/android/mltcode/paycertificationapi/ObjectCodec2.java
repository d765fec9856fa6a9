/*
 * Encodes values to bytes with an ElementStrategy and decodes bytes with a DecodeStrategy.
 */
package com.android.mltcode.paycertificationapi;

public interface ObjectCodec2 extends CodecFormat {
    @NonNull2
    <T> byte[] writeObject(@NonNull2 ElementStrategy<? super T> ElementStrategy, T src);

    <T> T readObject(@NonNull2 DecodeStrategy<? extends T> deserializationStrategy,
                     @NonNull2 byte[] data);
}
