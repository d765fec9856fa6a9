/*
 * Models a Bluetooth LE toy on top of VTDevice: it caches device settings in public fields, turns
 * characteristic reads and notifications into those fields or into SensorListener callbacks, and
 * builds motor command frames. onDataRead and onDataChanged pick a handler by matching the service
 * and characteristic UUID pair, then pass every event on to the superclass. The constructors
 * detect the chip scheme once from the PubBleBean cid and pid. That scheme later decides the
 * write-type flag that writeLevel, writeLevels and writeGroup pass to writeCharacteristic.
 * Readings reach the app only through the listener, so callers must call setListener before
 * enabling notifications.
 */
package com.quanolin.vtble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.android.mltcode.paycertificationapi.LogUtil;
import com.android.mltcode.paycertificationapi.PubBleBean;
import com.android.mltcode.paycertificationapi.RoundingUtil;
import com.android.mltcode.paycertificationapi.ToyConstants;

/**
 * 玩具基类
 */
public class VTDeviceToy extends VTDevice {

    public static final String TAG = "";

    /**
     * 芯片方案类型，与协议相关
     */
    public enum VTChipSchemeType {
        VTSchemeTypeTI,
        VTSchemeTypeTL,
    }

    /**
     * Kept here as well as being passed to the superclass constructor.
     */
    public Context context;

    /**
     * Set once in each constructor and never reassigned in this class; read only by writeLevel,
     * writeLevels and writeGroup.
     */
    public VTChipSchemeType chipScheme;
    
    public boolean alarmOn;

    public boolean stepCountOn;

    public boolean measuring;

    public boolean temperatureOn;

    /**
     * Holds the last mode given to writeKeyMode or taken from byte 3 of a key-mode notification.
     */
    public byte keyMode;
    public boolean notifyEnabled;

    /**
     * Filled by handleOffset from a little-endian pair of bytes, or set directly by writeOffset.
     */
    public int offset;

    public short powerOffTime;

    public short temperatureLimit;

    /**
     * May be null; every callback site in this class checks for null before calling it.
     */
    public SensorListener listener;

    public VTDeviceToy(BluetoothDevice device, Context context) {
        super(device, context);
        this.context = context;
        // Runs after super(), so getPubBleBean() is whatever the superclass constructor left; a
        // null bean yields the TI scheme.
        chipScheme = detectChipScheme();
    }

    public VTDeviceToy(Context context) {
        super(context);
        this.context = context;
        chipScheme = detectChipScheme();
    }
    
    public void setAlarmOn(boolean on) {
        alarmOn = on;
    }

    public void setStepCountOn(boolean on) {
        stepCountOn = on;
    }

    public void setTemperatureOn(boolean on) {
        temperatureOn = on;
    }

    public void setMeasuring(boolean measuring) {
        this.measuring = measuring;
    }

    public void setKeyMode(byte mode) {
        this.keyMode = mode;
    }
    
    public void setTemperatureLimitValue(short value) {
        temperatureLimit = value;
    }

    public void setListener(SensorListener listener) {
        this.listener = listener;
    }

