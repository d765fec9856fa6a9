/*
 * Carries one authorization result code, which decode reads and encode writes as a single byte,
 * each after the BleWritable base step has run.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

data class BleOfflineAsrSettings(
    var mAuthResult: Int = 0
) : BleWritable() {

    companion object {
        const val ITEM_LENGTH = 10

        /**
         * These are the values mAuthResult can take; the last one uses 0xFF, apart from the 0x00
         * to 0x03 run.
         */
        const val AUTH_RESULT_SUCCESS = 0x00
        const val AUTH_RESULT_SERVER_FAIL = 0x01
        const val AUTH_RESULT_DEVICE_UNAUTHORIZED = 0x02
        const val AUTH_RESULT_OFFLINE_FAIL = 0x03
        const val AUTH_RESULT_TIME_ABNORMAL = 0xFF
    }

    override val mLengthToWrite = ITEM_LENGTH

    override fun decode() {
        super.decode()
        mAuthResult = readUInt8()
    }

    override fun encode() {
        super.encode()
        writeInt8(mAuthResult)
    }

}
