package com.telnevio.smartv3.ble

import com.brinomex.androidbase.extension.toBoolean
import com.blankj.utilcode.util.Utils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.DeviceConfigInfo
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache

object ProductManager {

    /******** 背光设置 ********/
    /**********背光时间显示效果适配 start******/
    fun getMSupportBackLightTimeArrays(): Int {
        // Prototype is checked before platform. A listed prototype always returns here, even when
        // its name doesn't match, so such devices get backlight_time_secondary and never the MTK
        // array below.
        when (BleCache.mPrototype) {
            "F13J" -> return R.array.backlight_time_four
            "F6" -> {
                return if (BleCache.mBleName == "G5 TALK")
                    R.array.backlight_time_eight
                else
                    R.array.backlight_time_secondary
            }
            "F13A" -> {
                return if (BleCache.mBleName == "Edyson 3" || BleCache.mBleName == "Edyson3" || BleCache.mBleName == "SENS5")
                    R.array.backlight_time_seven
                else
                    R.array.backlight_time_secondary
            }
            "T78" -> {
                return if (BleCache.mBleName == "AceFit" || BleCache.mBleName == "F7")
                    R.array.backlight_time_six
                else
                    R.array.backlight_time_secondary
            }
            "S2" -> {
                // For S2, the choice depends on the firmware flag rather than the BLE name.
                if (BleCache.mFirmwareFlag == "S2_Girl" || BleCache.mFirmwareFlag == "S2_V2") {
                    return R.array.backlight_time_five
                }
                return R.array.backlight_time_secondary
            }
            //如果再要有适配背光需求，则往这里接着添加
            "AM05", "AM22" -> {
                return if (BleCache.mBleName == "HK85" || BleCache.mBleName == "Madvell Talon")
                    R.array.backlight_time_ten
                else
                    R.array.backlight_time_secondary
            }
            "SMA-10G" -> return R.array.backlight_time
            "SMA-F13" -> return R.array.backlight_time_four
        }
        // The MTK array applies only to prototypes not listed above.
        if (BleCache.mPlatform == "MTK") {
            return R.array.backlight_time_three
        }
        return R.array.backlight_time_secondary
    }

    fun getBackLightMaxTime(): Int {
        // Only these three exact names get a 30 maximum; every other device gets 20.
        return if (BleCache.mBleName == "Black Shark S1" || BleCache.mBleName == "Black Shark S1 Classic" || BleCache.mBleName == "R1502") 30 else 20
    }

    /**
     * 获取关闭时显示的文字
     */
    fun getGetZeroText(): String {
        return if (BleCache.mPrototype == "S2") {
            Utils.getApp().getString(R.string.backlight_never)
        } else {
            Utils.getApp().getString(R.string.off)
        }
    }

    /**
     * 起始值，单位秒，间隔
     */
    fun getGetBackLightStartValue(): Int {
        // The keys and their order follow getMSupportBackLightTimeArrays: prototype first, with
        // the platform fallback only for unlisted prototypes. A listed prototype whose name
        // doesn't match returns 5, not the MTK value.
        when (BleCache.mPrototype) {
            "F13J" -> return 3
            "SMA-10G" -> return 0
            "SMA-F13" -> return 3
            "F6" -> {
                return if (BleCache.mBleName == "G5 TALK") {
                    101520
                } else {
                    5
                }
            }
            "T78" -> {
                return if (BleCache.mBleName == "AceFit" || BleCache.mBleName == "F7") {
                    581015
                } else {
                    5
                }
            }
            "AM05", "AM22" -> {
                // Only "HK85" gets the special value here, while the time array above also covers
                // "Madvell Talon".
                return if (BleCache.mBleName == "HK85") {
                    510152030
                } else {
                    5
                }
            }
            "F13A" -> {
                if (BleCache.mBleName == "Edyson 3" || BleCache.mBleName == "Edyson3" || BleCache.mBleName == "SENS5") {
                    return 5101520
                }
                return 5
            }
            "S2" -> {
                if (BleCache.mFirmwareFlag == "S2_Girl" || BleCache.mFirmwareFlag == "S2_V2") {
                    return 51015
                }
                return 5
            }
        }
        if (BleCache.mPlatform == "MTK") {
            return 8  //8s 起步
        }
        return 5  //默认5s 起步
    }

    /**
     * 背光状态改变值
     */
    fun getGetBackLightStatusChange(): Int {
        // MTK devices get 5 and every other platform gets 0.
        when (BleCache.mPlatform) {
            "MTK" ->
                return 5
        }
        return 0
    }

