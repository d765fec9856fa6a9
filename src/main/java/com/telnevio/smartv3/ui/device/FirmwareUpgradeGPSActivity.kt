/*
 * Downloads a GPS firmware image (when stored extra-pack data names one) and an AGPS file, then
 * streams them to the connected device one after the other over BLE. A click on the bottom button
 * starts both downloads at once. Each success bumps a counter, and checkDownload calls upgrade
 * once the counter equals the step count. upgrade sends the current step's file, or schedules a
 * reconnect, after which onSessionStateChange sends it. onStreamProgress moves to the next step or
 * finishes, and a persisted failure flag makes onDestroy post an event if the upgrade never
 * completed.
 */
package com.telnevio.smartv3.ui.device

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewGroup

import com.android.mltcode.paycertificationapi.AppTexts
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.postEvent
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ExtraPackVersions
import com.telnevio.smartv3.model.FirmwareVersion
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.util.getServerUrl
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback

import java.io.File

class FirmwareUpgradeGPSActivity : BaseFirmwareUpgradeActivity() {
    /**
     * initView adds these steps in this order: GPS_FIRMWARE first, and only when a latest GPS
     * firmware is known, then AGPS_FILE.
     */
    enum class FileType {
        GPS_FIRMWARE,
        AGPS_FILE,
    }

    private val TAG = "UpgradeGps"

    /**
     * Read once when the activity is constructed; shown as the current version and used as the
     * fallback for the latest one.
     */
    private val mCurrentGps = BleCache.getString(BleKey.GPS_FIRMWARE_VERSION)
    /**
     * Parsed from JSON kept in preferences under this class's fully qualified name, so it may be
     * null.
     */
    private val mLatestExtraPacks: ExtraPackVersions? = Gson().fromJson(
        AppPreferences.getSPUtils().getString(ExtraPackVersions::class.java.name),
        ExtraPackVersions::class.java
    )
    private var mLatestGpsFirmware: FirmwareVersion? = mLatestExtraPacks?.gpsFirmwareVersion

    /**
     * Filled by initView. Its size is both the number of downloads checkDownload waits for and the
     * step total shown in tvStep.
     */
    private val mSteps: MutableList<FileType> = mutableListOf()
    /**
     * Successful downloads in the current attempt; reset on every click and on any download error.
     */
    private var mDownloaded = 0
    /**
     * Index into mSteps of the file being sent. It only advances in onStreamProgress, so a retry
     * after the first step skips downloading and resends the current step.
     */
    private var mStepsIndex = 0

    override fun initView() {
        super.initView()
        tvTopTip?.setText(R.string.gps_firmware_upgrade_tip_2)
        BaseBleLogger.debug("$TAG Server -> ${getServerUrl()}")
        BaseBleLogger.debug("$TAG ExtraPacks -> $mLatestExtraPacks")
        // Without a known GPS firmware only the version row stays visible, and mSteps stays empty,
        // so no upgrade can start.
        if (mLatestGpsFirmware == null) {
            tvLatest.text = getString(R.string.v_s, mCurrentGps)
            (tvCurrent.parent as ViewGroup).visibility = View.GONE
            progressButton.visibility = View.GONE
            return
        }
        tvLatest.text = getString(R.string.v_s, mLatestGpsFirmware?.version ?: mCurrentGps)
        BaseBleLogger.debug("$TAG latest -> ${tvLatest.text}")
        tvCurrent.text = getString(R.string.v_s, mCurrentGps)
        BaseBleLogger.debug("$TAG current -> ${tvCurrent.text}")
        // With firmware known, mSteps becomes [GPS_FIRMWARE, AGPS_FILE], giving a step count of 2.
        mLatestGpsFirmware?.let {
            mSteps.add(FileType.GPS_FIRMWARE)
        }
        mSteps.add(FileType.AGPS_FILE)
        tvStep.visibility = View.VISIBLE
        tvTip.text = getTip(R.string.gps_firmware_upgrade_tip, R.string.jl_firmware_upgrade_tip)
    }

    override fun isNeedLaunch(): Boolean = false

