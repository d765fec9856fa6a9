/*
 * Keeps a watch's AGPS assistance data up to date. syncAGPS first checks whether a sync is needed
 * and allowed. It then gets the data in one of two ways: an HTTP download, or, for type 6, sending
 * the phone's location over a socket and saving the reply into the AGPS file. Either way the file
 * is streamed to the device with BleConnector.sendStream, and AGPSHandleCallback watches that
 * stream to clear the syncing flag and record the sync time. The syncing flag, optional progress
 * popup and location dialog are shared object state, and init must run first so the event bus
 * subscription, time-tick receiver and BLE callback exist.
 */
package com.telnevio.smartv3.initializer

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import com.android.mltcode.paycertificationapi.ApplicationListener
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.EventBus
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.android.mltcode.paycertificationapi.LocationDialog
import com.android.mltcode.paycertificationapi.LocationDialogFactory
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.ProgressPopup
import com.android.mltcode.paycertificationapi.ReceiverCompat
import com.android.mltcode.paycertificationapi.request
import com.brinomex.androidbase.extension.PermissionStatus
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.network.NetWorkUtils
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import kotlin.concurrent.thread
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.InetSocketAddress
import java.net.Socket

object AGPSInitializer : ApplicationListener {
    const val LOG_TAG = "AGPS"
    /**
     * Sticky-event key that setSyncing posts the current syncing flag under, so subscribers that
     * register later still get the latest value.
     */
    const val SYNC_STATE_KEY = "AGPS_SYNC_STATE"
    /**
     * Hours between automatic syncs, picked by getSyncIntervalHours from BleCache.mAGpsType.
     */
    const val SYNC_INTERVAL_HOURS_TYPE_7 = 48
    const val SYNC_INTERVAL_HOURS_LARGE = 144
    const val SYNC_INTERVAL_HOURS_XL = 144
    /**
     * Used for every AGPS type other than 7, 8 and 9, which includes type 10.
     */
    const val DEFAULT_SYNC_INTERVAL_HOURS = 3
    /**
     * Set by onLocationWhere; read when location permission is granted and closed by
     * dismissLocationDialog.
     */
    private var locationDialog: LocationDialog? = null
    /**
     * Changed only through setSyncing so the posted sticky event stays in step with it.
     */
    private var syncing = false
    /**
     * Replaced on each syncAGPS call that gets past the already-syncing check. getSyncKey and the
     * error helpers read it.
     */
    private var syncPopup: ProgressPopup? = null

    override fun init(app: Application) {
        // Registering makes onLocationWhere receive the "LOCATION_WHERE" event.
        EventBus.getDefault().register(this)
        val filter = IntentFilter(Intent.ACTION_TIME_TICK)
        // The package's TimeTickReceiver starts syncAGPS; the nested one here does nothing.
        ReceiverCompat.instance.register(app, com.telnevio.smartv3.initializer.TimeTickReceiver(), filter, 2)

        // The callback stays registered for the app's lifetime and filters on the AGPS keys
        // itself.
        BleConnector.addHandleCallback(CALLBACK)
    }

    @EventSubscribe(tag = "LOCATION_WHERE")
    fun onLocationWhere(data: Any) {
        // Skipped when no device is bound, so locationDialog keeps its previous value.
        if (BleConnector.isBound()) {
            LogUtils.v("$LOG_TAG onLocationWhere")
            // Stored so the type-6 permission path can show this same dialog later.
            locationDialog = LocationDialogFactory.show(AgpsLocationListener())
        }
    }

    private class AgpsLocationListener : LocationDialog.LocationDialogListener {
        override fun onCityNameChange(cityName: String) {
        }

        /**
         * The dialog is dismissed before the location is checked. A location of 31.2 and 121.5
         * becomes the request string "31.2,121.5".
         */
        override fun onLocation(dialog: LocationDialog, location: Location?) {
            dismissLocationDialog()
            if (location != null) {
                downloadAgpsFile("${location.latitude},${location.longitude}")
            }
        }

        override fun onLocationError(dialog: LocationDialog) {
            dialog.show(R.string.please_turn_on_location, true)
        }

        override fun onCancel(dialog: LocationDialog) {
        }
    }

    // BleHandleCallback
    private val CALLBACK = AGPSHandleCallback()

