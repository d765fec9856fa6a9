/*
 * Builds a fixed 34-byte profile packet. The constructor copies the values from a ProfileData, and
 * the setters can then change the source, coordinates, status and category. toBytes lays the
 * values out as 16-bit fields, a flag word and two doubles. It allocates a new buffer and stores
 * it in payload on every call, so setter changes appear only in the next toBytes result.
 */
package com.android.mltcode.paycertificationapi;

/*
 * Packet carrying profile settings.
 */
public class ProfileDataPacket extends BasePacket {

    public byte[] payload;

    public Logger5 logger = Logger5.getLogger(ProfileDataPacket.class);

    public SourceType sourceType;

    public double latitude;
    public double longitude;
    public int statusCode;
    public Category category;

    public int primaryValue;
    public int secondaryValue;
    public int tertiaryValue;
    public int quaternaryValue;
    public int extraFlags;
    public int quinaryValue;
    public int trailer;

    public boolean finalized;

    /*
     * Construct a profile settings packet from the given profile data.
     *
     * @param data the profile data
     */
    public ProfileDataPacket(ProfileData data) {
        super(StatusCode2.PROFILE);
        sourceType = data.getSourceType();
        category = data.getCategory();
        latitude = data.getLatitude();
        longitude = data.getLongitude();
        statusCode = data.getStatus().getValue();
        primaryValue = data.getPrimaryValue();
        secondaryValue = data.getSecondaryValue();
        tertiaryValue = data.getTertiaryValue();
        quaternaryValue = data.getQuaternaryValue();
        extraFlags = data.getExtraFlags();
        quinaryValue = data.getQuinaryValue();
        trailer = data.getTrailer();
        finalized = true;
    }

    public void setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setCoordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setStatusCode(StatusValue statusCode) {
        this.statusCode = statusCode.getValue();
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    @Override
    public byte[] toBytes() {
        // Layout: eight 16-bit fields at offsets 0 to 14, latitude at 16, longitude at 24 and the
        // trailer at 32, which fills exactly 34 bytes.
        payload = new byte[34];
        ByteUtils.writeShort(statusCode, payload, 0);
        ByteUtils.writeShort(quinaryValue, payload, 2);
        ByteUtils.writeShort(extraFlags, payload, 4);
        ByteUtils.writeShort(tertiaryValue, payload, 6);
        ByteUtils.writeShort(quaternaryValue, payload, 8);
        // Flag bits written at offset 10
        int isFences = 0;
        if (category == Category.FENCE) {
            isFences = 1;
        }
        if (sourceType == SourceType.PRIMARY) {
            isFences |= 2;
        }
        // extraFlags is written raw at offset 4, and any nonzero value also sets bit 128 in the
        // flag word.
        if (extraFlags != 0) {
            isFences |= 128;
        }
        // Bit 4 is set only when finalized is false, and the constructor sets it to true.
        if (!finalized) {
            isFences |= 4;
        }
        // Example: a FENCE category from a PRIMARY source with nonzero extraFlags and finalized
        // true gives 1 | 2 | 128 = 131.
        ByteUtils.writeShort(isFences, payload, 10);
        ByteUtils.writeShort(primaryValue, payload, 12);
        ByteUtils.writeShort(secondaryValue, payload, 14);
        NumberUtils.writeDouble(latitude, payload, 16);
        NumberUtils.writeDouble(longitude, payload, 24);
        ByteUtils.writeShort(trailer, payload, 32);
        return payload;
    }
}
