/*
 * Runs a firmware upgrade over Bluetooth to one test device, using a firmware package and device
 * address saved in preferences. initView calls onBottomClick, which downloads and unzips the
 * package and sends an OTA command through BleConnector. The onOTA callback then calls upgrade,
 * which waits 10 seconds and opens a DfuConnection. This activity observes that connection's
 * LiveData in onChanged and acts as its DFU listener. A disconnect or any DFU error calls upgrade
 * again, so the cycle repeats until onDfuComplete saves the device address and closes the
 * activity.
 */
package com.telnevio.smartv3.ui.me

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.android.mltcode.paycertificationapi.UpdatedDeviceList
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.AppPreferences
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ZipUtils
import com.goodix.ble.gr.libdfu.EasyDfu
import com.google.gson.Gson
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.FirmwareVersion
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.ui.device.BaseFirmwareUpgradeActivity
import com.valrevia.androiddfu.goodix.DfuConnection
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import java.io.File
import java.io.FileInputStream

class DeveloperUpgradeGActivity : BaseFirmwareUpgradeActivity(), Observer<Any>, EasyDfu.DfuEvent {

    private val mActivity: DeveloperUpgradeGActivity by lazy { this }

    /**
     * Read once at construction. If nothing is stored, Gson returns null and an empty list is
     * used, so onDfuComplete always has a list to append to.
     */
    private val alreadyUpdateDeviceList = Gson().fromJson(AppPreferences.getSpUtils().getString(UpdatedDeviceList::class.java.name), UpdatedDeviceList::class.java)
        ?: UpdatedDeviceList()

    /**
     * Resolved only when upgrade's delayed block first builds a DfuConnection, by which time the
     * address must be stored.
     */
    private val mDevice: BluetoothDevice by lazy {
        BluetoothAdapter.getDefaultAdapter()
            .getRemoteDevice(AppPreferences.getSpUtils().getString("TEST_MODE_OTA_DEVICE_ADDRESS"))
    }

