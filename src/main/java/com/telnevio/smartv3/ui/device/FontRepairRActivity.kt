/*
 * Repairs the device font by copying a font file from the app's assets into the firmware cache
 * directory and sending it through the DFU adapter. initView registers mDfuCallback. When the
 * adapter reports state 258, initCacheFile copies the asset. When that copy completes, upgrade
 * starts the OTA process on the same file. A process state of 258 saves the language type and
 * closes the screen. The shared mStarted flag blocks back navigation and decides whether tapping
 * the tip may restart the transfer.
 */
package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.UpgradeTips
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.realsil.sdk.dfu.model.DfuConfig
import com.realsil.sdk.dfu.model.DfuProgressInfo
import com.realsil.sdk.dfu.model.Throughput
import com.realsil.sdk.dfu.utils.DfuAdapter
import com.realsil.sdk.dfu.utils.GattDfuAdapter
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ExtraPackageData
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import java.io.File

class FontRepairRActivity : BaseFirmwareRepairActivity() {

    /**
     * Lazy, so the instance is fetched with mContext on first use in initView.
     */
    private val mDfuHelper: GattDfuAdapter by lazy { GattDfuAdapter.getInstance(mContext) }

    private val mDfuCallback = object : DfuAdapter.DfuHelperCallback() {

        override fun onError(type: Int, code: Int) {
            LogUtils.e("FirmwareUpgradeRActivity onError: type=$type, code$code")
            // Clearing the flag re-enables back navigation and lets a tap on the tip retry via
            // upgrade.
            mStarted = false
            tvTip.text = UpgradeTips.getFailedTip()
        }

        override fun onProcessStateChanged(state: Int, throughput: Throughput?) {
            LogUtils.d("onProcessStateChanged $state")
            when (state) {
                // upgrade finished
                258 -> {
                    // Persists the type read into mLanguageData when the activity was constructed.
                    AppPreferences.getSettingsPrefs().put("SWITCH_LANGUAGE_CODE", mLanguageData.type)
                    ToastUtils.showLong(R.string.repair_successful)
                    finish()
                }
            }
        }

        override fun onProgressChanged(progressInfo: DfuProgressInfo) {
            // Scales the progress down by 100, e.g. 45 becomes 0.45.
            dfuProgress.progress = progressInfo.progress / 100f
        }

        override fun onStateChanged(state: Int) {
            LogUtils.d("onStateChanged $state")
            when (state) {
                // ready for upgrade
                258 -> {
                    mStarted = true
                    tvTip.setText(R.string.downloading)
                    // The copy starts only after this state; upgrade is then triggered from the
                    // copy's progress callback.
                    initCacheFile()
                }
                // disconnected
                4097 -> {
                    mStarted = false
                    tvTip.text = UpgradeTips.getFailedTip()
                }
            }
        }

    }

    private val mDfuConfig = DfuConfig().apply {
        address = BleCache.mDfuAddress
        isAutomaticActiveEnabled = true
        fileLocation = 0
    }

    /**
     * Reads JSON stored under the class's name; if Gson yields null, a no-argument instance is
     * created by reflection.
     */
    private val mLanguageData: ExtraPackageData = with(AppPreferences.getDevicePrefs()) {
        val json = getString(ExtraPackageData::class.java.name)
        val data = Gson().fromJson(json, ExtraPackageData::class.java) ?: ExtraPackageData::class.java.newInstance()
        data
    }

    private fun initCacheFile() {
        with(DeviceFeatures) {
            val cacheFile = File(PathUtils2.getDirPath(PathType.FIRMWARE), getFontFileName())
            // Overwrites any earlier copy. The listener gets a completion fraction, and upgrade
            // runs only when it equals exactly 1.0.
            FileIOUtils.writeFileFromIS(cacheFile, assets.open("$FIRMWARE_FONT_DIR/${getFontFileName()}"), false) {
                if (it == 1.0) {
                    upgrade()
                }
            }
        }
    }

    private fun upgrade() {
        mStarted = true
        LogUtils.d("upgrade")
        tvTip.setText(R.string.starting)
        with(mDfuConfig) {
            otaWorkMode = 16
            // Points at the file initCacheFile writes, so the copy must have finished before this
            // runs.
            filePath = File(PathUtils2.getDirPath(PathType.FIRMWARE), DeviceFeatures.getFontFileName()).absolutePath
            mDfuHelper?.startOtaProcess(this)
        }
    }

    override fun init(bundle: Bundle?) {
        // Closes the BleConnector link; the transfer itself targets BleCache.mDfuAddress through
        // mDfuConfig.
        BleConnector.closeConnection(true)
    }

    override fun initView() {
        super.initView()
        mStarted = false
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.font_repair)
        tvName.text = "\ud55c\uad6d\uc5b4"
        // Size comes from available() on a fresh asset stream, which use closes afterwards.
        tvSize.text = ConvertUtils.byte2FitMemorySize(assets.open("$FIRMWARE_FONT_DIR/${DeviceFeatures.getFontFileName()}").use { it.available() }.toLong())
        tvTip.setText(R.string.preparing)
        tvTip.setOnClickListener {
            if (!mStarted) {
                upgrade()
            }
        }
        mDfuHelper.initialize(mDfuCallback)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs after initView cleared the flag, so back stays blocked until an error or disconnect
        // resets it.
        mStarted = true
    }

    override fun onDestroy() {
        // Aborts any running transfer before releasing the adapter.
        mDfuHelper?.run {
            abort()
            close()
        }
        super.onDestroy()
    }

    override fun onHandleBackPressed() {
        // Back presses are ignored while a transfer is flagged as running.
        if (mStarted) return
        super.onHandleBackPressed()
    }

    companion object {
        private const val FIRMWARE_FONT_DIR = "firmware_font"
    }
}
