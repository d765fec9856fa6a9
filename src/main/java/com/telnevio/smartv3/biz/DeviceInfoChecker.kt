package com.telnevio.smartv3.biz

import android.app.Activity
import android.content.Intent
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.ResultCallback2
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.telnevio.smartv3.network.GetExternalKey
import com.telnevio.smartv3.util.getExternalKey
import com.telnevio.smartv3.util.saveExternalKey
import com.google.gson.reflect.TypeToken
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.DeviceOnlineInfo
import com.telnevio.smartv3.model.ExtraPackageData
import com.telnevio.smartv3.network.BleExtraPackVersionFont
import com.telnevio.smartv3.network.BleExtraPackVersionLanguage
import com.telnevio.smartv3.network.BleExtraPackVersionUi
import com.telnevio.smartv3.model.ExtraPackVersions
import com.telnevio.smartv3.model.FirmwareVersion
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.ExtraPackVersionLatest
import com.telnevio.smartv3.network.GetDeviceListObject
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.network.getCheckFirmwareVersionBody
import com.telnevio.smartv3.ui.device.FirmwareUpgradeGActivity
import com.telnevio.smartv3.ui.device.FirmwareUpgradeGQActivity
import com.telnevio.smartv3.ui.device.FirmwareUpgradeATSActivity
import com.telnevio.smartv3.ui.device.FirmwareUpgradeJSmaActivity
import com.telnevio.smartv3.ui.device.FirmwareUpgradeSActivity
import com.telnevio.smartv3.ui.device.FirmwareUpgradeSmaActivity
import com.telnevio.smartv3.ui.device.FirmwareUpgradeRSmaActivity
import com.telnevio.smartv3.ble.ProductManager
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector

/**
 * Asks the server for a firmware newer than the watch's and for newer extra packages (UI,
 * language, font, GPS, network), keeps the answers in the settings and leads to the upgrade screen
 * of the watch's platform.
 */
object DeviceInfoChecker {

    /** Whether a check that finds nothing says so even when its caller did not ask. */
    private var showLatestToast = false

    fun isShowLatestToastEnabled(): Boolean = showLatestToast

    /**
     * The newest firmware for the bound watch: cached under FirmwareVersion's name and handed to
     * callback, or removed from the cache and reported as a failure.
     */
    fun checkFirmwareVersion(callback: ResultCallback2<out FirmwareVersion?>, valid: String, activity: Activity? = ActivityUtils.getTopActivity()) {
        val url = NetWorkUtils.getBaseUrl(com.telnevio.smartv3.network.FirmwareVersionLatest.URL)
        val body = getCheckFirmwareVersionBody(valid)
        NetWorkUtils.printParam(url, body)
        @Suppress("UNCHECKED_CAST")
        val handler = FirmwareVersionCacheHandler(callback as ResultCallback2<FirmwareVersion?>) as ResponseHandler<Response<FirmwareVersion>?>
        AndroidNetworking.post(url).addHeaders(NetWorkUtils.getHeadersMap()).addBodyParameter(body).setTag(url)
            .setPriority(Priority.HIGH).build()
            .getAsParsed(
                object : TypeToken<Response<FirmwareVersion>>() {},
                FirmwareVersionRequestListener(FirmwareVersionResponseHandler(activity ?: return, handler, null))
            )
    }

    /**
     * Checks the firmware, then the extra packages; when either is newer the upgrade reminder
     * opens on activity, else the already-latest message shows.
     */
    fun check(activity: Activity?) {
        if (activity == null) return
        checkFirmwareVersion(object : ResultCallback2<FirmwareVersion?> {
            override fun onSuccess(response: FirmwareVersion?) = checkExtraPackVersion(activity)

            override fun onFailure(message: String) = checkExtraPackVersion(activity)
        }, "N", activity)
    }

    private fun checkExtraPackVersion(activity: Activity) {
        val url = NetWorkUtils.getBaseUrl(ExtraPackVersionLatest.URL)
        val body = mapOf(
            "bleName" to BleCache.mBleName,
            ExtraPackVersionLatest.FIRMWARE_VERSION to BleCache.getString(BleKey.FIRMWARE_VERSION),
            ExtraPackVersionLatest.UI_PACK_VERSION to BleCache.getString(BleKey.UI_PACK_VERSION),
            ExtraPackVersionLatest.GPS_PACK_VERSION to BleCache.getString(BleKey.GPS_FIRMWARE_VERSION),
            ExtraPackVersionLatest.NETWORK_PACK_VERSION to BleCache.getString(BleKey.NETWORK_FIRMWARE_VERSION),
        )
        NetWorkUtils.printParam(url, body)
        @Suppress("UNCHECKED_CAST")
        val handler = ExtraPackCallback(true, activity) as ResponseHandler<Any?>
        @Suppress("UNCHECKED_CAST")
        AndroidNetworking.post(url).addHeaders(NetWorkUtils.getHeadersMap()).addBodyParameter(body).setTag(url)
            .setPriority(Priority.HIGH).build()
            .getAsParsed(
                object : TypeToken<Response<ExtraPackVersions>>() {},
                ExtraPackListener(ExtraPackResponseHandler(activity, handler, null) as ResponseHandler<Any?>)
            )
    }

