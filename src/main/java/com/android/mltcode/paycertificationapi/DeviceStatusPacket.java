/*
 * Builds a fixed 10-byte payload for a packet created with StatusCode2.CODE_65, carrying the mode
 * and battery values and a type code that records which of them are positive.
 */
package com.android.mltcode.paycertificationapi;

public class DeviceStatusPacket extends BasePacket {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_BOTH = 3;
    public int secondValue, firstValue;

    public DeviceStatusPacket(int mode, int battery) {
        super(StatusCode2.CODE_65);
        this.secondValue = battery;
        this.firstValue = mode;
    }

    @Override
    public byte[] buildPayload() {
        // Layout in two-byte slots: first value, second value, second value again if positive,
        // first value again if positive, then the type; a slot that is skipped stays zero.
        byte[] bArr = new byte[10];
        ByteUtils.putShort(firstValue, bArr, 0);
        ByteUtils.putShort(secondValue, bArr, 2);
        if (secondValue > 0) {
            ByteUtils.putShort(secondValue, bArr, 4);
        }
        if (firstValue > 0) {
            ByteUtils.putShort(firstValue, bArr, 6);
        }

        int type;
        // For example, first 0 and second 50 gives TYPE_SECOND (2); one negative value with one
        // positive value gives TYPE_NONE.
        if (secondValue > 0 && firstValue == 0) {
            type = TYPE_SECOND;
        } else if (secondValue == 0 && firstValue > 0) {
            type = TYPE_FIRST;
        } else if (secondValue > 0 && firstValue > 0) {
            type = TYPE_BOTH;
        } else {
            type = TYPE_NONE;
        }
        ByteUtils.putShort(type, bArr, 8);
        return bArr;
    }
}
