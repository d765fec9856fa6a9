/*
 * Singleton that links the logged-in user and the connected BLE device to the Hyky backend, and
 * decides when device records may be uploaded. On construction it restores the saved token, user
 * and device code from preferences, and uses empty instances created by reflection when nothing is
 * stored. checkAuthStatus checks authorization, refreshes and saves the device code, binds the
 * device, and only then registers the BLE callback that feeds records in. bindDevice(false)
 * removes that callback before it reports the unbind. Network calls run in the shared scope
 * through HykyModel, and uploadData passes lists to one shared HykyUpload only while isEnable
 * holds.
 */
package com.telnevio.smartv3.biz.fitness_site.hyky

import android.app.Activity
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.coroutineDispatcher
import com.android.mltcode.paycertificationapi.getDayFormat
import com.android.mltcode.paycertificationapi.newJob
import com.google.gson.Gson
import com.telnevio.smartv3.db.entity.Weight
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.network.GetSNCodeHYKY
import com.valrevia.smable3.component.BleConnector
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTimeZone

class HykyManager private constructor() {

    companion object {
        @JvmStatic
        val instance by lazy {
            HykyManager()
        }
    }

    private val TAG = "HykyManager"
    /**
     * Every coroutine this class starts runs in this scope, and nothing here cancels it.
     */
    val scope = CoroutineScope(coroutineDispatcher() + newJob())
    var mAppUser: AppUser
    var token: GetTokenHYKY.HykyTokenData
    var mDeviceCode: GetSNCodeHYKY.Response?
    private val mHykyUpload by lazy { HykyUpload() }
    private val mHykyModel by lazy { HykyModel() }

    /**
     * When no date is stored, this returns yesterday at midnight: the day before today, formatted
     * by getDayFormat, followed by " 00:00:00".
     */
    val uploadSleepLastDate: String
        get() = AppPreferences.userPrefs().getString("UPLOAD_SLEEP_HYKY_DATE",
            "${getDayFormat().format(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)))} 00:00:00")

    init {
        val json: String? = AppPreferences.userPrefs().getString(GetTokenHYKY.HykyTokenData::class.java.name)
        // Gson returns null for a null JSON string, so a missing entry falls back to an instance
        // made with the no-arg constructor.
        token = Gson().fromJson(json, GetTokenHYKY.HykyTokenData::class.java)
            ?: GetTokenHYKY.HykyTokenData::class.java.newInstance()

        val mJson: String? = AppPreferences.userPrefs().getString(AppUser::class.java.name)
        mAppUser = Gson().fromJson(mJson, AppUser::class.java) ?: AppUser::class.java.newInstance()

        //设备信息
        val deviceCodeJson: String? = AppPreferences.devicePrefs().getString(GetSNCodeHYKY.Response::class.java.name)
        mDeviceCode = Gson().fromJson(deviceCodeJson, GetSNCodeHYKY.Response::class.java)
            ?: GetSNCodeHYKY.Response::class.java.newInstance()

    }

    /**
     * This is declared after init, so it is built once the stored state is loaded. checkAuthStatus
     * adds this same instance and bindDevice removes it, so BleConnector must be able to match the
     * two calls.
     */
    private val mBleHandleCallback = HykyBleHandleCallback(this)

    /**
     * Reads the user from preferences again rather than trusting mAppUser. It requires feature
     * support, a phone number without area code, a device code that holds device info, and the
     * stored HYKY_AUTH_STATE flag. The cached user is replaced only when all of these hold.
     */
    private fun isEnable(): Boolean {
        val mJson: String? = AppPreferences.userPrefs().getString(AppUser::class.java.name)
        val mUser: AppUser = Gson().fromJson(mJson, AppUser::class.java) ?: AppUser::class.java.newInstance()
        val mHykyAuthState: Boolean = AppPreferences.userPrefs().getBoolean("HYKY_AUTH_STATE", false)
        // A local copy lets the null check smart-cast, because the property is a var that may
        // change.
        val mDeviceCode = mDeviceCode
        val isDeviceCodeExists = mDeviceCode != null && mDeviceCode.deviceInfoExists()
        val hykyEnable = DeviceFeatures.isHykySupported() &&
                mUser.noAreaCodePhone.isNotEmpty() &&
                isDeviceCodeExists &&
                mHykyAuthState
        if (hykyEnable) {
            mAppUser = mUser
        }
        return hykyEnable
    }