    private class AGPSHandleCallback : BleHandleCallback {
        // Any connect or disconnect ends a running sync, because a stream cannot carry over to a
        // new session.
        override fun onSessionStateChange(connect: Boolean) {
            ThreadUtils.runOnUiThread { dismissPopupOnSessionChange() }
            setSyncing(false)
        }

        private fun dismissPopupOnSessionChange() {
            val popup = syncPopup
            if (popup != null) {
                popup.dismiss()
                ToastUtils.showLong(R.string.request_error)
            }
        }

        override fun onStreamProgress(
            status: Boolean,
            errorCode: Int,
            total: Int,
            completed: Int,
            bleKey: BleKey,
        ) {
            // Both AGPS keys are handled alike, since getSyncKey may pick either one.
            if (bleKey == BleKey.AGPS_FILE || bleKey == BleKey.AGPS_FILE2) {
                // Still sending
                if (status && total != completed) return

                // Reset sync state
                setSyncing(false)
                // Failures end here without a timestamp, so isSyncDue stays true and the next tick
                // retries.
                if (!status) return
                BaseBleLogger.instance.debug("$LOG_TAG -> Sync AGPS completed")

                // update sync time
                AppPreferences.instance.preferences().put("AGPS_SYNC_TIME", System.currentTimeMillis())
            }
        }

        override fun onCommandSendTimeout(bleKey: BleKey, bleKeyFlag: BleKeyFlag) {
            if (BleKey.AGPS_FILE == bleKey || BleKey.AGPS_FILE2 == bleKey) {
                ThreadUtils.runOnUiThread { dismissPopupOnCommandTimeout() }
                setSyncing(false)
            }
        }

        private fun dismissPopupOnCommandTimeout() {
            val popup = syncPopup
            if (popup != null) {
                popup.dismiss()
                ToastUtils.showLong(R.string.request_error)
            }
        }
    }

    fun isSyncDue(): Boolean {
        val lastSyncTime = AppPreferences.instance.preferences().getLong("AGPS_SYNC_TIME")
        // For type 7 the limit is 48 × 3,600,000 = 172,800,000 ms. For types 8 and 9 it is
        // 518,400,000 ms, which still fits in Int before it is compared with the Long difference.
        return System.currentTimeMillis() - lastSyncTime >= getSyncIntervalHours() * 60 * 60 * 1000
    }

    fun getSyncIntervalHours(): Int {
        return when (BleCache.mAGpsType) {
            7 -> SYNC_INTERVAL_HOURS_TYPE_7
            8, 9 -> SYNC_INTERVAL_HOURS_XL
            else -> DEFAULT_SYNC_INTERVAL_HOURS
        }
    }

    private fun setSyncing(syncing: Boolean) {
        this.syncing = syncing
        EventKeys.postStickyEvent(SYNC_STATE_KEY, syncing)
    }

    fun isSyncing(): Boolean {
        return syncing
    }

    private fun getSyncKey(): BleKey {
        // While a popup is showing the older AGPS_FILE key is used even when the device supports
        // AGPS_FILE2. Without a popup the device feature decides.
        return if (syncPopup != null && syncPopup!!.isShowing) {
            BleKey.AGPS_FILE
        } else {
            if (DeviceFeatures.instance.useAgpsFile2()) {
                BleKey.AGPS_FILE2
            } else {
                BleKey.AGPS_FILE
            }
        }
    }

    fun shouldShowSyncPopup(): Boolean {
        val lastPopupTime = AppPreferences.instance.preferences().getLong("SHOW_SYNC_AGPS_POPUP_TIME")
        // Two hours is 7,200,000 ms. The stored popup time is not written in this object.
        return System.currentTimeMillis() - lastPopupTime >= 2 * 60 * 60 * 1000
    }

    private fun onLocationPermissionResult(status: PermissionStatus) {
        if (status == PermissionStatus.GRANTED) {
            // Permission alone does not start the location lookup. The dialog stored by
            // onLocationWhere is reused, and its listener then calls downloadAgpsFile.
            if (locationDialog != null) {
                locationDialog!!.show(R.string.get_your_location, false)
            }
        } else {
            BaseBleLogger.instance.debug("syncAGPS -> Location permission is not granted")
            // Clearing the flag lets a later syncAGPS call start again.
            setSyncing(false)
        }
    }

