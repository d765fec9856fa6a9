/*
 * Holds one watch app id, taken from the APP_ constants, and moves it through BleWritable. decode
 * fills mAppId from incoming data after the base decode runs, and encode writes it after the base
 * encode runs.
 */
package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * Id of a watch app, written and read as a single byte.
 */
data class BleOpenWatchApp(var mAppId: Int = APP_NONE) : BleWritable() {

    companion object {
        const val ITEM_LENGTH = 1

        /**
         * APP_NONE is also the constructor default, so an instance built with no argument carries
         * id 0.
         */
        const val APP_NONE = 0
        const val APP_MESSAGE_LIST = 1
        const val APP_HEART_RATE = 2
        const val APP_ACTIVITY = 3
        const val APP_PRESSURE = 4
        const val APP_BLOOD_OXYGEN = 5
        const val APP_SLEEP = 6
        const val APP_WEATHER = 7
        const val APP_MUSIC = 8
        const val APP_DRAINAGE = 9
        const val APP_BREATH_TRAINING = 10
        const val APP_ALARM = 11
        const val APP_TIMER = 12
        const val APP_STOPWATCH = 13
        const val APP_COMPASS = 14
        const val APP_CALCULATOR = 15
        const val APP_BAROMETER_ALTITUDE = 16
        const val APP_VOICE_ASSISTANT = 17
        const val APP_CALENDAR = 18
        const val APP_FLASHLIGHT = 19
        const val APP_FIND_PHONE = 20
        const val APP_CAMERA = 21
        const val APP_SPORT_LIST = 22
        const val APP_HRV = 23
        const val APP_ONE_KEY_MEASUREMENT = 24
    }

    /**
     * This is set to ITEM_LENGTH, which is 1, the same size as the single writeInt8 in encode.
     */
    override val mLengthToWrite = ITEM_LENGTH

    override fun decode() {
        super.decode()
        // The listed ids run from 0 to 24, but the byte is stored as read, with no check against
        // that list.
        mAppId = readUInt8()
    }

    override fun encode() {
        super.encode()
        writeInt8(mAppId)
    }

}
