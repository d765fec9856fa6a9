/*
 * Stores per-device settings for a BLE watch in a SharedPreferences file named after the device
 * address, and exposes the capabilities the device reported. Each stored value lives under a key
 * that getKey builds from a BleKey and an optional BleKeyFlag. Primitives go straight into
 * preferences. Lists and objects are written as Gson JSON and parsed back with a class the reader
 * supplies. Writing a null object or an empty list removes the key, so readers then see null or an
 * empty list. The capability getters all read mDeviceInfo, which is held only in memory and must
 * be assigned by callers; until then the getters return 0, empty strings or empty lists.
 */
package com.valrevia.smable3.component

import android.bluetooth.BluetoothAdapter
import android.util.SparseArray
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.valrevia.smable3.BleCommand
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.entity.BleAlarm
import com.valrevia.smable3.entity.BleCoaching
import com.valrevia.smable3.entity.BleDeviceInfo
import com.valrevia.smable3.entity.BleIdObject
import com.valrevia.smable3.entity.BleLoveTapUser
import com.valrevia.smable3.entity.BleMedicationAlarm
import com.valrevia.smable3.entity.BleMedicationReminder
import com.valrevia.smable3.entity.BleSMSQuickReplyContent
import com.valrevia.smable3.entity.BleSchedule
import com.valrevia.smable3.entity.BleStock
import com.valrevia.smable3.entity.BleStreamPacket
import com.valrevia.smable3.entity.BleWorldClock

/**
 * Open, so a subclass can override any accessor. mDeviceAddress both names the preferences file
 * and is returned by multiDeviceAddress. With the empty default, every instance built without an
 * address shares one file.
 */
open class BaseBleCache(val mDeviceAddress: String = "") {

    companion object {
        const val TAG = "BaseBleCache"
        /**
         * Fixed preference key for MTK OTA metadata. It is used directly rather than through
         * getKey, so it never carries a flag suffix, and clear() erases it along with every other
         * entry.
         */
        const val MTK_OTA_META = "mtk_ota_meta"

        /**
         * Factory that returns a plain BaseBleCache for the given address; it never builds a
         * subclass.
         */
        fun create(deviceAddress: String): BaseBleCache {
            return BaseBleCache(deviceAddress)
        }
    }

    // A-GPS file download urls, keyed by the device's A-GPS type
    private val mAGpsFileUrls = SparseArray<String>().apply {
        // SparseArray.append keeps its keys sorted even when a key is lower than the last one, so
        // adding 11 before 7 is fine. Types with no entry, such as 3, 4 and 5, make mAGpsFileUrl
        // return an empty string.
        append(1, "http://wepodownload.mediatek.com/EPO_GR_3_1.DAT")
        append(2, "https://alp.u-blox.com/current_1d.alp")
        append(6, "https://api.vendor.example/epo/ble_epo_offline.bin")
        append(11, "https://test-files.vendor.example/a-gps/ag3365_agps.DAT")
        append(7, "https://cdn.vendor.example/a-gps/file_info_3335_epo.DAT")
        append(8, "https://cdn.vendor.example/a-gps/file_info_7dv5_lto.brm")
        append(9, "https://files.vendor.example/a-gps/f1e1G7C7J7.pgl")
        append(10, "https://cdn.vendor.example/a-gps/f1e1G7R7C7E7J7.pgl")
    }

    /**
     * Lazy, so the preferences file is opened on first use rather than at construction. The file
     * name is the prefix plus the address: for example "AA:BB" gives "sma_ble_sdk3AA:BB", so each
     * device keeps its own store.
     */
    private val mSpUtils by lazy { SPUtils.getInstance("sma_ble_sdk3$mDeviceAddress") }

    /**
     * Held in memory only: nothing in this class saves or loads it, and clear() leaves it
     * untouched. Every capability getter reads it at call time, so assigning a new value changes
     * all their results at once.
     */
    open var mDeviceInfo: BleDeviceInfo? = null

    /**
     * Wipes the whole per-device file, including list, object and MTK OTA entries. It does not
     * reset mDeviceInfo.
     */
    open fun clear() {
        BaseBleLogger.instance.verbose("$TAG clear")
        mSpUtils.clear()
    }

    open fun getBoolean(bleKey: BleKey, def: Boolean = false, bleKeyFlag: BleKeyFlag? = null): Boolean {
        // Returns def when the key is absent. SharedPreferences throws ClassCastException if the
        // same key was stored as another type, for example through putInt.
        val result = mSpUtils.getBoolean(getKey(bleKey, bleKeyFlag), def)
        BaseBleLogger.instance.verbose("$TAG getBoolean ${getKey(bleKey, bleKeyFlag)} -> $result")
        return result
    }