    /**
     * 获取设备默认背光显示时间
     */
    fun getGetBackLightDefaultTime(): Int {
        // MTK returns before the name table, so an MTK device gets 3 even if its name is listed
        // below.
        when (BleCache.mPlatform) {
            "MTK" -> return 3
        }
        // Names are matched exactly and case-sensitively. Any unlisted name falls through to 5.
        when (BleCache.mBleName) {
            "Elite 4" -> return 15
            "Apollo W1" -> return 15
            "DOM 3" -> return 15
            "A6" -> return 10
            "R5" -> return 10
            "A10" -> return 10
            "Romance" -> return 10
            "G10 Professional" -> return 15
            "G9 Signature" -> return 15
            "ALPS 3" -> return 15
            "HK9PRO" -> return 10
            "S5 PRO" -> return 10
            "WATCH5 PRO" -> return 10
            "Watch 4" -> return 10
            "HK24" -> return 10
            "HK85" -> return 10
            "TOUCHMATE_500" -> return 8
            "POWER" -> return 10
            "G5 TALK" -> return 15
            "G7 Talk PRO" -> return 15
        }
        return 5
    }

    /**
     * 是否显示电量百分比
     */
    fun isShowPowerNum(): Boolean {
        // The percentage is shown only when the name is not in this list and mHideDigitalPower is
        // exactly 0. Any nonzero value hides it.
        return (BleCache.mBleName != "AFWG0720" && BleCache.mBleName != "FW47" && BleCache.mBleName != "S1 Pro" && BleCache.mBleName != "GT-M5"
                && BleCache.mBleName != "TEMPUS SW70.3" && BleCache.mBleName != "Urban 8X" && BleCache.mHideDigitalPower == 0)
    }


    fun isShowAntiLost(): Boolean {
        // These support flags are true only for the value 1. Zero or any other value reads as
        // unsupported.
        return  BleCache.mShowAntiLostSwitch == 1
    }

    fun isSupportDateFormat(): Boolean {
        return  BleCache.mSupportDateFormatSet == 1
    }

    fun isShowFindWatchItem(): Boolean {
        return BleCache.mSupportFindWatch == 1
    }

    /**
     * 是否支持经典蓝牙状态变化
     */
    fun isSupportChangeClassicBluetoothState(): Boolean {
        return BleCache.mSupportChangeClassicBluetoothState == 1
    }

    /**
     * 是否支持app sport
     */
    fun isSupportAppSport(): Boolean {
        return BleCache.mSupportAppSport == 1
    }

    /**
     * 是否支持温度单位设置
     */
    fun isSupportTemperatureUnit(): Boolean {
        return BleCache.mSupportTemperatureUnitSet == 1
    }

    /**
     * 是否支持喝水设置
     */
    fun isSupportDrinkWaterSet(): Boolean {
        return BleCache.mSupportDrinkWaterSet == 1
    }

    /**
     * 是否支持洗手设置
     */
    fun isSupportWashSet(): Boolean {
        return BleCache.mSupportWashSet == 1
    }

    /**
     * 是否支持游戏设置
     */
    fun isSupportGameSet(): Boolean {
        // Both the name and the firmware flag must match. "CT-S2" on other firmware has no game
        // settings.
        return  BleCache.mBleName == "CT-S2" && BleCache.mFirmwareFlag == "S2_V2"
    }

    /**
     * 是否支持实时天气请求
     */
    fun getMSupportRequestRealtimeWeather(): Boolean {
        return BleCache.mSupportRequestRealtimeWeather == 1
    }

    /**
     * 获取产品温度设置
     */
    fun getSetTemperatureUnit(): Int {
        // "UM88" always reports unit 1, whatever value is cached under TEMPERATURE_UNIT.
        return when (BleCache.mBleName) {
            "UM88" ->
                1
            else -> {
                BleCache.getInt(BleKey.TEMPERATURE_UNIT)
            }
        }
    }

    /**
     * 是否支持血氧
     */
    fun isSupportBloodOxyGenSet(): Boolean {
        return  BleCache.mSupportBloodOxyGenSet == 1
    }

    fun isSupportHID(): Boolean {
        return BleCache.mSupportHID == 1
    }


    fun isSupportIBeaconSet(): Boolean {
        return BleCache.mSupportIBeaconSet == 1
    }


