/*
 * Runs a developer-mode firmware upgrade for one watch through the SifliDFU service. init binds
 * the service, and once it is bound checkFirmware either downloads the package described by the
 * cached FirmwareVersion or, when mArg1 is positive, uses the local copy at once. upgrade copies
 * that zip to a fixed name, and startOTA unzips it into the firmware directory and passes the
 * image list to the DFU service, aimed at the device address stored in preferences. DFU log, state
 * and progress broadcasts go to a lazily built DfuBroadcastReceiver. When auto-shutdown is
 * enabled, a BLE callback shuts the reconnected device down and closes the screen. The steps share
 * mFilePath, which must be set before upgrade runs, mStarted, which blocks Back during an update,
 * and a persisted list of upgraded device addresses.
 */
package com.telnevio.smartv3.ui.me

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.UpdatedDeviceList
import com.android.mltcode.paycertificationapi.hasSuffix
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
import com.telnevio.smartv3.ui.device.BaseFirmwareUpgradeActivity
import com.telnevio.smartv3.util.toDfuImagePaths
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleAICoachBeforePlan
import com.valrevia.smable3.entity.BleAICoachBeforePlanV2
import com.valrevia.smable3.entity.BleAICoachGeneratePlan
import com.valrevia.smable3.entity.BleAICoachGeneratePlanV2
import com.valrevia.smable3.entity.BleAICommand
import com.valrevia.smable3.entity.BleActivity
import com.valrevia.smable3.entity.BleActivityDetail
import com.valrevia.smable3.entity.BleAddressBook
import com.valrevia.smable3.entity.BleAlarm
import com.valrevia.smable3.entity.BleAlipayBindInfo
import com.valrevia.smable3.entity.BleAlipaySettings
import com.valrevia.smable3.entity.BleAppAudioBookList
import com.valrevia.smable3.entity.BleAppInfoList
import com.valrevia.smable3.entity.BleAppOp
import com.valrevia.smable3.entity.BleAppSportState
import com.valrevia.smable3.entity.BleAvgHeartRate
import com.valrevia.smable3.entity.BleBAC
import com.valrevia.smable3.entity.BleBWNaviInfo
import com.valrevia.smable3.entity.BleBacCalibration
import com.valrevia.smable3.entity.BleBandKey
import com.valrevia.smable3.entity.BleBatteryUsage
import com.valrevia.smable3.entity.BleBloodGlucose
import com.valrevia.smable3.entity.BleBloodOxyGenSettings
import com.valrevia.smable3.entity.BleBloodOxygen
import com.valrevia.smable3.entity.BleBloodPressure
import com.valrevia.smable3.entity.BleBloodPressureCalibration
import com.valrevia.smable3.entity.BleBodyStatus
import com.valrevia.smable3.entity.BleCPChat
import com.valrevia.smable3.entity.BleCPGiftsInfo
import com.valrevia.smable3.entity.BleCPListener
import com.valrevia.smable3.entity.BleCPMissYou
import com.valrevia.smable3.entity.BleCPTodo
import com.valrevia.smable3.entity.BleCPUserInfo
import com.valrevia.smable3.entity.BleCalibrationData
import com.valrevia.smable3.entity.BleCalorieIntake
import com.valrevia.smable3.entity.BleChatApp
import com.valrevia.smable3.entity.BleChatMessage
import com.valrevia.smable3.entity.BleChatVoice
import com.valrevia.smable3.entity.BleCheckInEveryDay
import com.valrevia.smable3.entity.BleCoachingIds
import com.valrevia.smable3.entity.BleCyWeeAlgorithm
import com.valrevia.smable3.entity.BleDeviceFile
import com.valrevia.smable3.entity.BleDeviceFile2
import com.valrevia.smable3.entity.BleDeviceInfo
import com.valrevia.smable3.entity.BleDeviceInfo2
import com.valrevia.smable3.entity.BleDeviceLanguages
import com.valrevia.smable3.entity.BleDeviceLanguages2
import com.valrevia.smable3.entity.BleDeviceSportData
import com.valrevia.smable3.entity.BleDeviceUniqueDataSettings
import com.valrevia.smable3.entity.BleDoubleScreenSettings
import com.valrevia.smable3.entity.BleDrinkWaterSettings
import com.valrevia.smable3.entity.BleECGRealtime
import com.valrevia.smable3.entity.BleEarphoneAncSettings
import com.valrevia.smable3.entity.BleEarphoneInfo
import com.valrevia.smable3.entity.BleEarphoneKey
import com.valrevia.smable3.entity.BleEarphonePower
import com.valrevia.smable3.entity.BleEarphoneSoundEffectsSettings
import com.valrevia.smable3.entity.BleEarphoneState
import com.valrevia.smable3.entity.BleEcg
import com.valrevia.smable3.entity.BleEcgSettings
import com.valrevia.smable3.entity.BleEnergyRating
import com.valrevia.smable3.entity.BleFactoryTest
import com.valrevia.smable3.entity.BleFindEarphone
import com.valrevia.smable3.entity.BleFoodBalance
import com.valrevia.smable3.entity.BleGSensorMotion
import com.valrevia.smable3.entity.BleGSensorRaw
import com.valrevia.smable3.entity.BleGSensorSHSY
import com.valrevia.smable3.entity.BleGameControl
import com.valrevia.smable3.entity.BleGestureWake
import com.valrevia.smable3.entity.BleGestureWake2
import com.valrevia.smable3.entity.BleGirlCareMonthly
import com.valrevia.smable3.entity.BleGirlCareSettings
import com.valrevia.smable3.entity.BleGoMoreSettings
import com.valrevia.smable3.entity.BleGolfMapCacheInfo
import com.valrevia.smable3.entity.BleGolfScore
import com.valrevia.smable3.entity.BleGolfSportSwitch
import com.valrevia.smable3.entity.BleGolfWatchMapInfo
import com.valrevia.smable3.entity.BleGolfWatchScore
import com.valrevia.smable3.entity.BleGolfWatchVersionInfo
import com.valrevia.smable3.entity.BleGoogleNaviInfo
import com.valrevia.smable3.entity.BleHRRaw
import com.valrevia.smable3.entity.BleHanBaoSettings
import com.valrevia.smable3.entity.BleHanBaoVibration
import com.valrevia.smable3.entity.BleHeartRate
import com.valrevia.smable3.entity.BleHeartRateZones
import com.valrevia.smable3.entity.BleHrMonitoringSettings
import com.valrevia.smable3.entity.BleHrWarningSettings
import com.valrevia.smable3.entity.BleHrv
import com.valrevia.smable3.entity.BleHrvBaseLine
import com.valrevia.smable3.entity.BleHrvMonitoringSettings
import com.valrevia.smable3.entity.BleHydrationSettings
import com.valrevia.smable3.entity.BleIPCException
import com.valrevia.smable3.entity.BleIPCInfo
import com.valrevia.smable3.entity.BleIPCOTAState
import com.valrevia.smable3.entity.BleIPCState
import com.valrevia.smable3.entity.BleIPCStoresInfo
import com.valrevia.smable3.entity.BleIPCWifiInfo
import com.valrevia.smable3.entity.BleLactateThreshold
import com.valrevia.smable3.entity.BleLanguagePackVersion
import com.valrevia.smable3.entity.BleLeaveDay
import com.valrevia.smable3.entity.BleLocation
import com.valrevia.smable3.entity.BleLocationGga
import com.valrevia.smable3.entity.BleLocationGsv
import com.valrevia.smable3.entity.BleLogText
import com.valrevia.smable3.entity.BleLoveTap
import com.valrevia.smable3.entity.BleLoveTapUser
import com.valrevia.smable3.entity.BleMapFileList
import com.valrevia.smable3.entity.BleMatchRecord
import com.valrevia.smable3.entity.BleMatchRecord2
import com.valrevia.smable3.entity.BleMatchRecord3
import com.valrevia.smable3.entity.BleMeasurement
import com.valrevia.smable3.entity.BleMedicationAlarm
import com.valrevia.smable3.entity.BleMedicationReminder
import com.valrevia.smable3.entity.BleMeetingReminder
import com.valrevia.smable3.entity.BleMindStatus
import com.valrevia.smable3.entity.BleNaviInfo
import com.valrevia.smable3.entity.BleNoDisturbSettings
import com.valrevia.smable3.entity.BleNotificationSettings2
import com.valrevia.smable3.entity.BleOfflineAsrSettings
import com.valrevia.smable3.entity.BleOptionalMapAuthInfo
import com.valrevia.smable3.entity.BlePackageStatus
import com.valrevia.smable3.entity.BlePersonalizedReminderClick
import com.valrevia.smable3.entity.BlePhysicalPower
import com.valrevia.smable3.entity.BlePower2
import com.valrevia.smable3.entity.BlePpgSHSY
import com.valrevia.smable3.entity.BlePressure
import com.valrevia.smable3.entity.BlePressureTimingMeasurement
import com.valrevia.smable3.entity.BleQiblaSettings
import com.valrevia.smable3.entity.BleRealTimeMeasurement
import com.valrevia.smable3.entity.BleRealtimeLog
import com.valrevia.smable3.entity.BleReceiveFilePacket
import com.valrevia.smable3.entity.BleRecordControl
import com.valrevia.smable3.entity.BleRecordPacket
import com.valrevia.smable3.entity.BleRelaxReminder
import com.valrevia.smable3.entity.BleRespiratoryRate
import com.valrevia.smable3.entity.BleRingVibrationSettings
import com.valrevia.smable3.entity.BleRri
import com.valrevia.smable3.entity.BleSDCardInfo
import com.valrevia.smable3.entity.BleSGCameraSet
import com.valrevia.smable3.entity.BleSGKeySet
import com.valrevia.smable3.entity.BleSGKeywordAwake
import com.valrevia.smable3.entity.BleSGSet
import com.valrevia.smable3.entity.BleSGTest
import com.valrevia.smable3.entity.BleSGTts
import com.valrevia.smable3.entity.BleSMSQuickReply
import com.valrevia.smable3.entity.BleSOSSettings
import com.valrevia.smable3.entity.BleSedentarinessSettings
import com.valrevia.smable3.entity.BleSettingWatchPassword
import com.valrevia.smable3.entity.BleSleep
import com.valrevia.smable3.entity.BleSleepNotify
import com.valrevia.smable3.entity.BleSleepQuality
import com.valrevia.smable3.entity.BleSosCallLog
import com.valrevia.smable3.entity.BleSosContact
import com.valrevia.smable3.entity.BleStandbyWatchFaceSet
import com.valrevia.smable3.entity.BleStock
import com.valrevia.smable3.entity.BleTeamSportData
import com.valrevia.smable3.entity.BleTeamSportState
import com.valrevia.smable3.entity.BleTemperature
import com.valrevia.smable3.entity.BleTemperatureDetecting
import com.valrevia.smable3.entity.BleThirdPartyData
import com.valrevia.smable3.entity.BleTrainingStatus
import com.valrevia.smable3.entity.BleTuyaKey
import com.valrevia.smable3.entity.BleUserProfile
import com.valrevia.smable3.entity.BleVideoCallInfo
import com.valrevia.smable3.entity.BleVitality
import com.valrevia.smable3.entity.BleWatchFaceId
import com.valrevia.smable3.entity.BleWatchFaceIndex
import com.valrevia.smable3.entity.BleWatchFaceMaxSize
import com.valrevia.smable3.entity.BleWechatPaySettings
import com.valrevia.smable3.entity.BleWorkout
import com.valrevia.smable3.entity.BleWorkout2
import com.valrevia.smable3.entity.BleWorkout3
import com.valrevia.smable3.entity.BleWorkout4
import com.valrevia.smable3.entity.BleWorkout4Segmentation
import com.valrevia.smable3.entity.BleWorldClock
import com.valrevia.smable3.entity.BleXMLYBandSet
import com.valrevia.smable3.entity.MusicCommand