    /**
     * Picks the element class from the key so that Gson builds the concrete type, then widens the
     * result to BleIdObject. Keys outside the nine listed give an empty list. Only the flagless
     * key is read, so lists stored with a BleKeyFlag are not seen here.
     */
    open fun getIdObjects(bleKey: BleKey): List<BleIdObject> {
        return when (bleKey) {
            BleKey.ALARM -> getList(bleKey, BleAlarm::class.java)
            BleKey.SCHEDULE -> getList(bleKey, BleSchedule::class.java)
            BleKey.COACHING -> getList(bleKey, BleCoaching::class.java)
            BleKey.WORLD_CLOCK -> getList(bleKey, BleWorldClock::class.java)
            BleKey.STOCK -> getList(bleKey, BleStock::class.java)
            BleKey.SMS_QUICK_REPLY_CONTENT -> getList(bleKey, BleSMSQuickReplyContent::class.java)
            BleKey.LOVE_TAP_USER -> getList(bleKey, BleLoveTapUser::class.java)
            BleKey.MEDICATION_REMINDER -> getList(bleKey, BleMedicationReminder::class.java)
            BleKey.MEDICATION_ALARM -> getList(bleKey, BleMedicationAlarm::class.java)
            else -> emptyList()
        }.toMutableList()
    }

    open fun getInt(bleKey: BleKey, def: Int = 0, bleKeyFlag: BleKeyFlag? = null): Int {
        // Same rules as getBoolean: def when absent, and an exception when the key holds another
        // type.
        val result = mSpUtils.getInt(getKey(bleKey, bleKeyFlag), def)
        BaseBleLogger.instance.verbose("$TAG getInt ${getKey(bleKey, bleKeyFlag)} -> $result")
        return result
    }

    /**
     * Reads the JSON array written by putList and decodes each element on its own with tClass. A
     * missing key or blank text gives an empty list. Malformed JSON, or a value that is not an
     * array, throws inside the try. The caller still gets a list in that case: elements decoded
     * before the failure stay in it, and the rest are dropped.
     */
    open fun <T> getList(bleKey: BleKey, tClass: Class<T>, bleKeyFlag: BleKeyFlag? = null): MutableList<T> {
        val result: MutableList<T> = ArrayList()
        val json = mSpUtils.getString(getKey(bleKey, bleKeyFlag))
        if (json.isNotBlank()) {
            try {
                // asJsonArray throws IllegalStateException for an object or a primitive, for
                // example "{}". The catch below turns that into an empty result.
                val elements = JsonParser.parseString(mSpUtils.getString(getKey(bleKey, bleKeyFlag))).asJsonArray
                if (elements != null) {
                    for (item in elements) {
                        // Each array item becomes one T, so a list saved as [a, b] comes back as
                        // two T instances in the same order.
                        result.add(Gson().fromJson(item, tClass))
                    }
                }
            } catch (e: Exception) {
                // The failure is only printed, not sent to BaseBleLogger. The verbose line below
                // still runs and shows the partial or empty result.
                e.printStackTrace()
            }
        }
        BaseBleLogger.instance.verbose("$TAG getList ${getKey(bleKey, bleKeyFlag)} -> $result")
        return result
    }

    open fun getLong(bleKey: BleKey, def: Long = 0, bleKeyFlag: BleKeyFlag? = null): Long {
        // Returns def when the key is absent, like the other primitive readers.
        val result = mSpUtils.getLong(getKey(bleKey, bleKeyFlag), def)
        BaseBleLogger.instance.verbose("$TAG getLong ${getKey(bleKey, bleKeyFlag)} -> $result")
        return result
    }

    /**
     * Looked up in the table above by mAGpsType. Type 2 gives its entry, while 0 (no device info)
     * or any unlisted type gives an empty string.
     */
    val mAGpsFileUrl: String
        get() {
            return mAGpsFileUrls[mAGpsType] ?: ""
        }
    /**
     * This getter and those that follow each read one field of mDeviceInfo on every call. They
     * fall back to 0, an empty string or an empty list when no device info is set, so callers
     * cannot tell an unset value from a reported zero.
     */
    val mAGpsType: Int
        get() {
            return mDeviceInfo?.mAGpsType ?: 0
        }
    val mBleAddress: String
        get() {
            return mDeviceInfo?.mBleAddress ?: ""
        }
    val mBleCustomName: String
        get() {
            return mDeviceInfo?.mBleCustomName ?: ""
        }
    val mBleName: String
        get() {
            return mDeviceInfo?.mBleName ?: ""
        }
    val mBlockSwimmingReminders: Int
        get() {
            return mDeviceInfo?.mBlockSwimmingReminders ?: 0
        }
    val mClassicAddress: String
        get() {
            return mDeviceInfo?.mClassicAddress ?: ""
        }
    /**
     * Returns an empty list rather than null when no device info is set, so callers can iterate
     * without a check.
     */
    val mDataKeys: List<Int>
        get() {
            return mDeviceInfo?.mDataKeys ?: emptyList()
        }

