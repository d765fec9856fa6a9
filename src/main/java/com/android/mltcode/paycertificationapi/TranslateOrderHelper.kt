/*
 * Gathers the state that gates a translate feature and opens its order pages: stored user JSON,
 * cached BLE device values, scan permission, binding and VIP flags. The check methods combine
 * these flags on each call and cache nothing. openTranslateOrder builds a web URL from the stored
 * user and buildBleInfo, then starts one of two activities depending on
 * PopupController.isInternational().
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.telnevio.smartv3.dto.ThirdPartyDeviceInfo
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.network.BleInfo
import com.telnevio.smartv3.ui.me.WebViewActivity
import com.telnevio.smartv3.ui.translate.WebTransChargeActivity
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector

object TranslateOrderHelper {
    /**
     * This is computed on each read, so it follows later login and connection changes.
     */
    val translateEnabled: Boolean get() = isUserLoggedIn()
            && (ThirdPartyDeviceInfo.loadCurrentDevice()?.isReadyForUse()
        ?: (false == true))

    fun getBleInfoJson(): String {
        return Gson().toJson(buildBleInfo())
    }

    fun isTranslateAvailable(): Boolean {
        // Since hasTranslateAccess already includes isUserLoggedIn, this reduces to
        // isUserLoggedIn() or (scan permission and BLE bound and VIP access).
        return (PermissionHelper.hasScanPermission(Utils.getApp()) && isBleBound() && hasTranslateAccess()) || isUserLoggedIn()
    }

    fun openTranslateOrder(activity: Activity, orderId: String? = "") {
        // The user is stored as JSON under the AppUser class name; a null parse result falls back
        // to a default AppUser.
        val appUser = Gson().fromJson(
            AppPreferences.instance.getUserPrefs().getString(AppUser::class.java.name),
            AppUser::class.java
        ) ?: AppUser()

        val projectId = appUser.projectId
        val identity = appUser.identity
        val freeFoc = PopupController.isInternational()
        var orderType = "translateOrder"
        var infoOfType = "Translate"

        // Example: orderId "A1" with isInternational true gives the path translateOrderDetailEn
        // and orderType=Translate&orderNum=A1; a null or empty id gives translateOrder or
        // translateOrderEn with orderType=Translate.
        if (!orderId.isNullOrEmpty()) {
            orderType += "Detail"
            infoOfType = "$infoOfType&orderNum=$orderId"
        }

        if (freeFoc) {
            orderType += "En"
        }

        val url = "${ApiHostResolver.INSTANCE.kotlinWebBaseUrl}/orderDetail/#/$orderType?orderType=$infoOfType&identity=$identity&pid=$projectId&mac=${buildBleInfo().mac}"

        // The international branch passes the URL to WebViewActivity as positional extras mArg0 to
        // mArg3, and the other branch passes it as the "url" extra.
        if (freeFoc) {
            activity.startActivity(Intent(activity, WebViewActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString("mArg0", url)
                    putInt("mArg1", 4)
                    putParcelable("mArg2", null)
                    putSerializable("mArg3", null)
                })
            })
        } else {
            activity.startActivity(Intent(activity, WebTransChargeActivity::class.java).apply {
                putExtra("url", url)
            })
        }
    }

    fun buildBleInfo(): BleInfo {
        val bleName = BleCache.mBleName
        val firmwareFlag = BleCache.mFirmwareFlag
        val firmwareVersion = BleCache.getString(BleKey.FIRMWARE_VERSION)
        val appVersionName = AppUtils.getAppVersionName()
        val identity = (Gson().fromJson(
            AppPreferences.instance.getUserPrefs().getString(AppUser::class.java.name),
            AppUser::class.java
        ) ?: AppUser()).identity
        // Colons are removed, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF", which is the form
        // placed in the order URL.
        val mac = BleCache.mBleAddress.replace(":", "", false)

        return BleInfo(
            identity, bleName, firmwareFlag, "8",
            firmwareVersion, appVersionName, mac, 0
        )
    }

    /**
     * True only when a current third-party device is loaded and PopupController.isAlarmSupported()
     * returns true.
     */
    fun isUserLoggedIn(): Boolean {
        return ThirdPartyDeviceInfo.loadCurrentDevice() != null && PopupController.isAlarmSupported()
    }


    fun hasTranslateAccess(): Boolean {
        return isUserLoggedIn() || hasVipAccess()
    }

    fun checkBlePermission(): Boolean {
        val isBleBound = isBleBound()
        // This only ever writes Has_Permission as true; when the check fails, the stored value is
        // left unchanged.
        if (PermissionHelper.hasScanPermission(Utils.getApp()) && isBleBound) {
            AppPreferences.instance.getAppPrefs().put("Has_Permission", true)
        }

        return PermissionHelper.hasScanPermission(Utils.getApp()) && isBleBound
    }

    fun isBleBound(): Boolean {
        return BleConnector.isBound()
    }

    fun isTranslateEnabled(): Boolean {
        return translateEnabled
    }

    fun hasVipAccess(): Boolean {
        return DeviceFeatures.IntIntMapTypeToken.hasVipFeature() || DeviceFeatures.IntIntMapTypeToken.hasVipService()
    }
}