import kotlin.random.Random

/**
 * The views tvTip, progressButton, tvLatest and tvCurrent, plus mStarted and mArg1, are inherited
 * from BaseFirmwareUpgradeActivity. This class reads and writes them but does not declare them, so
 * their lifetimes follow the base class.
 */
class DeveloperUpgradeSActivity : BaseFirmwareUpgradeActivity() {

    /**
     * Holds the addresses of devices already upgraded, stored as Gson JSON under the fully
     * qualified UpdatedDeviceList class name. Gson returns null for a null or empty string, so a
     * missing preference falls back to a fresh empty list. The list is read once, when the
     * activity object is constructed, and is written back only by upgradeExit.
     */
    private val alreadyUpdateDeviceList = Gson().fromJson(
        AppPreferences.getSPUtils().getString(UpdatedDeviceList::class.java.name),
        UpdatedDeviceList::class.java
    ) ?: UpdatedDeviceList()

    /**
     * Prefixes every debug log line from this screen and one error toast in upgrade, so log
     * filtering on it catches the whole flow.
     */
    internal val TAG = "DeveloperUpgradeS"

    /**
     * The firmware version string last cached from the device. It fills the current-version label,
     * and also the latest label when no FirmwareVersion is stored.
     */
    private val mCurrent = BleCache.getString(BleKey.FIRMWARE_VERSION)
    /**
     * Null when no FirmwareVersion JSON was saved or the stored text is empty. initView and
     * checkFirmware both branch on it, and checkFirmware is the only place that sets mFilePath
     * from it.
     */
    private val mLatest = Gson().fromJson(
        AppPreferences.getSPUtils().getString(FirmwareVersion::class.java.name),
        FirmwareVersion::class.java
    )
    /**
     * Set true in onServiceConnected and false on disconnect or after unbinding. onDestroy calls
     * unbindService only while it is true.
     */
    private var isBound = false
    /**
     * Obtained from the binder in onServiceConnected. startOTA dereferences it with !!, so an OTA
     * can only begin after the service connection has been delivered. onServiceDisconnected leaves
     * this reference in place.
     */
    private var sifliDFUService: ISifliDFUService? = null
    /**
     * Full path of the firmware package: the PathType.FIRMWARE directory joined with
     * mLatest.fileName. It is assigned only inside checkFirmware, and upgrade needs it non-null.
     * Calling upgrade, or download's success path, before checkFirmware has run throws on the !!
     * there.
     */
    private var mFilePath: String? = null
    /**
     * Target BLE address read once from preferences. startOTA sends the images to it, and
     * upgradeExit records it as upgraded.
     */
    internal val deviceAddress = AppPreferences.getSPUtils().getString("TEST_MODE_OTA_DEVICE_ADDRESS")
    /**
     * Read once at construction with a default of false. While true, every onDeviceConnected
     * schedules the shutdown-and-exit sequence.
     */
    internal var isAutoShutdown = AppPreferences.getSPUtils().getBoolean("DEVELOPER_AUTO_SHUTDOWN", false)

    /**
     * Bound to the main looper, so the delayed BLE sends, the toast and finish() in
     * onDeviceConnected all run on the UI thread. onDestroy drops anything still queued.
     */
    internal var mHandler = Handler(Looper.getMainLooper())

