/*
 * Runs a developer firmware upgrade for a watch over Bluetooth. initView shows the versions and,
 * when a latest firmware record is stored, starts the flow by itself: onBottomClick downloads the
 * firmware zip, then after a delay sends session and OTA commands and starts a scan. The scanner
 * looks for the stored test device address plus one, and DfuStarter starts the DFU service when
 * that device turns up. mDfuProgressListener reports progress on progressButton, and a success
 * saves the device address before the screen closes. init registers the callbacks and onDestroy
 * removes them.
 */
package com.telnevio.smartv3.ui.me

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.DeviceAddressFilter
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.ScanFactory
import com.android.mltcode.paycertificationapi.UpdatedDeviceList
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.model.FirmwareVersion
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.ui.device.BaseFirmwareUpgradeActivity
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback

import kotlin.random.Random

import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

class DeveloperUpgradeNActivity : BaseFirmwareUpgradeActivity() {

    /**
     * Read once when the activity is built; Gson returns null when nothing usable is stored, so it
     * falls back to an empty list.
     */
    private val alreadyUpdateDeviceList = Gson().fromJson(
        AppPreferences.spUtils().getString(UpdatedDeviceList::class.java.name), UpdatedDeviceList::class.java
    ) ?: UpdatedDeviceList()

    /**
     * Kept as a separate Lazy so onDestroy can check isInitialized and never build a scanner just
     * to release it.
     */
    private val mBleScannerLazy = lazy {
        ScanFactory.newScanner().setTimeout(10).setFilter(
            DeviceAddressFilter(
                getNordicOtaModeAddress(AppPreferences.spUtils().getString("TEST_MODE_OTA_DEVICE_ADDRESS"))
            )
        ).setCallback(DfuStarter(this))
    }
    val mBleScanner by mBleScannerLazy

