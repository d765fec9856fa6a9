package com.telnevio.smartv3.ble

import android.content.Context
import android.text.TextUtils
import com.brinomex.androidbase.extension.toBoolean
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.DeviceConfigInfo
import com.telnevio.smartv3.model.DeviceOnlineInfo
import com.telnevio.smartv3.model.QrcodeTypeInfo
import com.telnevio.smartv3.util.DateTimeFormat
import com.telnevio.smartv3.util.MyPreference
import com.telnevio.smartv3.util.isZh
import com.telnevio.smartv3.util.takeAddressLast4
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector

// Feature support checks read from the connected device, display names, contact and
// stock limits, the online device list, and the QR code type lists.
object ProductManager {

    private val mStockMax: Int
    private val mSMSQuickReplyMax: Int

    fun isSupportNetwork() = BleCache.mSupportNetwork == 1
    fun isSupportGoMoreSet() = BleCache.mSupportGoMoreSet == 1
    fun isSupportPowerSaveMode() = BleCache.mSupportPowerSaveMode == 1
    fun isSupportLoveTap() = BleCache.mSupportLoveTap == 1
    fun isSupportNewsfeed() = BleCache.mSupportNewsfeed == 1
    fun isSupportMedicationReminder() = BleCache.mSupportMedicationReminder == 1
    fun isSupportContactSprt() = BleCache.mSupportContactSort == 1
    fun isSupportQrcode() = BleCache.mSupportQrcode == 1
    /**
     * These names can only turn support off. Every other name follows the device's own QR code
     * flag.
     */
    fun isSupportReceiptCode(): Boolean =

        when (BleCache.mBleName) {
            "Noise Fit Defender" -> false
            "THORTON #Geni" -> false
            "TOUCHMATE_500" -> false
            "UM88" -> false
            "alt Woke" -> false
            else -> isSupportQrcode()
        }

    /**
     * A size rather than a 0/1 flag; any positive size counts as support.
     */
    fun isSupportMyCard2() = BleCache.mSupportMyCardCodeSize > 0
    fun isSupportReceiptCode2() = BleCache.mSupportReceiptCodeSize > 0
    fun isSupportWeather2() = BleCache.mSupportWeather2 == 1
    fun isSupportStandbySet() = BleCache.mSupportStandbySet == 1
    fun isSupport2DAcceleration() = BleCache.mSupport2DAcceleration == 1
    /**
     * The platform string also enables PNG conversion when the device lacks the 2D acceleration
     * flag.
     */
    fun isSupportConvertPng() = isSupport2DAcceleration() || (BleCache.mPlatform == "SIFLI")
    fun isSupportMedicationAlarm() = BleCache.mSupportMedicationAlarm == 1
    fun isSupportReadPackageStatus() = BleCache.mSupportReadPackageStatus == 1
    fun isSupportAlipay(): Boolean {
        return when {
            // This firmware flag forces false even when the device reports support.
            BleCache.mFirmwareFlag == "AM07_HK89<>HK85" -> false
            else -> BleCache.mSupportAlipay == 1
        }
    }

    fun isSupportWorldClock() = BleCache.mSupportWorldClock == 1
    fun isSupportVoice() = BleCache.mSupportVoice == 1
    fun isSupportNavigation() = BleCache.mSupportNavigation == 1
    fun isSupportWalkAndBike() = BleCache.mSupportWalkAndBike == 1
    fun isSupportConnectReminder() = BleCache.mSupportConnectReminder == 1
    fun isSupportSDCardInfo() = BleCache.mSupportSDCardInfo == 1
    fun isSupportIncomingCallRing() = BleCache.mSupportIncomingCallRing == 1
    fun isSupportRingVibrationSet() = BleCache.mSupportRingVibrationSet == 1
    fun isSupportHrWarnSet() = BleCache.mSupportHrWarnSet == 1
    fun isSupportMusicTransfer() = BleCache.mSupportMusicTransfer == 1
    fun isSupportNoDisturbSet2() = BleCache.mSupportNoDisturbSet2 == 1
    fun isSupportGameTimeReminder() = BleCache.mSupportGameTimeReminder == 1
    fun isSupportEbookTransfer() = BleCache.mSupportEbookTransfer == 1
    fun isSupportSOSTransfer() = BleCache.mSupportSOSSet2 == 1
    fun isSupportFallTransfer() = BleCache.mSupportFallSet == 1
    fun isSupportDoubleScreen() = BleCache.mSupportDoubleScreen == 1
    fun isSupportCustomLogo() = BleCache.mSupportCustomLogo == 1
    fun isSupportmPressureTimingMeasurement() = BleCache.mSupportPressureTimingMeasurement == 1
    fun isSupportTimerStandbySet() = BleCache.mSupportTimerStandbySet == 1
    fun isSupportNotificationLightScreen() = BleCache.mSupportNotificationLightScreenSet == 1
    /**
     * Always false, regardless of what the device reports.
     */
    fun isSupportBacCalibration(): Boolean = false