    // On these platforms the DFU address is the BLE address incremented by one
    val mDfuAddress: String
        get() {
            // Without device info there is no address to work from, so the result is an empty
            // string.
            val deviceInfo = mDeviceInfo ?: return ""
            // The address is upper-cased only for this check. A string that is not six
            // colon-separated hex pairs yields an empty string, which also keeps toLong below from
            // seeing malformed text.
            if (!BluetoothAdapter.checkBluetoothAddress(deviceInfo.mBleAddress.uppercase())) return ""

            // The incremented path is taken only for JL, JL707, JL707Lite, Nordic, and Goodix with
            // prototype R3Q. Any other platform, or Goodix with another prototype, returns the BLE
            // address unchanged and in its original case.
            if (deviceInfo.mPlatform != "JL" && deviceInfo.mPlatform != "JL707" && deviceInfo.mPlatform != "JL707Lite" && deviceInfo.mPlatform != "Nordic" && (deviceInfo.mPlatform != "Goodix" || deviceInfo.mPrototype != "R3Q")) {
                return deviceInfo.mBleAddress
            }

            // Strips the colons, reads the address as a hex number, adds one, and formats the
            // result as 12 upper-case hex digits in colon-separated pairs. Example:
            // "00:11:22:33:44:FF" becomes 0x0011223344FF + 1 = 0x001122334500, giving
            // "00:11:22:33:45:00"; the carry moves into the next byte.
            return (deviceInfo.mBleAddress.replace(":", "").toLong(16) + 1).let { String.format("%012X", it).chunked(2).joinToString(":") }
        }
    val mFirmwareFlag: String
        get() {
            return mDeviceInfo?.mFirmwareFlag ?: ""
        }
    val mHideDigitalPower: Int
        get() {
            return mDeviceInfo?.mHideDigitalPower ?: 0
        }
    /**
     * If mDeviceInfo is null this returns the text "null", because Kotlin's toString on a null
     * receiver gives that. Unlike the other string getters, it does not return an empty string.
     */
    val mID: String
        get() {
            return mDeviceInfo?.mId.toString()
        }
    val mIOBufferSize: Long
        get() {
            val ioBufferSize = mDeviceInfo?.mIOBufferSize
            // A missing or zero buffer size falls back to BleStreamPacket.BUFFER_MAX_SIZE, so this
            // getter never returns 0. Any other stored value passes through unchanged.
            return if (ioBufferSize == null || ioBufferSize == 0L) BleStreamPacket.BUFFER_MAX_SIZE else ioBufferSize
        }
    val mPlatform: String
        get() {
            return mDeviceInfo?.mPlatform ?: ""
        }
    val mPrototype: String
        get() {
            return mDeviceInfo?.mPrototype ?: ""
        }
    val mQrcodeContentSize: Int
        get() {
            return mDeviceInfo?.mQrcodeContentSize ?: 0
        }
    val mQrcodeSize: Int
        get() {
            return mDeviceInfo?.mQrcodeSize ?: 0
        }
    /**
     * Reads mSupportShowSNNumber from the device info and defaults to an empty string.
     */
    val mSN: String
        get() {
            return mDeviceInfo?.mSupportShowSNNumber ?: ""
        }
    val mShowAntiLostSwitch: Int
        get() {
            return mDeviceInfo?.mShowAntiLostSwitch ?: 0
        }
    val mSleepAlgorithmType: Int
        get() {
            return mDeviceInfo?.mSleepAlgorithmType ?: 0
        }
    val mSupport2DAcceleration: Int
        get() {
            return mDeviceInfo?.mSupport2DAcceleration ?: 0
        }
    val mSupportAICoach: Int
        get() {
            return mDeviceInfo?.mSupportAICoach ?: 0
        }
    val mSupportAITranslation: Int
        get() {
            return mDeviceInfo?.mSupportAITranslation ?: 0
        }
    val mSupportAMapOfflineMap: Int
        get() {
            return mDeviceInfo?.mSupportAMapOfflineMap ?: 0
        }
    val mSupportActivityRecognition: Int
        get() {
            return mDeviceInfo?.mSupportActivityRecognition ?: 0
        }
    val mSupportAiCoachV2: Int
        get() {
            return mDeviceInfo?.mSupportAICoachV2 ?: 0
        }
    val mSupportAiOngoingDialogue: Int
        get() {
            return mDeviceInfo?.mSupportAiOngoingDialogue ?: 0
        }
    val mSupportAlipay: Int
        get() {
            return mDeviceInfo?.mSupportAlipay ?: 0
        }
    val mSupportAppPushSwitch: Int
        get() {
            return mDeviceInfo?.mSupportAppPushSwitch ?: 0
        }
    val mSupportAppSport: Int
        get() {
            return mDeviceInfo?.mSupportAppSport ?: 0
        }
    val mSupportAppStore: Int
        get() {
            return mDeviceInfo?.mSupportAppStore ?: 0
        }
    val mSupportAudioBooks: Int
        get() {
            return mDeviceInfo?.mSupportAudioBooks ?: 0
        }
    val mSupportAudioControl: Int
        get() {
            return mDeviceInfo?.mSupportAudioControl ?: 0
        }
    val mSupportBloodOxyGenSet: Int
        get() {
            return mDeviceInfo?.mSupportBloodOxyGenSet ?: 0
        }
    val mSupportBloodPressureCalibration: Int
        get() {
            return mDeviceInfo?.mSupportBloodPressureCalibration ?: 0
        }
    val mSupportChangeClassicBluetoothState: Int
        get() {
            return mDeviceInfo?.mSupportChangeClassicBluetoothState ?: 0
        }
    val mSupportChargeWhileUsing: Int
        get() {
            return mDeviceInfo?.mSupportChargeWhileUsing ?: 0
        }
    val mSupportConnectReminder: Int
        get() {
            return mDeviceInfo?.mSupportConnectReminder ?: 0
        }
    val mSupportContactSize: Int
        get() {
            return mDeviceInfo?.mSupportContactSize ?: 0
        }
    val mSupportContactSort: Int
        get() {
            return mDeviceInfo?.mSupportContactSort ?: 0
        }
    val mSupportCrossAppTranslation: Int
        get() {
            return mDeviceInfo?.mSupportCrossAppTranslation ?: 0
        }
    val mSupportCustomLogo: Int
        get() {
            return mDeviceInfo?.mSupportCustomLogo ?: 0
        }
    val mSupportCyWeeAlgorithm: Int
        get() {
            return mDeviceInfo?.mSupportCyWeeAlgorithm ?: 0
        }
    val mSupportCyWeeAlgorithmGpsPush: Int
        get() {
            return mDeviceInfo?.mSupportCyWeeAlgorithmGpsPush ?: 0
        }
    val mSupportDateFormatSet: Int
        get() {
            return mDeviceInfo?.mSupportDateFormatSet ?: 0
        }
    val mSupportDeviceSportData: Int
        get() {
            return mDeviceInfo?.mSupportDeviceSportData ?: 0
        }
    val mSupportDoubleScreen: Int
        get() {
            return mDeviceInfo?.mSupportDoubleScreen ?: 0
        }
    val mSupportDrinkWaterSet: Int
        get() {
            return mDeviceInfo?.mSupportDrinkWaterSet ?: 0
        }
    val mSupportEbookTransfer: Int
        get() {
            return mDeviceInfo?.mSupportEbookTransfer ?: 0
        }
    val mSupportEnergyRating: Int
        get() {
            return mDeviceInfo?.mSupportEnergyRating ?: 0
        }
    val mSupportFallSet: Int
        get() {
            return mDeviceInfo?.mSupportFallSet ?: 0
        }
    val mSupportFindWatch: Int
        get() {
            return mDeviceInfo?.mSupportFindWatch ?: 0
        }
    val mSupportGPSFirmwareFile: Int
        get() {
            return mDeviceInfo?.mSupportGPSFirmwareFile ?: 0
        }
    val mSupportGameControl: Int
        get() {
            // Reads the field mSupportGameControls, whose name ends in s, unlike this getter.
            return mDeviceInfo?.mSupportGameControls ?: 0
        }
    val mSupportGameTimeReminder: Int
        get() {
            return mDeviceInfo?.mSupportGameTimeReminder ?: 0
        }
    val mSupportGestureWake2: Int
        get() {
            return mDeviceInfo?.mSupportGestureWake2 ?: 0
        }
    val mSupportGetWatchFaceMaxSize: Int
        get() {
            return mDeviceInfo?.mSupportGetWatchFaceMaxSize ?: 0
        }
    val mSupportGirlCareMonthly: Int
        get() {
            return mDeviceInfo?.mSupportGirlCareMonthly ?: 0
        }
    val mSupportGirlCareReminder: Int
        get() {
            return mDeviceInfo?.mSupportGirlCareReminder ?: 0
        }
    val mSupportGoMoreSet: Int
        get() {
            return mDeviceInfo?.mSupportGoMoreSet ?: 0
        }
    val mSupportGolfMapData: Int
        get() {
            return mDeviceInfo?.mSupportGolfMapData ?: 0
        }
    val mSupportGoogleNavigation: Int
        get() {
            return mDeviceInfo?.mSupportGoogleNavigation ?: 0
        }
    val mSupportHID: Int
        get() {
            return mDeviceInfo?.mSupportHID ?: 0
        }
    val mSupportHighAntiAssist: Int
        get() {
            return mDeviceInfo?.mSupportHighAntiAssist ?: 0
        }
    val mSupportHrWarnSet: Int
        get() {
            return mDeviceInfo?.mSupportHrWarnSet ?: 0
        }
    val mSupportHrvSet: Int
        get() {
            return mDeviceInfo?.mSupportHrvSet ?: 0
        }
    val mSupportHrvTimingMeasurement: Int
        get() {
            return mDeviceInfo?.mSupportHrvTimingMeasurement ?: 0
        }
    val mSupportHydrationReminder: Int
        get() {
            return mDeviceInfo?.mSupportHydrationReminder ?: 0
        }
    val mSupportIBeaconSet: Int
        get() {
            return mDeviceInfo?.mSupportIBeaconSet ?: 0
        }
    val mSupportIPC: Int
        get() {
            return mDeviceInfo?.mSupportIPC ?: 0
        }
    val mSupportIncomingCallRing: Int
        get() {
            return mDeviceInfo?.mSupportIncomingCallRing ?: 0
        }
    val mSupportJLTransport: Int
        get() {
            return mDeviceInfo?.mSupportJLTransport ?: 0
        }
    val mSupportLaunchDeviceSport: Int
        get() {
            return mDeviceInfo?.mSupportLaunchDeviceSport ?: 0
        }
    val mSupportLoveTap: Int
        get() {
            return mDeviceInfo?.mSupportLoveTap ?: 0
        }
    val mSupportMatchV3: Int
        get() {
            return mDeviceInfo?.mSupportMatchV3 ?: 0
        }
    val mSupportMeasurementBloodGlucose: Int
        get() {
            return mDeviceInfo?.mSupportMeasurementBloodGlucose ?: 0
        }
    val mSupportMedicationAlarm: Int
        get() {
            return mDeviceInfo?.mSupportMedicationAlarm ?: 0
        }
    val mSupportMedicationReminder: Int
        get() {
            return mDeviceInfo?.mSupportMedicationReminder ?: 0
        }
    val mSupportMeetingReminder: Int
        get() {
            return mDeviceInfo?.mSupportMeetingReminder ?: 0
        }
    val mSupportMusicTransfer: Int
        get() {
            return mDeviceInfo?.mSupportMusicTransfer ?: 0
        }
    val mSupportMyCardCodeSize: Int
        get() {
            return mDeviceInfo?.mSupportMyCardCodeSize ?: 0
        }
    val mSupportNavImage: Int
        get() {
            return mDeviceInfo?.mSupportNavImage ?: 0
        }
    val mSupportNavigation: Int
        get() {
            return mDeviceInfo?.mSupportNavigation ?: 0
        }
    val mSupportNetwork: Int
        get() {
            return mDeviceInfo?.mSupportNetwork ?: 0
        }
    val mSupportNewsfeed: Int
        get() {
            return mDeviceInfo?.mSupportNewsfeed ?: 0
        }
    val mSupportNoDisturbSet: Int
        get() {
            return mDeviceInfo?.mSupportNoDisturbSet ?: 0
        }
    val mSupportNoDisturbSet2: Int
        get() {
            return mDeviceInfo?.mSupportNoDisturbSet2 ?: 0
        }
    val mSupportNoiseSet: Int
        get() {
            return mDeviceInfo?.mSupportNoiseSet ?: 0
        }
    val mSupportNotSaveAPPSport: Int
        get() {
            return mDeviceInfo?.mSupportNotSaveAPPSport ?: 0
        }
    val mSupportNotificationLightScreenSet: Int
        get() {
            return mDeviceInfo?.mSupportNotificationLightScreenSet ?: 0
        }
    val mSupportOTAFile: Int
        get() {
            return mDeviceInfo?.mSupportOTAFile ?: 0
        }
    val mSupportOfflineAsrAuth: Int
        get() {
            return mDeviceInfo?.mSupportOfflineAsrAuth ?: 0
        }
    val mSupportOfflineMap: Int
        get() {
            // Backed by mSupportReadOffLineMap rather than by a field with the same name.
            return mDeviceInfo?.mSupportReadOffLineMap ?: 0
        }
    val mSupportPhysicalStrength: Int
        get() {
            return mDeviceInfo?.mSupportPhysicalStrength ?: 0
        }
    val mSupportPower2: Int
        get() {
            return mDeviceInfo?.mSupportPower2 ?: 0
        }
    val mSupportPowerSaveMode: Int
        get() {
            return mDeviceInfo?.mSupportPowerSaveMode ?: 0
        }
    val mSupportPressureTimingMeasurement: Int
        get() {
            return mDeviceInfo?.mSupportPressureTimingMeasurement ?: 0
        }
    val mSupportQcyProtocol: Int
        get() {
            // Backed by mSupportInheritanceAgreement, not by a field named like this getter.
            return mDeviceInfo?.mSupportInheritanceAgreement ?: 0
        }
    val mSupportQiblaSet: Int
        get() {
            return mDeviceInfo?.mSupportQiblaSet ?: 0
        }
    val mSupportQrcode: Int
        get() {
            return mDeviceInfo?.mSupportQrcode ?: 0
        }
    val mSupportQuran: Int
        get() {
            return mDeviceInfo?.mSupportQuran ?: 0
        }
    val mSupportReadDeviceInfo: Int
        get() {
            return mDeviceInfo?.mSupportReadDeviceInfo ?: 0
        }
    val mSupportReadLanguages: Int
        get() {
            return mDeviceInfo?.mSupportReadLanguages ?: 0
        }
    val mSupportReadLanguages2: Int
        get() {
            return mDeviceInfo?.mSupportReadLanguages2 ?: 0
        }
    val mSupportReadPackageStatus: Int
        get() {
            return mDeviceInfo?.mSupportReadPackageStatus ?: 0
        }
    val mSupportRealTimeMeasurement: Int
        get() {
            return mDeviceInfo?.mSupportRealTimeMeasurement ?: 0
        }
    val mSupportReceiptCodeSize: Int
        get() {
            return mDeviceInfo?.mSupportReceiptCodeSize ?: 0
        }
    val mSupportRecordAudio: Int
        get() {
            return mDeviceInfo?.mSupportRecordAudio ?: 0
        }
    val mSupportRecordNote: Int
        get() {
            return mDeviceInfo?.mSupportRecordNote ?: 0
        }
    val mSupportRelaxReminder: Int
        get() {
            return mDeviceInfo?.mSupportRelaxReminder ?: 0
        }
    val mSupportRequestRealtimeWeather: Int
        get() {
            return mDeviceInfo?.mSupportRequestRealtimeWeather ?: 0
        }
    val mSupportRespiratoryRate: Int
        get() {
            return mDeviceInfo?.mSupportRespiratoryRate ?: 0
        }
    val mSupportRestoreFactory: Int
        get() {
            return mDeviceInfo?.mSupportRestoreFactory ?: 0
        }
    val mSupportRingVibrationSet: Int
        get() {
            return mDeviceInfo?.mSupportRingVibrationSet ?: 0
        }
    val mSupportSDCardInfo: Int
        get() {
            return mDeviceInfo?.mSupportSDCardInfo ?: 0
        }
    val mSupportSHSYAlgorithm: Int
        get() {
            return mDeviceInfo?.mSupportSHSYAlgorithm ?: 0
        }
    val mSupportSMSQuickReply: Int
        get() {
            return mDeviceInfo?.mSupportSMSQuickReply ?: 0
        }
    val mSupportSOSSet2: Int
        get() {
            return mDeviceInfo?.mSupportSOSSet2 ?: 0
        }
    val mSupportSetWatchPassword: Int
        get() {
            return mDeviceInfo?.mSupportSetWatchPassword ?: 0
        }
    val mSupportSimultaneousTranslation: Int
        get() {
            return mDeviceInfo?.mSupportSimultaneousTranslation ?: 0
        }
    val mSupportSleepScore: Int
        get() {
            return mDeviceInfo?.mSupportSleepScore ?: 0
        }
    val mSupportSleepSet: Int
        get() {
            return mDeviceInfo?.mSupportSleepSet ?: 0
        }
    val mSupportSosContact: Int
        get() {
            return mDeviceInfo?.mSupportSosContact ?: 0
        }
    val mSupportStandbySet: Int
        get() {
            return mDeviceInfo?.mSupportStandbySet ?: 0
        }
    val mSupportStock: Int
        get() {
            return mDeviceInfo?.mSupportStock ?: 0
        }
    val mSupportStringQrcode: Int
        get() {
            return mDeviceInfo?.mSupportStringQrcode ?: 0
        }
    val mSupportStudyCards: Int
        get() {
            return mDeviceInfo?.mSupportStudyCards ?: 0
        }
    val mSupportSwitchPhoneAssistant: Int
        get() {
            return mDeviceInfo?.mSupportSwitchPhoneAssistant ?: 0
        }
    val mSupportSyncAGPSInBackground: Int
        get() {
            return mDeviceInfo?.mSupportSyncAGPSInBackground ?: 0
        }
    val mSupportTeamSport: Int
        get() {
            return mDeviceInfo?.mSupportTeamSport ?: 0
        }
    val mSupportTemperatureUnitSet: Int
        get() {
            return mDeviceInfo?.mSupportTemperatureUnitSet ?: 0
        }
    val mSupportTimeFormat: Int
        get() {
            return mDeviceInfo?.mSupportTimeFormat ?: 0
        }
    val mSupportTimerStandbySet: Int
        get() {
            return mDeviceInfo?.mSupportTimerStandbySet ?: 0
        }
    val mSupportTouchSet: Int
        get() {
            return mDeviceInfo?.mSupportTouchSet ?: 0
        }
    val mSupportTuyaKey: Int
        get() {
            return mDeviceInfo?.mSupportTuyaKey ?: 0
        }
    val mSupportVibrationIntensity: Int
        get() {
            return mDeviceInfo?.mSupportVibrationIntensity ?: 0
        }
    val mSupportVideoCalls: Int
        get() {
            return mDeviceInfo?.mSupportVideoCalls ?: 0
        }
    val mSupportVitalityValue: Int
        get() {
            return mDeviceInfo?.mSupportVitalityValue ?: 0
        }
    val mSupportVoice: Int
        get() {
            return mDeviceInfo?.mSupportVoice ?: 0
        }
    val mSupportVoiceControl: Int
        get() {
            return mDeviceInfo?.mSupportVoiceControl ?: 0
        }
    val mSupportVoiceMaxLength: Int
        get() {
            return mDeviceInfo?.mSupportVoiceMaxLength ?: 0
        }
    val mSupportWalkAndBike: Int
        get() {
            return mDeviceInfo?.mSupportWalkAndBike ?: 0
        }
    val mSupportWashSet: Int
        get() {
            return mDeviceInfo?.mSupportWashSet ?: 0
        }
    val mSupportWatchFaceId: Int
        get() {
            return mDeviceInfo?.mSupportWatchFaceId ?: 0
        }
    val mSupportWatchFaceIndex: Int
        get() {
            return mDeviceInfo?.mSupportWatchFaceIndex ?: 0
        }
    val mSupportWatchface2: Int
        get() {
            return mDeviceInfo?.mSupportWatchface2 ?: 0
        }
    val mSupportWeChat: Int
        get() {
            return mDeviceInfo?.mSupportWeChat ?: 0
        }
    val mSupportWeChatCall: Int
        get() {
            return mDeviceInfo?.mSupportWeChatCall ?: 0
        }
    val mSupportWearDetection: Int
        get() {
            return mDeviceInfo?.mSupportWearDetection ?: 0
        }
    val mSupportWearWay: Int
        get() {
            return mDeviceInfo?.mSupportWearWay ?: 0
        }
    val mSupportWeather2: Int
        get() {
            return mDeviceInfo?.mSupportWeather2 ?: 0
        }
    val mSupportWechatPay: Int
        get() {
            return mDeviceInfo?.mSupportWechatPay ?: 0
        }
    val mSupportWhatsApp: Int
        get() {
            return mDeviceInfo?.mSupportWhatsApp ?: 0
        }
    val mSupportWorldClock: Int
        get() {
            return mDeviceInfo?.mSupportWorldClock ?: 0
        }
    val mWatchFaceType: Int
        get() {
            return mDeviceInfo?.mWatchFaceType ?: 0
        }
    val mtkOtaMeta: String
        get() {
            // Stored under the fixed MTK_OTA_META key in this device's file. It reads as an empty
            // string until putMtkOtaMeta has run, and again after clear().
            val result = mSpUtils.getString(MTK_OTA_META)
            BaseBleLogger.instance.verbose("$TAG getMtkOtaMeta -> $result")
            return result
        }
    val multiDeviceAddress: String
        get() {
            // Returns the constructor address as given, independent of mDeviceInfo and
            // mBleAddress.
            return mDeviceAddress
        }

