/*
 * Decodes one scale advertisement payload into weight, resistance and status bits, then reports
 * the reading or processes it. The constructor fills every field from byte 8 (bit fields) and
 * bytes 2-5, so the other methods only read that state. reportMeasurement sends each reading and
 * resets the per-address registry entry while the reading is unfinished. ooo8LAII runs only for a
 * finished reading whose weight is not yet handled; it computes body metrics and passes them on
 * with a reply built by buildCommand. The payload must hold at least 15 bytes, since buildCommand
 * reads index 14.
 */
package com.android.mltcode.paycertificationapi;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.quanolin.vtble.A8ALAL;
import com.quanolin.vtble.Scale.ScaleUserInfo;

import org.json.JSONObject;

public class AdvertisedScale extends A8ALAL {
    /**
     * The same array instance as rawAdvert; both point at the payload.
     */
    public byte[] advertData;

    public byte[] rawAdvert;
    /**
     * Unit code, bits 3-4 of byte 8.
     */
    public int unit;
    /**
     * Bit 5 of byte 8.
     */
    public int deviceType;

    /**
     * Bits 1-2 of byte 8; they choose the decimal divisor and the scale used when buildCommand
     * encodes the weight.
     */
    public int potValue;

    /**
     * Bit 0 of byte 8; isMeasurementDone requires it to be 1.
     */
    public int flag;


    public double weight;

    public double rValue;



    public AdvertisedScale(BluetoothDevice device, Context context, AdvertPacket advertPacket) {
        super(device, context);
        rawAdvert = advertPacket.getPayload();
        advertData = rawAdvert;
        LogUtil.d("VTDeviceScaleAdvXHSic", "VTDeviceScaleAdvXHSic: " + RoundingUtil.bytesToString(advertData));
        // Example: byte 8 = 0x0B gives flag 1, potValue 1, unit 1, deviceType 0.
        flag = advertData[8] & 0x01;
        // 0 为小数点后 1 位，2 为小数点后 2 位
        potValue =  (advertData[8] >> 1) & 0x03;
        unit = (advertData[8] >> 3) & 0x03;
        deviceType = (advertData[8] >> 5) & 0x01;
        // Bytes 2-3 form a big-endian unsigned count; for example 0x01,0x2C gives 300, which
        // potValue 0 turns into 30.0.
        weight = ( (advertData[2] & 0xFF) << 8 | (advertData[3] & 0xFF));
        if(potValue == 0) {
            weight = weight / 10.0;
        }else  if(potValue == 2) {
            weight = weight / 100.0;
        }
        switch (unit) {
            case 1:
                weight = UnitConverter.convertMode1(weight);
                break;
            case 2:
                weight = UnitConverter.convertMode2(weight);
                break;
            // Unit 3 rebuilds the value from the raw bytes, so the decimal scaling above does not
            // apply in this case.
            case 3:
                // "high:low/10", e.g. "11:0.6"
                weight = UnitConverter.parseCompoundWeight((advertData[2] & 0xFF) + ":" + (advertData[3] & 0xFF) / 10.0);
                break;
        }
        // Bytes 4-5 big-endian divided by ten; for example 0x01,0xF4 gives 500, then 50.0.
        rValue = ((advertData[4] & 0xFF) << 8 | (advertData[5] & 0xFF)) / 10.0;
        LogUtil.d("VTDeviceScaleAdvXHSic", " type: " + flag + ", mRvalue: " + rValue + ", pot: " + potValue + ", unit: " + unit + ", deviceType: " + deviceType  +", weight: " + weight);
    }


    private byte[] buildCommand() {
        // The weight is scaled by 10 to the power potValue, for example 100 when potValue is 2;
        // only the first four bytes of the result are copied.
        byte[] weightBytes = RoundingUtil.toBytes(RoundingUtil.scale(weight, (int) Math.pow(10, potValue)));
        return new byte[]{(byte) 0xff, (byte) 0xff,
                0x30, (byte) IIo8().A8ALAL(), (byte) IIo8().L8I8I(),
                (byte) IIo8().Xo8oI8ooo(), (byte) IIo8().X8(),
                rawAdvert[9],
                rawAdvert[10],
                rawAdvert[11],
                rawAdvert[12],
                rawAdvert[13],
                rawAdvert[14],
                (byte) 0xAA,
                (byte) potValue,
                weightBytes[0],
                weightBytes[1],
                weightBytes[2],
                weightBytes[3],
                advertData[4],
                advertData[5],
        };
    }


    /**
     * Runs for every reading; the request carries the same done flag that gates ooo8LAII.
     */
    public void reportMeasurement() {
        if(!isMeasurementDone()) {
            ScaleRegistry.getInstance().reset(AA().getAddress());
        }
        MeasurementRequest measurementRequest = new MeasurementRequest(weight,
                rValue, potValue, isMeasurementDone());
        XX8I8oAAL(measurementRequest);
    }

    public boolean isMeasurementDone() {
        return flag == 1 && LL;
    }

    @Override
    public void ooo8LAII(JSONObject userInfo) {
        // Missing keys fall back to the org.json defaults: 0 for height and gender, NaN for age.
        if (userInfo == null) {
            return;
        }
        int mUserHeight = userInfo.optInt("height");
        double mUserAge = userInfo.optDouble("age") ;
        int mUserGender = userInfo.optInt("gender");
        int mScaleModel = 0;

        if(isMeasurementDone()) {
            // Returns early when the registry reports this address and weight as handled, so a
            // repeated advert carrying an already handled weight is skipped.
            if (ScaleRegistry.getInstance().isHandled(AA().getAddress(), weight)) {
                return;
            }
            // 22 maps to 1000 and 32 maps to 1002; any other value keeps model 0.
            switch (IIo8().Xo8oI8ooo()) {
                case 22:
                    mScaleModel = 1000;
                    break;
                case 32:
                    mScaleModel = 1002;
                    break;
                default:
            }
            LogUtil.d("VTDeviceScaleAdvXHSic", "setmUserInfo:cal " + mScaleModel);
            // The same age, gender and height build two separate ScaleUserInfo objects: one feeds
            // the metric calculation, and the other is passed alongside its result.
            IIoo(BodyMetrics.forModel(mScaleModel)
                    .calculate(new ScaleUserInfo().withAge(mUserAge)
                            .withUserType(mUserGender)
                            .withHeight(mUserHeight), weight, rValue,"advxhsic"), new ScaleUserInfo()
                    .withAge(mUserAge)
                    .withUserType(mUserGender)
                    .withHeight(mUserHeight), buildCommand(),advertData,potValue, mScaleModel, "advxhsic","");
        }
    }
}