    fun getDisplayBleName(): String {
        // The firmware flag is checked before the custom name. For these flags, a user-set custom
        // name is never shown.
        return when (BleCache.mFirmwareFlag) {
            "SENS5" -> "SENS5"
            "AM24_Radiant" -> "${BleCache.mBleName}${takeAddressLast4(BleCache.mBleAddress)}"
            else -> {
                // TextUtils.isEmpty treats both null and "" as absent, so either falls back to the
                // advertised name.
                val bleName = if (!TextUtils.isEmpty(BleCache.mBleCustomName)) BleCache.mBleCustomName else BleCache.mBleName
                displaySpecialName(bleName)
            }
        }
    }

    fun getHealthCareTitle(): String {
        return if (BleCache.mFirmwareFlag == "SENS5") "Woman Health Tracker" else Utils.getApp().getString(R.string.health_care)
    }

    fun getMContactMax(): Int {
        val bleName = BleCache.mBleName
        if (bleName == "LINSAY EX-10L" || bleName == "LINSAY EX-11L") {
            return 100
        }
        // A size of 0 means the device reported no limit, so 20 is used. A reported 50 gives 50.
        // The two names above return 100 whatever the device reports.
        return BleCache.mSupportContactSize.let {
            if (it == 0) 20 else it
        }
    }

    fun getMStockMax(): Int {
        return mStockMax
    }

    fun isPowerSavePowerMode(): Boolean {
        // Reads the cached setting value, not the capability checked by isSupportPowerSaveMode.
        return BleCache.getInt(BleKey.POWER_SAVE_MODE) == 1
    }

    fun tryEnableStreamLog() {
        // This only ever enables stream logging. Other prototypes leave the current setting
        // unchanged.
        if (BleCache.mPrototype == "HW01") {
            BleConnector.disableStreamLog = false
        }
    }

    fun getMSMSQuickReplyMax(): Int {
        return mSMSQuickReplyMax
    }

    fun isSupportAutoBind(name: String? = BleCache.mBleName): Boolean {
        // Only a true from the stored online list decides the result. A missing entry, a false, or
        // an unparsable list falls through to the built-in name list below. Both checks need an
        // exact, case-sensitive name match.
        val ret = getOnlineDevices().find {
            it.bleName == name
        }?.supportAutoBinding?.toBoolean() ?: false
        if (ret) return true
        return when (name) {
            "M8 Pro" -> true
            "BeFit Watch Ultra 1" -> true
            "BeFit Watch Ultra 2" -> true
            "PBL Luxe 3" -> true
            "RNCF11" -> true
            "S5 PRO" -> true
            "SK4Max" -> true
            "IMS-754" -> true
            "IMS-755" -> true
            "IMS-756" -> true
            "IMS-757" -> true
            "IMS-758" -> true
            "T-fit 400 C" -> true
            "R9 AMOLED" -> true
            "mibro ultra 8" -> true
            "Lunar Peak" -> true
            "aigo v8" -> true
            "G-FORCE SMART" -> true
            "KSIX CORE" -> true
            "HML Snore Stopper" -> true
            "JETE-AM3" -> true
            "KONKA WB10" -> true
            "R1" -> true
            "S5" -> true
            "A19" -> true
            "HK4" -> true
            "V92"->true
            "AW32" ->true
            "AirX" ->true
            "GF07" -> true
            "GF09" -> true
            "HK27" -> true
            "HK40" -> true
            "HK85" -> true
            "HK89" -> true
            "HK90" -> true
            "HK95" -> true
            "HK98" -> true
            "HX05" -> true
            "SK30" -> true
            "HOCO Y15" -> true
            "GF010" -> true
            "HK87K" -> true
            "JX943" -> true
            "MAX11" -> true
            "MH 75" -> true
            "R1431" -> true
            "GOALTAGE-SW03" -> true
            "XO-J5" -> true
            "XO-J6" -> true
            "XO-J8" -> true
            "XO-J9" -> true
            "MOJU J12" -> true
            "HK8Ultra" -> true
            "watch 10" -> true
            "Kata Smartwatch AM10" -> true
            "Kata Smartwatch AM20" -> true
            "Wave Vivid" -> true
            "PLAYFIT SW71" -> true
            "D4PRO AMOLED" -> true
            "Kata AM10_Gold" -> true
            "Motive 9 Pro" -> true
            "ColorFit Hexa" -> true
            "Phonemax Watch1" -> true
            "Kata AM10" -> true
            "ANUDHA" -> true
            "SPETRA Arc" -> true
            "Salpido SW-66" -> true
            else -> false
        }
    }

    fun isUseBacklightWheel(): Boolean {
        // Each platform excludes a different name. A name listed for one platform is still allowed
        // on the other.
        return when (BleCache.mPlatform) {
            "JL" -> BleCache.mBleName != "HK85"
            else -> BleCache.mBleName != "R1502"
        }
    }