    /**
     * Decodes the JSON written by putObject into tClass. Absent or blank text returns null early.
     * A Gson failure is logged as an error and also yields null, so callers cannot tell bad data
     * from no data. Stored text "null" decodes to null as well.
     */
    open fun <T> getObject(bleKey: BleKey, tClass: Class<T>, bleKeyFlag: BleKeyFlag? = null): T? {
        var result: T? = null
        val json = mSpUtils.getString(getKey(bleKey, bleKeyFlag))
        if (json.isBlank()) {
            BaseBleLogger.instance.verbose("$TAG getObject ${getKey(bleKey, bleKeyFlag)} -> null (empty)")
            return null
        }
        try {
            result = Gson().fromJson(json, tClass)
        } catch (e: Exception) {
            BaseBleLogger.instance.error("$TAG getObject ${getKey(bleKey, bleKeyFlag)} -> ${e.message}")
        }
        BaseBleLogger.instance.verbose("$TAG getObject ${getKey(bleKey, bleKeyFlag)} -> $result")
        return result
    }

    open fun <T> getObjectNotNull(bleKey: BleKey, tClass: Class<T>, def: T? = null, bleKeyFlag: BleKeyFlag? = null): T {
        // Falls back first to def, then to a new tClass instance made by reflection. The
        // reflection step needs an accessible no-argument constructor, or it throws. The log line
        // runs only on this fallback path. Example: with nothing stored and def null, a
        // default-constructed tClass object is returned.
        val result = getObject(bleKey, tClass, bleKeyFlag) ?: (def ?: tClass.newInstance()).also {
            BaseBleLogger.instance.verbose("$TAG getObjectNotNull ${getKey(bleKey, bleKeyFlag)} -> $it")
        }
        return result
    }

