/*
 * Downloads one language package described by an ExtraPackageData record kept in shared
 * preferences, streams it to the connected device as a LANGUAGE_FILE transfer and, where the
 * device supports it, tells the device to switch to that language before closing. initView starts
 * the download at once, and the download's success callback marks the file present and calls
 * upgrade, which begins the BLE stream. The inner callback is registered in init and removed in
 * onDestroy. It moves the progress bar and finishes on the last byte, while a failed write, a send
 * timeout or a disconnect clears the cache entry and mStarted. mStarted gates the back key and tip
 * taps throughout.
 */
package com.telnevio.smartv3.ui.device

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.widget.TextView

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.TipTexts
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.telnevio.androidnetworklib.method.HttpProgressCallback
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.ExtraPackageData
import com.telnevio.smartv3.network.NetWorkUtils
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
import com.valrevia.smable3.entity.Languages
import com.valrevia.smable3.entity.MusicCommand

import java.io.File

/**
 * mStarted, mArg0, mArg1, tvName, tvSize, tvTip and dfuProgress are used here but declared in
 * BaseFirmwareRepairActivity; this class only reads or writes them. mStarted is the one state
 * shared by the activity, the download callback and the BLE callback. It is true while a download
 * or a stream is running and false once any of them ends in failure, which is what reopens the
 * back key and tip taps.
 */
class LanguageRepairSmaActivity : BaseFirmwareRepairActivity() {
    /**
     * One instance per activity, held in a field so init and onDestroy pass the same object to
     * addHandleCallback and removeHandleCallback. Because it is an inner class it holds a
     * reference to this activity, which lets it write to tvTip and dfuProgress and read
     * mLanguageData directly.
     */
    private val mBleHandleCallback = LanguageRepairBleCallback()

    /**
     * Built once, when the activity object is constructed, from the JSON stored under the
     * ExtraPackageData class name, so whoever opens this screen must store that record beforehand.
     * When nothing parsable is stored, fromJson gives null and the elvis builds an instance by
     * reflection, which needs a no-argument constructor; fileUrl, fileName, fileSize and type then
     * hold whatever that constructor sets. onDestroy deletes the key, so a record is not read
     * again after this screen is destroyed.
     */
    private val mLanguageData = Gson().fromJson(
        AppPreferences.getSpUtils().getString(ExtraPackageData::class.java.name),
        ExtraPackageData::class.java
    ) ?: ExtraPackageData::class.java.newInstance()

    /**
     * Written only by the download success callback and never cleared. After one successful
     * download, every retry that follows a failed write, a timeout or a disconnect resends the
     * file already on disk instead of fetching it again.
     */
    private var mDownloaded = false

    /**
     * Registers the callback that drives the transfer UI. onDestroy removes the same object;
     * without that removal the inner instance, which holds this activity, would keep receiving BLE
     * events after the screen is gone.
     */
    override fun init(savedInstanceState: Bundle?) {
        BleConnector.addHandleCallback(mBleHandleCallback)
    }

    /**
     * Fills the screen from mArg0, mArg1 and the package record and installs the tap-to-retry
     * listener. It then starts the download in the same call, so the first attempt needs no user
     * action and later attempts come only from taps.
     */
    override fun initView() {
        super.initView()
        // Cleared before the views are set and set again at 239. Nothing in between reads it, so
        // initView always leaves the screen in the started state with the download under way.
        mStarted = false
        // mArg1 titles the screen and mArg0 names the package on the next line; both come from the
        // base class and are shown as given.
        findViewById<TextView>(R.id.abh_title_center).setText(mArg1)
        tvName.text = mArg0
        // fileSize is a byte count shown with a fitting unit suffix; for example, 2097152 bytes is
        // shown as a megabyte figure of about 2 MB.
        tvSize.text = ConvertUtils.byte2FitMemorySize(mLanguageData.fileSize)
        // Replaced by the downloading text at 240 before initView returns, so this text does not
        // remain after this call.
        tvTip.setText(R.string.preparing)
        // A tap is the retry path. It sends the file again once it is downloaded, else it
        // retries the download.
        tvTip.setOnClickListener {
            // While mStarted is true taps do nothing, so repeated taps during a download or
            // transfer cannot start a second one. A tap acts only after one of the failure paths
            // has cleared the flag.
            if (!mStarted) {
                // mDownloaded picks the retry. It is true after a successful download, so the file
                // is sent again without another network fetch, and false after a download error,
                // so the download is repeated.
                if (mDownloaded) {
                    upgrade()
                } else {
                    // Set before the call, as upgrade does for itself on the other branch, so the
                    // back key and further taps stay blocked while the new download runs; the
                    // download's error handler clears it again.
                    mStarted = true
                    downloadLanguagePage()
                }
            }
        }
        // The first attempt marks the screen started, shows the downloading text and begins the
        // download, whose success leads straight into upgrade without further input.
        mStarted = true
        tvTip.setText(R.string.downloading)
        downloadLanguagePage()
    }

