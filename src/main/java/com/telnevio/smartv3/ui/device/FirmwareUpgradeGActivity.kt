/*
 * Runs a two-stage firmware upgrade. A tap on the bottom button downloads and unzips the latest
 * firmware, then sends an OTA request over the regular BLE connection. When the device answers
 * through onOTA with true, the regular connection is closed and, four seconds later, a
 * DfuConnection is opened whose state LiveData the activity observes itself. On READY the first
 * two .bin files are written in AB mode, and EasyDfu callbacks report progress, errors and
 * completion. Each failure path clears mStarted and shows the failed text.
 */
package com.telnevio.smartv3.ui.device

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.blankj.utilcode.util.ZipUtils
import com.goodix.ble.gr.libdfu.EasyDfu
import com.google.gson.Gson
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.FirmwareVersion
import com.telnevio.smartv3.network.NetWorkUtils
import com.valrevia.androiddfu.goodix.DfuConnection
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import java.io.File
import java.io.FileInputStream

class FirmwareUpgradeGActivity : BaseFirmwareUpgradeActivity(), Observer<Any>, EasyDfu.DfuEvent {
    private val mActivity by lazy {
        this
    }
    private val mDevice by lazy {
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice(BleCache.mBleAddress)
    }
    /**
     * Parsed from preferences with Gson; when this is null, initView hides the upgrade controls.
     */
    private val mLatest = Gson().fromJson(AppPreferences.spUtils.getString(FirmwareVersion::class.java.name), FirmwareVersion::class.java)

    private val mCurrent = BleCache.getString(BleKey.FIRMWARE_VERSION)
    private lateinit var mDfuFiles: List<File>
    private var dfuConnection: DfuConnection? = null

    /**
     * Observers and the listener are removed before close, so a stale connection cannot call back
     * into the activity. Does nothing when no connection exists.
     */
    private fun resetDfuConnection() {
        dfuConnection?.apply {
            connState.removeObserver(mActivity)
            dfuState.removeObserver(mActivity)
            easyDfu.setListener(null)
        }?.close()
    }

    /**
     * 升级
     */
    private fun upgrade() {
        BleConnector.closeConnection(true)
        mStarted = true
        // Within the four second delay, any earlier DFU connection is released first, so only one
        // is observed at a time.
        progressButton.postDelayed({
            resetDfuConnection()

            DfuConnection(mContext, mDevice).apply {
                // The activity is both LifecycleOwner and Observer, so updates go to onChanged
                // only while the activity is active.
                connState.observe(mActivity, mActivity)
                dfuState.observe(mActivity, mActivity)
                easyDfu.setListener(mActivity)
                connect()
            }.also { dfuConnection = it }
        }, 4000L)
    }

    private val mBleHandleCallback = object : BleHandleCallback {
        override fun onOTA(flag: Boolean) {
            // A false flag means failure: the DFU stage never starts.
            if (flag) upgrade()
            else run { mStarted = false; progressButton.setButtonText(R.string.firmware_upgrading_failed) }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        super.initView()
        // With no latest version, tvLatest shows the current version, and both the current row and
        // the button are hidden.
        if (mLatest == null) {
            tvLatest.text = getString(R.string.v_s, mCurrent)
            (tvCurrent.parent as ViewGroup).visibility = View.GONE
            progressButton.visibility = View.GONE
        } else {
            tvLatest.text = getString(R.string.v_s, mLatest.version)
            tvCurrent.text = getString(R.string.v_s, mCurrent)
        }
    }

    fun onBottomClick(view: View) {
        mStarted = true
        progressButton.setButtonText(R.string.preparing)
        // The !! relies on the button being hidden when mLatest is null.
        NetWorkUtils.download(mLatest!!.fileUrl, PathUtils2.getPath(PathType.FIRMWARE), mLatest.fileName, object : HttpProgressCallback<String>() {
            override fun handleResponse(response: String) {
                val parent = File(PathUtils2.getPath(PathType.FIRMWARE))
                val file = File(parent, mLatest.fileName)
                // Only regular files ending in .bin are kept. Their order is the order ZipUtils
                // returns, and onChanged uses indices 0 and 1 as the two images.
                mDfuFiles = ZipUtils.unzipFile(file, parent).filter { it.isFile && it.path.endsWith(".bin") }
                // Fewer than two images aborts before any OTA request is sent.
                if (mDfuFiles.size < 2) {
                    mStarted = false
                    progressButton.setButtonText(R.string.firmware_upgrading_failed)
                } else BleActionGuard.runIfConnected { BleConnector.sendData(BleKey.OTA, BleKeyFlag.UPDATE) }
            }

            override fun handleError(error: String) {
                mStarted = false
                progressButton.setButtonText(R.string.firmware_upgrading_failed)
            }

            override fun handleProgress(progress: Int) {}
        })
    }

    /**
     * Both connState and dfuState are routed here, but only ConnState values are acted on.
     */
    override fun onChanged(connState: Any) {
        if (connState is DfuConnection.ConnState) {
            when (connState) {
                DfuConnection.ConnState.DISCONNECTED -> {
                    // Dropping the reference here means a later resetDfuConnection has nothing to
                    // close.
                    dfuConnection = null
                    mStarted = false
                    progressButton.setButtonText(R.string.firmware_upgrading_failed)
                }
                DfuConnection.ConnState.READY -> {
                    dfuConnection?.easyDfu?.apply {
                        // mDfuFiles is set at this point, because READY follows a connection that
                        // is made only after a successful download and onOTA.
                        startDfuInABMode(FileInputStream(mDfuFiles[0]), FileInputStream(mDfuFiles[1]))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The DFU connection and the BLE handle callback are both released before the base class is
     * destroyed.
     */
    override fun onDestroy() {
        resetDfuConnection()
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    override fun onDfuComplete() {
        // On completion the activity closes itself.
        finish()
    }

    override fun onDfuError(message: String, error: Error) {
        mStarted = false
        progressButton.setButtonText(R.string.firmware_upgrading_failed)
    }

    override fun onDfuErrorFirmwareOverlay() {
        mStarted = false
        progressButton.setButtonText(R.string.firmware_upgrading_failed)
    }

    override fun onDfuProgress(progress: Int) {
        // Progress is scaled to a fraction, so a reported 45 becomes 0.45 on the button.
        progressButton.setProgress(progress / 100f)
    }

    override fun onDfuStart() {
        progressButton.setButtonText(R.string.starting)
    }
}