    /**
     * 绑定和解绑都需要告知后台
     * 1,绑定并知会后台
     * 2,解绑并知会后台
     */
    fun bindDevice(isBind: Boolean) {
        // On unbind the callback is removed before the backend is told, so no more record reads
        // get queued for upload.
        if (!isBind) {
            BleConnector.removeHandleCallback(mBleHandleCallback)
        }

        scope.launch {
            val bindSuccess = mHykyModel.bindDeviceToHyky(
                isBind,
                mAppUser.noAreaCodePhone,
                HykyUtils.getDeviceMac(false),
                HykyUtils.deviceCode?.cmei ?: "",
                HykyUtils.deviceCode?.sn ?: ""
            )

            BaseBleLogger.debug("$TAG bindDevice : $isBind $bindSuccess")
        }
    }

    fun checkAuthStatus(activity: Activity?) {
        BaseBleLogger.debug("$TAG checkAuthStatus: start ${DeviceFeatures.isHykySupported()}")
        if (!DeviceFeatures.isHykySupported() || activity == null) return

        // Stores the sleep upload start date only once, using the same yesterday-at-midnight value
        // that uploadSleepLastDate would default to. Later calls leave the stored value alone.
        if (!AppPreferences.userPrefs().contains("UPLOAD_SLEEP_HYKY_DATE")) {
            val firstUploadDate =
                "${getDayFormat().format(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)))} 00:00:00"

            BaseBleLogger.debug("$TAG checkAuthStatus: firstUploadDate = $firstUploadDate")
            AppPreferences.userPrefs().put("UPLOAD_SLEEP_HYKY_DATE", firstUploadDate)
        }

        val json: String? = AppPreferences.userPrefs().getString(AppUser::class.java.name)
        val mAppUser = Gson().fromJson(json, AppUser::class.java) ?: AppUser::class.java.newInstance()

        val deviceMac = HykyUtils.getDeviceMac(false)
        BaseBleLogger.debug("$TAG checkAuthStatus:  isLogin = ${mAppUser.isLogin} , phone = ${mAppUser.phone} , deviceMAC = $deviceMac")
        // Each early return leaves both mAppUser and the BLE callback unchanged.
        if (!mAppUser.isLogin) {
            return
        }

        if (mAppUser.noAreaCodePhone.isEmpty()) {
            return
        }

        if (deviceMac.isEmpty()) {
            return
        }

        this.mAppUser = mAppUser
        scope.launch {
            // Authorization is checked with the full phone number, while binding below uses
            // noAreaCodePhone.
            val isAuth = mHykyModel.checkAuthStatus(mAppUser.phone)
            BaseBleLogger.debug("$TAG checkAuthStatus scope.launch :isAuth = $isAuth")
            if (isAuth) {

                val snInfo = mHykyModel.getSnInfo(deviceMac)
                if (snInfo != null) {
                    // The device code is replaced and saved only by a response that holds device
                    // info; otherwise the previous value stays. Binding goes ahead either way.
                    if (snInfo.deviceInfoExists()) {
                        mDeviceCode = snInfo
                        AppPreferences.devicePrefs()
                            .put(GetSNCodeHYKY.Response::class.java.name, Gson().toJson(snInfo))
                    }
                }

                BaseBleLogger.debug("$TAG checkAuthStatus scope.launch :mDeviceCode = $mDeviceCode")
                val bindSuccess = mHykyModel.bindDeviceToHyky(
                    true,
                    mAppUser.noAreaCodePhone,
                    deviceMac,
                    HykyUtils.deviceCode?.cmei ?: "",
                    HykyUtils.deviceCode?.sn ?: ""
                )
                // Record uploads are hooked up only after authorization is confirmed.
                BleConnector.addHandleCallback(mBleHandleCallback)

                BaseBleLogger.debug("$TAG checkAuthStatus scope.launch :bindSuccess = $bindSuccess")
            }
        }
    }

    suspend fun refreshToken() = mHykyModel.refreshToken()

    fun uploadData(dataList: List<Any>) {
        if (!isEnable()) return

        mHykyUpload.putData(dataList)
    }

    fun uploadDataWeight(it: Weight) {
        scope.launch {
            // rawOffset ignores daylight saving, so a rawOffset of 28800000 ms always gives a
            // fixed +08:00 zone.
            val mDateTimeZone = DateTimeZone.forOffsetMillis(TimeZone.getDefault().rawOffset)
            // Each weight gets its own HykyUpload. Unlike uploadData, there is no isEnable check
            // here.
            HykyUpload().putData(it, mHykyModel, this@HykyManager, mDateTimeZone)
        }
    }

    fun uploadDeviceInfo() {
        if (!DeviceFeatures.isHykySupported()) return

        scope.launch {
            // mDeviceCode and its saved copy are overwritten with whatever this call returns, even
            // if it is null.
            mDeviceCode = mHykyModel.uploadDeviceInfoToHyky(
                HykyUtils.getDeviceMac(false)
            )
            AppPreferences.devicePrefs()
                .put(GetSNCodeHYKY.Response::class.java.name, Gson().toJson(mDeviceCode))
        }
    }
}
