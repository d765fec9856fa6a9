/*
 * Downloads a firmware file and flashes it to a Bluetooth device with Goodix fast DFU, then
 * records the stored device address as upgraded. When a latest version is stored, initView starts
 * onBottomClick. The download callback then either calls upgrade directly (argument
 * Goodix_Fast_DFU) or sends an OTA command through BleConnector, whose onOTA reply or session
 * close leads to upgrade. upgrade closes the BLE link, waits 4 seconds and streams the file into
 * FastDfu, whose callbacks update progressButton and finish the activity. The shared mStarted and
 * mDownloaded flags decide whether a session close may start upgrade.
 */
package com.telnevio.smartv3.ui.me

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.UpdatedDeviceList
import com.blankj.utilcode.util.LogUtils
import com.goodix.ble.gr.toolbox.app.libfastdfu.FastDfu
import com.goodix.ble.gr.toolbox.app.libfastdfu.FastDfuProgressCallback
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

class DeveloperUpgradeGQActivity : BaseFirmwareUpgradeActivity(), Observer<Any>,FastDfuProgressCallback {

    //已升级设备的地址列表
    private val alreadyUpdateDeviceList: UpdatedDeviceList
    /**
     * Computed once, on first access inside upgrade's delayed block. With Goodix_Fast_DFU the
     * stored address is used as is. Otherwise the stored address plus one is the target, e.g.
     * AA:BB:CC:DD:EE:01 becomes AA:BB:CC:DD:EE:02. An address ending in FF instead has those two
     * characters replaced by 00 with no carry, e.g. ...:EE:FF becomes ...:EE:00.
     */
    private val mDevice: BluetoothDevice by lazy {
        //看下穿件这个活动时候有没有穿标志参数过来
        //参数为Goodix_Fast_DFU时直接使用保存的地址
        if (mArg0 != null && mArg0 == "Goodix_Fast_DFU") {
            BluetoothAdapter.getDefaultAdapter()
                .getRemoteDevice(AppPreferences.spUtils().getString("TEST_MODE_OTA_DEVICE_ADDRESS"))
        } else {
            val key = AppPreferences.spUtils().getString("TEST_MODE_OTA_DEVICE_ADDRESS")
            //确定下后两位要是FF 用0来进行置换就可以了
            if (key.endsWith("FF")) {
                BluetoothAdapter.getDefaultAdapter()
                    .getRemoteDevice("${key.substring(0, key.length - 2)}00")
            } else {//普通小于尾部的可以直接进行加法
                // The 12-digit uppercase format keeps leading zero bytes, and chunked(2) puts the
                // colons back between byte pairs.
                val succUpdateAddr = (key.replace(":", "").toLong(16) + 1).run {
                    //格式化为12位十六进制，不足补0
                    String.format("%012X", this)
                }
                LogUtils.d("原始Mac地址为： ${AppPreferences.spUtils().getString("TEST_MODE_OTA_DEVICE_ADDRESS")}  最终升级的 Mac 地址为：${succUpdateAddr.chunked(2).joinToString(":")}")
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(succUpdateAddr.chunked(2).joinToString(":"))
            }
        }
    }
    /**
     * Null when no version is stored. In that case initView hides the current row and the button,
     * and no download starts.
     */
    private val mLatest: FirmwareVersion?
    private val mCurrent: String
    private val mBleHandleCallback = BleCallbackHandler()
    private var mDownloaded = false

    /**
     * Runs at construction and reads preferences. When nothing is stored, Gson yields null and an
     * empty list is used, while mLatest stays null.
     */
    init {
        alreadyUpdateDeviceList = Gson().fromJson(
            AppPreferences.spUtils().getString(UpdatedDeviceList::class.java.name),
            UpdatedDeviceList::class.java
        ) ?: UpdatedDeviceList()
        mLatest = Gson().fromJson(
            AppPreferences.spUtils().getString(FirmwareVersion::class.java.name),
            FirmwareVersion::class.java
        )
        mCurrent = BleCache.getString(BleKey.FIRMWARE_VERSION)
    }

