/*
 * Keeps one current third-party device record, stored as Gson JSON in user preferences under a key
 * built from the class name. The companion reloads that record on every call, so each read
 * reflects the last save or removal. updateFrom copies server data in and commits it, and
 * isReadyForUse decides whether the stored device can be used. toBleInfo and toRequestHeaders
 * build BleInfo payloads from the record plus the user identity kept in app preferences.
 */
package com.telnevio.smartv3.dto

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.postEvent
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.network.BleInfo

data class ThirdPartyDeviceInfo(
    var name: String = "",
    var mac: String = "",
    var connected: Boolean = false,
    var modelId: Int = 3,
    var modelName: String = ChatAiMode.SPARK_CHAIN.modelName,
    var activeCode: String = "",
    var duration: Int = 0,
    var state: Int = 0,
    var cid: Int = 0,
    var bid: Int = 0,
    var pid: Int = 0,

    ) {
    /**
     * Ignores null input. Otherwise it copies model, code, status and duration, uses SPARK_CHAIN's
     * name when aiServerName is null, and saves with commit set to true.
     */
    fun updateFrom(data: ThirdPartyDeviceData?) {
        this.let {
            if (data != null && it != data) {
                it.modelId = data.modelId
                it.modelName = data.aiServerName ?: ChatAiMode.SPARK_CHAIN.modelName
                it.activeCode = data.code
                it.state = data.status
                it.duration = data.duration
                BaseBleLogger.debug("NetTransfer:" + it.toString())
                saveToPreferences(true)
            }
        }
    }

    /**
     * The whole object is serialized, so every field is overwritten on each save; commit is passed
     * straight through to the preference write.
     */
    fun saveToPreferences(commit: Boolean = false) {
        AppPreferences.userSp.put("THIRD_PARTY_DEVICE_" + ThirdPartyDeviceInfo::class.java.name, Gson().toJson(this), commit)
    }

    companion object {
        const val REQUIRED_CID = 17220
        const val REQUIRED_PID = 1
        const val REQUIRED_BID = 1

        private val fakeBleInfo = BleInfo(deviceName = "FakeBle", sn = "")

        /**
         * Computed once, when the companion is first initialized, so later saves or removals do
         * not change it; a stored "AA:BB:CC" gives "AABBCC", and no stored device gives an empty
         * string.
         */
        val macWithoutColons = loadCurrentDevice()?.mac?.replace(":", "") ?: ""

        fun loadCurrentDevice(): ThirdPartyDeviceInfo? {
            val sp = AppPreferences.userSp
            val json = sp.getString("THIRD_PARTY_DEVICE_" + ThirdPartyDeviceInfo::class.java.name)
            // Gson returns null for a null or empty JSON string, so a missing entry yields null,
            // which hasCurrentDevice and the other companion methods rely on.
            return Gson().fromJson(json, ThirdPartyDeviceInfo::class.java)
        }

        fun hasCurrentDevice(): Boolean {
            return loadCurrentDevice() != null
        }

        fun removeCurrentDevice(commit: Boolean = false) {
            val sp = AppPreferences.userSp
            sp.remove("THIRD_PARTY_DEVICE_" + ThirdPartyDeviceInfo::class.java.name, commit)
        }

        fun getCurrentInfoJson(): String {
            val gson = Gson()
            val current = loadCurrentDevice()
            // Without a stored device, the fixed FakeBle info with an empty sn is serialized
            // instead.
            val info = if (current != null) current.toBleInfo() else ThirdPartyDeviceInfo.fakeBleInfo
            return gson.toJson(info)
        }

        fun isCurrentDeviceUsable(): Boolean {
            return loadCurrentDevice()?.isReadyForUse() ?: false
        }

        fun getCurrentModelName(): String {
            val current = loadCurrentDevice()
            // With no device the flag defaults to 2, not the field default of 3; an unknown flag
            // falls back to SPARK_CHAIN.
            return ChatAiMode.getModelNameByFlag(current?.modelId ?: 2)
                ?: ChatAiMode.SPARK_CHAIN.modelName
        }

        fun getCurrentChatAiMode(): ChatAiMode {
            val current = loadCurrentDevice()
            return ChatAiMode.getModeByFlag(current?.modelId ?: 2)
                ?: ChatAiMode.SPARK_CHAIN
        }

        fun refreshMain() {
            // The removal is committed before the event is posted, so listeners that reload see no
            // device.
            removeCurrentDevice(true)
            postEvent("refresh_main")
        }
    }

    // Devices recognised by DeviceFeatures must also report the expected cid/bid/pid.
    fun isReadyForUse(): Boolean {
        // A state of 1 is required. A device that DeviceFeatures does not mark as required then
        // passes whatever its ids are; a required one passes only with cid 17220, bid 1 and pid 1.
        if (state != 1) return false

        return if (DeviceFeatures.isRequiredDevice(name)) {
            cid == REQUIRED_CID && bid == REQUIRED_BID && pid == REQUIRED_PID
        } else {
            true
        }
    }

    /**
     * sn has its colons stripped here, while toRequestHeaders sends the MAC as stored; a missing
     * AppUser gives a default AppUser's identity.
     */
    fun toBleInfo(): BleInfo {
        return BleInfo(
            deviceName = name,
            firmwareVersion = "8",
            assetVersion = AppUtils.getAppVersionName(),
            unionToken = (Gson().fromJson(AppPreferences.appSp.getString(AppUser::class.java.name), AppUser::class.java)
                ?: AppUser()).identity,
            sn = mac.replace(":", ""),
            deviceType = 0
        )
    }

    /**
     * language comes from the app's current configuration locale.
     */
    fun toRequestHeaders(): HashMap<String, String> = hashMapOf(
        "language" to Utils.getApp().resources.configuration.locale.language,
        "BleInfo" to Gson().toJson(
            BleInfo(
                assetVersion = AppUtils.getAppVersionName(),
                declareVersion = "",
                deviceName = name,
                firmwareVersion = "8",
                language = "",
                sn = mac,
                unionToken = (Gson().fromJson(AppPreferences.appSp.getString(AppUser::class.java.name), AppUser::class.java)
                    ?: AppUser()).identity,
                deviceType = 0
            )
        )
    )
}
