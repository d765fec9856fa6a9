/*
 * Reads body-composition values from a scale's raw byte frame. parseModeF has to run first: it
 * stores the frame, sets decimalExponent from bits 1 and 2 of byte 4, and then calls the parent
 * parser. The getters read big-endian unsigned fields at fixed offsets and divide them by 10
 * raised to that exponent. getInstance creates one shared instance on first use and returns it
 * after that.
 */
package com.android.mltcode.paycertificationapi;

import com.quanolin.vtble.Scale.ScaleUserInfo;

public class QuanolinScaleData extends BodyCompositionScale {
    public static QuanolinScaleData INSTANCE;

    public byte[] rawData;
    public int decimalExponent;

    public static QuanolinScaleData getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new QuanolinScaleData();
        }
        return INSTANCE;
    }

    @Override
    public double fatPercent() {
        // Bytes 7 and 8 are read as a big-endian unsigned value: 0x00, 0xC8 is 200, which gives
        // 20.0 with exponent 1; any result below 5 is reported as 0.
        int val = ((rawData[7] & 0xff) << 8) | (rawData[8] & 0xff);
        double time = Math.pow(10, decimalExponent);
        double fat = val / time;
        return fat < 5 ? 0 : fat;
    }

    @Override
    public double bodyAge() {
        int val = ((rawData[9] & 0xff) << 8) | (rawData[10] & 0xff);
        double time = Math.pow(10, decimalExponent);
        return val / time;
    }

    @Override
    public double basalMetabolism() {
        // Only one byte is read, so the raw value is at most 255 before scaling.
        int val = (rawData[17] & 0xff);
        double time = Math.pow(10, decimalExponent);
        return val / time;
    }

    @Override
    public double waterMass() {
        int val = ((rawData[11] & 0xff) << 8) | (rawData[12] & 0xff);
        double time = Math.pow(10, decimalExponent);
        return val / time;
    }

    @Override
    public int bodyType() {
        int val = ((rawData[15] & 0xff) << 8) | (rawData[16] & 0xff);
        // Uses integer division by 10 and ignores decimalExponent: 35 gives 3, and any raw value
        // under 10 gives the minimum of 1.
        int time = val / 10;
        return time < 1 ? 1 : time;
    }

    @Override
    public double bodyScore() {
        return ((rawData[13] & 0xff) << 8) | (rawData[14] & 0xff);
    }

    @Override
    public BodyMetrics parseModeF(ScaleUserInfo scaleUserInfo, byte[] rawData) {
        this.rawData = rawData;
        // The shifted mask yields only 0, 1, 2 or 3; 0 maps to exponent 1, 1 to 0, other values are kept as is.
        decimalExponent = (0x06 & rawData[4]) >> 1;
        switch (decimalExponent) {
            case 0:
                decimalExponent = 1;
                break;
            case 1:
                decimalExponent = 0;
                break;
            case 2:
                decimalExponent = 2;
                break;
        }
        super.parseModeF(scaleUserInfo, rawData);
        return this;
    }
}
