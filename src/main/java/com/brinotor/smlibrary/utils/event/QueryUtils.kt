/*
 * Builds the URL for a page to load by appending device, network and account state as query
 * parameters. getLoadUrl is the entry point: it first adds the market name, network type,
 * membership flag and watch state. It then adds the logged-in user's uid and free-play value, but
 * only when a user uid exists, and finally a visitor uid when one exists. The other methods are
 * helpers that getLoadUrl calls, and they also work on their own.
 */
package com.brinotor.smlibrary.utils.event

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

import com.brinotor.smlibrary.browser.lib.utils.LocalSave
import com.brinotor.smlibrary.browser.lib.utils.addQuery
import com.brinotor.smlibrary.browser.lib.utils.WebPageHelper
import com.brinotor.smlibrary.utils.SMGameClient
import com.brinotor.smlibrary.utils.device.DeviceMarketName

object QueryUtils {
    fun getCurrentNetworkType(context: Context): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // ConnectivityManager.activeNetwork needs API 23 and the ACCESS_NETWORK_STATE permission.
        val activeNetwork: Network? = connectivityManager.activeNetwork

        // Having no active network gives "NoNetwork". This is kept separate from "unknown", which
        // means a network exists but cannot be classified.
        if (activeNetwork == null) return "NoNetwork"

        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        if (capabilities == null) return "unknown"

        // Wi-Fi is tested before cellular, so a network reporting both transports is labelled
        // "Wi-Fi". Other transports, such as ethernet, fall through to "unknown".
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wi-Fi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MNET"
            else -> "unknown"
        }
    }

    fun getDeviceModel(): String {
        val deviceModel = Build.MANUFACTURER + "_" + Build.MODEL
        return deviceModel ?: "unknown"
    }

    fun getLoadUrl(context: Context, url: String?): String {
        // isMember is true if the motion center is unlocked or the player is a VIP. The parameters
        // are appended in the order written here.
        return url.addQuery(
            "deviceModel" to getMarketName(context),
            "networkType" to getCurrentNetworkType(context),
            "isMember" to (SMGameClient.getInstance().isUnLockMotionCenter || SMGameClient
                .getInstance().isVipPlayer),
            "watchState" to SMGameClient.getInstance().isConnect
        ).let {
            // The uid falls back to -1 when there is no user info or its uid is null. Because -1
            // is the sentinel, a stored uid of -1 is treated as having no user.
            val uid = SMGameClient.getInstance().getUserInfo()?.uid ?: -1L
            if (uid != -1L) {
                val smVipTimeBean = LocalSave.getVipTimeBean(uid)
                // The free-play value is vipTime divided by 1000 using Long division, so 90500
                // becomes 90. A missing time bean gives 0.
                it.addQuery(
                    "freePlayDuration" to (smVipTimeBean?.vipTime ?: 0L) / 1000,
                    WebPageHelper.QUERY_UID_NAME to uid
                )
            } else {
                it
            }
        }.let {
            // The visitor uid is checked independently of the logged-in uid, so the URL can carry
            // both uid parameters, only one, or neither.
            val uid = SMGameClient.getInstance().getVisitorUserInfo()?.uid ?: -1L
            if (uid != -1L) {
                it.addQuery(
                    WebPageHelper.QUERY_UID_NAME_VIS to uid
                )
            } else {
                it
            }
        }


    }

    fun getMarketName(context: Context): String {
        // Spaces become hyphens so the name travels as one token in the URL, for example "Pad 5
        // Pro" becomes "Pad-5-Pro". No other characters are changed.
        return DeviceMarketName.getMarketName(context).replace(" ", "-")
    }

}