    open fun getString(bleKey: BleKey, def: String = "", bleKeyFlag: BleKeyFlag? = null): String {
        // def is returned only when the key is absent; a stored empty string comes back as an
        // empty string.
        val result = mSpUtils.getString(getKey(bleKey, bleKeyFlag), def)
        BaseBleLogger.instance.verbose("$TAG getString ${getKey(bleKey, bleKeyFlag)} -> $result")
        return result
    }

    open fun putBoolean(bleKey: BleKey, value: Boolean, bleKeyFlag: BleKeyFlag? = null) {
        BaseBleLogger.instance.verbose("$TAG putBoolean ${getKey(bleKey, bleKeyFlag)} -> $value")
        mSpUtils.put(getKey(bleKey, bleKeyFlag), value)
    }

    open fun putInt(bleKey: BleKey, value: Int, bleKeyFlag: BleKeyFlag? = null) {
        BaseBleLogger.instance.verbose("$TAG putInt ${getKey(bleKey, bleKeyFlag)} -> $value")
        mSpUtils.put(getKey(bleKey, bleKeyFlag), value)
    }

    /**
     * Null and empty lists both remove the key instead of storing "[]". Either way, getList later
     * returns an empty list and getString sees its default.
     */
    open fun <T> putList(bleKey: BleKey, value: List<T>?, bleKeyFlag: BleKeyFlag? = null) {
        BaseBleLogger.instance.verbose("$TAG putList ${getKey(bleKey, bleKeyFlag)} -> $value")
        if (value.isNullOrEmpty()) {
            remove(bleKey, bleKeyFlag)
        } else {
            // Serialized as one JSON array string. getList decodes it element by element with a
            // class chosen at read time, so readers must ask for the type that was stored.
            mSpUtils.put(getKey(bleKey, bleKeyFlag), Gson().toJson(value))
        }
    }