    private val mDfuProgressListener: DfuProgressListenerAdapter = object : DfuProgressListenerAdapter() {

        override fun onDfuProcessStarting(deviceAddress: String) {
            progressButton.setButtonTextRes(com.telnevio.smartv3.R.string.starting)
        }

        override fun onProgressChanged(
            deviceAddress: String,
            percent: Int,
            speed: Float,
            avgSpeed: Float,
            currentPart: Int,
            partsTotal: Int
        ) {
            // Scales the 0 to 100 percent to the button's fraction, so 45 becomes 0.45.
            progressButton.setProgress(percent / 100f)
        }

        override fun onDfuCompleted(deviceAddress: String) {
            AppPreferences.spUtils().put("firmware_upgrade_failed", false)
            ToastUtils.showLong(com.telnevio.smartv3.R.string.upgrade_successful)
            // The address is appended without checking for duplicates, and the list is saved
            // before finish() so the record survives the closed screen.
            alreadyUpdateDeviceList.getDeviceAddresses().add(AppPreferences.spUtils().getString("TEST_MODE_OTA_DEVICE_ADDRESS"))
            AppPreferences.spUtils().put(UpdatedDeviceList::class.java.name, Gson().toJson(alreadyUpdateDeviceList))
            finish()
        }

        override fun onDfuAborted(deviceAddress: String) {
            mStarted = false
            progressButton.setButtonTextRes(com.telnevio.smartv3.R.string.firmware_upgrading_failed)
            AppPreferences.spUtils().put("firmware_upgrade_failed", true)
        }

        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
            LogUtils.d("DeveloperUpgradeNActivity onError -> $deviceAddress $error $errorType $message")
            mStarted = false
            progressButton.setButtonTextRes(com.telnevio.smartv3.R.string.firmware_upgrading_failed)
            AppPreferences.spUtils().put("firmware_upgrade_failed", true)
        }
    }

    private val mBleHandleCallback = object : BleHandleCallback {

        override fun onOTA(isRequest: Boolean) {
            if (isRequest) {
                // The normal connection is closed first, so the device can then be found by its
                // DFU-mode address.
                BleConnector.closeConnection(true)
                mBleScanner.setScanning(true)
                mStarted = true
            }
        }
    }

    /**
     * Null when no latest version is stored, which hides the upgrade controls in initView.
     */
    val mLatest: FirmwareVersion? = Gson().fromJson(AppPreferences.spUtils().getString(FirmwareVersion::class.java.name), FirmwareVersion::class.java)

    private val mCurrent = BleCache.getString(BleKey.FIRMWARE_VERSION)

    override fun init(savedInstanceState: Bundle?) {
        // Binding stays off while this screen is open and is switched back on in onDestroy.
        BleConnector.setNeedBind(false)
        BleConnector.addHandleCallback(mBleHandleCallback)
        DfuServiceListenerHelper.registerProgressListener(this, mDfuProgressListener)
    }

    override fun initView() {
        super.initView()

        if (mLatest == null) {
            tvLatest.text = getString(com.telnevio.smartv3.R.string.v_s, mCurrent)
            (tvCurrent.parent as ViewGroup).visibility = View.GONE
            progressButton.visibility = View.GONE
        } else {
            tvLatest.text = getString(com.telnevio.smartv3.R.string.v_s, mLatest.version)
            tvCurrent.text = getString(com.telnevio.smartv3.R.string.v_s, mCurrent)
        }

        // The guard is needed because onBottomClick dereferences mLatest with !!.
        if (mLatest != null) onBottomClick(tvStep)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onBottomClick(view: View) {
        mStarted = false
        progressButton.setButtonTextRes(com.telnevio.smartv3.R.string.preparing)
        NetWorkUtils.download(
            mLatest!!.fileUrl,
            PathUtils2.getPathString(PathType.FIRMWARE),
            mLatest.fileName, object : HttpProgressCallback<String>() {
                override fun handleResponse(t: String?) {
                    fun testSendOtaCommands(activity: DeveloperUpgradeNActivity) {
                        // A new random session value is sent with each CREATE and UPDATE, and only
                        // then the OTA request, before scanning starts.
                        BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.CREATE, Random.nextInt())
                        BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.UPDATE, Random.nextInt())
                        BleConnector.sendData(BleKey.OTA, BleKeyFlag.UPDATE)
                        activity.mBleScanner.setScanning(true)
                    }
                    // Handler() binds to the calling thread's looper, so this callback must run on
                    // a looper thread. The commands go out 4000 ms after the download ends, unless
                    // the screen has been destroyed by then.
                    Handler().postDelayed({
                        if (!isDestroyed) testSendOtaCommands(this@DeveloperUpgradeNActivity)
                    }, 4000)
                }

                // Download progress is ignored, so the button keeps showing "preparing" until DFU
                // events arrive.
                override fun handleProgress(progress: Int) {}

                override fun handleError(error: String) {
                    mStarted = false
                    LogUtils.d("DeveloperUpgradeNActivity download error -> $error")
                    progressButton.setButtonTextRes(com.telnevio.smartv3.R.string.firmware_upgrading_failed)
                }
            })
    }

    override fun onDestroy() {
        // The BLE callback is removed and the scanner released before the DFU listener is
        // unregistered and super.onDestroy runs.
        BleConnector.setNeedBind(true)
        BleConnector.removeHandleCallback(mBleHandleCallback)
        // The scanner is released only if it was ever created.
        if (mBleScannerLazy.isInitialized()) mBleScanner.release()
        DfuServiceListenerHelper.unregisterProgressListener(this, mDfuProgressListener)
        super.onDestroy()
    }

    // Adds one to the MAC address and formats it again as colon-separated hex.
    fun getNordicOtaModeAddress(address: String): String {
        // For example, "AA:BB:CC:DD:EE:FF" becomes AABBCCDDEEFF + 1 = AABBCCDDEF00, which is
        // printed as "AA:BB:CC:DD:EF:00". Input that is not hex makes toLong throw
        // NumberFormatException.
        val s = String.format("%012X", address.replace(":", "").toLong(16) + 1)
        return s.chunked(2).joinToString(":")
    }
}
