package com.android.mltcode.paycertificationapi;

public class ContainerSniffer extends MediaSniffer
{
    /**
     * False for empty packet data; otherwise the result is the same as matchesHeader.
     */
    public static boolean isMp4(RawPacketData audioData)
    {
        if (!audioData.hasData()) 
        {
            return false;
        }
        return matchesHeader(audioData);
    }

    /**
     * Create {@link OpusHeaderSpec} object for parsing packet data
     * @param audioData Packet data to parse.
     * @return {@link OpusHeader} or {@link OpusTagsHeader} if the packet header is recognized,
     * otherwise {@link FallbackHeader}.
     **/
    public static OpusHeaderSpec create(RawPacketData audioData)
    {
        if (matchesHeader(audioData)) 
        {
            // Index 4 is in range because matchesHeader required at least 12 bytes.
            byte subtype = audioData.getData()[4];
            if (subtype == 72) 
            {
                return new OpusHeader(audioData);
            } 
            if (subtype == 84) 
            {
                return new OpusTagsHeader(audioData);
            }
        }
        // Any other subtype, or a header that does not match, gives FallbackHeader, never null.
        return new FallbackHeader(audioData);
    }

    /**
     * Tests whether the packet starts with one of the known header signatures.
     *
     * @param audioData Buffer with packet data to peek at.
     * @return {@code true} if header matches expected container signature.
     */
    public static boolean matchesHeader(RawPacketData audioData)
    {
        byte[] data = audioData.getData();

        // The length check runs first, so shorter buffers never reach matchesAt.
        return data.length >= 12
                && (ByteUtils2.matchesAt(OpusHeaderSpec.TRANSPORT_OPUS_HEAD, data, 0)
                || ByteUtils2.matchesAt(OpusHeaderSpec.TRANSPORT_OPUS_TAGS, data, 0));
    }
}
