package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * Starts or stops one measurement on the watch: a switch per kind (heart rate, blood pressure, blood oxygen, temperature, stress, blood glucose), then the mode (2 = measure once in the background).
 */
data class BleRealTimeMeasurement(
    var mHeartRate: Int = 0,
    var mBloodPressure: Int = 0,
    var mBloodOxygen: Int = 0,
    var mTemperature: Int = 0,
    var mPressure: Int = 0,
    var mBloodGlucose: Int = 0,
    var mMode: Int = 0
) : BleWritable() {

    override val mLengthToWrite: Int get() = ITEM_LENGTH

    override fun encode() {
        super.encode()
        writeInt8(mHeartRate)
        writeInt8(mBloodPressure)
        writeInt8(mBloodOxygen)
        writeInt8(mTemperature)
        writeInt8(mPressure)
        writeInt8(mBloodGlucose)
        writeInt8(mMode)
    }

    override fun decode() {
        super.decode()
        mHeartRate = readUInt8()
        mBloodPressure = readUInt8()
        mBloodOxygen = readUInt8()
        mTemperature = readUInt8()
        mPressure = readUInt8()
        mBloodGlucose = readUInt8()
        mMode = readUInt8()
    }

    companion object {
        const val ITEM_LENGTH = 7
    }
}