    override fun init(savedInstanceState: Bundle?) {
        // Paired with removeHandleCallback in onDestroy.
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    /**
     * Newlines become <br> because HTML rendering ignores raw line breaks; the first text is grey,
     * followed by a blank line and the second text.
     */
    private fun getTip(firstRes: Int, secondRes: Int): Spanned {
        val firstText = getString(firstRes).replace("\n", "<br>")
        val secondText = getString(secondRes).replace("\n", "<br>")
        return Html.fromHtml("<font color = \"grey\">$firstText</font><br><br>$secondText")
    }

    fun onBottomClick(view: View) {
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            ToastUtils.showLong("Bluetooth is off!")
            return
        }
        // Set before any work starts and cleared only by upgradeDone, so leaving before completion
        // makes onDestroy post the failure event.
        AppPreferences.getSPUtils().put("gps_firmware_upgrade_failed", true)
        mDownloaded = 0
        mStarted = true
        progressButton.setButtonTextRes(R.string.downloading)
        // Downloads happen only while on the first step; later clicks go straight to upgrade for
        // the current step.
        if (mStepsIndex == 0) {
            mLatestGpsFirmware?.let { fw ->
                if (!isInFirmwareDir(fw.fileName)) {
                    BaseBleLogger.debug("$TAG invalid gpsfw file name -> ${fw.fileName}")
                    mDownloaded = 0
                    mStarted = false
                    return
                }
                // Both downloads run at the same time; whichever finishes second triggers
                // checkDownload's upgrade.
                NetWorkUtils.download(fw.fileUrl, PathUtils2.getDirPath(PathType.FIRMWARE), fw.fileName, object : HttpProgressCallback<String>() {
                    override fun handleResponse(response: String?) {
                        mDownloaded++
                        checkDownload()
                    }

                    override fun handleError(error: String) {
                        BaseBleLogger.debug("$TAG download gpsfw error -> $error")
                        mDownloaded = 0
                        mStarted = false
                        progressButton.setButtonText(AppTexts.retryText())
                    }

                    override fun handleProgress(progress: Int) {

                    }

                })
            }
            // The AGPS file is always fetched from the URL held in BleCache and saved under the
            // name "agps".
            NetWorkUtils.download(BleCache.mAGpsFileUrl, PathUtils2.getDirPath(PathType.FIRMWARE), "agps", object : HttpProgressCallback<String>() {
                override fun handleResponse(response: String?) {
                    mDownloaded++
                    checkDownload()
                }

                override fun handleError(error: String) {
                    BaseBleLogger.debug("$TAG download networkfw error -> $error")
                    mDownloaded = 0
                    mStarted = false
                    progressButton.setButtonText(AppTexts.retryText())
                }

                override fun handleProgress(progress: Int) {

                }

            })
        } else {
            upgrade()
        }

    }

    /**
     * Canonical paths resolve ".." and symbolic links, and the separator suffix demands a strict
     * child. "gps.bin" passes, while "../x" fails, and so does a name that resolves to the
     * directory itself.
     */
    private fun isInFirmwareDir(fileName: String?): Boolean {
        if (fileName.isNullOrEmpty()) return false
        val base = File(PathUtils2.getDir(PathType.FIRMWARE), "").canonicalFile
        val file = File(base, fileName).canonicalFile
        return file.path.startsWith(base.path + File.separator)
    }

    private fun checkDownload() {
        // With two steps, upgrade starts only after the second download reports success.
        if (mDownloaded == mSteps.size) {
            progressButton.setButtonTextRes(R.string.preparing)
            LogUtils.d("checkDownload done start upgrade")
            upgrade()
        }
    }