    open fun putLong(bleKey: BleKey, value: Long, bleKeyFlag: BleKeyFlag? = null) {
        BaseBleLogger.instance.verbose("$TAG putLong ${getKey(bleKey, bleKeyFlag)} -> $value")
        mSpUtils.put(getKey(bleKey, bleKeyFlag), value)
    }

    /**
     * Not open, unlike the other writers, and not keyed through getKey. It pairs with the
     * mtkOtaMeta getter.
     */
    fun putMtkOtaMeta(meta: String) {
        BaseBleLogger.instance.verbose("$TAG putMtkOtaMeta  -> $meta")
        mSpUtils.put(MTK_OTA_META, meta)
    }

    open fun <T> putObject(bleKey: BleKey, value: T?, bleKeyFlag: BleKeyFlag? = null) {
        BaseBleLogger.instance.verbose("$TAG putObject ${getKey(bleKey, bleKeyFlag)} -> $value")
        // A null value deletes the key, so a later getObject returns null and getObjectNotNull
        // falls back to its default.
        if (value == null) {
            remove(bleKey, bleKeyFlag)
        } else {
            mSpUtils.put(getKey(bleKey, bleKeyFlag), Gson().toJson(value))
        }
    }

    open fun putString(bleKey: BleKey, value: String, bleKeyFlag: BleKeyFlag? = null) {
        BaseBleLogger.instance.verbose("$TAG putString ${getKey(bleKey, bleKeyFlag)} -> $value")
        // Stores the text as given, so an empty string is kept as a present key rather than
        // removed.
        mSpUtils.put(getKey(bleKey, bleKeyFlag), value)
    }