    /**
     * Registered here and removed in onDestroy, so onOTA and session changes reach this activity
     * only while it exists.
     */
    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        super.initView()
        if (mLatest == null) {
            tvLatest.text = getString(R.string.v_s, mCurrent)
            (tvCurrent.parent as ViewGroup).visibility = View.GONE
            progressButton.visibility = View.GONE
        } else {
            tvLatest.text = getString(R.string.v_s, mLatest.version)
            tvCurrent.text = getString(R.string.v_s, mCurrent)
        }
        // onBottomClick dereferences mLatest with !!, so it is only called automatically when a
        // version is known.
        if (mLatest != null) onBottomClick(tvStep)
    }

    fun onBottomClick(view: View) {
        LogUtils.d("test onBottomClick")
        // Clearing both flags keeps a session close during this download from starting upgrade
        // with an incomplete file.
        mStarted = false
        mDownloaded = false
        progressButton.setButtonTextRes(R.string.preparing)
        NetWorkUtils.download(
            mLatest!!.fileUrl, PathUtils2.getPath(
                PathType.FIRMWARE
            ), mLatest.fileName, object : HttpProgressCallback<String>() {
                override fun handleProgress(percent: Int) {
                }

                // mDownloaded is set before either branch, so a session close after the OTA
                // command may start upgrade.
                override fun handleResponse(response: String?) {
                    mDownloaded = true
                    if (mArg0 != null && mArg0 == "Goodix_Fast_DFU") {
                        upgrade()
                    } else {
                        // 公版ota
                        BleConnector.sendData(
                            BleKey.OTA,
                            BleKeyFlag.UPDATE
                        )
                    }
                }

                override fun handleError(error: String) {
                    mStarted = false
                    progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
                }
            })
    }

    override fun onChanged(connState: Any) {
        LogUtils.d("test $connState")
        if (connState is DfuConnection.ConnState) {
            when (connState) {
                DfuConnection.ConnState.READY -> {
                    LogUtils.d("DfuConnection.ConnState.READY")
                }

                // A dropped DFU link shows failure and runs upgrade again, including another link
                // close and 4-second wait.
                DfuConnection.ConnState.DISCONNECTED -> {
                    mStarted = false
                    this.progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
                    upgrade()
                }

                else -> {
                    LogUtils.d("DfuConnection.ConnState $connState")
                }
            }
        }
    }

    private fun upgrade() {
        LogUtils.d("start upgrade")
        // Started before the link closes: closing it tells the session handler, which would start again
        mStarted = true
        BleConnector.closeConnection(true)
        // The flash starts 4000 ms after the close, on the main thread through the button's
        // handler.
        progressButton.postDelayed({
            LogUtils.d("start OTA")
            val stream = FileInputStream(File(File(PathUtils2.getPath(PathType.FIRMWARE)), mLatest!!.fileName))
            val fastDfu = FastDfu().apply {
                setListener(this@DeveloperUpgradeGQActivity)
            }
            fastDfu.startDfu(this, mDevice, stream)
            stream.close()
        }, 4000)
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    override fun onDfuComplete() {
        // The stored address is recorded, not the incremented mDevice address. The whole list is
        // saved back as JSON under the same key init reads.
        val key = AppPreferences.spUtils().getString("TEST_MODE_OTA_DEVICE_ADDRESS")
        val addrs = alreadyUpdateDeviceList.getDeviceAddresses()
        addrs.add(key)
        AppPreferences.spUtils()
            .put(UpdatedDeviceList::class.java.name, Gson().toJson(alreadyUpdateDeviceList))
        LogUtils.d("升级完成")
        finish()
    }

    override fun onDfuErase(step: Int) {
        progressButton.setButtonTextRes(R.string.cache_cleaning)
    }

    /**
     * Unlike DISCONNECTED, an error ends the activity with no retry.
     */
    override fun onDfuError(code: Int, message: String?, error: Error?) {
        mStarted = false
        progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
        LogUtils.d("官方SDK内部升级失败 Mac地址为： ${AppPreferences.spUtils().getString("TEST_MODE_OTA_DEVICE_ADDRESS")}")
        finish()
    }

    override fun onDfuProgress(percent: Int) {
        // Converts the 0–100 percent into the 0–1 fraction setProgress takes, e.g. 45 becomes
        // 0.45.
        progressButton.setProgress(percent / 100f)
    }

    override fun onDfuStart() {
        progressButton.setButtonTextRes(R.string.starting)
    }

    private inner class BleCallbackHandler : BleHandleCallback {
        override fun onSessionStateChange(opened: Boolean) {
            //设备断开之后
            if (!opened && !mStarted && mDownloaded) {
                upgrade()
            }
        }

        /**
         * This is the device's answer to the OTA command. true flashes the file, while false shows
         * failure and finishes.
         */
        override fun onOTA(support: Boolean) {
            LogUtils.d("test $support")
            if (support) {
                upgrade()
            } else {
                mStarted = false
                progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
                LogUtils.d("发送指令后未进入OTA流程导致升级失败 Mac地址为： ${AppPreferences.spUtils().getString("TEST_MODE_OTA_DEVICE_ADDRESS")}")
                finish()
            }
        }
    }
}