    /**
     * Listens for three SifliDFU action strings through LocalBroadcastManager, so only broadcasts
     * sent inside this process reach the receiver. Registration and the unregister in onDestroy
     * use the same receiver object, which the lazy property guarantees, and both use baseContext
     * for the manager lookup.
     */
    @SuppressLint("WrongConstant")
    private fun registerDfuLocalBroadcast() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.sifli.siflidfu.BROADCAST_DFU_LOG")
        intentFilter.addAction("com.sifli.siflidfu.BROADCAST_DFU_STATE")
        intentFilter.addAction("com.sifli.siflidfu.EXTRA_BROADCAST_PROGRESS")
        LocalBroadcastManager.getInstance(baseContext)
            .registerReceiver(localBroadcastReceiver, intentFilter)
    }

    /**
     * The order here is: detach the BLE callback, unregister the receiver, unbind if bound, then
     * call super. Handler posts already queued by onDeviceConnected are removed here as well.
     */
    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        mHandler.removeCallbacksAndMessages(null)
        LocalBroadcastManager.getInstance(baseContext)
            .unregisterReceiver(localBroadcastReceiver)
        if (isBound) {
            unbindService(serviceConnection)
            isBound = false
        }
        super.onDestroy()
    }

    /**
     * Kept only so that dfuService can be read from it. It stays null until the first
     * onServiceConnected.
     */
    private var mBinder: SifliDFUService.SifliDFUBinder? = null
    /**
     * The same object is passed to bindService in init and to unbindService in onDestroy, so the
     * unbind matches the original bind.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast needs the delivered IBinder to be a SifliDFUService.SifliDFUBinder. Any
            // other binder type throws ClassCastException here, before isBound is set.
            mBinder = service as SifliDFUService.SifliDFUBinder
            sifliDFUService = mBinder!!.dfuService
            // isBound and sifliDFUService are both set before checkFirmware runs. With mArg1 > 0
            // that call reaches startOTA synchronously, and startOTA dereferences sifliDFUService.
            // So binding alone starts the upgrade, with no tap needed.
            isBound = true
            checkFirmware()
            BaseBleLogger.debug("$TAG onServiceConnected")
        }

        // Only clears isBound. sifliDFUService still points at the old service, and mStarted is
        // left as it was.
        override fun onServiceDisconnected(name: ComponentName) {
            BaseBleLogger.debug("$TAG onServiceDisconnected")
            isBound = false
        }
    }

    /**
     * Gates the whole flow on mLatest. With no stored version nothing happens: labels, mFilePath
     * and mStarted all stay as they were. Otherwise it shows the preparing text, fixes mFilePath,
     * then branches. Example: fileName "w1.zip" with firmware directory D gives mFilePath
     * "D/w1.zip". That file is used directly when mArg1 > 0, or downloaded into D under the same
     * name first.
     */
    fun checkFirmware() {
        if (mLatest != null) {
            tvTip.text = getString(R.string.preparing)
            progressButton.setButtonTextRes(R.string.preparing)
            val fileName = PathType.FIRMWARE
            val dirPath = PathUtils2.getDirPath(fileName)
            mFilePath = "$dirPath/${mLatest.fileName}"
            // A positive mArg1 skips the network and assumes the package already sits at
            // mFilePath. Zero or negative always downloads, overwriting nothing here except
            // through NetWorkUtils itself.
            if (mArg1 > 0) {
                upgrade()
            } else {
                download(mLatest)
            }
        }
    }

    /**
     * Records the device as upgraded, persists the whole list as JSON under the same key the
     * constructor reads, then closes the screen. The list is appended to without checking for an
     * existing entry, so repeated exits for one address call add again. Whether that duplicates
     * depends on the list type returned by getDeviceAddresses.
     */
    internal fun upgradeExit() {
        alreadyUpdateDeviceList.getDeviceAddresses().add(deviceAddress)
        AppPreferences.getSPUtils().put(
            UpdatedDeviceList::class.java.name, Gson().toJson(
                alreadyUpdateDeviceList
            )
        )
        finish()
    }

    /**
     * Downloads firmwareVersion.fileUrl into the PathType.FIRMWARE directory as
     * firmwareVersion.fileName. This yields the same path checkFirmware stored in mFilePath, which
     * is why handleResponse can call upgrade without passing the path.
     */
    fun download(firmwareVersion: FirmwareVersion) {
        BaseBleLogger.debug("$TAG download $firmwareVersion")
        NetWorkUtils.download(
            firmwareVersion.fileUrl,
            PathUtils2.getDirPath(PathType.FIRMWARE),
            firmwareVersion.fileName,
            object : HttpProgressCallback<String>() {
                // A failed download shows the request-error text and clears mStarted. This
                // re-enables Back and lets onBottomClick start the whole check again.
                override fun handleError(error: String) {
                    BaseBleLogger.debug("$TAG download firmware error -> $error")
                    tvTip.text = getString(R.string.request_error)
                    mStarted = false
                }

                // Download progress is received but not shown. The tip text stays on the preparing
                // message until upgrade or an error changes it.
                override fun handleProgress(progress: Int) {
                }

                // The response string is ignored. Success is taken as the file being present at
                // mFilePath, and upgrade then checks the suffix and copies it.
                override fun handleResponse(response: String?) {
                    upgrade()
                }

            },
        )

    }

    /**
     * Fills the version labels once the base views exist. With no stored FirmwareVersion it shows
     * the device's current version as the latest, hides the row holding tvCurrent and hides the
     * button, so no upgrade can be started by tapping.
     */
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
    }

    /**
     * The receiver is registered before the service is bound. onServiceConnected may start the DFU
     * straight away, and its broadcasts must find a listener. The BLE callback is added last and
     * removed first in onDestroy.
     */
    override fun init(savedInstanceState: Bundle?) {
        registerDfuLocalBroadcast()
        val intent = Intent(this@DeveloperUpgradeSActivity, SifliDFUService::class.java)
        // BIND_AUTO_CREATE creates SifliDFUService if it is not running. The result arrives later,
        // on serviceConnection, not from this call.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE)
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    /**
     * Reruns the same path as a fresh service connection. After a download error this retries the
     * download, or goes straight to upgrade when mArg1 is positive. Nothing here stops a second
     * run while mStarted is already true.
     */
    fun onBottomClick(view: View) {
        checkFirmware()
    }


    /**
     * Back is ignored while mStarted is true, which is from startOTA until a download error or
     * whatever else clears the flag. Otherwise the base class handles it.
     */
    override fun onHandleBackPressed() {
        if (mStarted) return
        super.onHandleBackPressed()
    }

    /**
     * Unzips zipFilePath into destDirPath, turns the extracted files into DFU image paths and
     * starts the SifliDFU transfer to deviceAddress. mStarted is set only after
     * startActionDFUNorExt returns, so an exception thrown by unzipping or by the service call
     * leaves it unchanged.
     */
    fun startOTA(zipFilePath: String, destDirPath: String) {
        val unzipFile = ZipUtils.unzipFile(zipFilePath, destDirPath)
        // The !! turns a null unzip result into a NullPointerException. Any extracted file list,
        // even one from a partial archive, goes on to toDfuImagePaths.
        val imageList = unzipFile!!.toDfuImagePaths()

        sifliDFUService!!.startActionDFUNorExt(
            this@DeveloperUpgradeSActivity,
            deviceAddress,
            imageList,
            0,
            0
        )
        mStarted = true
    }

    /**
     * Copies the package to a fixed name, then starts the OTA from that copy. A path without the
     * zip suffix shows a toast asking for a zip file, logs the path and returns, so mStarted and
     * the tip text keep their earlier values. Example: mFilePath "D/w1.zip" is copied to
     * "D/ota_hcpu.zip", which startOTA then unzips back into D.
     */
    fun upgrade() {
        val suffix = mFilePath!!.hasSuffix("zip")

        if (!suffix) {
            ToastUtils.showLong("文件格式选择错误 请选择zip格式")
            BaseBleLogger.debug("$TAG upgrade result  mFilePath = $mFilePath")
            return
        }
        val fileName = PathType.FIRMWARE
        // The copy lands in the same PathType.FIRMWARE directory that startOTA extracts into.
        // Unpacked images therefore sit next to both the downloaded package and this fixed-name
        // copy.
        val destFileDir = "${PathUtils2.getDirPath(fileName)}/ota_hcpu.zip"
        val copyResult = FileUtils.copy(mFilePath, destFileDir)
        // FileUtils.copy reports failure as false rather than throwing. That case shows a toast
        // with the TAG prefix and does not start the OTA.
        if (copyResult) {
            startOTA(destFileDir, PathUtils2.getDirPath(fileName))
        } else {
            ToastUtils.showLong("$TAG 文件错误")
        }
    }

    /**
     * Built on first access, which is the registration call in init. It is handed this activity so
     * it can act on it. The lazy delegate keeps one instance, so the unregister in onDestroy
     * removes exactly what was registered.
     */
    private val localBroadcastReceiver: BroadcastReceiver by lazy { DfuBroadcastReceiver(this) }

    /**
     * Added to BleConnector in init and removed in onDestroy. onDeviceConnected is the only
     * override that adds behaviour. Every other override calls the BleHandleCallback default and
     * nothing else, so events of those kinds cause no change to this screen's state.
     */
    private var mBleHandleCallback = object : BleHandleCallback {

        override fun onAICoachGeneratePlanUpdate(status: Int) {
            super.onAICoachGeneratePlanUpdate(status)
        }

        override fun onAICommandUpdate(command: BleAICommand?) {
            super.onAICommandUpdate(command)
        }

        override fun onActivityRecognitionUpdate(type: Int) {
            super.onActivityRecognitionUpdate(type)
        }

        override fun onAlarmAdd(alarm: BleAlarm?) {
            super.onAlarmAdd(alarm)
        }

        override fun onAlarmDelete(id: Int) {
            super.onAlarmDelete(id)
        }

        override fun onAlarmUpdate(alarm: BleAlarm?) {
            super.onAlarmUpdate(alarm)
        }

        override fun onAppOpUpdate(appOp: BleAppOp?) {
            super.onAppOpUpdate(appOp)
        }

        override fun onAppSportDataResponse(status: Boolean) {
            super.onAppSportDataResponse(status)
        }

        override fun onBWNaviInfoUpdate(naviInfo: BleBWNaviInfo?) {
            super.onBWNaviInfoUpdate(naviInfo)
        }

        override fun onBacklightUpdate(backlight: Int) {
            super.onBacklightUpdate(backlight)
        }

        override fun onBandKeyUpdate(bandKey: BleBandKey?) {
            super.onBandKeyUpdate(bandKey)
        }

        override fun onBleGolfScore(golfScore: BleGolfScore?) {
            super.onBleGolfScore(golfScore)
        }

        override fun onBleThirdPartyDataUpdate(thirdPartyData: BleThirdPartyData?) {
            super.onBleThirdPartyDataUpdate(thirdPartyData)
        }

        override fun onBleVideoCallInfo(videoCallInfo: BleVideoCallInfo?) {
            super.onBleVideoCallInfo(videoCallInfo)
        }

        override fun onCPChatUpdate(chat: BleCPChat?) {
            super.onCPChatUpdate(chat)
        }

        override fun onCPGiftsInfoUpdate(giftsInfo: BleCPGiftsInfo?) {
            super.onCPGiftsInfoUpdate(giftsInfo)
        }

        override fun onCPListenerUpdate(listener: BleCPListener?) {
            super.onCPListenerUpdate(listener)
        }

        override fun onCPMissYouUpdate(missYou: BleCPMissYou?) {
            super.onCPMissYouUpdate(missYou)
        }

        override fun onCPTodoUpdate(todo: BleCPTodo?) {
            super.onCPTodoUpdate(todo)
        }

        override fun onCaloriesGoalUpdate(goal: Int) {
            super.onCaloriesGoalUpdate(goal)
        }

        override fun onCameraResponse(status: Boolean, cameraState: Int) {
            super.onCameraResponse(status, cameraState)
        }

        override fun onCameraStateChange(cameraState: Int) {
            super.onCameraStateChange(cameraState)
        }

        override fun onChatAppUpdate(chatApp: BleChatApp?) {
            super.onChatAppUpdate(chatApp)
        }

        override fun onChatMessageUpdate(chatMessage: BleChatMessage?) {
            super.onChatMessageUpdate(chatMessage)
        }

        override fun onChatVoiceUpdate(chatVoice: BleChatVoice?) {
            super.onChatVoiceUpdate(chatVoice)
        }

        override fun onCheckInEveryDayUpdate(checkInEveryDay: BleCheckInEveryDay?) {
            super.onCheckInEveryDayUpdate(checkInEveryDay)
        }

        override fun onClassicBluetoothStateChange(state: Int) {
            super.onClassicBluetoothStateChange(state)
        }

        // Command replies, including any for the SESSION and SHUTDOWN sends made in
        // onDeviceConnected, are not checked. The exit sequence continues on its timers whatever
        // status comes back.
        override fun onCommandReply(bleKey: BleKey?, bleKeyFlag: BleKeyFlag?, status: Boolean) {
            super.onCommandReply(bleKey, bleKeyFlag, status)
        }

        // A send timeout is not handled here either. If the shutdown command never reaches the
        // device, the scheduled close and upgradeExit still run five seconds later.
        override fun onCommandSendTimeout(bleKey: BleKey?, bleKeyFlag: BleKeyFlag?) {
            super.onCommandSendTimeout(bleKey, bleKeyFlag)
        }

        override fun onContactUsStateChange(state: Int) {
            super.onContactUsStateChange(state)
        }

        override fun onDeleteAICoachPlan() {
            super.onDeleteAICoachPlan()
        }

        override fun onDeleteFileResponse(status: Int) {
            super.onDeleteFileResponse(status)
        }

        // With auto-shutdown on, each connection schedules a chain. Six seconds later it sends
        // SESSION CREATE and UPDATE with fresh random 32-bit values, then SHUTDOWN UPDATE with 0.
        // Five seconds after that it toasts success, closes the connection and calls upgradeExit.
        // The device is thus marked upgraded about 11 seconds after connecting. With the flag off,
        // only the default handling runs.
        override fun onDeviceConnected(device: BluetoothDevice) {
            super.onDeviceConnected(device)
            if (isAutoShutdown) {
                // Each connect event posts its own chain. Two connects within the window give two
                // sets of sends and two calls to upgradeExit, unless onDestroy clears the handler
                // first.
                mHandler.postDelayed({
                    // Random.nextInt() covers the whole Int range, negatives included, and CREATE
                    // and UPDATE each get an independent value.
                    BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.CREATE, Random.nextInt())
                    BleConnector.sendInt32(BleKey.SESSION, BleKeyFlag.UPDATE, Random.nextInt())
                    BleConnector.sendInt8(BleKey.SHUTDOWN, BleKeyFlag.UPDATE, 0)
                    // This inner delay is counted from when the outer runnable runs, not from the
                    // connect event. It gives the shutdown command five seconds before
                    // closeConnection(true) and upgradeExit finish the screen.
                    mHandler.postDelayed({
                        BaseBleLogger.debug("$TAG force exit $deviceAddress")
                        ToastUtils.showLong(R.string.upgrade_successful)
                        BleConnector.closeConnection(true)
                        upgradeExit()
                    }, 5000L)
                }, 6000L)
            }
        }

        // Only the completed connection in onDeviceConnected starts the shutdown chain.
        // Connecting-state changes pass straight to the default.
        override fun onDeviceConnecting(status: Boolean) {
            super.onDeviceConnecting(status)
        }

        override fun onDeviceFileUpdate(deviceFile: BleDeviceFile?) {
            super.onDeviceFileUpdate(deviceFile)
        }

        override fun onDeviceLanguages2Update(deviceLanguages: BleDeviceLanguages2?) {
            super.onDeviceLanguages2Update(deviceLanguages)
        }

        override fun onDeviceOpUpdate(op: Int) {
            super.onDeviceOpUpdate(op)
        }

        override fun onDeviceRequestAGpsFile(value: String?) {
            super.onDeviceRequestAGpsFile(value)
        }

        override fun onDeviceSMSQuickReply(quickReply: BleSMSQuickReply?) {
            super.onDeviceSMSQuickReply(quickReply)
        }

        override fun onDeviceSportDataUpdate(sportData: BleDeviceSportData?) {
            super.onDeviceSportDataUpdate(sportData)
        }

        override fun onDistanceGoalUpdate(goal: Int) {
            super.onDistanceGoalUpdate(goal)
        }

        override fun onDoubleScreenSettingsUpdate(settings: BleDoubleScreenSettings?) {
            super.onDoubleScreenSettingsUpdate(settings)
        }

        override fun onDrinkWaterUpdate(settings: BleDrinkWaterSettings?) {
            super.onDrinkWaterUpdate(settings)
        }

        override fun onEarphoneAncSettingsUpdate(settings: BleEarphoneAncSettings?) {
            super.onEarphoneAncSettingsUpdate(settings)
        }

        override fun onEarphoneCallUpdate(state: Int) {
            super.onEarphoneCallUpdate(state)
        }

        override fun onEarphoneKeyUpdate(earphoneKey: BleEarphoneKey?) {
            super.onEarphoneKeyUpdate(earphoneKey)
        }

        override fun onEarphoneSoundEffectsSettingsUpdate(settings: BleEarphoneSoundEffectsSettings?) {
            super.onEarphoneSoundEffectsSettingsUpdate(settings)
        }

        override fun onEarphoneStateUpdate(earphoneState: BleEarphoneState?) {
            super.onEarphoneStateUpdate(earphoneState)
        }

        override fun onFactoryTestUpdate(factoryTest: BleFactoryTest?) {
            super.onFactoryTestUpdate(factoryTest)
        }

        override fun onFallSetUpdate(value: Int) {
            super.onFallSetUpdate(value)
        }

        override fun onFindEarphoneUpdate(findEarphone: BleFindEarphone?) {
            super.onFindEarphoneUpdate(findEarphone)
        }

        override fun onFindPhone(start: Boolean) {
            super.onFindPhone(start)
        }

        override fun onFindWatchUpdate(value: Int) {
            super.onFindWatchUpdate(value)
        }

        override fun onFollowSystemDateFormat() {
            super.onFollowSystemDateFormat()
        }

        override fun onFollowSystemHour() {
            super.onFollowSystemHour()
        }

        override fun onFollowSystemLanguage(status: Boolean) {
            super.onFollowSystemLanguage(status)
        }

        override fun onGameControlUpdate(gameControl: BleGameControl?) {
            super.onGameControlUpdate(gameControl)
        }

        override fun onGestureWake2Update(gestureWake: BleGestureWake2?) {
            super.onGestureWake2Update(gestureWake)
        }

        override fun onGestureWakeUpdate(gestureWake: BleGestureWake?) {
            super.onGestureWakeUpdate(gestureWake)
        }

        override fun onGoogleNaviInfoUpdate(naviInfo: BleGoogleNaviInfo?) {
            super.onGoogleNaviInfoUpdate(naviInfo)
        }

        override fun onHIDState(state: Int) {
            super.onHIDState(state)
        }

        override fun onHIDValueChange(value: Int) {
            super.onHIDValueChange(value)
        }

        override fun onHRWarningSet(settings: BleHrWarningSettings?) {
            super.onHRWarningSet(settings)
        }

        override fun onHanBaoVibrationStateChange(state: Int) {
            super.onHanBaoVibrationStateChange(state)
        }

        override fun onHighAntiAssistChange(value: Int) {
            super.onHighAntiAssistChange(value)
        }

        override fun onHourSystemUpdate(hourSystem: Int) {
            super.onHourSystemUpdate(hourSystem)
        }

        override fun onHydrationUpdate(settings: BleHydrationSettings?) {
            super.onHydrationUpdate(settings)
        }

        override fun onIPCExceptionUpdate(exception: BleIPCException?) {
            super.onIPCExceptionUpdate(exception)
        }

        override fun onIPCOTAStateUpdate(otaState: BleIPCOTAState?) {
            super.onIPCOTAStateUpdate(otaState)
        }

        override fun onIPCStateUpdate(ipcState: BleIPCState?) {
            super.onIPCStateUpdate(ipcState)
        }

        override fun onIPCStoresInfoUpdate(storesInfo: BleIPCStoresInfo?) {
            super.onIPCStoresInfoUpdate(storesInfo)
        }

        override fun onIPCWifiInfoUpdate(wifiInfo: BleIPCWifiInfo?) {
            super.onIPCWifiInfoUpdate(wifiInfo)
        }

        override fun onIdentityCreate(status: Boolean, deviceInfo: BleDeviceInfo?) {
            super.onIdentityCreate(status, deviceInfo)
        }

        override fun onIdentityDelete(status: Boolean) {
            super.onIdentityDelete(status)
        }

        override fun onIdentityDeleteByDevice(status: Boolean) {
            super.onIdentityDeleteByDevice(status)
        }

        override fun onIncomingCallRingUpdate(value: Int) {
            super.onIncomingCallRingUpdate(value)
        }

        override fun onIncomingCallStatus(status: Int) {
            super.onIncomingCallStatus(status)
        }

        override fun onLoveTapUpdate(loveTap: BleLoveTap?) {
            super.onLoveTapUpdate(loveTap)
        }

        override fun onLoveTapUserDelete(id: Int) {
            super.onLoveTapUserDelete(id)
        }

        override fun onLoveTapUserUpdate(loveTapUser: BleLoveTapUser?) {
            super.onLoveTapUserUpdate(loveTapUser)
        }

        override fun onMeasurementUpdate(measurement: BleMeasurement?) {
            super.onMeasurementUpdate(measurement)
        }

        override fun onMedicationAlarmAdd(alarm: BleMedicationAlarm?) {
            super.onMedicationAlarmAdd(alarm)
        }

        override fun onMedicationAlarmDelete(id: Int) {
            super.onMedicationAlarmDelete(id)
        }

        override fun onMedicationAlarmUpdate(alarm: BleMedicationAlarm?) {
            super.onMedicationAlarmUpdate(alarm)
        }

        override fun onMedicationReminderDelete(id: Int) {
            super.onMedicationReminderDelete(id)
        }

        override fun onMedicationReminderUpdate(reminder: BleMedicationReminder?) {
            super.onMedicationReminderUpdate(reminder)
        }

        override fun onMeetingReminderAdd(reminder: BleMeetingReminder?) {
            super.onMeetingReminderAdd(reminder)
        }

        override fun onMeetingReminderDelete(id: Int) {
            super.onMeetingReminderDelete(id)
        }

        override fun onMeetingReminderUpdate(reminder: BleMeetingReminder?) {
            super.onMeetingReminderUpdate(reminder)
        }

        override fun onMultiFileTransferReadFile(index: Int) {
            super.onMultiFileTransferReadFile(index)
        }

        override fun onMultiFileTransferResponse(status: Int) {
            super.onMultiFileTransferResponse(status)
        }

        override fun onNaviInfoUpdate(naviInfo: BleNaviInfo?) {
            super.onNaviInfoUpdate(naviInfo)
        }

        override fun onNoDisturbUpdate(settings: BleNoDisturbSettings?) {
            super.onNoDisturbUpdate(settings)
        }

        override fun onNotificationLightScreenSetUpdate(value: Int) {
            super.onNotificationLightScreenSetUpdate(value)
        }

        override fun onNotificationSettings2Update(settings: BleNotificationSettings2?) {
            super.onNotificationSettings2Update(settings)
        }

        // The DFU transfer started in startOTA reports through the receiver registered for the
        // SifliDFU actions. This BLE-level OTA hook adds nothing here.
        override fun onOTA(status: Boolean) {
            super.onOTA(status)
        }

        override fun onPersonalizedReminderClick(click: BlePersonalizedReminderClick?) {
            super.onPersonalizedReminderClick(click)
        }

        override fun onPowerSaveModeState(state: Int) {
            super.onPowerSaveModeState(state)
        }

        override fun onPowerSaveModeStateChange(state: Int) {
            super.onPowerSaveModeStateChange(state)
        }

        override fun onQiblaSettingsUpdate() {
            super.onQiblaSettingsUpdate()
        }

        override fun onReadAICoachGenerateBeforeInfo(plan: BleAICoachBeforePlan?) {
            super.onReadAICoachGenerateBeforeInfo(plan)
        }

        override fun onReadAICoachGenerateBeforeInfoV2(plan: BleAICoachBeforePlanV2?) {
            super.onReadAICoachGenerateBeforeInfoV2(plan)
        }

        override fun onReadAICoachPlan(plan: BleAICoachGeneratePlan?) {
            super.onReadAICoachPlan(plan)
        }

        override fun onReadAICoachPlanV2(plan: BleAICoachGeneratePlanV2?) {
            super.onReadAICoachPlanV2(plan)
        }

        override fun onReadActivity(activities: MutableList<BleActivity>?) {
            super.onReadActivity(activities)
        }

        override fun onReadActivityDetail(detail: BleActivityDetail?) {
            super.onReadActivityDetail(detail)
        }

        override fun onReadAddressBook(addressBook: BleAddressBook?) {
            super.onReadAddressBook(addressBook)
        }

        override fun onReadAlarm(alarms: MutableList<BleAlarm>?) {
            super.onReadAlarm(alarms)
        }

        override fun onReadAlipayBindInfo(bindInfos: MutableList<BleAlipayBindInfo>?) {
            super.onReadAlipayBindInfo(bindInfos)
        }

        override fun onReadAlipaySettings(settings: BleAlipaySettings?) {
            super.onReadAlipaySettings(settings)
        }

        override fun onReadAppApiVersion(version: String?) {
            super.onReadAppApiVersion(version)
        }

        override fun onReadAppInfoList(appInfoList: BleAppInfoList?) {
            super.onReadAppInfoList(appInfoList)
        }

        override fun onReadAppSportState(state: BleAppSportState?) {
            super.onReadAppSportState(state)
        }

        override fun onReadAvgHeartRate(heartRates: MutableList<BleAvgHeartRate>?) {
            super.onReadAvgHeartRate(heartRates)
        }

        override fun onReadBAC(bacs: MutableList<BleBAC>?) {
            super.onReadBAC(bacs)
        }

        override fun onReadBacCalibration(calibration: BleBacCalibration?, bleKeyFlag: BleKeyFlag?) {
            super.onReadBacCalibration(calibration, bleKeyFlag)
        }

        override fun onReadBacklight(backlight: Int) {
            super.onReadBacklight(backlight)
        }

        override fun onReadBatteryUsage(usage: BleBatteryUsage?) {
            super.onReadBatteryUsage(usage)
        }

        override fun onReadBleAddress(address: String?) {
            super.onReadBleAddress(address)
        }

        override fun onReadBleGolfMapCacheInfo(info: BleGolfMapCacheInfo?) {
            super.onReadBleGolfMapCacheInfo(info)
        }

        override fun onReadBleGolfSportSwitch(sportSwitch: BleGolfSportSwitch?) {
            super.onReadBleGolfSportSwitch(sportSwitch)
        }

        override fun onReadBleGolfWatchMapInfo(info: BleGolfWatchMapInfo?) {
            super.onReadBleGolfWatchMapInfo(info)
        }

        override fun onReadBleGolfWatchVersionInfo(info: BleGolfWatchVersionInfo?) {
            super.onReadBleGolfWatchVersionInfo(info)
        }

        override fun onReadBleHrv(hrvs: MutableList<BleHrv>?) {
            super.onReadBleHrv(hrvs)
        }

        override fun onReadBleLogText(logTexts: MutableList<BleLogText>?) {
            super.onReadBleLogText(logTexts)
        }

        override fun onReadBloodGlucose(bloodGlucoses: MutableList<BleBloodGlucose>?) {
            super.onReadBloodGlucose(bloodGlucoses)
        }

        override fun onReadBloodOxyGenSettings(settings: BleBloodOxyGenSettings?) {
            super.onReadBloodOxyGenSettings(settings)
        }

        override fun onReadBloodOxygen(bloodOxygens: MutableList<BleBloodOxygen>?) {
            super.onReadBloodOxygen(bloodOxygens)
        }

        override fun onReadBloodPressure(bloodPressures: MutableList<BleBloodPressure>?) {
            super.onReadBloodPressure(bloodPressures)
        }

        override fun onReadBloodPressureCalibration(calibration: BleBloodPressureCalibration?) {
            super.onReadBloodPressureCalibration(calibration)
        }

        override fun onReadBodyStatus(bodyStatuses: MutableList<BleBodyStatus>?) {
            super.onReadBodyStatus(bodyStatuses)
        }

        override fun onReadCPUserInfo(userInfo: BleCPUserInfo?) {
            super.onReadCPUserInfo(userInfo)
        }

        override fun onReadCalibrationData(data: BleCalibrationData?) {
            super.onReadCalibrationData(data)
        }

        override fun onReadCalorieIntake(calorieIntakes: MutableList<BleCalorieIntake>?) {
            super.onReadCalorieIntake(calorieIntakes)
        }

        override fun onReadCaloriesGoal(goal: Int) {
            super.onReadCaloriesGoal(goal)
        }

        override fun onReadChatApp(chatApp: BleChatApp?) {
            super.onReadChatApp(chatApp)
        }

        override fun onReadCheckInEveryDay(checkInEveryDay: BleCheckInEveryDay?) {
            super.onReadCheckInEveryDay(checkInEveryDay)
        }

        override fun onReadClassicBluetoothState(state: Int) {
            super.onReadClassicBluetoothState(state)
        }

        override fun onReadCoachingIds(coachingIds: BleCoachingIds?) {
            super.onReadCoachingIds(coachingIds)
        }

        override fun onReadCyWeeAlgorithm(algorithm: BleCyWeeAlgorithm?) {
            super.onReadCyWeeAlgorithm(algorithm)
        }

        override fun onReadDailyPower(powers: MutableList<BlePhysicalPower>?) {
            super.onReadDailyPower(powers)
        }

        override fun onReadDateFormat(format: Int) {
            super.onReadDateFormat(format)
        }

        override fun onReadDeviceFile(deviceFile: BleDeviceFile?) {
            super.onReadDeviceFile(deviceFile)
        }

        override fun onReadDeviceFileV2(deviceFile: BleDeviceFile2?) {
            super.onReadDeviceFileV2(deviceFile)
        }

        override fun onReadDeviceInfo(deviceInfo: BleDeviceInfo?) {
            super.onReadDeviceInfo(deviceInfo)
        }

        override fun onReadDeviceInfo2(deviceInfo: BleDeviceInfo2?) {
            super.onReadDeviceInfo2(deviceInfo)
        }

        override fun onReadDeviceLanguages(languages: BleDeviceLanguages?) {
            super.onReadDeviceLanguages(languages)
        }

        override fun onReadDeviceLanguages2(languages: BleDeviceLanguages2?) {
            super.onReadDeviceLanguages2(languages)
        }

        override fun onReadDeviceUniqueDataSettings(settings: BleDeviceUniqueDataSettings?) {
            super.onReadDeviceUniqueDataSettings(settings)
        }

        override fun onReadDistanceGoal(goal: Int) {
            super.onReadDistanceGoal(goal)
        }

        override fun onReadDoubleScreenSettings(settings: BleDoubleScreenSettings?) {
            super.onReadDoubleScreenSettings(settings)
        }

        override fun onReadDrinkWater(settings: BleDrinkWaterSettings?) {
            super.onReadDrinkWater(settings)
        }

        override fun onReadECGRealtime(realtime: BleECGRealtime?) {
            super.onReadECGRealtime(realtime)
        }

        override fun onReadEarphoneAncSettings(settings: BleEarphoneAncSettings?) {
            super.onReadEarphoneAncSettings(settings)
        }

        override fun onReadEarphoneCall(state: Int) {
            super.onReadEarphoneCall(state)
        }

        override fun onReadEarphoneInfo(info: BleEarphoneInfo?) {
            super.onReadEarphoneInfo(info)
        }

        override fun onReadEarphoneKey(earphoneKey: BleEarphoneKey?) {
            super.onReadEarphoneKey(earphoneKey)
        }

        override fun onReadEarphonePower(power: BleEarphonePower?) {
            super.onReadEarphonePower(power)
        }

        override fun onReadEarphoneSoundEffectsSettings(settings: BleEarphoneSoundEffectsSettings?) {
            super.onReadEarphoneSoundEffectsSettings(settings)
        }

        override fun onReadEarphoneState(earphoneState: BleEarphoneState?) {
            super.onReadEarphoneState(earphoneState)
        }

        override fun onReadEcg(ecgs: MutableList<BleEcg>?) {
            super.onReadEcg(ecgs)
        }

        override fun onReadEcgSettings(settings: BleEcgSettings?) {
            super.onReadEcgSettings(settings)
        }

        override fun onReadEnergyRating(ratings: MutableList<BleEnergyRating>?) {
            super.onReadEnergyRating(ratings)
        }

        override fun onReadFallSet(value: Int) {
            super.onReadFallSet(value)
        }

        override fun onReadFilePath(audioBookList: BleAppAudioBookList?) {
            super.onReadFilePath(audioBookList)
        }

        // A firmware version read arriving during this screen's life does not update mCurrent or
        // the labels. Both were set once, at construction and in initView.
        override fun onReadFirmwareVersion(version: String?) {
            super.onReadFirmwareVersion(version)
        }

        override fun onReadFoodBalance(foodBalances: MutableList<BleFoodBalance>?) {
            super.onReadFoodBalance(foodBalances)
        }

        override fun onReadGestureWake(gestureWake: BleGestureWake?) {
            super.onReadGestureWake(gestureWake)
        }

        override fun onReadGestureWake2(gestureWake: BleGestureWake2?) {
            super.onReadGestureWake2(gestureWake)
        }

        override fun onReadGirlCareMonthly(monthly: BleGirlCareMonthly?) {
            super.onReadGirlCareMonthly(monthly)
        }

        override fun onReadGirlCareSettings(settings: BleGirlCareSettings?) {
            super.onReadGirlCareSettings(settings)
        }

        override fun onReadGoMoreSettings(settings: BleGoMoreSettings?) {
            super.onReadGoMoreSettings(settings)
        }

        override fun onReadGolfWatchScore(score: BleGolfWatchScore?) {
            super.onReadGolfWatchScore(score)
        }

        override fun onReadGpsFirmwareVersion(version: String?) {
            super.onReadGpsFirmwareVersion(version)
        }

        override fun onReadHanBaoSettings(settings: BleHanBaoSettings?) {
            super.onReadHanBaoSettings(settings)
        }

        override fun onReadHanBaoVibration(vibrations: MutableList<BleHanBaoVibration>?) {
            super.onReadHanBaoVibration(vibrations)
        }

        override fun onReadHeartRate(heartRates: MutableList<BleHeartRate>?) {
            super.onReadHeartRate(heartRates)
        }

        override fun onReadHeartRateZones(zones: BleHeartRateZones?) {
            super.onReadHeartRateZones(zones)
        }

        override fun onReadHourSystem(hourSystem: Int) {
            super.onReadHourSystem(hourSystem)
        }

        override fun onReadHrMonitoringSettings(settings: BleHrMonitoringSettings?) {
            super.onReadHrMonitoringSettings(settings)
        }

        override fun onReadHrMonitoringSettingsV2(value: Int) {
            super.onReadHrMonitoringSettingsV2(value)
        }

        override fun onReadHrvBaseLine(baseLine: BleHrvBaseLine?) {
            super.onReadHrvBaseLine(baseLine)
        }

        override fun onReadHrvMonitoringSettings(settings: BleHrvMonitoringSettings?) {
            super.onReadHrvMonitoringSettings(settings)
        }

        override fun onReadHydrationSettings(settings: BleHydrationSettings?) {
            super.onReadHydrationSettings(settings)
        }

        override fun onReadIPCInfo(info: BleIPCInfo?) {
            super.onReadIPCInfo(info)
        }

        override fun onReadIPCState(ipcState: BleIPCState?) {
            super.onReadIPCState(ipcState)
        }

        override fun onReadIPCStoresInfo(storesInfo: BleIPCStoresInfo?) {
            super.onReadIPCStoresInfo(storesInfo)
        }

        override fun onReadIPCVersion(version: String?) {
            super.onReadIPCVersion(version)
        }

        override fun onReadIncomingCallRing(value: Int) {
            super.onReadIncomingCallRing(value)
        }

        override fun onReadLactateThreshold(thresholds: MutableList<BleLactateThreshold>?) {
            super.onReadLactateThreshold(thresholds)
        }

        override fun onReadLanguage(language: Int) {
            super.onReadLanguage(language)
        }

        override fun onReadLanguagePackVersion(version: BleLanguagePackVersion?) {
            super.onReadLanguagePackVersion(version)
        }

        override fun onReadLocation(locations: MutableList<BleLocation>?) {
            super.onReadLocation(locations)
        }

        override fun onReadLoveTapUser(users: MutableList<BleLoveTapUser>?) {
            super.onReadLoveTapUser(users)
        }

        override fun onReadMatchRecord(records: MutableList<BleMatchRecord>?) {
            super.onReadMatchRecord(records)
        }

        override fun onReadMatchRecord2(records: MutableList<BleMatchRecord2>?) {
            super.onReadMatchRecord2(records)
        }

        override fun onReadMatchRecord3(records: MutableList<BleMatchRecord3>?) {
            super.onReadMatchRecord3(records)
        }

        override fun onReadMedicationAlarm(alarms: MutableList<BleMedicationAlarm>?) {
            super.onReadMedicationAlarm(alarms)
        }

        override fun onReadMedicationReminder(reminders: MutableList<BleMedicationReminder>?) {
            super.onReadMedicationReminder(reminders)
        }

        override fun onReadMeetingReminder(reminders: MutableList<BleMeetingReminder>?) {
            super.onReadMeetingReminder(reminders)
        }

        override fun onReadMindStatus(mindStatuses: MutableList<BleMindStatus>?) {
            super.onReadMindStatus(mindStatuses)
        }

        override fun onReadMtkOtaMeta() {
            super.onReadMtkOtaMeta()
        }

        override fun onReadMultiFileTransfer(mapFileList: BleMapFileList?) {
            super.onReadMultiFileTransfer(mapFileList)
        }

        override fun onReadNetworkFirmwareVersion(version: String?) {
            super.onReadNetworkFirmwareVersion(version)
        }

        override fun onReadNoDisturb(settings: BleNoDisturbSettings?) {
            super.onReadNoDisturb(settings)
        }

        override fun onReadNotificationLightScreenSet(value: Int) {
            super.onReadNotificationLightScreenSet(value)
        }

        override fun onReadNotificationSettings2(settings: BleNotificationSettings2?) {
            super.onReadNotificationSettings2(settings)
        }

        override fun onReadOfflineAsrSettings(settings: BleOfflineAsrSettings?) {
            super.onReadOfflineAsrSettings(settings)
        }

        override fun onReadOngoingDialogue(value: Int) {
            super.onReadOngoingDialogue(value)
        }

        override fun onReadOptionalMapAuthInfo(info: BleOptionalMapAuthInfo?) {
            super.onReadOptionalMapAuthInfo(info)
        }

        override fun onReadPackageStatus(status: BlePackageStatus?) {
            super.onReadPackageStatus(status)
        }

        override fun onReadPower(power: Int) {
            super.onReadPower(power)
        }

        override fun onReadPower2(power: BlePower2?) {
            super.onReadPower2(power)
        }

        override fun onReadPressure(pressures: MutableList<BlePressure>?) {
            super.onReadPressure(pressures)
        }

        override fun onReadPressureTimingMeasurement(measurement: BlePressureTimingMeasurement?) {
            super.onReadPressureTimingMeasurement(measurement)
        }

        override fun onReadQiblaSettings(settings: BleQiblaSettings?) {
            super.onReadQiblaSettings(settings)
        }

        override fun onReadRecordControl(control: BleRecordControl?) {
            super.onReadRecordControl(control)
        }

        override fun onReadRelaxReminder(reminder: BleRelaxReminder?) {
            super.onReadRelaxReminder(reminder)
        }

        override fun onReadRespiratoryRate(respiratoryRates: MutableList<BleRespiratoryRate>?) {
            super.onReadRespiratoryRate(respiratoryRates)
        }

        override fun onReadRestingHeartRate(heartRate: Int) {
            super.onReadRestingHeartRate(heartRate)
        }

        override fun onReadRingVibrationSet(settings: BleRingVibrationSettings?) {
            super.onReadRingVibrationSet(settings)
        }

        override fun onReadRri(rris: MutableList<BleRri>?) {
            super.onReadRri(rris)
        }

        override fun onReadSDCardInfo(info: BleSDCardInfo?) {
            super.onReadSDCardInfo(info)
        }

        override fun onReadSGCameraSet(cameraSet: BleSGCameraSet?) {
            super.onReadSGCameraSet(cameraSet)
        }

        override fun onReadSGKeySet(keySet: BleSGKeySet?) {
            super.onReadSGKeySet(keySet)
        }

        override fun onReadSGKeywordAwake(keywordAwake: BleSGKeywordAwake?) {
            super.onReadSGKeywordAwake(keywordAwake)
        }

        override fun onReadSGSet(set: BleSGSet?) {
            super.onReadSGSet(set)
        }

        override fun onReadSGSleepSet(value: Int) {
            super.onReadSGSleepSet(value)
        }

        override fun onReadSOSSettings(settings: BleSOSSettings?) {
            super.onReadSOSSettings(settings)
        }

        override fun onReadScreenBrightnessSet(brightness: Int) {
            super.onReadScreenBrightnessSet(brightness)
        }

        override fun onReadSedentariness(settings: BleSedentarinessSettings?) {
            super.onReadSedentariness(settings)
        }

        override fun onReadSleep(sleeps: MutableList<BleSleep>?) {
            super.onReadSleep(sleeps)
        }

        override fun onReadSleepGoal(goal: Int) {
            super.onReadSleepGoal(goal)
        }

        override fun onReadSleepMonitoringMode(mode: Int) {
            super.onReadSleepMonitoringMode(mode)
        }

        override fun onReadSleepQuality(quality: BleSleepQuality?) {
            super.onReadSleepQuality(quality)
        }

        override fun onReadSleepQualityScore(score: Int) {
            super.onReadSleepQualityScore(score)
        }

        override fun onReadSleepRaw(data: ByteArray?) {
            super.onReadSleepRaw(data)
        }

        override fun onReadSleepRespiratoryRate(rate: Int) {
            super.onReadSleepRespiratoryRate(rate)
        }

        override fun onReadSleepRiskLevel(level: Int) {
            super.onReadSleepRiskLevel(level)
        }

        override fun onReadSleepSet(value: Int) {
            super.onReadSleepSet(value)
        }

        override fun onReadSosCallLog(callLogs: MutableList<BleSosCallLog>?) {
            super.onReadSosCallLog(callLogs)
        }

        override fun onReadSosContact(contact: BleSosContact?) {
            super.onReadSosContact(contact)
        }

        override fun onReadSportDurationGoal(goal: Int) {
            super.onReadSportDurationGoal(goal)
        }

        override fun onReadStandbyWatchFaceSet(set: BleStandbyWatchFaceSet?) {
            super.onReadStandbyWatchFaceSet(set)
        }

        override fun onReadStepGoal(goal: Int) {
            super.onReadStepGoal(goal)
        }

        override fun onReadStock(stocks: MutableList<BleStock>?) {
            super.onReadStock(stocks)
        }

        override fun onReadTemperature(temperatures: MutableList<BleTemperature>?) {
            super.onReadTemperature(temperatures)
        }

        override fun onReadTemperatureDetecting(detecting: BleTemperatureDetecting?) {
            super.onReadTemperatureDetecting(detecting)
        }

        override fun onReadTemperatureUnit(unit: Int) {
            super.onReadTemperatureUnit(unit)
        }

        override fun onReadTrainingStatus(statuses: MutableList<BleTrainingStatus>?) {
            super.onReadTrainingStatus(statuses)
        }

        override fun onReadTuyaKey(tuyaKey: BleTuyaKey?) {
            super.onReadTuyaKey(tuyaKey)
        }

        override fun onReadUiPackVersion(version: String?) {
            super.onReadUiPackVersion(version)
        }

        override fun onReadUnit(unit: Int) {
            super.onReadUnit(unit)
        }

        override fun onReadUserProfile(userProfile: BleUserProfile?) {
            super.onReadUserProfile(userProfile)
        }

        override fun onReadVitalityValue(vitalities: MutableList<BleVitality>?) {
            super.onReadVitalityValue(vitalities)
        }

        override fun onReadVoiceControl(value: Int) {
            super.onReadVoiceControl(value)
        }

        override fun onReadWatchFaceId(watchFaceId: BleWatchFaceId?) {
            super.onReadWatchFaceId(watchFaceId)
        }

        override fun onReadWatchFaceIndex(watchFaceIndex: BleWatchFaceIndex?) {
            super.onReadWatchFaceIndex(watchFaceIndex)
        }

        override fun onReadWatchFaceMaxSize(maxSize: BleWatchFaceMaxSize?) {
            super.onReadWatchFaceMaxSize(maxSize)
        }

        override fun onReadWatchFaceSwitch(value: Int) {
            super.onReadWatchFaceSwitch(value)
        }

        override fun onReadWatchPassword(password: BleSettingWatchPassword?) {
            super.onReadWatchPassword(password)
        }

        override fun onReadWearWayState(state: Int) {
            super.onReadWearWayState(state)
        }

        override fun onReadWeatherRealTime(status: Boolean) {
            super.onReadWeatherRealTime(status)
        }

        override fun onReadWechatPaySettings(settings: BleWechatPaySettings?) {
            super.onReadWechatPaySettings(settings)
        }

        override fun onReadWorkout(workouts: MutableList<BleWorkout>?) {
            super.onReadWorkout(workouts)
        }

        override fun onReadWorkout2(workouts: MutableList<BleWorkout2>?) {
            super.onReadWorkout2(workouts)
        }

        override fun onReadWorkout3(workouts: MutableList<BleWorkout3>?) {
            super.onReadWorkout3(workouts)
        }

        override fun onReadWorkout4(workouts: MutableList<BleWorkout4>?) {
            super.onReadWorkout4(workouts)
        }

        override fun onReadWorkout4Segmentation(segmentation: BleWorkout4Segmentation?) {
            super.onReadWorkout4Segmentation(segmentation)
        }

        override fun onReadWorldClock(worldClocks: MutableList<BleWorldClock>?) {
            super.onReadWorldClock(worldClocks)
        }

        override fun onRealTimeMeasurement(measurement: BleRealTimeMeasurement?) {
            super.onRealTimeMeasurement(measurement)
        }

        override fun onReceiveCmTrace(data: ByteArray?, status: Boolean) {
            super.onReceiveCmTrace(data, status)
        }

        override fun onReceiveFilePacket(packet: BleReceiveFilePacket?) {
            super.onReceiveFilePacket(packet)
        }

        override fun onReceiveGSensorMotion(motions: MutableList<BleGSensorMotion>?) {
            super.onReceiveGSensorMotion(motions)
        }

        override fun onReceiveGSensorRaw(raws: MutableList<BleGSensorRaw>?) {
            super.onReceiveGSensorRaw(raws)
        }

        override fun onReceiveGSensorSHSY(gSensors: MutableList<BleGSensorSHSY>?) {
            super.onReceiveGSensorSHSY(gSensors)
        }

        override fun onReceiveHRRaw(hrRaws: MutableList<BleHRRaw>?) {
            super.onReceiveHRRaw(hrRaws)
        }

        override fun onReceiveLocationGga(gga: BleLocationGga?) {
            super.onReceiveLocationGga(gga)
        }

        override fun onReceiveLocationGsv(gsvs: MutableList<BleLocationGsv>?) {
            super.onReceiveLocationGsv(gsvs)
        }

        override fun onReceiveMusicCommand(musicCommand: MusicCommand?) {
            super.onReceiveMusicCommand(musicCommand)
        }

        override fun onReceivePpgSHSY(ppgs: MutableList<BlePpgSHSY>?) {
            super.onReceivePpgSHSY(ppgs)
        }

        override fun onReceiveRealtimeLog(realtimeLog: BleRealtimeLog?) {
            super.onReceiveRealtimeLog(realtimeLog)
        }

        override fun onReceiveRecordPacket(packet: BleRecordPacket?) {
            super.onReceiveRecordPacket(packet)
        }

        override fun onRecordControlUpdate(control: BleRecordControl?) {
            super.onRecordControlUpdate(control)
        }

        override fun onRequestAgpsPrerequisite() {
            super.onRequestAgpsPrerequisite()
        }

        override fun onRequestLocation(type: Int) {
            super.onRequestLocation(type)
        }

        override fun onRingVibrationSetUpdate(settings: BleRingVibrationSettings?) {
            super.onRingVibrationSetUpdate(settings)
        }

        override fun onSDCardInfoUpdate(info: BleSDCardInfo?) {
            super.onSDCardInfoUpdate(info)
        }

        override fun onSGTestUpdate(test: BleSGTest?) {
            super.onSGTestUpdate(test)
        }

        override fun onSGTtsUpdate(tts: BleSGTts?) {
            super.onSGTtsUpdate(tts)
        }

        override fun onSOSSettingsUpdate(settings: BleSOSSettings?) {
            super.onSOSSettingsUpdate(settings)
        }

        override fun onScreenBrightnessSetUpdate(brightness: Int) {
            super.onScreenBrightnessSetUpdate(brightness)
        }

        // Session state changes, such as those the SESSION sends might cause, do not affect the
        // exit timers, which run on fixed delays alone.
        override fun onSessionStateChange(status: Boolean) {
            super.onSessionStateChange(status)
        }

        override fun onSleepNotifyUpdate(sleepNotify: BleSleepNotify?) {
            super.onSleepNotifyUpdate(sleepNotify)
        }

        override fun onSosContactUpdate(contact: BleSosContact?) {
            super.onSosContactUpdate(contact)
        }

        override fun onSportEndNotifyUpdate(value: Int) {
            super.onSportEndNotifyUpdate(value)
        }

        override fun onStandbyWatchFaceSetUpdate(set: BleStandbyWatchFaceSet?) {
            super.onStandbyWatchFaceSetUpdate(set)
        }

        override fun onStepGoalUpdate(goal: Int) {
            super.onStepGoalUpdate(goal)
        }

        override fun onStockDelete(id: Int) {
            super.onStockDelete(id)
        }

        // Stream progress from BleConnector is not reflected in the progress button. Only the DFU
        // broadcasts and the download callback touch this screen's progress or tip.
        override fun onStreamProgress(status: Boolean, errorCode: Int, total: Int, completed: Int, bleKey: BleKey?) {
            super.onStreamProgress(status, errorCode, total, completed, bleKey)
        }

        override fun onSyncData(syncState: Int, bleKey: BleKey?) {
            super.onSyncData(syncState, bleKey)
        }

        override fun onTeamSportDataUpdate(data: BleTeamSportData?) {
            super.onTeamSportDataUpdate(data)
        }

        override fun onTeamSportStateUpdate(state: BleTeamSportState?) {
            super.onTeamSportStateUpdate(state)
        }

        override fun onTimeUpdate() {
            super.onTimeUpdate()
        }

        override fun onUpdateAICoachGenerateBeforeInfoV2(plan: BleAICoachBeforePlanV2?) {
            super.onUpdateAICoachGenerateBeforeInfoV2(plan)
        }

        override fun onUpdateAICoachLeaveDay(leaveDay: BleLeaveDay?) {
            super.onUpdateAICoachLeaveDay(leaveDay)
        }

        override fun onUpdateAppSportState(state: BleAppSportState?) {
            super.onUpdateAppSportState(state)
        }

        override fun onUpdateBAC(bac: BleBAC?) {
            super.onUpdateBAC(bac)
        }

        override fun onUpdateBloodPressure(bloodPressure: BleBloodPressure?) {
            super.onUpdateBloodPressure(bloodPressure)
        }

        override fun onUpdateHeartRate(heartRate: BleHeartRate?) {
            super.onUpdateHeartRate(heartRate)
        }

        override fun onUpdateTemperature(temperature: BleTemperature?) {
            super.onUpdateTemperature(temperature)
        }

        override fun onUpdateWatchFaceSwitch(status: Boolean) {
            super.onUpdateWatchFaceSwitch(status)
        }

        override fun onUserProfileUpdate(userProfile: BleUserProfile?) {
            super.onUserProfileUpdate(userProfile)
        }

        override fun onVibrationUpdate(value: Int) {
            super.onVibrationUpdate(value)
        }

        override fun onVibrationUpdateV2(value: Int) {
            super.onVibrationUpdateV2(value)
        }

        override fun onWatchFaceIdUpdate(status: Boolean) {
            super.onWatchFaceIdUpdate(status)
        }

        override fun onWatchFaceIndexCreate(status: Boolean) {
            super.onWatchFaceIndexCreate(status)
        }

        override fun onWatchFaceIndexUpdate(watchFaceIndex: BleWatchFaceIndex?) {
            super.onWatchFaceIndexUpdate(watchFaceIndex)
        }

        override fun onWatchPasswordUpdate(password: BleSettingWatchPassword?) {
            super.onWatchPasswordUpdate(password)
        }

        override fun onWearWayUpdate(wearWay: Int) {
            super.onWearWayUpdate(wearWay)
        }

        override fun onWorldClockDelete(id: Int) {
            super.onWorldClockDelete(id)
        }

        override fun onXMLYBandSetUpdate(set: BleXMLYBandSet?) {
            super.onXMLYBandSetUpdate(set)
        }

        override fun onXModem(status: Byte) {
            super.onXModem(status)
        }

        // Overloads onReadStock by parameter type. The list version above takes stock entries and
        // this one takes a Boolean status. Both only delegate, so the overload changes nothing
        // here.
        override fun onReadStock(status: Boolean) {
            super.onReadStock(status)
        }

    }
}