    fun syncAGPS(auto: Boolean = true, popup: ProgressPopup? = null) {
        // A manual call (auto = false) during a sync shows a toast and dismisses its own popup. An
        // automatic call returns silently.
        if (isSyncing()) {
            BaseBleLogger.instance.debug("${LOG_TAG} syncAGPS -> Syncing")
            if (!auto) {
                ToastUtils.showLong("AGPS is syncing, please wait...")
                if (popup != null && popup.isShowing) {
                    popup.dismiss()
                }
            }
            return
        }

        // Assigned only after the syncing check, so a running sync keeps the popup it started
        // with.
        syncPopup = popup

        // Type 0 means the device reports no AGPS support, so there is nothing to sync.
        if (BleCache.mAGpsType == 0) {
            return
        }

        if (!BleConnector.isAvailable()) {
            BaseBleLogger.instance.debug("${LOG_TAG} syncAGPS -> BleConnector is not available")
            return
        }

        // Manual syncs skip the interval check. Automatic ones wait for isSyncDue.
        if (auto && !isSyncDue()) {
            BaseBleLogger.instance.debug("${LOG_TAG} syncAGPS -> Not time to sync AGPS")
            return
        }

        if (BleInitializer.isFirmwareUpdating()) {
            BaseBleLogger.instance.debug("AGPS firmware update.....")
            return
        }
        // In automatic mode, types 7–10 without AGPS_FILE2 never sync. They only ask the UI for a
        // popup, at most every two hours, and a manual sync must follow.
        if (!DeviceFeatures.instance.useAgpsFile2() && auto && (BleCache.mAGpsType == 8 || BleCache.mAGpsType == 7 || BleCache.mAGpsType == 9 || BleCache.mAGpsType == 10)) {
            if (shouldShowSyncPopup()) {
                BaseBleLogger.instance.debug("${LOG_TAG} syncAGPS -> AGPS file too large! Need to popup!")
                EventKeys.postEvent("show_sync_agps_popup")
            }
            return
        }

        // Set before any asynchronous work, so repeat ticks return at the first check while the
        // download or permission request is still pending.
        setSyncing(true)

        if (6 == BleCache.mAGpsType) {
            PermissionUtils.permission("LOCATION").request(complete = { status ->
                onLocationPermissionResult(status)
            })
        } else {
            // Where "AGPS_FILE_BASE_URL" is set (the stand-in backend sets it), the same file is
            // fetched from that server's /agps/ folder.
            val base = AppPreferences.instance.preferences().getString("AGPS_FILE_BASE_URL", "")
            // With a base set, a file URL ending in /v/f.bin is fetched as base + "/agps/f.bin".
            // With an empty base the device-reported URL is used unchanged.
            NetWorkUtils.download(
                if (base.isEmpty()) BleCache.mAGpsFileUrl else base + "/agps/" + BleCache.mAGpsFileUrl.substringAfterLast('/'),
                PathUtils2.getPath(PathType.AGPS_FILE),
                "agps",
                SyncAgpsDownloadCallback()
            )
        }
    }

    /**
     * Reorders the file before streaming it. In each of 12 blocks of 4,032 bytes, the first 2,304
     * bytes go to leftBuffer and the rest go to rightBuffer.
     */
    private fun sendEpo2File(epoFile: File) {
        try {
            val fileInputStream = FileInputStream(epoFile)
            val size = fileInputStream.available()
            val buffer = ByteArray(size)
            val sendBuffer = ByteArray(fileInputStream.available())
            val leftBuffer: ArrayList<Byte> = ArrayList()
            val rightBuffer: ArrayList<Byte> = ArrayList()

            fileInputStream.read(buffer)
            for (i in 0 until 12) {
                for (j in 0 until size) {
                    // For block i = 1, j = 0 reads buffer[4032], the start of the second block.
                    if (j < 576 * 4) {
                        leftBuffer.add(buffer[j + i * 1008 * 4])
                    } else {
                        // j never passes 4,031, so each block adds exactly 2,304 left bytes and
                        // 1,728 right bytes.
                        if (j >= 1008 * 4) {
                            break
                        }
                        rightBuffer.add(buffer[j + i * 1008 * 4])
                    }
                }
            }
            for (m in leftBuffer.indices) {
                sendBuffer[m] = leftBuffer[m]
            }
            for (n in rightBuffer.indices) {
                // All left parts fill the first 12 × 2,304 = 27,648 bytes, and the right parts
                // follow from that offset.
                sendBuffer[n + (576 * 4 * 12)] = rightBuffer[n]
            }
            LogUtils.d(ConvertUtils.bytes2HexString(sendBuffer))
            BleConnector.sendStream(getSyncKey(), sendBuffer)
        } catch (e: Exception) {
            BaseBleLogger.instance.debug("${LOG_TAG} -> sendAGPSEPO2File error: ${e.message}")
            // Popups must be dismissed on the UI thread, while the syncing flag can be cleared
            // from the current thread.
            ThreadUtils.runOnUiThread { dismissPopupAfterEpoError() }
            setSyncing(false)
        }
    }