    /**
     * The callback is removed before super.onDestroy, so no late stream, timeout or session event
     * reaches tvTip or dfuProgress while the activity is being torn down.
     */
    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        // Deletes the stored package record, so a later launch reads only a record written for it.
        // The copy already parsed into mLanguageData stays in use by this instance.
        AppPreferences.getSpUtils().remove(ExtraPackageData::class.java.name)
        super.onDestroy()
    }

    /**
     * Starts or restarts the LANGUAGE_FILE stream from the downloaded file. It sets mStarted
     * itself, so both callers, the download success and the tap retry, leave the screen blocked
     * until onStreamProgress finishes it or a failure path clears the flag. The result comes back
     * only through LanguageRepairBleCallback, not as a return value.
     */
    private fun upgrade() {
        mStarted = true
        LogUtils.d("upgrade")
        // The tip keeps this text for the whole transfer, because successful progress reports only
        // move the bar; only the failure paths replace it with the default tip.
        tvTip.setText(R.string.starting)
        // The file is taken as fileName inside the local LANGUAGE_DIR path and must already exist
        // there; upgrade itself does not look for it before calling sendStream.
        BleConnector.sendStream(
            BleKey.LANGUAGE_FILE, File(
                PathUtils2.getLocalPath(PathType.LANGUAGE_DIR), mLanguageData.fileName
            )
        )
    }

    /**
     * Fetches fileUrl into the LANGUAGE_DIR download path under fileName. The outcome is handled
     * only in the callback object passed here, which either moves on to upgrade or releases the
     * screen.
     */
    private fun downloadLanguagePage() {
        NetWorkUtils.download(
            mLanguageData.fileUrl, PathUtils2.getDownloadPath(PathType.LANGUAGE_DIR),
            mLanguageData.fileName, object : HttpProgressCallback<String>() {
                // The response string is not used. mDownloaded is set before upgrade so that, if
                // the stream then fails, a tap resends the file rather than fetching it again.
                override fun handleResponse(response: String) {
                    mDownloaded = true
                    upgrade()
                }

                // Left empty, so the download's progress is not shown; dfuProgress moves only with
                // the BLE stream in onStreamProgress.
                override fun handleProgress(progress: Int) {
                }

                // After a download error the flag is cleared. Back works again, and a tap retries
                // the download.
                override fun handleError(error: String) {
                    // mDownloaded is not touched, and the error string is neither shown nor
                    // logged; tvTip keeps whatever text it had.
                    mStarted = false
                }
            })
    }

    /**
     * While mStarted is true the back press is swallowed without calling super, so the user cannot
     * leave during a download or a transfer. Once a failure path clears the flag, back behaves as
     * the base class defines.
     */
    override fun onHandleBackPressed() {
        if (mStarted) {
            return
        }
        super.onHandleBackPressed()
    }

    /**
     * Inner, so it reaches mStarted, tvTip, dfuProgress and mLanguageData of the enclosing
     * activity. Only onCommandSendTimeout, onSessionStateChange and onStreamProgress carry logic.
     * Every other override calls the BleHandleCallback default with the same arguments and changes
     * nothing on this screen.
     */
    inner class LanguageRepairBleCallback : BleHandleCallback {
        override fun onAICoachGeneratePlanUpdate(total: Int) {
            super.onAICoachGeneratePlanUpdate(total)
        }

        override fun onAICommandUpdate(aiCommand: BleAICommand?) {
            super.onAICommandUpdate(aiCommand)
        }

        override fun onActivityRecognitionUpdate(reason: Int) {
            super.onActivityRecognitionUpdate(reason)
        }

        override fun onAlarmAdd(alarms: BleAlarm?) {
            // A reply, even one with success false, leaves mStarted and the tip as they are; the
            // screen is released only by a send timeout, a disconnect or a failed write.
            super.onAlarmAdd(alarms)
        }

        override fun onAlarmDelete(index: Int) {
            super.onAlarmDelete(index)
        }

        override fun onAlarmUpdate(bleAlarm: BleAlarm?) {
            super.onAlarmUpdate(bleAlarm)
        }

        override fun onAppOpUpdate(bleAppOp: BleAppOp?) {
            super.onAppOpUpdate(bleAppOp)
        }

        override fun onAppSportDataResponse(result: Boolean) {
            super.onAppSportDataResponse(result)
        }

        override fun onBWNaviInfoUpdate(bleBWNaviInfo: BleBWNaviInfo?) {
            super.onBWNaviInfoUpdate(bleBWNaviInfo)
        }

        override fun onBacklightUpdate(color: Int) {
            super.onBacklightUpdate(color)
        }

        override fun onBandKeyUpdate(bleBandKey: BleBandKey?) {
            super.onBandKeyUpdate(bleBandKey)
        }

        override fun onBleGolfScore(golfScore: BleGolfScore?) {
            super.onBleGolfScore(golfScore)
        }

        override fun onBleThirdPartyDataUpdate(bleThirdPartyData: BleThirdPartyData?) {
            super.onBleThirdPartyDataUpdate(bleThirdPartyData)
        }

        override fun onBleVideoCallInfo(bleVideoCallInfo: BleVideoCallInfo?) {
            super.onBleVideoCallInfo(bleVideoCallInfo)
        }

        override fun onCPChatUpdate(bleCPChat: BleCPChat?) {
            super.onCPChatUpdate(bleCPChat)
        }

        override fun onCPGiftsInfoUpdate(bleCPGiftsInfo: BleCPGiftsInfo?) {
            super.onCPGiftsInfoUpdate(bleCPGiftsInfo)
        }

        override fun onCPListenerUpdate(bleCPListener: BleCPListener?) {
            super.onCPListenerUpdate(bleCPListener)
        }

        override fun onCPMissYouUpdate(bleCPMissYou: BleCPMissYou?) {
            super.onCPMissYouUpdate(bleCPMissYou)
        }

        override fun onCPTodoUpdate(bleCPTodo: BleCPTodo?) {
            super.onCPTodoUpdate(bleCPTodo)
        }

        override fun onCaloriesGoalUpdate(caloriesGoal: Int) {
            super.onCaloriesGoalUpdate(caloriesGoal)
        }

        override fun onCameraResponse(state: Boolean, param: Int) {
            super.onCameraResponse(state, param)
        }

        override fun onCameraStateChange(param: Int) {
            super.onCameraStateChange(param)
        }

        override fun onChatAppUpdate(bleChatApp: BleChatApp?) {
            super.onChatAppUpdate(bleChatApp)
        }

        override fun onChatMessageUpdate(chatMessage: BleChatMessage?) {
            super.onChatMessageUpdate(chatMessage)
        }

        override fun onChatVoiceUpdate(bleChatVoice: BleChatVoice?) {
            super.onChatVoiceUpdate(bleChatVoice)
        }

        override fun onCheckInEveryDayUpdate(bleCheckInEveryDay: BleCheckInEveryDay?) {
            super.onCheckInEveryDayUpdate(bleCheckInEveryDay)
        }

        override fun onClassicBluetoothStateChange(state: Int) {
            super.onClassicBluetoothStateChange(state)
        }

        override fun onCommandReply(
            bleKey: BleKey?,
            bleKeyFlag: BleKeyFlag?,
            success: Boolean
        ) {
            super.onCommandReply(bleKey, bleKeyFlag, success)
        }

        /**
         * Acts only for LANGUAGE_FILE. Timeouts for other keys are dropped here without reaching
         * the interface default, unlike the plain forwarding overrides around it.
         */
        override fun onCommandSendTimeout(bleKey: BleKey, bleKeyFlag: BleKeyFlag) {
            if (bleKey == BleKey.LANGUAGE_FILE) {
                // Drops what BleCache holds for LANGUAGE_FILE, the same first step the
                // failed-write and disconnect paths take before clearing mStarted.
                BleCache.remove(BleKey.LANGUAGE_FILE)
                mStarted = false
                // Every call to upgrade in this class happens with mDownloaded already true, so
                // after this reset the next tap resends the file instead of downloading it.
                tvTip.setText(TipTexts.defaultTip())
            }
        }

        override fun onContactUsStateChange(state: Int) {
            super.onContactUsStateChange(state)
        }

        override fun onDeleteAICoachPlan() {
            super.onDeleteAICoachPlan()
        }

        /**
         * A delete-file response does not affect the language file on the phone; this screen
         * leaves the downloaded file where it is.
         */
        override fun onDeleteFileResponse(value: Int) {
            super.onDeleteFileResponse(value)
        }

        /**
         * A reconnect does not restart the stream. After a disconnect has reset the screen,
         * sending resumes only when the user taps the tip.
         */
        override fun onDeviceConnected(bluetoothDevice: BluetoothDevice?) {
            super.onDeviceConnected(bluetoothDevice)
        }

        /**
         * A connecting device leaves the tip and mStarted as they were; the first flag is simply
         * handed on.
         */
        override fun onDeviceConnecting(first: Boolean) {
            super.onDeviceConnecting(first)
        }

        override fun onDeviceFileUpdate(bleDeviceFile: BleDeviceFile?) {
            super.onDeviceFileUpdate(bleDeviceFile)
        }

        /**
         * The language list reported here is not checked against mLanguageData; the file is sent
         * as the stored record describes.
         */
        override fun onDeviceLanguages2Update(bleDeviceLanguages2: BleDeviceLanguages2?) {
            super.onDeviceLanguages2Update(bleDeviceLanguages2)
        }

        override fun onDeviceOpUpdate(value: Int) {
            super.onDeviceOpUpdate(value)
        }

        override fun onDeviceRequestAGpsFile(year: String?) {
            super.onDeviceRequestAGpsFile(year)
        }

        override fun onDeviceSMSQuickReply(bleSMSQuickReply: BleSMSQuickReply?) {
            super.onDeviceSMSQuickReply(bleSMSQuickReply)
        }

        override fun onDeviceSportDataUpdate(bleDeviceSportData: BleDeviceSportData?) {
            super.onDeviceSportDataUpdate(bleDeviceSportData)
        }

        override fun onDistanceGoalUpdate(value: Int) {
            super.onDistanceGoalUpdate(value)
        }

        override fun onDoubleScreenSettingsUpdate(bleDoubleScreenSettings: BleDoubleScreenSettings?) {
            super.onDoubleScreenSettingsUpdate(bleDoubleScreenSettings)
        }

        override fun onDrinkWaterUpdate(bleDrinkWaterSettings: BleDrinkWaterSettings?) {
            super.onDrinkWaterUpdate(bleDrinkWaterSettings)
        }

        override fun onEarphoneAncSettingsUpdate(settings: BleEarphoneAncSettings?) {
            super.onEarphoneAncSettingsUpdate(settings)
        }

        override fun onEarphoneCallUpdate(param: Int) {
            super.onEarphoneCallUpdate(param)
        }

        override fun onEarphoneKeyUpdate(key: BleEarphoneKey?) {
            super.onEarphoneKeyUpdate(key)
        }

        override fun onEarphoneSoundEffectsSettingsUpdate(settings: BleEarphoneSoundEffectsSettings?) {
            super.onEarphoneSoundEffectsSettingsUpdate(settings)
        }

        override fun onEarphoneStateUpdate(state: BleEarphoneState?) {
            super.onEarphoneStateUpdate(state)
        }

        override fun onFactoryTestUpdate(bleFactoryTest: BleFactoryTest?) {
            super.onFactoryTestUpdate(bleFactoryTest)
        }

        override fun onFallSetUpdate(status: Int) {
            super.onFallSetUpdate(status)
        }

        override fun onFindEarphoneUpdate(bleFindEarphone: BleFindEarphone?) {
            super.onFindEarphoneUpdate(bleFindEarphone)
        }

        override fun onFindPhone(state: Boolean) {
            super.onFindPhone(state)
        }

        override fun onFindWatchUpdate(type: Int) {
            super.onFindWatchUpdate(type)
        }

        override fun onFollowSystemDateFormat() {
            super.onFollowSystemDateFormat()
        }

        override fun onFollowSystemHour() {
            super.onFollowSystemHour()
        }

        /**
         * This state is not consulted before the LANGUAGE update that onStreamProgress sends after
         * the last byte.
         */
        override fun onFollowSystemLanguage(state: Boolean) {
            super.onFollowSystemLanguage(state)
        }

        override fun onGameControlUpdate(bleGameControl: BleGameControl?) {
            super.onGameControlUpdate(bleGameControl)
        }

        override fun onGestureWake2Update(bleGestureWake2: BleGestureWake2?) {
            super.onGestureWake2Update(bleGestureWake2)
        }

        override fun onGestureWakeUpdate(bleGestureWake: BleGestureWake?) {
            super.onGestureWakeUpdate(bleGestureWake)
        }

        override fun onGoogleNaviInfoUpdate(bleGoogleNaviInfo: BleGoogleNaviInfo?) {
            super.onGoogleNaviInfoUpdate(bleGoogleNaviInfo)
        }

        override fun onHIDState(state: Int) {
            super.onHIDState(state)
        }

        override fun onHIDValueChange(value: Int) {
            super.onHIDValueChange(value)
        }

        override fun onHRWarningSet(hrWarningSettings: BleHrWarningSettings?) {
            super.onHRWarningSet(hrWarningSettings)
        }

        override fun onHanBaoVibrationStateChange(state: Int) {
            super.onHanBaoVibrationStateChange(state)
        }

        override fun onHighAntiAssistChange(state: Int) {
            super.onHighAntiAssistChange(state)
        }

        override fun onHourSystemUpdate(value: Int) {
            super.onHourSystemUpdate(value)
        }

        override fun onHydrationUpdate(bleHydrationSettings: BleHydrationSettings?) {
            super.onHydrationUpdate(bleHydrationSettings)
        }

        override fun onIPCExceptionUpdate(bleIPCException: BleIPCException?) {
            super.onIPCExceptionUpdate(bleIPCException)
        }

        override fun onIPCOTAStateUpdate(bleIPCOTAState: BleIPCOTAState?) {
            super.onIPCOTAStateUpdate(bleIPCOTAState)
        }

        override fun onIPCStateUpdate(bleIPCState: BleIPCState?) {
            super.onIPCStateUpdate(bleIPCState)
        }

        override fun onIPCStoresInfoUpdate(bleIPCStoresInfo: BleIPCStoresInfo?) {
            super.onIPCStoresInfoUpdate(bleIPCStoresInfo)
        }

        override fun onIPCWifiInfoUpdate(bleIPCWifiInfo: BleIPCWifiInfo?) {
            super.onIPCWifiInfoUpdate(bleIPCWifiInfo)
        }

        override fun onIdentityCreate(result: Boolean, bleDeviceInfo: BleDeviceInfo?) {
            super.onIdentityCreate(result, bleDeviceInfo)
        }

        override fun onIdentityDelete(result: Boolean) {
            super.onIdentityDelete(result)
        }

        override fun onIdentityDeleteByDevice(result: Boolean) {
            super.onIdentityDeleteByDevice(result)
        }

        override fun onIncomingCallRingUpdate(enable: Int) {
            super.onIncomingCallRingUpdate(enable)
        }

        override fun onIncomingCallStatus(operate: Int) {
            super.onIncomingCallStatus(operate)
        }

        override fun onLoveTapUpdate(bleLoveTap: BleLoveTap?) {
            super.onLoveTapUpdate(bleLoveTap)
        }

        override fun onLoveTapUserDelete(userID: Int) {
            super.onLoveTapUserDelete(userID)
        }

        override fun onLoveTapUserUpdate(bleLoveTapUser: BleLoveTapUser?) {
            super.onLoveTapUserUpdate(bleLoveTapUser)
        }

        override fun onMeasurementUpdate(bleMeasurement: BleMeasurement?) {
            super.onMeasurementUpdate(bleMeasurement)
        }

        override fun onMedicationAlarmAdd(bleMedicationAlarm: BleMedicationAlarm?) {
            super.onMedicationAlarmAdd(bleMedicationAlarm)
        }

        override fun onMedicationAlarmDelete(status: Int) {
            super.onMedicationAlarmDelete(status)
        }

        override fun onMedicationAlarmUpdate(bleMedicationAlarm: BleMedicationAlarm?) {
            super.onMedicationAlarmUpdate(bleMedicationAlarm)
        }

        override fun onMedicationReminderDelete(value: Int) {
            super.onMedicationReminderDelete(value)
        }

        override fun onMedicationReminderUpdate(bleMedicationReminder: BleMedicationReminder?) {
            super.onMedicationReminderUpdate(bleMedicationReminder)
        }

        override fun onMeetingReminderAdd(bleMeetingReminder: BleMeetingReminder?) {
            super.onMeetingReminderAdd(bleMeetingReminder)
        }

        override fun onMeetingReminderDelete(value: Int) {
            super.onMeetingReminderDelete(value)
        }

        override fun onMeetingReminderUpdate(bleMeetingReminder: BleMeetingReminder?) {
            super.onMeetingReminderUpdate(bleMeetingReminder)
        }

        /**
         * Multi-file transfer events are separate from the single LANGUAGE_FILE stream; they
         * neither move dfuProgress nor change mStarted.
         */
        override fun onMultiFileTransferReadFile(alipayAuthCode: Int) {
            super.onMultiFileTransferReadFile(alipayAuthCode)
        }

        override fun onMultiFileTransferResponse(alipayAuthCode: Int) {
            super.onMultiFileTransferResponse(alipayAuthCode)
        }

        override fun onNaviInfoUpdate(bleNaviInfo: BleNaviInfo?) {
            super.onNaviInfoUpdate(bleNaviInfo)
        }

        override fun onNoDisturbUpdate(bleNoDisturbSettings: BleNoDisturbSettings?) {
            super.onNoDisturbUpdate(bleNoDisturbSettings)
        }

        override fun onNotificationLightScreenSetUpdate(hour: Int) {
            super.onNotificationLightScreenSetUpdate(hour)
        }

        override fun onNotificationSettings2Update(bleNotificationSettings2: BleNotificationSettings2?) {
            super.onNotificationSettings2Update(bleNotificationSettings2)
        }

        /**
         * An OTA state change, true or false, neither blocks nor releases the back key on this
         * screen.
         */
        override fun onOTA(state: Boolean) {
            super.onOTA(state)
        }

        override fun onPersonalizedReminderClick(blePersonalizedReminderClick: BlePersonalizedReminderClick?) {
            super.onPersonalizedReminderClick(blePersonalizedReminderClick)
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

        override fun onReadAICoachGenerateBeforeInfo(bleAICoachBeforePlan: BleAICoachBeforePlan?) {
            super.onReadAICoachGenerateBeforeInfo(bleAICoachBeforePlan)
        }

        override fun onReadAICoachGenerateBeforeInfoV2(bleAICoachBeforePlanV2: BleAICoachBeforePlanV2?) {
            super.onReadAICoachGenerateBeforeInfoV2(bleAICoachBeforePlanV2)
        }

        override fun onReadAICoachPlan(bleAICoachGeneratePlan: BleAICoachGeneratePlan?) {
            super.onReadAICoachPlan(bleAICoachGeneratePlan)
        }

        override fun onReadAICoachPlanV2(bleAICoachGeneratePlanV2: BleAICoachGeneratePlanV2?) {
            super.onReadAICoachPlanV2(bleAICoachGeneratePlanV2)
        }

        override fun onReadActivity(bleActivities: List<BleActivity>?) {
            super.onReadActivity(bleActivities)
        }

        override fun onReadActivityDetail(bleActivityDetail: BleActivityDetail?) {
            super.onReadActivityDetail(bleActivityDetail)
        }

        override fun onReadAddressBook(bleAddressBook: BleAddressBook?) {
            super.onReadAddressBook(bleAddressBook)
        }

        override fun onReadAlarm(alarms: List<BleAlarm>?) {
            super.onReadAlarm(alarms)
        }

        override fun onReadAlipayBindInfo(infoList: List<BleAlipayBindInfo>?) {
            super.onReadAlipayBindInfo(infoList)
        }

        override fun onReadAlipaySettings(bleAlipaySettings: BleAlipaySettings?) {
            super.onReadAlipaySettings(bleAlipaySettings)
        }

        override fun onReadAppApiVersion(result: String?) {
            super.onReadAppApiVersion(result)
        }

        override fun onReadAppInfoList(bleAppInfoList: BleAppInfoList?) {
            super.onReadAppInfoList(bleAppInfoList)
        }

        override fun onReadAppSportState(bleAppSportState: BleAppSportState?) {
            super.onReadAppSportState(bleAppSportState)
        }

        override fun onReadAvgHeartRate(bleAvgHeartRates: List<BleAvgHeartRate>?) {
            super.onReadAvgHeartRate(bleAvgHeartRates)
        }

        override fun onReadBAC(bleBACList: List<BleBAC>?) {
            super.onReadBAC(bleBACList)
        }

        override fun onReadBacCalibration(bleBacCalibration: BleBacCalibration?, key: BleKeyFlag?) {
            super.onReadBacCalibration(bleBacCalibration, key)
        }

        override fun onReadBacklight(bleBacklightState: Int) {
            super.onReadBacklight(bleBacklightState)
        }

        override fun onReadBatteryUsage(bleBatteryUsage: BleBatteryUsage?) {
            super.onReadBatteryUsage(bleBatteryUsage)
        }

        override fun onReadBleAddress(address: String?) {
            super.onReadBleAddress(address)
        }

        override fun onReadBleGolfMapCacheInfo(bleGolfMapCacheInfo: BleGolfMapCacheInfo?) {
            super.onReadBleGolfMapCacheInfo(bleGolfMapCacheInfo)
        }

        override fun onReadBleGolfSportSwitch(bleGolfSportSwitch: BleGolfSportSwitch?) {
            super.onReadBleGolfSportSwitch(bleGolfSportSwitch)
        }

        override fun onReadBleGolfWatchMapInfo(golfWatchMapInfo: BleGolfWatchMapInfo?) {
            super.onReadBleGolfWatchMapInfo(golfWatchMapInfo)
        }

        override fun onReadBleGolfWatchVersionInfo(bleGolfWatchVersionInfo: BleGolfWatchVersionInfo?) {
            super.onReadBleGolfWatchVersionInfo(bleGolfWatchVersionInfo)
        }

        override fun onReadBleHrv(bleHrvList: List<BleHrv>?) {
            super.onReadBleHrv(bleHrvList)
        }

        override fun onReadBleLogText(list: List<BleLogText>?) {
            super.onReadBleLogText(list)
        }

        override fun onReadBloodGlucose(bleBloodGlucoseList: List<BleBloodGlucose>?) {
            super.onReadBloodGlucose(bleBloodGlucoseList)
        }

        override fun onReadBloodOxyGenSettings(setting: BleBloodOxyGenSettings?) {
            super.onReadBloodOxyGenSettings(setting)
        }

        override fun onReadBloodOxygen(bleBloodOxygenList: List<BleBloodOxygen>?) {
            super.onReadBloodOxygen(bleBloodOxygenList)
        }

        override fun onReadBloodPressure(bleBloodPressure: List<BleBloodPressure>?) {
            super.onReadBloodPressure(bleBloodPressure)
        }

        override fun onReadBloodPressureCalibration(bleBloodPressureCalibration: BleBloodPressureCalibration?) {
            super.onReadBloodPressureCalibration(bleBloodPressureCalibration)
        }

        override fun onReadBodyStatus(bleBodyStatusList: List<BleBodyStatus>?) {
            super.onReadBodyStatus(bleBodyStatusList)
        }

        override fun onReadCPUserInfo(bleCPUserInfo: BleCPUserInfo?) {
            super.onReadCPUserInfo(bleCPUserInfo)
        }

        override fun onReadCalibrationData(bleCalibrationData: BleCalibrationData?) {
            super.onReadCalibrationData(bleCalibrationData)
        }

        override fun onReadCalorieIntake(bleCalorieIntakeList: List<BleCalorieIntake>?) {
            super.onReadCalorieIntake(bleCalorieIntakeList)
        }

        override fun onReadCaloriesGoal(caloriesGoal: Int) {
            super.onReadCaloriesGoal(caloriesGoal)
        }

        override fun onReadChatApp(bleChatApp: BleChatApp?) {
            super.onReadChatApp(bleChatApp)
        }

        override fun onReadCheckInEveryDay(bleCheckInEveryDay: BleCheckInEveryDay?) {
            super.onReadCheckInEveryDay(bleCheckInEveryDay)
        }

        override fun onReadClassicBluetoothState(state: Int) {
            super.onReadClassicBluetoothState(state)
        }

        override fun onReadCoachingIds(bleCoachingIds: BleCoachingIds?) {
            super.onReadCoachingIds(bleCoachingIds)
        }

        override fun onReadCyWeeAlgorithm(bleCyWeeAlgorithm: BleCyWeeAlgorithm?) {
            super.onReadCyWeeAlgorithm(bleCyWeeAlgorithm)
        }

        override fun onReadDailyPower(blePhysicalPowerList: List<BlePhysicalPower>?) {
            super.onReadDailyPower(blePhysicalPowerList)
        }

        override fun onReadDateFormat(millisecond: Int) {
            super.onReadDateFormat(millisecond)
        }

        /**
         * Device file listings are not used to confirm that the language file arrived; success is
         * judged only by completed reaching total in onStreamProgress.
         */
        override fun onReadDeviceFile(bleDeviceFile: BleDeviceFile?) {
            super.onReadDeviceFile(bleDeviceFile)
        }

        override fun onReadDeviceFileV2(bleDeviceFile: BleDeviceFile2?) {
            super.onReadDeviceFileV2(bleDeviceFile)
        }

        override fun onReadDeviceInfo(bleDeviceInfo: BleDeviceInfo?) {
            super.onReadDeviceInfo(bleDeviceInfo)
        }

        override fun onReadDeviceInfo2(bleDeviceInfo2: BleDeviceInfo2?) {
            super.onReadDeviceInfo2(bleDeviceInfo2)
        }

        override fun onReadDeviceLanguages(bleDeviceLanguages: BleDeviceLanguages?) {
            super.onReadDeviceLanguages(bleDeviceLanguages)
        }

        override fun onReadDeviceLanguages2(bleDeviceLanguages2: BleDeviceLanguages2?) {
            super.onReadDeviceLanguages2(bleDeviceLanguages2)
        }

        override fun onReadDeviceUniqueDataSettings(deviceUniqueDataSettings: BleDeviceUniqueDataSettings?) {
            super.onReadDeviceUniqueDataSettings(deviceUniqueDataSettings)
        }

        override fun onReadDistanceGoal(distanceGoal: Int) {
            super.onReadDistanceGoal(distanceGoal)
        }

        override fun onReadDoubleScreenSettings(bleDoubleScreenSettings: BleDoubleScreenSettings?) {
            super.onReadDoubleScreenSettings(bleDoubleScreenSettings)
        }

        override fun onReadDrinkWater(bleAlarm: BleDrinkWaterSettings?) {
            super.onReadDrinkWater(bleAlarm)
        }

        override fun onReadECGRealtime(bleECGRealtime: BleECGRealtime?) {
            super.onReadECGRealtime(bleECGRealtime)
        }

        override fun onReadEarphoneAncSettings(settings: BleEarphoneAncSettings?) {
            super.onReadEarphoneAncSettings(settings)
        }

        override fun onReadEarphoneCall(timestamp: Int) {
            super.onReadEarphoneCall(timestamp)
        }

        override fun onReadEarphoneInfo(bleEarphoneInfo: BleEarphoneInfo?) {
            super.onReadEarphoneInfo(bleEarphoneInfo)
        }

        override fun onReadEarphoneKey(key: BleEarphoneKey?) {
            super.onReadEarphoneKey(key)
        }

        override fun onReadEarphonePower(bleEarphonePower: BleEarphonePower?) {
            super.onReadEarphonePower(bleEarphonePower)
        }

        override fun onReadEarphoneSoundEffectsSettings(settings: BleEarphoneSoundEffectsSettings?) {
            super.onReadEarphoneSoundEffectsSettings(settings)
        }

        override fun onReadEarphoneState(bleEarphoneState: BleEarphoneState?) {
            super.onReadEarphoneState(bleEarphoneState)
        }

        override fun onReadEcg(bleEcgList: List<BleEcg>?) {
            super.onReadEcg(bleEcgList)
        }

        override fun onReadEcgSettings(bleEcgSettings: BleEcgSettings?) {
            super.onReadEcgSettings(bleEcgSettings)
        }

        override fun onReadEnergyRating(bleEnergyRatingList: List<BleEnergyRating>?) {
            super.onReadEnergyRating(bleEnergyRatingList)
        }

        override fun onReadFallSet(status: Int) {
            super.onReadFallSet(status)
        }

        override fun onReadFilePath(bleAppAllMusicFileList: BleAppAudioBookList?) {
            super.onReadFilePath(bleAppAllMusicFileList)
        }

        /**
         * The firmware version is not checked here before or after the language file is sent.
         */
        override fun onReadFirmwareVersion(version: String?) {
            super.onReadFirmwareVersion(version)
        }

        override fun onReadFoodBalance(bleFoodBalance: List<BleFoodBalance>?) {
            super.onReadFoodBalance(bleFoodBalance)
        }

        override fun onReadGestureWake(bleGestureWake: BleGestureWake?) {
            super.onReadGestureWake(bleGestureWake)
        }

        override fun onReadGestureWake2(bleGestureWake2: BleGestureWake2?) {
            super.onReadGestureWake2(bleGestureWake2)
        }

        override fun onReadGirlCareMonthly(bleGirlCareMonthly: BleGirlCareMonthly?) {
            super.onReadGirlCareMonthly(bleGirlCareMonthly)
        }

        override fun onReadGirlCareSettings(bleGirlCareSettings: BleGirlCareSettings?) {
            super.onReadGirlCareSettings(bleGirlCareSettings)
        }

        override fun onReadGoMoreSettings(bleGoMoreSettings: BleGoMoreSettings?) {
            super.onReadGoMoreSettings(bleGoMoreSettings)
        }

        override fun onReadGolfWatchScore(golfWatchScore: BleGolfWatchScore?) {
            super.onReadGolfWatchScore(golfWatchScore)
        }

        override fun onReadGpsFirmwareVersion(gpsVersion: String?) {
            super.onReadGpsFirmwareVersion(gpsVersion)
        }

        override fun onReadHanBaoSettings(bleHanBaoSettings: BleHanBaoSettings?) {
            super.onReadHanBaoSettings(bleHanBaoSettings)
        }

        override fun onReadHanBaoVibration(bleHanBaoVibrationList: List<BleHanBaoVibration>?) {
            super.onReadHanBaoVibration(bleHanBaoVibrationList)
        }

        override fun onReadHeartRate(bleHeartRateList: List<BleHeartRate>?) {
            super.onReadHeartRate(bleHeartRateList)
        }

        override fun onReadHeartRateZones(bleHeartRateZones: BleHeartRateZones?) {
            super.onReadHeartRateZones(bleHeartRateZones)
        }

        override fun onReadHourSystem(value: Int) {
            super.onReadHourSystem(value)
        }

        override fun onReadHrMonitoringSettings(oneDataHrMonitoringSettings: BleHrMonitoringSettings?) {
            super.onReadHrMonitoringSettings(oneDataHrMonitoringSettings)
        }

        override fun onReadHrMonitoringSettingsV2(recognitionCalibration: Int) {
            super.onReadHrMonitoringSettingsV2(recognitionCalibration)
        }

        override fun onReadHrvBaseLine(bleHrvBaseLine: BleHrvBaseLine?) {
            super.onReadHrvBaseLine(bleHrvBaseLine)
        }

        override fun onReadHrvMonitoringSettings(bleHrvMonitoringSettings: BleHrvMonitoringSettings?) {
            super.onReadHrvMonitoringSettings(bleHrvMonitoringSettings)
        }

        override fun onReadHydrationSettings(bleHydrationSettings: BleHydrationSettings?) {
            super.onReadHydrationSettings(bleHydrationSettings)
        }

        override fun onReadIPCInfo(bleIPCInfo: BleIPCInfo?) {
            super.onReadIPCInfo(bleIPCInfo)
        }

        override fun onReadIPCState(bleIPCState: BleIPCState?) {
            super.onReadIPCState(bleIPCState)
        }

        override fun onReadIPCStoresInfo(bleIPCStoresInfo: BleIPCStoresInfo?) {
            super.onReadIPCStoresInfo(bleIPCStoresInfo)
        }

        override fun onReadIPCVersion(ipcVersion: String?) {
            super.onReadIPCVersion(ipcVersion)
        }

        override fun onReadIncomingCallRing(enable: Int) {
            super.onReadIncomingCallRing(enable)
        }

        override fun onReadLactateThreshold(lactateThresholds: List<BleLactateThreshold>?) {
            super.onReadLactateThreshold(lactateThresholds)
        }

        /**
         * The device's current language value is not compared with mLanguageData.type before the
         * switch is sent.
         */
        override fun onReadLanguage(language: Int) {
            super.onReadLanguage(language)
        }

        /**
         * Pack version reads do not decide whether to download or send, because initView starts
         * the download on every launch of this screen.
         */
        override fun onReadLanguagePackVersion(version: BleLanguagePackVersion?) {
            super.onReadLanguagePackVersion(version)
        }

        override fun onReadLocation(bleLocations: List<BleLocation>?) {
            super.onReadLocation(bleLocations)
        }

        override fun onReadLoveTapUser(bleLoveTapUserList: List<BleLoveTapUser>?) {
            super.onReadLoveTapUser(bleLoveTapUserList)
        }

        override fun onReadMatchRecord(bleMatchRecord: List<BleMatchRecord>?) {
            super.onReadMatchRecord(bleMatchRecord)
        }

        override fun onReadMatchRecord2(bleMatchRecord2: List<BleMatchRecord2>?) {
            super.onReadMatchRecord2(bleMatchRecord2)
        }

        override fun onReadMatchRecord3(bleMatchRecord3List: List<BleMatchRecord3>?) {
            super.onReadMatchRecord3(bleMatchRecord3List)
        }

        override fun onReadMedicationAlarm(bleMedicationAlarmList: List<BleMedicationAlarm>?) {
            super.onReadMedicationAlarm(bleMedicationAlarmList)
        }

        override fun onReadMedicationReminder(bleMedicationRemindersList: List<BleMedicationReminder>?) {
            super.onReadMedicationReminder(bleMedicationRemindersList)
        }

        override fun onReadMeetingReminder(bleMeetingRemindersList: List<BleMeetingReminder>?) {
            super.onReadMeetingReminder(bleMeetingRemindersList)
        }

        override fun onReadMindStatus(bleMindStatusList: List<BleMindStatus>?) {
            super.onReadMindStatus(bleMindStatusList)
        }

        override fun onReadMtkOtaMeta() {
            super.onReadMtkOtaMeta()
        }

        override fun onReadMultiFileTransfer(json: BleMapFileList?) {
            super.onReadMultiFileTransfer(json)
        }

        override fun onReadNetworkFirmwareVersion(version: String?) {
            super.onReadNetworkFirmwareVersion(version)
        }

        override fun onReadNoDisturb(bleNoDisturb: BleNoDisturbSettings?) {
            super.onReadNoDisturb(bleNoDisturb)
        }

        override fun onReadNotificationLightScreenSet(hour: Int) {
            super.onReadNotificationLightScreenSet(hour)
        }

        override fun onReadNotificationSettings2(bleNotificationSettings2: BleNotificationSettings2?) {
            super.onReadNotificationSettings2(bleNotificationSettings2)
        }

        override fun onReadOfflineAsrSettings(bleOfflineAsrSettings: BleOfflineAsrSettings?) {
            super.onReadOfflineAsrSettings(bleOfflineAsrSettings)
        }

        override fun onReadOngoingDialogue(onGoingDialogue: Int) {
            super.onReadOngoingDialogue(onGoingDialogue)
        }

        override fun onReadOptionalMapAuthInfo(bleOptionalMapAuthInfo: BleOptionalMapAuthInfo?) {
            super.onReadOptionalMapAuthInfo(bleOptionalMapAuthInfo)
        }

        override fun onReadPackageStatus(bleGpsVersion: BlePackageStatus?) {
            super.onReadPackageStatus(bleGpsVersion)
        }

        override fun onReadPower(power: Int) {
            super.onReadPower(power)
        }

        override fun onReadPower2(bleVitality: BlePower2?) {
            super.onReadPower2(bleVitality)
        }

        override fun onReadPressure(blePressureList: List<BlePressure>?) {
            super.onReadPressure(blePressureList)
        }

        override fun onReadPressureTimingMeasurement(bleBleTimingMeasurement: BlePressureTimingMeasurement?) {
            super.onReadPressureTimingMeasurement(bleBleTimingMeasurement)
        }

        override fun onReadQiblaSettings(bleQiblaSettings: BleQiblaSettings?) {
            super.onReadQiblaSettings(bleQiblaSettings)
        }

        override fun onReadRecordControl(bleRecordControl: BleRecordControl?) {
            super.onReadRecordControl(bleRecordControl)
        }

        override fun onReadRelaxReminder(bleRelaxReminder: BleRelaxReminder?) {
            super.onReadRelaxReminder(bleRelaxReminder)
        }

        override fun onReadRespiratoryRate(bleRespiratoryRate: List<BleRespiratoryRate>?) {
            super.onReadRespiratoryRate(bleRespiratoryRate)
        }

        override fun onReadRestingHeartRate(restingHeartRate: Int) {
            super.onReadRestingHeartRate(restingHeartRate)
        }

        override fun onReadRingVibrationSet(bleRingVibrationSet: BleRingVibrationSettings?) {
            super.onReadRingVibrationSet(bleRingVibrationSet)
        }

        override fun onReadRri(bleRriList: List<BleRri>?) {
            super.onReadRri(bleRriList)
        }

        override fun onReadSDCardInfo(bleSDCardInfo: BleSDCardInfo?) {
            super.onReadSDCardInfo(bleSDCardInfo)
        }

        override fun onReadSGCameraSet(bleSGCameraSet: BleSGCameraSet?) {
            super.onReadSGCameraSet(bleSGCameraSet)
        }

        override fun onReadSGKeySet(bleSGKeySet: BleSGKeySet?) {
            super.onReadSGKeySet(bleSGKeySet)
        }

        override fun onReadSGKeywordAwake(bleSGKeywordAwake: BleSGKeywordAwake?) {
            super.onReadSGKeywordAwake(bleSGKeywordAwake)
        }

        override fun onReadSGSet(bleSGSet: BleSGSet?) {
            super.onReadSGSet(bleSGSet)
        }

        override fun onReadSGSleepSet(second: Int) {
            super.onReadSGSleepSet(second)
        }

        override fun onReadSOSSettings(bleAlarm: BleSOSSettings?) {
            super.onReadSOSSettings(bleAlarm)
        }

        override fun onReadScreenBrightnessSet(second: Int) {
            super.onReadScreenBrightnessSet(second)
        }

        override fun onReadSedentariness(sedentarinessSettings: BleSedentarinessSettings?) {
            super.onReadSedentariness(sedentarinessSettings)
        }

        override fun onReadSleep(sleeps: List<BleSleep>?) {
            super.onReadSleep(sleeps)
        }

        override fun onReadSleepGoal(sleepGoal: Int) {
            super.onReadSleepGoal(sleepGoal)
        }

        override fun onReadSleepMonitoringMode(mode: Int) {
            super.onReadSleepMonitoringMode(mode)
        }

        override fun onReadSleepQuality(bleSleepQuality: BleSleepQuality?) {
            super.onReadSleepQuality(bleSleepQuality)
        }

        override fun onReadSleepQualityScore(score: Int) {
            super.onReadSleepQualityScore(score)
        }

        override fun onReadSleepRaw(bytes: ByteArray?) {
            super.onReadSleepRaw(bytes)
        }

        override fun onReadSleepRespiratoryRate(rate: Int) {
            super.onReadSleepRespiratoryRate(rate)
        }

        override fun onReadSleepRiskLevel(bleSleepQuality: Int) {
            super.onReadSleepRiskLevel(bleSleepQuality)
        }

        override fun onReadSleepSet(value: Int) {
            super.onReadSleepSet(value)
        }

        override fun onReadSosCallLog(bleSosCallLogList: List<BleSosCallLog>?) {
            super.onReadSosCallLog(bleSosCallLogList)
        }

        override fun onReadSosContact(bleSosContactList: BleSosContact?) {
            super.onReadSosContact(bleSosContactList)
        }

        override fun onReadSportDurationGoal(sportDurationGoal: Int) {
            super.onReadSportDurationGoal(sportDurationGoal)
        }

        override fun onReadStandbyWatchFaceSet(setting: BleStandbyWatchFaceSet?) {
            super.onReadStandbyWatchFaceSet(setting)
        }

        override fun onReadStepGoal(stepGoal: Int) {
            super.onReadStepGoal(stepGoal)
        }

        override fun onReadStock(bleStockList: List<BleStock>?) {
            super.onReadStock(bleStockList)
        }

        override fun onReadTemperature(bleTemperatureList: List<BleTemperature>?) {
            super.onReadTemperature(bleTemperatureList)
        }

        override fun onReadTemperatureDetecting(bleTemperatureDetecting: BleTemperatureDetecting?) {
            super.onReadTemperatureDetecting(bleTemperatureDetecting)
        }

        override fun onReadTemperatureUnit(bleTemperatureUnit: Int) {
            super.onReadTemperatureUnit(bleTemperatureUnit)
        }

        override fun onReadTrainingStatus(trainingStatus: List<BleTrainingStatus>?) {
            super.onReadTrainingStatus(trainingStatus)
        }

        override fun onReadTuyaKey(bleTuyaKey: BleTuyaKey?) {
            super.onReadTuyaKey(bleTuyaKey)
        }

        override fun onReadUiPackVersion(uiPackVersion: String?) {
            super.onReadUiPackVersion(uiPackVersion)
        }

        override fun onReadUnit(isMetric: Int) {
            super.onReadUnit(isMetric)
        }

        override fun onReadUserProfile(bleUserProfile: BleUserProfile?) {
            super.onReadUserProfile(bleUserProfile)
        }

        override fun onReadVitalityValue(bleVitalityList: List<BleVitality>?) {
            super.onReadVitalityValue(bleVitalityList)
        }

        override fun onReadVoiceControl(bleVoiceControl: Int) {
            super.onReadVoiceControl(bleVoiceControl)
        }

        override fun onReadWatchFaceId(bleWatchFaceList: BleWatchFaceId?) {
            super.onReadWatchFaceId(bleWatchFaceList)
        }

        override fun onReadWatchFaceIndex(bleWatchFaceIndex: BleWatchFaceIndex?) {
            super.onReadWatchFaceIndex(bleWatchFaceIndex)
        }

        override fun onReadWatchFaceMaxSize(bleWatchFaceMaxSize: BleWatchFaceMaxSize?) {
            super.onReadWatchFaceMaxSize(bleWatchFaceMaxSize)
        }

        override fun onReadWatchFaceSwitch(bleWatchFaceSwitch: Int) {
            super.onReadWatchFaceSwitch(bleWatchFaceSwitch)
        }

        override fun onReadWatchPassword(bleWatchPassword: BleSettingWatchPassword?) {
            super.onReadWatchPassword(bleWatchPassword)
        }

        override fun onReadWearWayState(bleWearWayState: Int) {
            super.onReadWearWayState(bleWearWayState)
        }

        override fun onReadWeatherRealTime(isCache: Boolean) {
            super.onReadWeatherRealTime(isCache)
        }

        override fun onReadWechatPaySettings(bleWechatPaySettings: BleWechatPaySettings?) {
            super.onReadWechatPaySettings(bleWechatPaySettings)
        }

        override fun onReadWorkout(workout: List<BleWorkout>?) {
            super.onReadWorkout(workout)
        }

        override fun onReadWorkout2(workout: List<BleWorkout2>?) {
            super.onReadWorkout2(workout)
        }

        override fun onReadWorkout3(workout: List<BleWorkout3>?) {
            super.onReadWorkout3(workout)
        }

        override fun onReadWorkout4(bleWorkout4List: List<BleWorkout4>?) {
            super.onReadWorkout4(bleWorkout4List)
        }

        override fun onReadWorkout4Segmentation(bleWorkout4Segmentation: BleWorkout4Segmentation?) {
            super.onReadWorkout4Segmentation(bleWorkout4Segmentation)
        }

        override fun onReadWorldClock(bleWorldClockList: List<BleWorldClock>?) {
            super.onReadWorldClock(bleWorldClockList)
        }

        override fun onRealTimeMeasurement(bleRealTimeMeasurement: BleRealTimeMeasurement?) {
            super.onRealTimeMeasurement(bleRealTimeMeasurement)
        }

        override fun onReceiveCmTrace(data: ByteArray?, isSucceed: Boolean) {
            super.onReceiveCmTrace(data, isSucceed)
        }

        /**
         * These packets come from the device, in the opposite direction to the LANGUAGE_FILE
         * stream this screen sends, and are left to the default.
         */
        override fun onReceiveFilePacket(packet: BleReceiveFilePacket?) {
            super.onReceiveFilePacket(packet)
        }

        override fun onReceiveGSensorMotion(bleGSensorMotions: List<BleGSensorMotion>?) {
            super.onReceiveGSensorMotion(bleGSensorMotions)
        }

        override fun onReceiveGSensorRaw(bleGSensorRaws: List<BleGSensorRaw>?) {
            super.onReceiveGSensorRaw(bleGSensorRaws)
        }

        override fun onReceiveGSensorSHSY(bleGSensorSHSYList: List<BleGSensorSHSY>?) {
            super.onReceiveGSensorSHSY(bleGSensorSHSYList)
        }

        override fun onReceiveHRRaw(bleHRRaws: List<BleHRRaw>?) {
            super.onReceiveHRRaw(bleHRRaws)
        }

        override fun onReceiveLocationGga(gga: BleLocationGga?) {
            super.onReceiveLocationGga(gga)
        }

        override fun onReceiveLocationGsv(gsvList: List<BleLocationGsv>?) {
            super.onReceiveLocationGsv(gsvList)
        }

        override fun onReceiveMusicCommand(musicCommand: MusicCommand? ) {
            super.onReceiveMusicCommand(musicCommand)
        }

        override fun onReceivePpgSHSY(blePpgSHSYList: List<BlePpgSHSY>?) {
            super.onReceivePpgSHSY(blePpgSHSYList)
        }

        override fun onReceiveRealtimeLog(realtimeLog: BleRealtimeLog?) {
            super.onReceiveRealtimeLog(realtimeLog)
        }

        override fun onReceiveRecordPacket(packet: BleRecordPacket?) {
            super.onReceiveRecordPacket(packet)
        }

        override fun onRecordControlUpdate(bleRecordControl: BleRecordControl?) {
            super.onRecordControlUpdate(bleRecordControl)
        }

        override fun onRequestAgpsPrerequisite() {
            super.onRequestAgpsPrerequisite()
        }

        override fun onRequestLocation(state: Int) {
            super.onRequestLocation(state)
        }

        override fun onRingVibrationSetUpdate(bleRingVibrationSet: BleRingVibrationSettings?) {
            super.onRingVibrationSetUpdate(bleRingVibrationSet)
        }

        override fun onSDCardInfoUpdate(bleSDCardInfo: BleSDCardInfo?) {
            super.onSDCardInfoUpdate(bleSDCardInfo)
        }

        override fun onSGTestUpdate(bleSGTest: BleSGTest?) {
            super.onSGTestUpdate(bleSGTest)
        }

        override fun onSGTtsUpdate(bleSGTts: BleSGTts?) {
            super.onSGTtsUpdate(bleSGTts)
        }

        override fun onSOSSettingsUpdate(bleAlarm: BleSOSSettings?) {
            super.onSOSSettingsUpdate(bleAlarm)
        }

        override fun onScreenBrightnessSetUpdate(second: Int) {
            super.onScreenBrightnessSetUpdate(second)
        }

        override fun onSessionStateChange(connected: Boolean) {
            // A connect event is ignored, so nothing restarts by itself, and super is not called
            // for either value. A disconnect during a download or a transfer shows the default tip
            // and clears mStarted, after which back works and a tap picks the retry path from
            // mDownloaded.
            if (!connected) {
                // This clears the cached LANGUAGE_FILE entry, like the other reset paths.
                BleCache.remove(BleKey.LANGUAGE_FILE)
                mStarted = false
                tvTip.setText(TipTexts.defaultTip())
            }
        }

        override fun onSleepNotifyUpdate(bleSleepNotify: BleSleepNotify?) {
            super.onSleepNotifyUpdate(bleSleepNotify)
        }

        override fun onSosContactUpdate(bleSetting: BleSosContact?) {
            super.onSosContactUpdate(bleSetting)
        }

        override fun onSportEndNotifyUpdate(variable: Int) {
            super.onSportEndNotifyUpdate(variable)
        }

        override fun onStandbyWatchFaceSetUpdate(setting: BleStandbyWatchFaceSet?) {
            super.onStandbyWatchFaceSetUpdate(setting)
        }

        override fun onStepGoalUpdate(stepGoal: Int) {
            super.onStepGoalUpdate(stepGoal)
        }

        override fun onStockDelete(index: Int) {
            super.onStockDelete(index)
        }

        /**
         * Receives progress for any stream; bleKey is not checked, so while this callback is
         * registered every progress report drives dfuProgress and can finish the screen.
         * isWriteSucceed chooses between moving the bar and the failure reset.
         */
        override fun onStreamProgress(
            isWriteSucceed: Boolean,
            length: Int,
            total: Int,
            completed: Int,
            bleKey: BleKey
        ) {
            if (isWriteSucceed) {
                // completed is converted to Float first, so the division is fractional; completed
                // 512 of total 2048 gives 0.25, where Int division would give 0 until the end.
                // With total and completed both 0 the result is NaN, and the equality check below
                // still finishes.
                dfuProgress.setProgress(completed.toFloat() / total)
                // Exact equality marks the last chunk, for example completed 2048 of total 2048;
                // the language switch and finish happen on that report only.
                if (total == completed) {
                    // Upload finished: switch the device to the new language if supported
                    if (DeviceFeatures.isLanguageSwitchSupported()){
                        // The package type is stored under SWITCH_LANGUAGE_CODE before being sent,
                        // so the value stays in preferences after this screen closes.
                        AppPreferences.getPrefs().put("SWITCH_LANGUAGE_CODE", mLanguageData.type)
                        // The code sent is read back from the key written on the line above, so it
                        // is normally mLanguageData.type; Languages.languageToCode() is the
                        // fallback only when no int is found under that key.
                        BleConnector.sendInt8(BleKey.LANGUAGE, BleKeyFlag.UPDATE, AppPreferences.getPrefs().getInt("SWITCH_LANGUAGE_CODE", Languages.languageToCode()))
                    }
                    // finish runs whether or not the switch was sent, and it leads to onDestroy
                    // removing the callback and the stored package record.
                    finish()
                }
            } else {
                // A failed write abandons the stream and leaves the bar at its last value. The
                // cache entry is dropped and mStarted cleared, and mDownloaded stays true, so the
                // next tap goes through upgrade.
                BleCache.remove(BleKey.LANGUAGE_FILE)
                mStarted = false
                tvTip.setText(TipTexts.defaultTip())
            }
        }

        /**
         * Sync steps reported with a BleKey do not drive dfuProgress; only onStreamProgress moves
         * the bar.
         */
        override fun onSyncData(step: Int, bleSyncData: BleKey?) {
            super.onSyncData(step, bleSyncData)
        }

        override fun onTeamSportDataUpdate(bleTeamSportData: BleTeamSportData?) {
            super.onTeamSportDataUpdate(bleTeamSportData)
        }

        override fun onTeamSportStateUpdate(bleTeamSportState: BleTeamSportState?) {
            super.onTeamSportStateUpdate(bleTeamSportState)
        }

        override fun onTimeUpdate() {
            super.onTimeUpdate()
        }

        override fun onUpdateAICoachGenerateBeforeInfoV2(bleAICoachBeforePlanV2: BleAICoachBeforePlanV2?) {
            super.onUpdateAICoachGenerateBeforeInfoV2(bleAICoachBeforePlanV2)
        }

        override fun onUpdateAICoachLeaveDay(bleLeaveDay: BleLeaveDay?) {
            super.onUpdateAICoachLeaveDay(bleLeaveDay)
        }

        override fun onUpdateAppSportState(bleAppSportState: BleAppSportState?) {
            super.onUpdateAppSportState(bleAppSportState)
        }

        override fun onUpdateBAC(bleBAC: BleBAC?) {
            super.onUpdateBAC(bleBAC)
        }

        override fun onUpdateBloodPressure(bleBloodPressure: BleBloodPressure?) {
            super.onUpdateBloodPressure(bleBloodPressure)
        }

        override fun onUpdateHeartRate(bleHeartRate: BleHeartRate?) {
            super.onUpdateHeartRate(bleHeartRate)
        }

        override fun onUpdateTemperature(bleTemperature: BleTemperature?) {
            super.onUpdateTemperature(bleTemperature)
        }

        override fun onUpdateWatchFaceSwitch(value: Boolean) {
            super.onUpdateWatchFaceSwitch(value)
        }

        override fun onUserProfileUpdate(bleUserProfile: BleUserProfile?) {
            super.onUserProfileUpdate(bleUserProfile)
        }

        override fun onVibrationUpdate(time: Int) {
            super.onVibrationUpdate(time)
        }

        override fun onVibrationUpdateV2(time: Int) {
            super.onVibrationUpdateV2(time)
        }

        override fun onWatchFaceIdUpdate(value: Boolean) {
            super.onWatchFaceIdUpdate(value)
        }

        override fun onWatchFaceIndexCreate(value: Boolean) {
            super.onWatchFaceIndexCreate(value)
        }

        override fun onWatchFaceIndexUpdate(bleWatchFaceIndex: BleWatchFaceIndex?) {
            super.onWatchFaceIndexUpdate(bleWatchFaceIndex)
        }

        override fun onWatchPasswordUpdate(bleWatchPassword: BleSettingWatchPassword?) {
            super.onWatchPasswordUpdate(bleWatchPassword)
        }

        override fun onWearWayUpdate(bleWearWayState: Int) {
            super.onWearWayUpdate(bleWearWayState)
        }

        override fun onWorldClockDelete(index: Int) {
            super.onWorldClockDelete(index)
        }

        override fun onXMLYBandSetUpdate(bleXMLYBandSet: BleXMLYBandSet?) {
            super.onXMLYBandSetUpdate(bleXMLYBandSet)
        }

        /**
         * Bytes reported here do not feed dfuProgress and do not end the transfer.
         */
        override fun onXModem(bytes: Byte) {
            super.onXModem(bytes)
        }

        /**
         * Boolean overload of onReadStock, distinct from the list version earlier in this class by
         * parameter type; Kotlin selects it by argument type, and it also goes straight to the
         * default.
         */
        override fun onReadStock(bleStock: Boolean) {
            super.onReadStock(bleStock)
        }
    }
}