    fun isSupportMatchRecord2(): Boolean {
        // Derived from the reported data key list rather than a support flag.
        return BleKey.MATCH_RECORD2.mKey in BleCache.mDataKeys
    }

    fun getDefaultDateFormat(): DateTimeFormat {
        // Listed names default to day-first. All others default to month-first.
        return when (BleCache.mBleName) {
            "Amoled Action Voice", "Amoled Round Voice",  "Amoled Square Voice",
            "TOUCHMATE_500" -> DateTimeFormat.ddMMyyyy
            else -> DateTimeFormat.MMddyyyy
        }
    }

    fun isSupportAigc(): Boolean {
        // Returns the same result as getMSupportCustomizeDial.
        return getMSupportCustomizeDial()
    }

    fun getOnlineDevices(): List<DeviceOnlineInfo> {
        val prefs = MyPreference.user
        try {
            // Any failure is swallowed and yields an empty list. That covers a missing preference,
            // malformed JSON, or a value that is not an array, so callers cannot tell "no devices"
            // from "unreadable data".
            val jsonArray = JsonParser.parseString(prefs.getString("ONLINE_DEVICE_LIST_OBJECT")).asJsonArray
            return jsonArray.map { Gson().fromJson(it, DeviceOnlineInfo::class.java) }
        } catch (e: Exception) {
        }
        return listOf()
    }

    fun getOnlineDeviceConfigInfo(): DeviceConfigInfo? {
        val prefs = MyPreference.developer
        val json = prefs.getString(DeviceConfigInfo::class.java.name)
        // When nothing is stored, Gson returns null for a null string. Malformed JSON throws out
        // of this method, since there is no catch here.
        return Gson().fromJson(json, DeviceConfigInfo::class.java)
    }

    /**
     * Only stream types 1 and 2 produce entries; any other value returns an empty list.
     */
    fun getQrcodeTypeInfo(context: Context, qrcodeStreamType: Int): List<QrcodeTypeInfo> {
        val qrcodeTypes = arrayListOf<QrcodeTypeInfo>()
        when (qrcodeStreamType) {
            1 -> {
                // When set, only type id 11 is offered. Id 11 appears in both branches, so type 1
                // always includes it.
                if (getQrcodeTypeDeleteWechat()) {
                    qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 11, R.drawable.icon_app_paypal, "Paypal"))
                } else {
                    qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 2, R.drawable.icon_app_wechat, context.getString(R.string.wechat)))
                    qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 3, R.drawable.icon_app_qq, context.getString(R.string.qq)))
                    qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 10, R.drawable.icon_app_alipay, "支付宝"))
                    qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 11, R.drawable.icon_app_paypal, "Paypal"))
                }
            }
            2 -> {
                qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 2, R.drawable.icon_app_wechat, context.getString(R.string.wechat)))
                qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 3, R.drawable.icon_app_qq, context.getString(R.string.qq)))
                qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 4, R.drawable.icon_app_skype, "Skype"))
                qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 5, R.drawable.icon_app_facebook, "Facebook"))
                qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 6, R.drawable.icon_app_twitter, "Twitter"))
                qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 7, R.drawable.icon_app_whatapp, "Whatsapp"))
                qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 8, R.drawable.icon_app_line, "Line"))
                qrcodeTypes.add(QrcodeTypeInfo(qrcodeStreamType, 9, R.drawable.icon_app_ins, "Instagram"))
            }
        }
        return qrcodeTypes
    }

    fun isShowAIkeySet(): Boolean {
        // Checked before voice support, so a device with voice support still hides the key setting
        // when this returns true.
        if (ProductManager.isOnlyUseBaiduService()) return false
        return isSupportVoice()
    }

    fun getAiKey() = MyPreference.user.getString("OPENAI_KEY")

    fun isOnlyUseBaiduService(): Boolean {
        // Unlisted names always return true. Listed names return true unless the firmware flag
        // matches. For two of them, a matching flag still returns true when the app locale is
        // Chinese.
        return when (BleCache.mBleName) {
            "RIRO WATCH W3" -> if (BleCache.mFirmwareFlag == "AM10B_RIRO") Utils.getApp().isZh() else true
            "RIRO WATCH W5" -> if (BleCache.mFirmwareFlag == "AM07_RIRO") Utils.getApp().isZh() else true
            "W77 Pro MAX" -> BleCache.mFirmwareFlag != "AM13 BASIKE"
            "BOSS" -> BleCache.mFirmwareFlag != "AM24_BOSS"
            "Air10" -> BleCache.mFirmwareFlag != "JX621D_Air10"
            "CORN RW5" -> BleCache.mFirmwareFlag != "W114_CORN_RW5"
            "S2012" -> BleCache.mFirmwareFlag != "S2012_chatgpt"

            else -> true
        }
    }
}
