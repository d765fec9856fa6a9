/*
 * Pulls the logged-in user's stock quotes from the server and sends them to the connected BLE
 * device. init registers a time-tick receiver and a BLE callback, and each tick calls syncStock.
 * syncStock passes several guards, including a 12-hour interval stored in data preferences, then
 * posts the user's identity. A parsed response is turned into BleStock entries and sent with a
 * reset flag. isSyncIdle is shared state: it is cleared when a request starts and set again on an
 * error, missing data, a STOCK send timeout or any connection change.
 */
package com.telnevio.smartv3.initializer

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ApplicationListener
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ReceiverRegistrar
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.model.Stock
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.network.getStockListBody
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleStock

object StockInitializer : ApplicationListener {
    private const val TAG = "Stock"
    private const val MAX_STOCK_COUNT = 12

    /**
     * Compares elapsed milliseconds with 43,200,000 (12 h); a sync 11 h ago gives 39,600,000, so
     * this returns false.
     */
    private fun isTimeToSyncStock(): Boolean {
        val lastSync = AppPreferences.dataPrefs().getLong("STOCK_SYNC_TIME")
        // at most one sync every 12 hours
        return System.currentTimeMillis() - lastSync >= 43200000L
    }

    /**
     * Keeps the first DeviceFeatures.stockLimit() quotes in server order and gives every entry the
     * same color type setting.
     */
    private fun sendStockList(list: List<Stock>) {
        val bcList =
            list
                .take(DeviceFeatures.stockLimit())
                .map {
                    BleStock(
                        AppPreferences.settingsPrefs().getInt("STOCK_COLOR_TYPE"),
                        it.code,
                        it.realTimeClose,
                        it.realTimeChange,
                        it.realTimeChangePercentage,
                    )
                }
        // The timestamp is written before sending, so the 12-hour window starts even if the BLE
        // send later times out.
        AppPreferences.dataPrefs().put("STOCK_SYNC_TIME", System.currentTimeMillis())
        BleConnector.sendList(BleKey.STOCK, BleKeyFlag.RESET, bcList)
    }

    /**
     * Blocks overlapping syncs; it is public, so other code can read or reset it.
     */
    var isSyncIdle = true
    fun syncStock() {
        if (!DeviceFeatures.isSupportStock()) {
            LogUtils.v("$TAG syncStock -> Device does not support sync stock")
            return
        }
        if (!isSyncIdle) {
            LogUtils.v("$TAG syncStock -> The last Sync is not done, please wait")
            return
        }
        if (!BleConnector.isAvailable()) {
            LogUtils.v("$TAG syncStock -> BleConnector is not available")
            return
        }
        if (!isTimeToSyncStock()) {
            LogUtils.v("$TAG syncStock -> Not time to sync stock")
            return
        }
        if (BleInitializer.isFirmwareUpdating()) {
            LogUtils.v("$TAG firmware update.....")
            return
        }
        // The user is stored as JSON under the AppUser class name; if parsing yields null, a
        // default AppUser is used and the identity check below decides whether to stop.
        val userPrefs = AppPreferences.userPrefs()
        val gson = Gson()
        val defaultUser = AppUser()
        val json = userPrefs.getString(AppUser::class.java.name)
        val appUser = gson.fromJson(json, AppUser::class.java) ?: defaultUser
        val userId = appUser.identity
        if (userId.isEmpty()) {
            LogUtils.v("$TAG please login")
            return
        }
        // Cleared only after every guard passes, so a rejected call leaves the flag as it was.
        isSyncIdle = false
        val body = getStockListBody(userId)
        val popup = NetWorkUtils.loadPopup(null, null)
        val baseUrl = NetWorkUtils.convertBaseUrl(Api.BASE_URL, "/finance_stock/user_show")
        NetWorkUtils.printParam(baseUrl + "/finance_stock/user_show", body)
        val url = baseUrl + "/finance_stock/user_show"
        // getParameterized returns an untyped token, so it is cast to the Response<Array<Stock>>
        // shape the listener expects.
        @Suppress("UNCHECKED_CAST")
        val typeToken =
            TypeToken.getParameterized(Response::class.java, Array<Stock>::class.java) as TypeToken<Response<Array<Stock>>>
        AndroidNetworking
            .post(url)
            .addBodyParameter(body)
            .setTag(url)
            .setPriority(Priority.HIGH)
            .build()
            .getAsParsed(
                typeToken,
                object : ParsedRequestListener<Response<Array<Stock>>> {
                    // With non-null data, even an empty array, the list is sent and the flag stays
                    // false until a BLE callback resets it; only null data frees it here.
                    override fun onResponse(response: Response<Array<Stock>>?) {
                        popup?.dismiss()
                        val stocks = response?.data
                        if (stocks != null) {
                            sendStockList(stocks.toList())
                        } else {
                            isSyncIdle = true
                        }
                    }

                    override fun onError(anError: ANError?) {
                        popup?.dismiss()
                        isSyncIdle = true
                    }
                },
            )
    }

    /**
     * ACTION_TIME_TICK arrives once a minute, so syncStock is attempted every minute and the
     * guards reject most calls.
     */
    override fun init(app: Application) {
        ReceiverRegistrar.register(
            app,
            TimeTickReceiver(),
            IntentFilter(Intent.ACTION_TIME_TICK),
            Context.RECEIVER_EXPORTED,
        )
        BleConnector.addHandleCallback(callback)
    }

    private val callback =
        object : BleHandleCallback {
            // Only a STOCK timeout frees the flag; timeouts for other keys leave it unchanged.
            override fun onCommandSendTimeout(
                bleKey: BleKey,
                bleKeyFlag: BleKeyFlag,
            ) {
                if (bleKey == BleKey.STOCK) {
                    isSyncIdle = true
                }
            }

            // Both connecting and disconnecting free the flag, so a sync interrupted by a link
            // change can run again.
            override fun onSessionStateChange(connected: Boolean) {
                isSyncIdle = true
            }
        }

    private class TimeTickReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?,
        ) {
            syncStock()
        }
    }
}
