package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.UpgradeTips
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.realsil.sdk.dfu.model.DfuConfig
import com.realsil.sdk.dfu.model.DfuProgressInfo
import com.realsil.sdk.dfu.model.Throughput
import com.realsil.sdk.dfu.utils.DfuAdapter
import com.realsil.sdk.dfu.utils.GattDfuAdapter
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ExtraPackageData
import com.telnevio.smartv3.network.NetWorkUtils
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import java.io.File

/**
 * UI repair of a Realtek watch: the UI package that UiRepairRouteCallback kept is downloaded, then
 * sent through the Realtek DFU to the watch under its DFU address.
 */
class UiRepairRActivity : BaseFirmwareRepairActivity() {

    private val mDfuHelper: GattDfuAdapter by lazy { GattDfuAdapter.getInstance(mContext) }

    private val mUiData: ExtraPackageData = Gson().fromJson(
        AppPreferences.getSPUtils().getString(ExtraPackageData::class.java.name), ExtraPackageData::class.java
    ) ?: ExtraPackageData()

    private val mDfuCallback = object : DfuAdapter.DfuHelperCallback() {
        override fun onError(type: Int, code: Int) {
            LogUtils.e("UiRepairRActivity onError: type=$type, code$code")
            mStarted = false
            tvTip.text = UpgradeTips.getFailedTip()
        }

        override fun onProcessStateChanged(state: Int, throughput: Throughput?) {
            // 258: the upgrade is done
            if (state == 258) {
                ToastUtils.showLong(R.string.repair_successful)
                finish()
            }
        }

        override fun onProgressChanged(progressInfo: DfuProgressInfo) {
            dfuProgress.progress = progressInfo.progress / 100f
        }

        override fun onStateChanged(state: Int) {
            when (state) {
                // ready for upgrade
                258 -> download()
                // disconnected
                4097 -> {
                    mStarted = false
                    tvTip.text = UpgradeTips.getFailedTip()
                }
            }
        }
    }

    private fun uiFile() = File(PathUtils2.getDirPath(PathType.UI_DIR), mUiData.fileName)

    private fun download() {
        mStarted = true
        tvTip.setText(R.string.downloading)
        NetWorkUtils.download(mUiData.fileUrl, PathUtils2.getDirPath(PathType.UI_DIR), mUiData.fileName, object : HttpProgressCallback<String>() {
            override fun handleProgress(progress: Int) {
            }

            override fun handleResponse(response: String?) {
                upgrade()
            }

            override fun handleError(error: String) {
                mStarted = false
                tvTip.text = UpgradeTips.getFailedTip()
            }
        })
    }

    private fun upgrade() {
        mStarted = true
        tvTip.setText(R.string.starting)
        mDfuHelper.startOtaProcess(DfuConfig().apply {
            address = BleCache.mDfuAddress
            isAutomaticActiveEnabled = true
            fileLocation = 0
            otaWorkMode = 16
            filePath = uiFile().absolutePath
        })
    }

    override fun init(bundle: Bundle?) {
        BleConnector.closeConnection(true)
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.ui_repair)
        tvName.text = mUiData.version
        tvSize.text = ConvertUtils.byte2FitMemorySize(mUiData.fileSize)
        tvTip.setText(R.string.preparing)
        tvTip.setOnClickListener {
            if (!mStarted) {
                if (uiFile().isFile) upgrade() else download()
            }
        }
        mDfuHelper.initialize(mDfuCallback)
    }

    override fun onDestroy() {
        // The package is used once
        AppPreferences.getSPUtils().remove(ExtraPackageData::class.java.name)
        mDfuHelper.run {
            abort()
            close()
        }
        super.onDestroy()
    }
}