    private fun upgrade() {
        BaseBleLogger.debug("$TAG upgrade ${mSteps[mStepsIndex]}")
        tvStep.visibility = View.VISIBLE
        progressButton.setButtonTextRes(R.string.starting)
        // For step index 0 of two steps, this shows 1 and 2.
        tvStep.text = getString(R.string.upgrade_steps_d_d, mStepsIndex + 1, mSteps.size)
        when (mSteps[mStepsIndex]) {
            FileType.GPS_FIRMWARE -> {
                BaseBleLogger.debug("$TAG gps_firmware")
                // When the link is down, a reconnect is scheduled after 4000 ms, and
                // onSessionStateChange sends the file once the session is up, as long as mStarted
                // is still true.
                if (BleConnector.isAvailable()) {
                    BleConnector.sendStream(
                        BleKey.GPS_FIRMWARE_FILE,
                        File(PathUtils2.getDir(PathType.FIRMWARE), mLatestGpsFirmware!!.fileName)
                    )
                    return
                }
                // Not connected: reconnect, the file is sent once the session is up
                Handler().postDelayed({ BleConnector.launch() }, 4000)
            }

            FileType.AGPS_FILE -> {
                BaseBleLogger.debug("$TAG agps_file")
                if (BleConnector.isAvailable()) {
                    BleConnector.sendStream(BleKey.AGPS_FILE, PathUtils2.getAgpsFile(PathType.FIRMWARE))
                    return
                }
                Handler().postDelayed({ BleConnector.launch() }, 4000)
            }
        }
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        // Still true means an upgrade was started but upgradeDone was never reached.
        if (AppPreferences.getSPUtils().getBoolean("gps_firmware_upgrade_failed", false)) {
            postEvent("gps_firmware_upgrade_failed")
        }
        super.onDestroy()
    }

    /**
     * Asks the device to read back its GPS firmware version, posts the completion event and closes
     * the screen.
     */
    fun upgradeDone() {
        AppPreferences.getSPUtils().put("gps_firmware_upgrade_failed", false)
        BleConnector.sendData(BleKey.GPS_FIRMWARE_VERSION, BleKeyFlag.READ)
        postEvent("FRIMWARE_UPGRADE_GPS_DONE")
        finish()
    }

    private var mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {

        override fun onSessionStateChange(sessionOn: Boolean) {
            // Resends only while an upgrade is under way. mSteps is empty when no firmware was
            // known, which would make the index lookup fail.
            if (sessionOn && mStarted && mSteps.isNotEmpty()) {
                when (mSteps[mStepsIndex]) {
                    FileType.AGPS_FILE -> {
                        BaseBleLogger.debug("$TAG agps_file")
                        progressButton.setButtonTextRes(R.string.Parsing)
                        BleConnector.sendStream(BleKey.AGPS_FILE, PathUtils2.getAgpsFile(PathType.FIRMWARE))
                    }

                    FileType.GPS_FIRMWARE -> {
                        BaseBleLogger.debug("$TAG gps_fimware_file")
                        progressButton.setButtonTextRes(R.string.Parsing)
                        BleConnector.sendStream(
                            BleKey.GPS_FIRMWARE_FILE,
                            File(PathUtils2.getDir(PathType.FIRMWARE), mLatestGpsFirmware!!.fileName)
                        )
                    }
                }
            }
        }

        override fun onCommandSendTimeout(bleKey: BleKey, bleKeyFlag: BleKeyFlag) {
            // Only these keys switch the button to retry. Other timeouts leave the state as it
            // is.
            if (bleKey == BleKey.AGPS_FILE || bleKey == BleKey.GPS_FIRMWARE_FILE || bleKey == BleKey.GPS_FIRMWARE_VERSION) {
                mStarted = false
                progressButton.setButtonText(AppTexts.retryText())
            }
        }

        override fun onStreamProgress(
            status: Boolean,
            errorCode: Int,
            total: Int,
            completed: Int,
            bleKey: BleKey,
        ) {
            if (status) {
                // Converting to float avoids integer division: 512 of 2048 gives 0.25.
                progressButton.setProgressDecimalPlaces(completed.toFloat() / total)
                if (total == completed) {
                    // With two steps (lastIndex 1), finishing step 0 resets the bar, moves to
                    // index 1 and runs upgrade 2000 ms later; finishing step 1 calls upgradeDone.
                    if (mStepsIndex < mSteps.lastIndex) {
                        progressButton.setProgress(0f)
                        mStepsIndex++
                        tvStep.postDelayed({ upgrade() }, 2000)
                        return
                    }
                    upgradeDone()
                }
                return
            }
            // A failed stream keeps mStepsIndex, so the next click resends this step without
            // downloading again.
            mStarted = false
            progressButton.setButtonText(AppTexts.retryText())
        }
    }
}