    private fun dismissPopupAfterEpoError() {
        val popup = syncPopup
        if (popup != null) {
            popup.dismiss()
            ToastUtils.showLong(R.string.request_error)
        }
    }

    internal fun downloadAgpsFile(filePath: String) {
        // Runs on a new background thread because the socket connect and read block.
        thread {
            receiveAgpsFile(filePath)
        }
    }

    private fun receiveAgpsFile(filePath: String) {
        var socket: Socket? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            BaseBleLogger.instance.debug("AGPS -> aGpsFileSocket socket connect")
            socket = Socket()
            socket.apply {
                // The AGPS server's host:port is a setting (the stand-in backend sets it).
                val address = AppPreferences.instance.preferences().getString("AGPS_SERVER_ADDRESS", "203.0.113.10:2621")
                // The setting is split at the last colon into host and port. A non-numeric port
                // throws, and the catch below handles it like a failed connection.
                connect(InetSocketAddress(address.substringBeforeLast(':'), address.substringAfterLast(':').toInt()), 5000)
            }
            val outputStream = socket.getOutputStream()
            // The server receives only the "lat,lon" text. Its whole reply is taken as the AGPS
            // file.
            outputStream.write(filePath.toByteArray())
            outputStream.flush()

            fileOutputStream = FileOutputStream(PathUtils2.getFile(PathType.AGPS_FILE))
            val bufferedOutputStream = BufferedOutputStream(fileOutputStream)
            val inputStream = socket.getInputStream()
            val bufferedInputStream = BufferedInputStream(inputStream)
            // readBytes reads until the server closes the stream, so the next call returns empty
            // and ends the loop.
            var data = bufferedInputStream.readBytes()
            while (data.isNotEmpty()) {
                bufferedOutputStream.write(data)
                data = bufferedInputStream.readBytes()
            }

            bufferedOutputStream.flush()
            socket.shutdownInput()
            socket.shutdownOutput()

            fileOutputStream.close()
            bufferedOutputStream.close()
            inputStream.close()
            bufferedInputStream.close()
            outputStream.close()
            socket.close()

            // Streaming starts only after the file is fully written and closed. Progress is then
            // reported through AGPSHandleCallback.onStreamProgress.
            BleConnector.sendStream(getSyncKey(), PathUtils2.getFile(PathType.AGPS_FILE))

        } catch (e: Exception) {
            BaseBleLogger.instance.debug("${LOG_TAG} -> aGpsFileSocket error: ${e.message}")
            ThreadUtils.runOnUiThread { dismissPopupAfterFileError() }
            setSyncing(false)
        } finally {
            // Closes the streams again if an exception skipped the closes above. runCatching
            // ignores errors from an already-closed stream.
            runCatching { fileOutputStream?.close() }
            runCatching { socket?.close() }
        }

    }

    private fun dismissPopupAfterFileError() {
        val popup = syncPopup
        if (popup != null) {
            popup.dismiss()
            ToastUtils.showLong(R.string.request_error)
        }
    }

    internal fun dismissLocationDialog() {
        locationDialog?.dismiss()
    }

    /**
     * Used for HTTP downloads. On success the downloaded file is streamed with the same key choice
     * as the socket path.
     */
    class SyncAgpsDownloadCallback : NetWorkUtils.DownloadCallback {
        override fun onSuccess(file: File?) {
            BleConnector.sendStream(getSyncKey(), file ?: return)
        }

        override fun onFailure(e: Exception?) {
            BaseBleLogger.instance.debug("$LOG_TAG -> Fail download, ${e?.message}")
            // Only the dismiss is posted to the UI thread. The toast and the flag reset run on the
            // callback's thread.
            ThreadUtils.runOnUiThread { syncPopup?.dismiss() }
            ToastUtils.showLong(R.string.download_failed)
            setSyncing(false)
        }

        override fun progress(progress: Int) {
        }

    }

    /**
     * Because this private class has the same name, init registers the package-level receiver by
     * its fully qualified name.
     */
    private class TimeTickReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }
}
