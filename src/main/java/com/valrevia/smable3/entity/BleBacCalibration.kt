package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * The breath-alcohol sensor's calibration. Sent (UPDATE) it starts a calibration step: value1 1
 * (start), value2 the calibration point (1 or 2), value3 its concentration. Answered to a READ it
 * holds the stored values: value2 and value4 the two calibration values, value3 and value5 their
 * voltages. Reported during a calibration, value1 is its state (1 warming up, 2 collecting, 3 done,
 * 4 failed). value1 in one byte, the others in two.
 */
class BleBacCalibration(
    var value1: Int = 0,
    var value2: Int = 0,
    var value3: Int = 0,
    var value4: Int = 0,
    var value5: Int = 0
) : BleWritable() {

    override val mLengthToWrite: Int = 9

    override fun encode() {
        super.encode()
        writeInt8(value1)
        writeInt16(value2)
        writeInt16(value3)
        writeInt16(value4)
        writeInt16(value5)
    }

    override fun decode() {
        super.decode()
        value1 = readUInt8()
        value2 = readInt16()
        value3 = readInt16()
        value4 = readInt16()
        value5 = readInt16()
    }

    override fun toString(): String =
        "BleBacCalibration(value1=$value1, value2=$value2, value3=$value3, value4=$value4, value5=$value5)"
}