    /**
     * Set only in the download handler, which sends the OTA command only when at least two files
     * exist, so the READY branch can index 0 and 1.
     */
    private lateinit var mDfuFiles: List<File>
    private var dfuConnection: DfuConnection? = null

    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        super.initView()
        // With no saved firmware package, the current version is shown as the latest and the
        // button is hidden. onBottomClick still runs but skips the download.
        if (mLatest == null) {
            tvLatest.text = getString(R.string.v_s, mCurrent)
            (tvCurrent.parent as ViewGroup).visibility = View.GONE
            progressButton.visibility = View.GONE
        } else {
            tvLatest.text = getString(R.string.v_s, mLatest?.version)
            tvCurrent.text = getString(R.string.v_s, mCurrent)
        }
        onBottomClick(tvStep)
    }

    /**
     * Receives values from both the connection-state and DFU-state LiveData, since this activity
     * observes both. Only DISCONNECTED and READY are acted on.
     */
    override fun onChanged(connState: Any) {
        LogUtils.d("test $connState")
        when (connState) {
            // A drop at any point starts a new connection attempt after the 10-second delay in
            // upgrade.
            DfuConnection.ConnState.DISCONNECTED -> {

                dfuConnection = null

                mStarted = false

                upgrade()
            }

            DfuConnection.ConnState.READY -> {

                dfuConnection?.getEasyDfu()?.let {

                    val inputStream1 = FileInputStream(mDfuFiles[0])
                    val inputStream2 = FileInputStream(mDfuFiles[1])
                    it.startDfuInABMode(inputStream1, inputStream2)
                }
            }
        }
    }

    override fun onDfuComplete() {
        //记录更新状态
        alreadyUpdateDeviceList.getDeviceAddresses().add(AppPreferences.getSpUtils().getString("TEST_MODE_OTA_DEVICE_ADDRESS"))

        AppPreferences.getSpUtils().put(UpdatedDeviceList::class.java.name, Gson().toJson(alreadyUpdateDeviceList))

        finish()
    }

    /**
     * Each failure calls upgrade again. The retries continue until the DFU succeeds or the
     * activity is destroyed.
     */
    override fun onDfuError(message: String, error: Error) {

        mStarted = false
        progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)

        upgrade()
    }

    override fun onDfuErrorFirmwareOverlay() {

        mStarted = false
        progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)

        upgrade()
    }

    override fun onDestroy() {
        // Observers are detached before the Bluetooth callback is removed, so no new connection is
        // started during teardown.
        resetDfuConnection()
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    override fun onDfuProgress(progress: Int) {
        // Converts a percent to a fraction, so 45 becomes 0.45.
        progressButton.setProgress(progress / 100f)
    }

    override fun onDfuStart() {
        progressButton.setButtonTextRes(R.string.starting)
    }

    /**
     * Resets the button and fetches the package into the firmware directory under its configured
     * file name.
     */
    fun onBottomClick(view: View) {

        LogUtils.d("test onBottomClick")
        mStarted = false
        progressButton.setButtonTextRes(R.string.preparing)

        mLatest?.let {
            NetWorkUtils.download(
                it.fileUrl, PathUtils2.getPath(PathType.FIRMWARE), it.fileName,
                object : HttpProgressCallback<String>() {

                    override fun handleResponse(response: String?) {

                        val dir =
                            File(PathUtils2.getPath(PathType.FIRMWARE))
                        val zipFile = File(dir, mLatest!!.fileName)
                        val files: List<File> = ZipUtils.unzipFile(zipFile, dir)
                        // Keeps only regular files ending in .bin. Their order follows what the
                        // unzip call returns.
                        mDfuFiles = files.filter { f -> f.isFile && f.path.endsWith(".bin") }
                        if (mDfuFiles.size < 2) {
                            mStarted = false
                            progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
                        } else {
                            // The device's reply arrives in mBleHandleCallback.onOTA.
                            BleConnector.sendData(BleKey.OTA, BleKeyFlag.UPDATE)
                        }
                    }

                    override fun handleProgress(progress: Int) {
                    }

                    override fun handleError(error: String) {
                        mStarted = false
                        progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)

                    }
                }
            )
        }
    }

    private fun upgrade() {

        // Drops the normal link, then waits 10000 ms before starting DFU with the same device.
        BleConnector.closeConnection(true)

        mStarted = true

        progressButton.postDelayed({

            // The delayed block can run after the screen closes, so it does nothing once the
            // activity is destroyed.
            if (isDestroyed) return@postDelayed
            LogUtils.d("test upgrade")
            resetDfuConnection()
            val connection = DfuConnection(mContext, mDevice)
            LogUtils.d("test dfuConnection")
            connection.run {
                getConnState().observe(mActivity, mActivity)
                getDfuState().observe(mActivity, mActivity)
                getEasyDfu().setListener(mActivity)
                connect()
            }

            dfuConnection = connection
        }, 10000)
    }

    private fun resetDfuConnection() {
        dfuConnection?.run {
            // Observers are removed before disconnecting. Otherwise the resulting DISCONNECTED
            // state would reach onChanged and call upgrade again.
            getConnState().removeObserver(mActivity)
            getDfuState().removeObserver(mActivity)
            getEasyDfu().setListener(null)
        }

        dfuConnection?.disconnect()
    }

    /**
     * Null when no firmware package JSON is stored. initView and onBottomClick both depend on
     * this.
     */
    private val mLatest: FirmwareVersion? =
        Gson().fromJson(AppPreferences.getSpUtils().getString(FirmwareVersion::class.java.name), FirmwareVersion::class.java)

    private val mCurrent: String = BleCache.getString(BleKey.FIRMWARE_VERSION)

    private val mBleHandleCallback = object :
        BleHandleCallback {

        // true means the device accepted the OTA command. false shows a failure and resends the
        // same command every 4000 ms until true arrives.
        override fun onOTA(flag: Boolean) {

            LogUtils.d("test $flag")

            if (flag) {
                upgrade()
            } else {

                mStarted = false
                progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
                ToastUtils.showLong("发送OTA指令失败，延时4秒后自动重试，请稍后..")
                Handler().postDelayed({
                    sendOtaUpdate()
                }, 4000)
            }
        }

        private fun sendOtaUpdate() {
            BleConnector.sendData(BleKey.OTA, BleKeyFlag.UPDATE)
        }

    }
}