    public void setNotifyEnabled(boolean enabled) {
        notifyEnabled = enabled;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPowerOffTime(short value) {
        powerOffTime = value;
    }

    public short getPowerOffTime() {
        return powerOffTime;
    }

    public short getTemperatureLimit() {
        return temperatureLimit;
    }

    public boolean getMeasuring() {
        return measuring;
    }

    public byte getKeyMode() {
        return keyMode;
    }

    public boolean getAlarmOn() {
        return alarmOn;
    }

    public boolean getStepCountOn() {
        return stepCountOn;
    }

    public boolean isTemperatureOn() {
        return temperatureOn;
    }

    public int getOffset() {
        return offset;
    }
    

    public boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    public void onBind() {

    }

    public void onReady() {


    }

    public void onConnect() {

    }

    public void onAlarm(VTAlarm alarm) {

    }

    @Override
    public void onDataRead(String serviceUUID, String charUUID, byte[] data) {
        LogUtil.d(TAG, "dataReadNotify.sssss" + serviceUUID + ",,,charUuid: " + charUUID + ",,data: " + RoundingUtil.bytesToHex(data));
        // These read branches compare UUIDs case-sensitively, unlike the sensor branches in
        // onDataChanged, which ignore case.
        if (serviceUUID.equals(ToyConstants.SERVICE_CONFIG) && charUUID.equals(ToyConstants.CHAR_OFFSET)) {
            handleOffset(data);
        } else if (serviceUUID.equals(ToyConstants.SERVICE_CONFIG) && charUUID.equals(ToyConstants.CHAR_POWER_OFF_TIME)) {
            handlePowerOffTime(data);
        } else if (serviceUUID.equals(ToyConstants.SERVICE_TEMPERATURE) && charUUID.equals(ToyConstants.CHAR_TEMPERATURE_LIMIT)) {
            handleTemperatureLimit(data);
        } else if (serviceUUID.equals(ToyConstants.SERVICE_SENSOR) && charUUID.equals(ToyConstants.CHAR_STEP)) {
            handleSteps(data);
        }else if (serviceUUID.equals(ToyConstants.SERVICE_CONFIG) && charUUID.equals(ToyConstants.CHAR_PAIR_KEY)) {
            // Drops the first byte before logging the pair key, so data must hold at least one
            // byte or the array size becomes negative.
            byte[] xData = new byte[data.length-1];
            System.arraycopy(data, 1, xData, 0, xData.length);
            Log.d(TAG, "dataReadNotify:paireKeyStr "+ RoundingUtil.bytesToString(xData));
        }
        // Runs after whichever branch matched, including when none did, so the superclass sees
        // every read.
        super.onDataRead(serviceUUID, charUUID, data);
    }

    /**
     * Requires at least five bytes although only bytes 1 and 2 are used, little-endian:
     * data[1]=0x10 and data[2]=0x01 give 16 + 256 = 272.
     */
    public void handleOffset(byte[] data) {
        if (data == null || data.length < 5) {
            return;
        }
        int high = data[2] & 0xFF;
        int low = data[1] & 0xFF;
        int offset = low + high * 256;

        LogUtil.d(TAG, "offset: " + offset);
        this.setOffset(offset);
    }

    public void handlePowerOffTime(byte[] data) {
        if (data == null || data.length < 3) {
            return;
        }
        int low1 = data[1] & 0xFF;
        int high1 = data[2] & 0xFF;

        // The cast to short keeps the low 16 bits as a signed value: 0x2C, 0x01 gives 300, but
        // 0xFF, 0xFF gives -1.
        short time = (short)(high1 << 8 | low1);
        LogUtil.d(TAG, "time to power off: " + time);
        this.setPowerOffTime(time);
    }

    public void handleTemperatureLimit(byte[] data) {
        if (data == null || data.length < 3) {
            return;
        }

        int low1 = data[1] & 0xFF;
        int high1 = data[2] & 0xFF;

        // Same layout and signed cast as the power-off time: bytes 1 and 2, little-endian, so
        // 0x00, 0x80 gives -32768.
        short temperature = (short)(high1 << 8 | low1);
        LogUtil.d(TAG, "temperature limit: " + temperature);
        this.setTemperatureLimitValue(temperature);
    }

    private void handleSteps(byte[] data) {
        if (data == null || data.length < 4) {
            LogUtil.d(TAG, "GSenor steps, invalid data.");
            return;
        }

        // Decodes a little-endian 32-bit count from bytes 0 to 3; byte 3 needs no mask because
        // shifting by 24 pushes its sign bits out of the int. For example 0x10, 0x27, 0x00, 0x00
        // gives 10000.
        int step0 = (data[0] & 0xFF) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | (data[3] << 24);
        LogUtil.d(TAG, "steps: " + step0);
        if (listener != null) {
            listener.onStepCount(step0);
        }
    }

    @Override
    public void onDataChanged(String serviceUUID, String charUUID, byte[] data) {

        LogUtil.d(TAG, "dataChangedNotify.sssss" + serviceUUID + ",,,charUuid: " + charUUID + ",,data: " + RoundingUtil.bytesToHex(data));
        // Sensor UUIDs are matched ignoring case here; the temperature and key-mode branches below
        // use exact equals.
        if (ToyConstants.SERVICE_SENSOR.equalsIgnoreCase(serviceUUID) && ToyConstants.CHAR_SENSOR_DATA.equalsIgnoreCase(charUUID)) {
            // Product id 4 sends three channels in six bytes, and every other product sends one
            // two-byte value; getPubBleBean() is not null-checked on this path.
            if (getPubBleBean().getPid() == 4) {
                if (data != null && data.length == 6) {
                    // Each pair is a little-endian 16-bit value cast to a signed short.
                    short[] sensorData = {
                            (short) (((data[1] & 0xff) << 8) + (data[0] & 0xff)),
                            (short) (((data[3] & 0xff) << 8) + (data[2] & 0xff)),
                            (short) (((data[5] & 0xff) << 8) + (data[4] & 0xff))};
                    // Scales channel 0 against the sum of channels 1 and 2, and returns 0 when
                    // that sum is zero. For example 100 * 511 / (50 + 50) = 511, and integer
                    // division truncates. The sum and product are computed as int, so they do not
                    // overflow.
                    int value = sensorData[1] + sensorData[2] == 0 ? 0 : sensorData[0] * 511 / (sensorData[1] + sensorData[2]);
                    LogUtil.d(TAG, "double sensor" + value);
                    if (listener != null) {
                        listener.onSensorValue(value);
                    }
                }

            } else {
                // Any other length is ignored silently; the value is unsigned, from 0 to 65535.
                if (data != null && data.length == 2) {
                    int low = data[0] & 0xFF;
                    int high = data[1] & 0xFF;
                    int value = high * 256 + low;
                    LogUtil.d(TAG, "sensor" + value);
                    if (listener != null) {
                        listener.onSensorValue(value);
                    }
                }
            }
        } else if (ToyConstants.SERVICE_SENSOR.equalsIgnoreCase(serviceUUID) && ToyConstants.CHAR_GSENSOR.equalsIgnoreCase(charUUID)) {
            if (data != null && data.length >= 6) {
                // data[1] << 8 sign-extends, but the short cast keeps only 16 bits, so the result
                // is a signed little-endian value: 0x00, 0xFF gives -256.
                short value0 = (short)((data[0] & 0xFF) | (data[1] << 8));
                short value1 = (short)((data[2] & 0xFF) | (data[3] << 8));
                short value2 = (short)((data[4] & 0xFF) | (data[5] << 8));
                LogUtil.d(TAG, "GSensor data111, value0: " + value0 + ", value1: " + value1 + ", value2: " + value2);
                if (listener != null) {
                    short[] values = new short[3];
                    values[0] = value0;
                    values[1] = value1;
                    values[2] = value2;
                    listener.onGSensorData(values);
                }
            } else {
                LogUtil.d(TAG, "GSensor data, invalid data.");
            }
        } else if (ToyConstants.SERVICE_SENSOR.equalsIgnoreCase(serviceUUID) && ToyConstants.CHAR_STEP.equalsIgnoreCase(charUUID)) {
            // Step notifications share the decoder that onDataRead uses for step reads.
            handleSteps(data);
        } else if (serviceUUID.equals(ToyConstants.SERVICE_TEMPERATURE) && charUUID.equals(ToyConstants.CHAR_TEMPERATURE)) {
            if (data != null && data.length >= 2) {
                int low = data[0] & 0xFF;
                int high = data[1] & 0xFF;
                // Unsigned little-endian: 0x2C, 0x01 gives 300.
                int temperature = high << 8 | low;
                LogUtil.d(TAG, "temperature: " + temperature);
                if (listener != null) {
                    listener.onTemperature(temperature);
                }
            }
        } else if (serviceUUID.equals(ToyConstants.SERVICE_KEY_MODE) && charUUID.equals(ToyConstants.CHAR_KEY_MODE)) {
            if (data != null && data.length >= 4) {
                // The mode is stored from byte 3, the same position writeKeyMode fills.
                setKeyMode(data[3]);
                LogUtil.d(TAG, "Key mode: " + data[3]);
                // Issues a read after each key-mode notification; onDataRead here has no key-mode
                // branch, so only the superclass handles that read.
                requestKeyMode();
            }
        }
        super.onDataChanged(serviceUUID, charUUID, data);
    }

    public void onDeviceInfo(int capacity) {

    }

    public void onDisconnect() {

    }

    public void onDestroy() {

    }

    
    /**
     * Returns TL only for cid 2 with pid 0x20 or 0x1c, or cid 6 with pid 0x0e; every other pair,
     * or a missing bean, gives TI.
     */
    public VTChipSchemeType detectChipScheme() {
        PubBleBean pubBleBean = getPubBleBean();
        if (pubBleBean != null) {
            int pid = pubBleBean.getPid();
            int cid =  pubBleBean.getCid();
            if (cid == 2) {
                if (pid == 0x20 || pid == 0x1c) {
                    return VTChipSchemeType.VTSchemeTypeTL;
                }
            } else if (cid == 6) {
                if (pid == 0x0e) {
                    return VTChipSchemeType.VTSchemeTypeTL;
                }
            }
        }
        return VTChipSchemeType.VTSchemeTypeTI;
    }

    /**
     * Bytes are signed, so only 101 to 127 are clamped to 100; a value such as (byte)200, which is
     * -56, passes unchanged. This frame always uses the false write type, whatever the chip
     * scheme.
     */
    public boolean setLevel(byte level) {
        if (level > 100) {
            level = 100;
        }
        byte[] value = new byte[5];
        // In each motor frame in this class the first byte equals the array length minus one: 4
        // here, 11 in writeLevels and 16 in writeGroup.
        value[0] = (byte)0x04;
        value[1] = ToyConstants.MODE_FIXED;
        value[2] = level;
        value[3] = level;
        value[4] = level;

        return writeCharacteristic(ToyConstants.SERVICE_MOTOR, ToyConstants.CHAR_MOTOR, value, false);
    }

    public boolean writeLevel(byte level) {
        if (level > 100) {
            level = 100;
        }
        byte[] value = new byte[5];
        value[0] = (byte)0x04;
        value[1] = ToyConstants.MODE_LEVEL;
        value[2] = level;
        value[3] = (byte)0x64;
        value[4] = (byte)0x00;

        // TI selects true and TL selects false for the final argument of writeCharacteristic.
        boolean writeType;
        if (chipScheme.equals(VTChipSchemeType.VTSchemeTypeTI)) {
            writeType = true;
        } else if (chipScheme.equals(VTChipSchemeType.VTSchemeTypeTL)) {
            writeType = false;
        } else {
            writeType = true;
        }
        return writeCharacteristic(ToyConstants.SERVICE_MOTOR, ToyConstants.CHAR_MOTOR, value, writeType);
    }

    public boolean writeLevels(byte level1, byte level2) {
        if (level1 > 100) {
            level1 = 100;
        }
        if (level2 > 100) {
            level2 = 100;
        }
        // After CMD_MULTI come two five-byte blocks, each starting with 0x04. The fixed-mode block
        // carries level2 and comes first; the level-mode block carries level1.
        byte[] value = new byte[12];
        value[0] = (byte)0x0b;
        value[1] = ToyConstants.CMD_MULTI;
        value[2] = (byte)0x04;
        value[3] = ToyConstants.MODE_FIXED;
        value[4] = level2;
        value[5] = level2;
        value[6] = (byte)0x00;
        value[7] = (byte)0x04;
        value[8] = ToyConstants.MODE_LEVEL;
        value[9] = level1;
        value[10] = (byte)0x64;
        value[11] = (byte)0x00;

        boolean writeType;
        if (chipScheme.equals(VTChipSchemeType.VTSchemeTypeTI)) {
            writeType = true;
        } else if (chipScheme.equals(VTChipSchemeType.VTSchemeTypeTL)) {
            writeType = false;
        } else {
            writeType = true;
        }
        return writeCharacteristic(ToyConstants.SERVICE_MOTOR, ToyConstants.CHAR_MOTOR, value, writeType);
    }

    public boolean writeGroup(byte group1Level, byte group2Level, byte groupPattern) {

        LogUtil.d(TAG, "writeGroup, subType: " + getPubBleBean().getPid());

        if (group1Level > 100) {
            group1Level = 100;
        }

        if (group2Level > 100) {
            group2Level = 100;
        }

        if (groupPattern > 100) {
            groupPattern = 100;
        }

        boolean writeType;
        if (chipScheme.equals(VTChipSchemeType.VTSchemeTypeTI)) {
            writeType = true;
        } else if (chipScheme.equals(VTChipSchemeType.VTSchemeTypeTL)) {
            writeType = false;
        } else {
            writeType = true;
        }

        // Extends the writeLevels layout with a third level-mode block for groupPattern. That
        // block ends in 0x01, where the group1 block ends in 0x00.
        byte[] value = new byte[17];
        value[0] = (byte)0x10;
        value[1] = ToyConstants.CMD_MULTI;

        value[2] = (byte)0x04;
        value[3] = ToyConstants.MODE_FIXED;
        value[4] = group2Level;
        value[5] = group2Level;
        value[6] = (byte)0x00;

        value[7] = (byte)0x04;
        value[8] = ToyConstants.MODE_LEVEL;
        value[9] = group1Level;
        value[10] = (byte)0x64;
        value[11] = (byte)0x00;

        value[12] = (byte)0x04;
        value[13] = ToyConstants.MODE_LEVEL;
        value[14] = groupPattern;
        value[15] = (byte)0x64;
        value[16] = (byte)0x01;

        return writeCharacteristic(ToyConstants.SERVICE_MOTOR, ToyConstants.CHAR_MOTOR, value, writeType);
    }

    public void resetLevels() {
        // Sends both levels as zero in one multi frame, so the chip-scheme write type applies here
        // too.
        writeLevels((byte)0x00, (byte)0x00);
    }

    public boolean writePowerOffTime(short time) {
        // The cached field is updated first, so getPowerOffTime returns the new time at once. The
        // value written to the characteristic is an empty array.
        byte[] value = new byte[0];
        setPowerOffTime(time);
        return writeCharacteristic(ToyConstants.SERVICE_CONFIG, ToyConstants.CHAR_POWER_OFF_TIME, value, false);
    }

    public boolean writeOffset(int offset) {
        // Like writePowerOffTime, it caches the offset and writes an empty array.
        byte[] value = new byte[0];
        setOffset(offset);
        return writeCharacteristic(ToyConstants.SERVICE_CONFIG, ToyConstants.CHAR_OFFSET, value, false);
    }

    public boolean setTemperatureLimit(short limit) {
        byte[] value = new byte[0];
        // The only write in this class that calls prepareWrite first.
        prepareWrite();
        setTemperatureLimitValue(limit);
        return writeCharacteristic(ToyConstants.SERVICE_TEMPERATURE, ToyConstants.CHAR_TEMPERATURE_LIMIT, value, false);
    }

    public void setSensorNotify(boolean on) {

        // Targets CHAR_SENSOR, while onDataChanged decodes CHAR_SENSOR_DATA, which
        // setSensorDataNotify enables.
        setNotification(ToyConstants.SERVICE_SENSOR, ToyConstants.CHAR_SENSOR, on);
    }

    public void setGSensorNotify(boolean on) {

        setNotification(ToyConstants.SERVICE_SENSOR, ToyConstants.CHAR_GSENSOR, on);
    }

    public void enablePairKeyNotify() {

        // Despite the method name, this issues a single read; the result arrives in onDataRead,
        // which logs the key without its first byte.
        readCharacteristic(ToyConstants.SERVICE_CONFIG, ToyConstants.CHAR_PAIR_KEY);
    }

    public void enableOffsetNotify() {

        // A single read whose result handleOffset decodes through onDataRead.
        readCharacteristic(ToyConstants.SERVICE_CONFIG, ToyConstants.CHAR_OFFSET);
    }

    public void enablePowerOffTimeNotify() {

        // A single read, decoded by handlePowerOffTime.
        readCharacteristic(ToyConstants.SERVICE_CONFIG, ToyConstants.CHAR_POWER_OFF_TIME);
    }

    public void enableStepNotify() {

        // A single read, decoded by handleSteps, which reports the count to the listener.
        readCharacteristic(ToyConstants.SERVICE_SENSOR, ToyConstants.CHAR_STEP);
    }

    public void enableOffTimeNotify() {

        // Always enables this notification; onDataChanged has no branch for it, so only the
        // superclass sees the data.
        setNotification(ToyConstants.SERVICE_OFF_TIME, ToyConstants.CHAR_OFF_TIME, true);
    }

    public void setTemperatureNotify(boolean on) {

        setNotification(ToyConstants.SERVICE_TEMPERATURE, ToyConstants.CHAR_TEMPERATURE, on);
    }

    public void setSensorDataNotify(boolean on) {

        // Enables the characteristic whose data onDataChanged turns into onSensorValue calls.
        setNotification(ToyConstants.SERVICE_SENSOR, ToyConstants.CHAR_SENSOR_DATA, on);
    }

    public void setKeyModeNotify(boolean on) {

        setNotification(ToyConstants.SERVICE_KEY_MODE, ToyConstants.CHAR_KEY_MODE, on);
    }

    public void requestKeyMode() {

        readCharacteristic(ToyConstants.SERVICE_KEY_MODE, ToyConstants.CHAR_KEY_MODE);
    }

    public void writeKeyMode(byte mode) {

        // Four bytes with the mode in byte 3, where key-mode notifications are read back.
        byte[] value = new byte[4];
        value[0] = (byte)0x03;
        value[1] = (byte)0x04;
        value[2] = (byte)0x03;
        value[3] = mode;

        setKeyMode(mode);
        // The result of writeCharacteristic is discarded, and keyMode has already been updated
        // even if the write fails.
        writeCharacteristic(ToyConstants.SERVICE_KEY_MODE, ToyConstants.CHAR_KEY_MODE, value, false);
    }

    public void resetKeyMode() {

        // 0xff becomes the byte -1, which is the value getKeyMode then returns.
        writeKeyMode((byte)0xff);
    }

    /**
     * Every callback has an empty default, so a subclass overrides only the ones it needs; this
     * class never calls onInfo.
     */
    public static abstract class SensorListener {
        public void onSensorValue(int value) {}
        public void onTemperature(int temperature) {}
        public void onGSensorData(short[] values) {}
        public void onStepCount(int steps) {}
        public void onInfo(String info) {}
    }
}