    /** Asks the watch for its device info again (its capabilities and watch-face type). */
    /** Without a screen to show a reminder on, the check reads the watch's info again. */
    fun check() = checkDeviceInfo()

    fun checkDeviceInfo() {
        BleConnector.sendData(BleKey.DEVICE_INFO, BleKeyFlag.READ)
    }

    /** Opens the upgrade screen that transfers the cached firmware and packages to the watch. */
    fun startFirmwareUpgrade(activity: Activity, versionBean: FirmwareVersion?) {
        val screen = when (BleCache.mPlatform) {
            "JL", "JL707", "JL707Lite" -> FirmwareUpgradeJSmaActivity::class.java
            "ATS" -> FirmwareUpgradeATSActivity::class.java
            "Goodix" -> if (BleCache.mPrototype == "R3Q") FirmwareUpgradeGQActivity::class.java else FirmwareUpgradeGActivity::class.java
            "SIFLI" -> if (BleCache.mPrototype == "SF12") FirmwareUpgradeSmaActivity::class.java else FirmwareUpgradeSActivity::class.java
            "Realtek" -> if (ProductManager.mRealtekUpgradeType) FirmwareUpgradeRSmaActivity::class.java else FirmwareUpgradeSmaActivity::class.java
            else -> FirmwareUpgradeSmaActivity::class.java
        }
        activity.startActivity(Intent(activity, screen))
    }

    /**
     * Fetches the device models the server lists into the settings, where DeviceFeatures reads
     * them; [onEnd] gets true once the request is over (a failed one keeps the last list).
     */
    fun check(onEnd: (Boolean) -> Unit) {
        val params = mapOf(GetDeviceListObject.PROJECT_ID to Api.DEFAULT_PROJECT_ID.toString())
        NetWorkUtils.post(GetDeviceListObject.URL, params, object : ResponseHandler<List<DeviceOnlineInfo>> {
            override fun handleResponse(data: List<DeviceOnlineInfo>?) {
                AppPreferences.getSpUtils().put("ONLINE_DEVICE_LIST_OBJECT", Gson().toJson(data ?: emptyList<DeviceOnlineInfo>()))
                onEnd(true)
            }

            override fun handleError(error: String) {
                onEnd(true)
            }
        })
    }

    /**
     * Makes sure the service key named [name] is at hand: a kept one answers true at once, else the
     * backend's key vault is asked and its value kept; [onEnd] gets false when it has none.
     */
    fun checkKey(name: String, onEnd: (Boolean?) -> Unit) {
        if (getExternalKey(name).isNotEmpty()) {
            onEnd(true)
            return
        }
        NetWorkUtils.post(GetExternalKey.URL, mapOf(GetExternalKey.KEY to name), object : ResponseHandler<String> {
            override fun handleResponse(data: String?) {
                if (data.isNullOrEmpty()) {
                    onEnd(false)
                } else {
                    saveExternalKey(name, data)
                    onEnd(true)
                }
            }

            override fun handleError(error: String) = onEnd(false)
        })
    }

    /** The font package for the bound watch's repair, then the repair screen its platform takes. */
    fun checkFontRepair(activity: Activity) = getExtraPackages(BleExtraPackVersionFont.URL, FontRepairRouteCallback(activity))

    /** The UI package for the bound watch's repair, then the repair screen its platform takes. */
    fun checkUiRepair(activity: Activity) = getExtraPackages(BleExtraPackVersionUi.URL, UiRepairRouteCallback(activity))

    /** The language packages the server has for the bound watch. */
    fun getExtraPackages(callback: ResultCallback2<List<ExtraPackageData>?>) =
        getExtraPackages(BleExtraPackVersionLanguage.URL, object : ResultCallback2<Array<ExtraPackageData>> {
            override fun onSuccess(response: Array<ExtraPackageData>?) = callback.onSuccess(response?.toList())

            override fun onFailure(message: String) = callback.onFailure(message)
        })

    /** The extra packages that [path] lists for the bound watch and its firmware, or the failure. */
    private fun getExtraPackages(path: String, callback: ResultCallback2<Array<ExtraPackageData>>) {
        val params = mapOf(
            BleExtraPackVersionFont.BLE_NAME to BleCache.mBleName,
            BleExtraPackVersionFont.FIRMWARE_VERSION to BleCache.getString(BleKey.FIRMWARE_VERSION),
        )
        NetWorkUtils.post(path, params, object : ResponseHandler<Array<ExtraPackageData>> {
            override fun handleResponse(response: Array<ExtraPackageData>?) = callback.onSuccess(response)

            override fun handleError(error: String) = callback.onFailure(error)
        })
    }
}
