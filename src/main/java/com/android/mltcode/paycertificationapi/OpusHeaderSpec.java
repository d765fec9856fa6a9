/*
 * Opus header and tags markers, kept both as strings and as byte arrays made by
 * ByteUtils2.getUtf8Bytes.
 */
package com.android.mltcode.paycertificationapi;

public interface OpusHeaderSpec extends AudioHeaderSpec {
    String OPUS_HEAD = "OpusHead";
    String OPUS_TAGS = "OpusTags";
    byte[] OPUS_HEAD_BYTES = ByteUtils2.getUtf8Bytes(OpusHeaderSpec.OPUS_HEAD);
    byte[] OPUS_TAGS_BYTES = ByteUtils2.getUtf8Bytes(OpusHeaderSpec.OPUS_TAGS);
}
