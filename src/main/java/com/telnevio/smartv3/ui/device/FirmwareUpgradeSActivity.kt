package com.telnevio.smartv3.ui.device

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.ProgressButtonTexts
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ZipUtils
import com.google.gson.Gson
import com.sifli.siflidfu.ISifliDFUService
import com.sifli.siflidfu.SifliDFUService
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.FirmwareVersion
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.util.toDfuImagePaths
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import java.io.File

/**
 * Firmware upgrade of the SiFli watches: downloads the firmware zip saved under FirmwareVersion,
 * extracts its images and hands them to the SiFli DFU service; once the watch has restarted the
 * connection is started again.
 */
class FirmwareUpgradeSActivity : BaseFirmwareUpgradeActivity() {
    private val TAG = "UpgradeS"

    private val mLatest: FirmwareVersion? = Gson().fromJson(AppPreferences.getSp().getString(FirmwareVersion::class.java.name), FirmwareVersion::class.java)
    private val mCurrent: String = BleCache.getString(BleKey.FIRMWARE_VERSION)

    private var mDfuService: ISifliDFUService? = null
    private var isBound = false
    private var isUpgradeDone = false

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            mDfuService = (service as? SifliDFUService.SifliDFUBinder)?.dfuService
            isBound = true
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            mDfuService = null
        }
    }

    private val dfuReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                SifliDFUService.BROADCAST_DFU_LOG -> BaseBleLogger.instance.debug("$TAG ${intent.getStringExtra(SifliDFUService.EXTRA_LOG_MESSAGE)}")
                SifliDFUService.EXTRA_BROADCAST_PROGRESS ->
                    progressButton.setProgressDecimalPlaces(intent.getIntExtra(SifliDFUService.EXTRA_DFU_PROGRESS, 0) / 100f)
                SifliDFUService.BROADCAST_DFU_STATE -> {
                    val result = intent.getIntExtra(SifliDFUService.EXTRA_DFU_STATE_RESULT, -1)
                    if (result == SifliDFUService.RESULT_OK) upgradeDone() else upgradeFailed("dfu result $result")
                }
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        LocalBroadcastManager.getInstance(this).registerReceiver(dfuReceiver, IntentFilter().apply {
            addAction(SifliDFUService.BROADCAST_DFU_LOG)
            addAction(SifliDFUService.BROADCAST_DFU_STATE)
            addAction(SifliDFUService.EXTRA_BROADCAST_PROGRESS)
        })
        isBound = bindService(Intent(this, SifliDFUService::class.java), serviceConnection, BIND_AUTO_CREATE)
    }

    override fun initView() {
        super.initView()
        if (mLatest == null) {
            tvLatest.text = getString(R.string.v_s, mCurrent)
            (tvCurrent.parent as ViewGroup).isVisible = false
            progressButton.isVisible = false
            return
        }
        tvLatest.text = getString(R.string.v_s, mLatest.version)
        tvCurrent.text = getString(R.string.v_s, mCurrent)
        mCurrentVersion = mCurrent
        mTargetVersion = mLatest.version
        tvTip.setText(R.string.jl_firmware_upgrade_tip)
        mLatest.updateDesc.takeUnless { it.isBlank() }?.let { tvUpdateDesc.text = it }
        if (isAutoUpdate) {
            Handler().postDelayed({ onBottomClick(tvTip) }, 500)
        }
    }

    fun onBottomClick(view: View) {
        val latest = mLatest ?: return
        if (mStarted) return
        mStarted = true
        progressButton.setButtonTextRes(R.string.downloading)
        val file = File(PathUtils2.dirPath(PathType.DOWNLOAD), latest.fileName)
        if (FileUtils.isFileExists(file)) {
            upgrade(file)
            return
        }
        NetWorkUtils.download(latest.fileUrl, file.parent, file.name, object : HttpProgressCallback<String>() {
            override fun handleResponse(result: String?) {
                uploadDownloadInfo(latest.fileUrl, latest.fileName)
                upgrade(file)
            }

            override fun handleError(message: String) {
                BaseBleLogger.instance.debug("$TAG download firmware error -> $message")
                upgradeFailed(message)
            }

            override fun handleProgress(progress: Int) {
            }
        })
    }

    private fun upgrade(zip: File) {
        val service = mDfuService
        val images = ZipUtils.unzipFile(zip, File(PathUtils2.dirFile(PathType.FIRMWARE), "sifli"))?.toDfuImagePaths()
        if (service == null || images.isNullOrEmpty()) {
            upgradeFailed("no dfu images")
            return
        }
        progressButton.setButtonTextRes(R.string.starting)
        service.startActionDFUNorExt(this, BleCache.mBleAddress, images, 0, 0)
    }

    private fun upgradeDone() {
        isUpgradeDone = true
        ToastUtils.showLong(R.string.upgrade_successful)
        mLatest?.let { updateDeviceInfo(it.version) }
        uploadOtaRecord("0")
        finish()
        EventKeys.postStickyEvent("FRIMWARE_UPGRADE_DONE", "done")
    }

    private fun upgradeFailed(msg: String) {
        mStarted = false
        progressButton.setButtonText(ProgressButtonTexts.instance.defaultText())
        uploadOtaRecord("-1", msg)
        if (isAutoUpdate) {
            finish()
            EventKeys.postStickyEvent("FRIMWARE_UPGRADE_DONE", msg)
        } else {
            ToastUtils.showLong(R.string.firmware_upgrading_failed)
        }
    }

    /** The watch restarts after the upgrade: the old link is dropped and a new one started. */
    override fun isNeedLaunch(): Boolean {
        if (isUpgradeDone) BleConnector.closeConnection(true)
        return isUpgradeDone
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(dfuReceiver)
        if (isBound) {
            unbindService(serviceConnection)
            isBound = false
        }
        super.onDestroy()
    }
}
