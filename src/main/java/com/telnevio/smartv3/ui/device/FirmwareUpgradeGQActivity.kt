/*
 * Drives a device update that installs up to three files in turn: UI pack, language pack, then
 * firmware, each over a fast DFU link. initView compares the latest versions stored in preferences
 * with those the device reported, and builds the ordered step list. The bottom button then
 * downloads every needed file at once. When all downloads succeed, an OTA command goes to the
 * device over the BLE connector, and a successful onOTA reply starts upgrade after a delay. Each
 * DFU completion advances mStepsIndex and schedules the next step until the list runs out, when
 * the screen closes.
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
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.goodix.ble.gr.toolbox.app.libfastdfu.FastDfu
import com.goodix.ble.gr.toolbox.app.libfastdfu.FastDfuProgressCallback
import com.google.gson.Gson
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ExtraPackVersions
import com.telnevio.smartv3.model.FirmwareVersion
import com.telnevio.smartv3.network.NetWorkUtils
import com.valrevia.androiddfu.goodix.DfuConnection
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleLanguagePackVersion
import java.io.File
import java.io.FileInputStream

class FirmwareUpgradeGQActivity : BaseFirmwareUpgradeActivity(), Observer<Any> {

    enum class FileType {
        FIRMWARE, UI_PACK, LANGUAGE_PACK
    }

    /**
     * Latest versions stored earlier as JSON under each model's class name. The code treats a null
     * result as nothing newer to install for that kind of file.
     */
    private val mLatestFirmware = Gson().fromJson(
        AppPreferences.spUtils.getString(FirmwareVersion::class.java.name),
        FirmwareVersion::class.java
    )
    private val mLatestExtraPacks = Gson().fromJson(
        AppPreferences.spUtils.getString(ExtraPackVersions::class.java.name),
        ExtraPackVersions::class.java
    )

    private val mLatestUi = mLatestExtraPacks?.uiPackVersion
    private val mLatestLanguage = mLatestExtraPacks?.languagePackVersion
    /**
     * Versions the device reported, read once when the activity is constructed. They feed the
     * current version text and stand in for any latest version that is missing.
     */
    private val mCurrentFirmware = BleCache.getString(BleKey.FIRMWARE_VERSION)
    private val mCurrentUi = BleCache.getString(BleKey.UI_PACK_VERSION)
    private val mCurrentLanguage = BleCache.getObjectNotNull(
        BleKey.LANGUAGE_PACK_VERSION,
        BleLanguagePackVersion::class.java
    ).mVersion

    /**
     * Resolved on first use by upgrade. If the BLE address starts with "FF", its last two
     * characters are replaced by "00", so "FF:11:22:33:44:55" becomes "FF:11:22:33:44:00".
     * Otherwise the separate DFU address from BleCache is used.
     */
    private val mDevice by lazy {
        val address = if(BleCache.mBleAddress.startsWith("FF")){
            BluetoothAdapter.getDefaultAdapter().getRemoteDevice(BleCache.mBleAddress.substring(0,BleCache.mBleAddress.length - 2) + "00")
        }else{
            BluetoothAdapter.getDefaultAdapter().getRemoteDevice(BleCache.mDfuAddress)
        }
        address
    }

    /**
     * mSteps holds the install order. mDownloaded counts finished downloads against its size.
     * mStepsIndex points at the step being installed. isCanOta turns true once upgrade has run,
     * which lets a button press repeat a step.
     */
    private val mSteps = mutableListOf<FileType>()
    private var mDownloaded = 0
    private var mStepsIndex = 0
    private var isCanOta = false

    /**
     * Registers the callback that receives the device's OTA reply; onDestroy removes it.
     */
    override fun init(bundle: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    override fun initView() {
        super.initView()
        // When no newer file of any kind is known, only the current combined version is shown and
        // the upgrade controls are hidden, so mSteps stays empty.
        if (mLatestFirmware == null && mLatestUi == null && mLatestLanguage == null) {
            tvLatest.text = getString(R.string.v_s, mCurrentFirmware + "." + mCurrentUi.replace(".", "") + mCurrentLanguage.replace(".", ""))
            (tvCurrent.parent as ViewGroup).visibility = View.GONE
            progressButton.visibility = View.GONE
            return
        }
        val firmwareVersion = mLatestFirmware?.version?: mCurrentFirmware
        val uiVersion = mLatestUi?.version ?: mCurrentUi
        val languageVersion = mLatestLanguage?.version ?: mCurrentLanguage
        // The combined version is the firmware version, a dot, then the UI and language versions
        // with their dots removed. Firmware 1.2.3, UI 1.0 and language 2.1 give 1.2.3.1021.
        tvLatest.text = getString(R.string.v_s, firmwareVersion + "." + uiVersion.replace(".", "") + languageVersion.replace(".", ""))
        
        tvCurrent.text = getString(R.string.v_s, mCurrentFirmware + "." + mCurrentUi.replace(".", "") + mCurrentLanguage.replace(".", ""))
        // Order matters here: resource packs come before firmware, and upgrade reads this list by
        // mStepsIndex.
        if (mLatestUi != null) {
            mSteps.add(FileType.UI_PACK)
        }
        if (mLatestLanguage != null) {
            mSteps.add(FileType.LANGUAGE_PACK)
        }

        if(mLatestFirmware != null){
            mSteps.add(FileType.FIRMWARE)
        }

        tvStep.visibility = View.VISIBLE
    }

    /**
     * On the first press nothing has been installed yet, so every needed file is downloaded. After
     * a step has run, a press instead repeats the current step using the files already on disk.
     */
    fun onBottomClick(view: View) {
        mDownloaded = 0
        mStarted = true
        progressButton.setButtonTextRes(R.string.downloading)
        if (mStepsIndex == 0) {
            mLatestFirmware?.let {
                NetWorkUtils.download(
                    it.fileUrl,
                    PathUtils2.getPath(PathType.DOWNLOAD),
                    it.fileName,
                    object : HttpProgressCallback<String>() {
                        override fun handleResponse(response: String?) {
                            // The downloads run at the same time and may finish in any order. Each
                            // success counts itself and checks whether all downloads are done.
                            mDownloaded++
                            checkDownload()
                        }

                        override fun handleError(error: String) {
                            LogUtils.e("download error: $error")
                            // An error resets the count and clears mStarted so the button can be
                            // used again.
                            mDownloaded = 0
                            mStarted = false
                            progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
                        }

                        override fun handleProgress(progress: Int) {}
                    })
            }
            mLatestUi?.let {
                NetWorkUtils.download(
                    it.fileUrl,
                    PathUtils2.getPath(PathType.DOWNLOAD),
                    it.fileName,
                    object : HttpProgressCallback<String>() {
                        override fun handleResponse(response: String?) {
                            mDownloaded++
                            checkDownload()
                        }

                        override fun handleError(error: String) {
                            LogUtils.e("download error: $error")
                            mDownloaded = 0
                            mStarted = false
                            progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
                        }

                        override fun handleProgress(progress: Int) {}
                    })
            }

            mLatestLanguage?.let {
                NetWorkUtils.download(
                    it.fileUrl,
                    PathUtils2.getPath(PathType.DOWNLOAD),
                    it.fileName,
                    object : HttpProgressCallback<String>() {
                        override fun handleResponse(response: String?) {
                            mDownloaded++
                            checkDownload()
                        }

                        override fun handleError(error: String) {
                            LogUtils.e("download error: $error")
                            mDownloaded = 0
                            mStarted = false
                            progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
                        }

                        override fun handleProgress(progress: Int) {}
                    })
            }
        } else {
            if (isCanOta) {
                upgrade()
            }
        }
    }

    private fun checkDownload() {
        // Only the last download to succeed passes this check. For example, with UI and firmware
        // updates mSteps.size is 2, so the second success sends the OTA command. The command is
        // sent only while the connector is connected, and the device answers in onOTA.
        if (mDownloaded == mSteps.size) {
            progressButton.setButtonTextRes(R.string.preparing)
            BleActionGuard.runIfConnected {
                BleConnector.sendData(BleKey.OTA, BleKeyFlag.UPDATE)
            }
        }
    }

    private fun upgrade() {

        // Set first so that a later button press can repeat this step.
        isCanOta = true

        tvStep.visibility = View.VISIBLE
        progressButton.setButtonTextRes(R.string.starting)
        // The step text is one-based: mStepsIndex 0 of three steps shows 1 and 3.
        tvStep.text = getString(R.string.upgrade_steps_d_d, mStepsIndex + 1, mSteps.size)
        val path = PathUtils2.getPath(PathType.DOWNLOAD)
        val folder = File(path)
        val fastDfu = FastDfu()
        fastDfu.setListener(mDfuProgressListener)
        val stream: FileInputStream
        // Firmware goes through startDfu, while both resource packs use startUpdateResource with
        // the same arguments. Each file name comes from the matching latest version, which
        // initView had already checked as non-null before adding the step.
        when (mSteps[mStepsIndex]) {
            FileType.FIRMWARE -> {
                //固件升级
                LogUtils.d("start OTA FileType.FIRMWARE")
                stream = FileInputStream(File(folder, mLatestFirmware!!.fileName))
                fastDfu.startDfu(
                    this, mDevice,
                    stream
                )
            }

            FileType.UI_PACK -> {
                LogUtils.d("start OTA FileType.UI_PACK")
                //UI包升级
                stream = FileInputStream(File(folder, mLatestUi!!.fileName))
                fastDfu.startUpdateResource(
                    this, mDevice,
                    stream,
                    true, 0
                )
            }

            FileType.LANGUAGE_PACK -> {
                LogUtils.d("start OTA FileType.LANGUAGE_PACK")
                //语言包升级
                stream = FileInputStream(File(folder, mLatestLanguage!!.fileName))
                fastDfu.startUpdateResource(
                    this, mDevice,
                    stream,
                    true, 0
                )
            }
        }
        stream.close()
    }

    private val mDfuProgressListener: FastDfuProgressCallback = object : FastDfuProgressCallback {

        override fun onDfuStart() {
            progressButton.setButtonTextRes(R.string.starting)
        }

        override fun onDfuErase(index: Int) {
            progressButton.setButtonTextRes(R.string.cache_cleaning)
        }

        // Clears the stored failure flag, then either moves on or finishes. The index is raised
        // right after posting, long before the 2000 ms delay ends, so the posted upgrade call
        // picks up the next step.
        override fun onDfuComplete() {
            AppPreferences.spUtils.put("firmware_upgrade_failed",false)
            if (mStepsIndex < mSteps.lastIndex) {
                progressButton.setProgress(0f)
                tvStep.postDelayed({ upgrade() }, 2000)
                mStepsIndex++
            } else {
                ToastUtils.showLong(R.string.upgrade_successful)
                finish()
            }
        }

        // Records the failure in preferences and asks the BLE connector to reconnect. Clearing
        // mStarted lets the user try again.
        override fun onDfuError(code: Int, message: String?, error: Error?) {
            mStarted = false
            progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
            AppPreferences.spUtils.put("firmware_upgrade_failed",true)
            BleConnector.connect(true)

        }

        override fun onDfuProgress(progress: Int) {
            // Library progress is divided by 100 for the button, so 45 becomes 0.45.
            progressButton.setProgress(progress / 100f)
        }
    }

    /**
     * Only DFU connection states are handled, and any other observed value is ignored. A
     * disconnect at any point marks the upgrade as failed.
     */
    override fun onChanged(connState: Any) {
        if (connState is DfuConnection.ConnState) {
            when (connState) {
                DfuConnection.ConnState.DISCONNECTED -> {
                    // 断开连接
                    mStarted = false
                    progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
                }

                DfuConnection.ConnState.READY -> {
                    LogUtils.d("DfuConnection.ConnState.READY")
                }

                else -> {
                    LogUtils.d("DfuConnection.ConnState $connState")
                }
            }
        }
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    private val mBleHandleCallback = object: BleHandleCallback {

        // The device's answer to the OTA command arrives here. On success, the first install step
        // starts after 4000 ms.
        override fun onOTA(success: Boolean) {
            LogUtils.d("onOTA  " + success)
           if(success){
               progressButton.postDelayed({ upgrade() }, 4000)
           }else{
               mStarted = false
               progressButton.setButtonTextRes(R.string.firmware_upgrading_failed)
           }

        }
    }
}