    open fun remove(bleKey: BleKey, bleKeyFlag: BleKeyFlag? = null) {
        // Removes only the exact key for this flag. The flagless key and keys for other flags
        // stay.
        BaseBleLogger.instance.verbose("$TAG remove ${getKey(bleKey, bleKeyFlag)}")
        mSpUtils.remove(getKey(bleKey, bleKeyFlag))
    }

    // Only create/delete/update/reset on SET, PUSH and CONTROL commands change cached data
    open fun requireCache(bleKey: BleKey, bleKeyFlag: BleKeyFlag): Boolean {
        // The three command branches list the same four flags, so changing which flags touch the
        // cache means editing each branch. Any other command returns false whatever the flag.
        return when (bleKey.mBleCommand) {
            BleCommand.PUSH -> {
                when (bleKeyFlag) {
                    BleKeyFlag.CREATE, BleKeyFlag.DELETE, BleKeyFlag.UPDATE, BleKeyFlag.RESET -> true
                    else -> false
                }
            }
            BleCommand.SET -> {
                when (bleKeyFlag) {
                    BleKeyFlag.CREATE, BleKeyFlag.DELETE, BleKeyFlag.UPDATE, BleKeyFlag.RESET -> true
                    else -> false
                }
            }
            BleCommand.CONTROL -> {
                when (bleKeyFlag) {
                    BleKeyFlag.CREATE, BleKeyFlag.DELETE, BleKeyFlag.UPDATE, BleKeyFlag.RESET -> true
                    else -> false
                }
            }
            else -> false
        }
    }

    private fun getKey(bleKey: BleKey, bleKeyFlag: BleKeyFlag?): String {
        // Uses the key's string form alone when there is no flag; otherwise it joins key and flag
        // with an underscore, so one BleKey can hold a separate value per flag. Example: a key
        // that prints as ALARM and a flag that prints as CREATE give "ALARM_CREATE".
        return if (bleKeyFlag == null) bleKey.toString() else "${bleKey}_$bleKeyFlag"
    }

}