    fun isSupportWatchFaceId(): Boolean {
        return BleCache.mSupportWatchFaceId == 1
    }


    fun isSupportJLTransport(): Boolean {
        return BleCache.mSupportJLTransport == 1
    }

    fun isShowLanguageSetPop(): Boolean {
        val needPopFirmware: ArrayList<String> = getNoShowLanguageSelectPopFirmwareFlag()
        // Returns true when the current firmware flag is in the list from
        // getNoShowLanguageSelectPopFirmwareFlag. The list is rebuilt on every call.
        return needPopFirmware.contains(BleCache.mFirmwareFlag)
    }

    fun isSupportMacQrcode(): Boolean {
        return BleCache.mBleName == "HK--CSS"
    }

    fun getMSupportEcgSettings(): Boolean {
        // ECG settings are offered only when the device reported the ECG key among its data keys.
        return BleCache.mDataKeys.contains(BleKey.ECG.mKey)
    }

    /**
     * 是否支持字库修复
     */
    fun getMSupportFontRepair(): Boolean {
        // "LANE" is matched by BLE name and every other entry by prototype, so adding a device
        // means choosing the right field.
        return (BleCache.mBleName == "LANE" || BleCache.mPrototype == "R10" || BleCache.mPrototype == "REALTEK_GTM5"
                || BleCache.mPrototype == "SMA-ND08" || BleCache.mPrototype == "R9" || BleCache.mPrototype == "F7"
                || BleCache.mPrototype == "F6" || BleCache.mPrototype == "SMA-ND09" || BleCache.mPrototype == "Y1"
                || BleCache.mPrototype == "F3-LH" || BleCache.mPrototype == "V2" || BleCache.mPrototype == "T78"
                || BleCache.mPrototype == "R3Pro" || BleCache.mPrototype == "R10Pro" || BleCache.mPrototype == "Y2"
                || BleCache.mPrototype == "F2Pro" || BleCache.mPrototype == "B9" || BleCache.mPrototype == "F13J"
                || BleCache.mPrototype == "R11" || BleCache.mPrototype == "V5" || BleCache.mPrototype == "V3"
                || BleCache.mPrototype == "Match_S1" || BleCache.mPrototype == "SMA_FA_86" || BleCache.mPrototype == "SMA_S03"
                || BleCache.mPrototype == "Y3" || BleCache.mPrototype == "W9" || BleCache.mPrototype == "R11S"
                || BleCache.mPrototype == "Explorer" || BleCache.mPrototype == "F12" || BleCache.mPrototype == "F2K"
                || BleCache.mPrototype == "F11" || BleCache.mPrototype == "F13A" || BleCache.mPrototype == "F13B"
                || BleCache.mPrototype == "R9J" || BleCache.mPrototype == "AM01" || BleCache.mPrototype == "A7"
                || BleCache.mPrototype == "A8" || BleCache.mPrototype == "AM01J" || BleCache.mPrototype == "F17"
                || BleCache.mPrototype == "S4" || BleCache.mPrototype == "AM02J" || BleCache.mPrototype == "S2"
                || BleCache.mPrototype == "HW01" || BleCache.mPrototype == "F12Pro" || BleCache.mPrototype == "K18"
                || BleCache.mPrototype == "AM05" || BleCache.mPrototype == "AM22" || BleCache.mPrototype == "K30"
                || BleCache.mPrototype == "FC1" || BleCache.mPrototype == "FC2" || BleCache.mPrototype == "FT5"
                || BleCache.mPrototype == "R16" || BleCache.mPrototype == "A8_Ultra_Pro" || BleCache.mPrototype == "Sport4"
                || BleCache.mPrototype == "JX621D" || BleCache.mPrototype == "AM08" || BleCache.mPrototype == "V61"
                || BleCache.mPrototype == "AM11" || BleCache.mPrototype == "AW37" || BleCache.mPrototype == "X3"
                || BleCache.mPrototype == "X6")
    }

    /** 设备是否支持联系人同步，判断顺序
     * 1.设备在线配置
     * 2.本地配置
     */
    fun getMSupportSyncContact(): Boolean {
        // If an online config exists, it decides alone, even when its flag says unsupported. The
        // local setting is used only when there is no online config.
        val onlineDeviceConfigInfo: DeviceConfigInfo? = getOnlineDeviceConfigInfo()
        return if(onlineDeviceConfigInfo!=null)
            onlineDeviceConfigInfo.supportSyncContact.toBoolean()
        else getLocalSupportSyncContact()

    }
}
