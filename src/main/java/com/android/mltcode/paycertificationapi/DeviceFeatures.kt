package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.StringUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ble.ProductManager
import com.telnevio.smartv3.model.DeviceConfigInfo
import com.telnevio.smartv3.model.DeviceOnlineInfo
import com.valrevia.smable3.component.BleCache

/**
 * What the bound watch can do and how the app treats it. Device abilities come from the device
 * info that the watch reported ([BleCache]) and from [ProductManager], which knows the device
 * models; the app's own switches are settings (stored with [setFlag], read back here).
 */
object DeviceFeatures {

    private const val PREFIX = "DeviceFeatures."

    private fun on(value: Int) = value == 1

    /** An app switch stored under [key]; [def] until one is stored. */
    @JvmStatic
    fun flag(key: String, def: Boolean = false): Boolean =
        AppPreferences.getSpUtils().getBoolean(PREFIX + key, def)

    @JvmStatic
    fun setFlag(key: String, value: Boolean) {
        AppPreferences.getSpUtils().put(PREFIX + key, value)
    }

    private fun number(key: String, def: Int): Int = AppPreferences.getSpUtils().getInt(PREFIX + key, def)

    private fun text(key: String): String = AppPreferences.getSpUtils().getString(PREFIX + key, "")

    /** A comma-separated list of device names stored under [key]. */
    private fun names(key: String): List<String> = text(key).split(",").filter { it.isNotEmpty() }

    /** A switch with isSupported()/isEnabled(), read from the settings. */
    class Switch(private val key: String) {
        fun isSupported(): Boolean = flag(key)
        fun isEnabled(): Boolean = flag(key)
    }

    val instance: DeviceFeatures
        get() = this

    @JvmField
    val heightFromWeight = Switch("heightFromWeight")

    val intIntMapTypeToken = Switch("adBanner")

    /** Calls made through the name Companion. */
    object Companion {
        fun supportsPngConversion(): Boolean = DeviceFeatures.supportsPngConversion()
    }

    /** Membership and assistant switches of the account, and the bundled font file. */
    object IntIntMapTypeToken {
        fun hasVipFeature(): Boolean = flag("vipFeature")
        fun hasVipService(): Boolean = flag("vipService")
        fun isWatchPasswordSupported(): Boolean = supportsSetWatchPassword()
        fun voiceAssistantTitle(): String = voiceDefaultName()
        fun defaultFontFileName(): String = getFontFileName()
    }

    // ---- app switches and values kept in the settings ----
    val activationCode: String get() = text("activationCode")
    fun activationCode(): String = activationCode
    /** True while the device still waits for activation in the app. */
    val isActivated: Boolean get() = flag("needsActivation")
    fun needsActivation(): Boolean = isActivated
    val isDebugMode: Boolean get() = flag("debugMode")
    val isLogToFileEnabled: Boolean get() = flag("logToFile")
    val openAiKey: String get() = ProductManager.getAiKey()
    val platformCode: Int get() = number("platformCode", 0)
    fun isTestServer(): Boolean = flag("testServer")
    fun isLoginRequired(): Boolean = flag("loginRequired")
    fun isEnabled(): Boolean = flag("workoutIndexSync", true)
    fun isSupported(): Boolean = flag("otaStressPackageStatus")
    fun isRestricted(): Boolean = flag("restricted")
    fun isHykyEnabled(): Boolean = flag("hyky")
    fun isHykySupported(): Boolean = flag("hyky")
    fun isMicrosoftSpeech(): Boolean = flag("microsoftSpeech")
    fun isMicrosoftTranslation(): Boolean = flag("microsoftTranslation")
    fun isAISparkTranslation(): Boolean = flag("sparkTranslation")
    fun isSparkChainAigc(): Boolean = flag("sparkChainAigc")
    fun isAigcV2(): Boolean = flag("aigcV2")
    fun shouldShowAiLabel(): Boolean = flag("aiLabel", true)
    fun showAiGeneratedLabel(): Boolean = shouldShowAiLabel()
    fun isAudioTextBlocked(): Boolean = flag("audioTextBlocked")
    fun isAudioTextDisabled(): Boolean = flag("audioTextBlocked")
    fun isAudioTextSupported(): Boolean = !isAudioTextBlocked()
    fun isSmallWidgetHidden(): Boolean = flag("smallWidgetHidden")
    fun shouldHideSmallWidget(): Boolean = isSmallWidgetHidden()
    fun isProgressSportEnabled(): Boolean = flag("progressSport")
    fun isDeviceLinkedSport(): Boolean = on(BleCache.mSupportLaunchDeviceSport)
    fun resetDialFlag() = AppPreferences.getSpUtils().put("syncId", 0)
    fun notConnectedTip(): String = StringUtils.getString(R.string.not_connected)
    fun voiceDefaultName(): String = ProductManager.mVoiceItemTitle

    // ---- names of devices ----
    private val nameSuffix = Regex("[-_ ]?[0-9A-Fa-f]{4}$")

    /** A scanned name without its trailing four-hex-digit address suffix. */
    fun formatName(name: String?): String = (name ?: "").trim().replace(nameSuffix, "")
    fun formatBleName(name: String?): String = formatName(name)
    fun normalizeName(name: String?): String = formatName(name)
    fun deviceNameOf(name: String?): String = ProductManager.displaySpecialName(name ?: "")
    fun matchKnownModel(name: String?): String = ProductManager.getSupportDeviceNamePrefix(name) ?: formatName(name)
    fun getDeviceAlias(name: String?): String? = ProductManager.getSupportDeviceNamePrefix(name)
    fun getOnlineDevices(): List<DeviceOnlineInfo> = ProductManager.getOnlineDevices()
    fun getOnlineNames(): List<String> = getOnlineDevices().map { it.bleName }
    fun getBlockedNames(): List<String> = names("blockedNames")
    fun getConnectTipNames(): List<String> = names("connectTipNames")
    fun getDeviceConfigInfo(): DeviceConfigInfo? = ProductManager.getOnlineDeviceConfigInfo()
    fun getIconRes(name: String?): Int = ProductManager.getConfirmBindImage(name)
    fun getDeviceIcon(type: String?): Int = ProductManager.getConfirmBindImage(type)
    fun isAutoBindRequired(name: String?): Boolean = ProductManager.isSupportAutoBind(name)
    fun needsAutoBind(name: String?): Boolean = ProductManager.isSupportAutoBind(name)
    fun isRequiredDevice(name: String?): Boolean = ProductManager.getSupportDeviceNamePrefix(name) != null
    fun getModeName(mode: Int): String = ProductManager.getWorkoutName(mode)
    fun getSportModeName(mode: Int): String = ProductManager.getWorkoutName(mode)
    fun activityModeToString(mode: Int): String = ProductManager.getWorkoutName(mode)

    // ---- what the bound device is ----
    fun isLegacyDevice(): Boolean = BleCache.mPlatform.isEmpty() || ProductManager.isOtherDevice()
    fun isLegacyProtocol(): Boolean = ProductManager.getMSportkeepTowDecimal()
    fun showTwoDecimals(): Boolean = ProductManager.getMSportkeepTowDecimal()
    fun isSiFliOrJlPlatform(): Boolean = BleCache.mPlatform.startsWith("SiFli") || BleCache.mPlatform.startsWith("JL")
    fun isPrototypeB10OrB11(): Boolean = BleCache.mPrototype == "B10" || BleCache.mPrototype == "B11"
    fun isRnPrototype(): Boolean = BleCache.mPrototype.startsWith("RN")
    fun isRingDevice(): Boolean = BleCache.mPrototype.startsWith("R") && on(BleCache.mSupportWearDetection)
    fun isRingVariant(): Boolean = isRingDevice()
    fun isRingHelpVariant(): Boolean = isRingDevice() && on(BleCache.mSupportSOSSet2)
    fun hasRingHelp(): Boolean = isRingHelpVariant()
    fun isSmartWatchOnly(): Boolean = !isRingDevice() && !ProductManager.isOtherDevice()
    fun isDebugVariant(): Boolean = isDebugMode
    fun isTrackerDevice(): Boolean = ProductManager.isOtherDevice()
    val isNotCa19Firmware: Boolean get() = BleCache.mFirmwareFlag != "CA19"
    fun isSameClassicAddress(): Boolean = BleCache.mClassicAddress.isNotEmpty() && BleCache.mClassicAddress == BleCache.mBleAddress
    fun useConfigMac(): Boolean = getDeviceConfigInfo() != null
    fun shouldCheckDeviceInfo(): Boolean = on(BleCache.mSupportReadDeviceInfo)
    fun usesAltProtocol(): Boolean = on(BleCache.mSupportQcyProtocol)
    fun isAlwaysSupported(): Boolean = ProductManager.isUseAIService()
    fun useAgpsFile2(): Boolean = on(BleCache.mSupportGPSFirmwareFile)
    fun needsAgpsSync(): Boolean = BleCache.mAGpsType != 0
    fun needsMtkBleRead(): Boolean = on(BleCache.mSupportReadDeviceInfo)
    fun needsLocationPermission(): Boolean = needsAgpsSync()
    fun needsDownloadRecord(): Boolean = on(BleCache.mSupportRecordAudio)
    fun isClassicPairing(): Boolean = ProductManager.isNeedPairClassic()
    fun isBlePairing(): Boolean = ProductManager.isSupportHID()
    fun isPairingSupported(): Boolean = isClassicPairing() || isBlePairing()
    fun isClassicSupported(): Boolean = ProductManager.isSupportClassicBluetooth()
    fun supportClassicBluetooth(): Boolean = ProductManager.isSupportClassicBluetooth()
    fun supportsClassicBluetooth(): Boolean = ProductManager.isSupportChangeClassicBluetoothState()
    fun isPowerSaveMode(): Boolean = ProductManager.isPowerSavePowerMode()
    fun fontRepairMode(): Int = ProductManager.mFontRepairType
    fun uiRepairMode(): Int = ProductManager.mRepairUiType
    fun getFontFileName(): String = ProductManager.mFontRepairFileName
    fun isEnabledFlag(enabled: Int): Boolean = ProductManager.isHrMonitoringStatue(enabled)

    // ---- limits and defaults of the bound device ----
    fun getAlarmLimit(): Int = ProductManager.mAlarmMax
    fun getMaxAlarmCount(): Int = getAlarmLimit()
    fun getMedicationAlarmLimit(): Int = ProductManager.mMedicationAlarmMax
    fun medicationAlarmMaxCount(): Int = getMedicationAlarmLimit()
    fun getScheduleLimit(): Int = ProductManager.mScheduleMax
    fun getScheduleMax(): Int = getScheduleLimit()
    fun getWorldClockMaxCount(): Int = ProductManager.mWorldClockMax
    fun maxContactCount(): Int = ProductManager.getMContactMax()
    fun maxCount(): Int = ProductManager.getMSMSQuickReplyMax()
    fun maxQrcodeCount(): Int = ProductManager.mMyCardCodeMax
    fun getReceiptCodeSize(): Int = ProductManager.mReceiptCodeMax
    fun stockLimit(): Int = ProductManager.getMStockMax()
    fun getTemperatureUnit(): Int = ProductManager.getSetTemperatureUnit()
    fun getBackLightLevel(): Int = ProductManager.getGetBackLightStartValue()
    fun getActivityRecognitionDefault(): Int = number("activityRecognition", 0)
    fun getAntiLostDefault(): Int = ProductManager.mAntiLostStatus
    fun getGestureWakeDefault(): Int = ProductManager.mGestureWakeEnable
    fun getHrMonitorInterval(): Int = number("hrMonitorInterval", 60)
    fun getBloodOxygenInterval(): Int = number("bloodOxygenInterval", 60)
    fun getBloodOxygenStartHour(): Int = number("bloodOxygenStartHour", 0)
    fun getPressureInterval(): Int = number("pressureInterval", 60)
    fun getQiblaMode(): Int = number("qiblaMode", 0)
    fun vibrationLabel(): String = text("vibrationLabel")
    fun isHrMonitorAllowed(): Boolean = ProductManager.mSupportPeriodicHeartRateMonitoring
    fun isHrMonitoringSupported(): Boolean = ProductManager.getLocalSupportPeriodicHeartRateMonitoring()
    fun useDefaultGestureSchedule(): Boolean = !hasGestureWake()

    // ---- abilities the device reported ----
    fun supportsPngConversion(): Boolean = ProductManager.isSupportConvertPng()
    fun isConvertPngSupported(): Boolean = ProductManager.isSupportConvertPng()
    fun supportsPngConvert(): Boolean = ProductManager.isSupportConvertPng()
    fun supportsConvertPng(): Boolean = ProductManager.isSupportConvertPng()
    fun isSupportConvertPng(): Boolean = ProductManager.isSupportConvertPng()
    fun isSupport2DAcceleration(): Boolean = ProductManager.isSupport2DAcceleration()
    fun isSupportAppStore(): Boolean = on(BleCache.mSupportAppStore)
    fun isSupportDoubleScreen(): Boolean = ProductManager.isSupportDoubleScreen()
    fun supportsDoubleScreen(): Boolean = ProductManager.isSupportDoubleScreen()
    fun isSupportDualBackup(): Boolean = on(BleCache.mSupportWatchface2)
    fun supportsDualBackup(): Boolean = isSupportDualBackup()
    fun isSupportIncomingCallRing(): Boolean = ProductManager.isSupportIncomingCallRing()
    fun supportsIncomingCallRing(): Boolean = ProductManager.isSupportIncomingCallRing()
    fun isSupportStock(): Boolean = on(BleCache.mSupportStock)
    fun supportsStock(): Boolean = on(BleCache.mSupportStock)
    fun isSupportWearWay(): Boolean = on(BleCache.mSupportWearWay)
    fun supportsWearWay(): Boolean = on(BleCache.mSupportWearWay)
    fun canQuickReplySms(): Boolean = on(BleCache.mSupportSMSQuickReply)
    fun canShowCalorieData(): Boolean = ProductManager.isSupportAppSport()
    fun supportsCaloriesGoal(): Boolean = ProductManager.isSupportAppSport()
    fun isAlarmSupported(): Boolean = ProductManager.mRequireReadAlarm
    fun supportsAlarmRead(): Boolean = ProductManager.mRequireReadAlarm
    fun isMedicationAlarmSupported(): Boolean = ProductManager.isSupportMedicationAlarm()
    fun supportsMedicationAlarms(): Boolean = ProductManager.isSupportMedicationReminder()
    fun isNoDisturbSupported(): Boolean = ProductManager.isSupportNoDisturbSet
    fun supportsNoDisturbRead(): Boolean = ProductManager.mRequireReadNoDisturb
    fun isNotificationSupported(): Boolean = ProductManager.isSupportNotificationBar()
    fun isRepeatFilterSupported(): Boolean = ProductManager.isSupportNotificationNewRule()
    fun isConnectReminderEnabled(): Boolean = ProductManager.isSupportConnectReminder()
    fun isResetSupported(): Boolean = on(BleCache.mSupportRestoreFactory)
    fun isSDCardSupported(): Boolean = ProductManager.isSupportSDCardInfo()
    fun isSdCardSupported(): Boolean = ProductManager.isSupportSDCardInfo()
    fun isSosSupported(): Boolean = ProductManager.isSupportSOSTransfer()
    fun supportsSosSet(): Boolean = on(BleCache.mSupportSOSSet2)
    fun supportsFallDetection(): Boolean = ProductManager.isSupportFallTransfer()
    fun isStandbySetSupported(): Boolean = ProductManager.isSupportStandbySet()
    fun supportsStandbySet(): Boolean = ProductManager.isSupportStandbySet()
    fun supportsStandbyWatchFace(): Boolean = ProductManager.isSupportTimerStandbySet()
    fun supportsStandbyWatchFaceSet(): Boolean = ProductManager.isSupportTimerStandbySet()
    fun isTouchSetSupported(): Boolean = on(BleCache.mSupportTouchSet)
    fun supportsTouchSettings(): Boolean = on(BleCache.mSupportTouchSet)
    fun isTimeRangeSupported(): Boolean = ProductManager.isSupportNoDisturbTimeSettings()
    fun isTextLinesSupported(): Boolean = ProductManager.isSupportSpecialChar()
    fun isWatchFaceMaxSizeSupported(): Boolean = on(BleCache.mSupportGetWatchFaceMaxSize)
    fun isWatchFaceTypeSupported(): Boolean = BleCache.mWatchFaceType != 0
    fun supportsWatchFaceId(): Boolean = ProductManager.isSupportWatchFaceId()
    fun supportsDialPicker(): Boolean = ProductManager.getMSupportCustomizeDial()
    fun isDisplayFeatureSupported(): Boolean = ProductManager.isShowPowerNum()
    fun isEmotionSupported(): Boolean = on(BleCache.mSupportRelaxReminder)
    fun isLanguageSwitchSupported(): Boolean = ProductManager.isShowLanguageSetPop()
    fun supportsLanguagePack(): Boolean = on(BleCache.mSupportReadLanguages)
    fun supportsLanguagePacks(): Boolean = on(BleCache.mSupportReadLanguages)
    fun supportsDeviceLanguages2(): Boolean = on(BleCache.mSupportReadLanguages2)
    fun isHeartRateSupported(): Boolean = ProductManager.getMSupportEcgSettings()
    fun isHeartRateV2Supported(): Boolean = on(BleCache.mSupportHrvTimingMeasurement)
    fun isBodySurfaceTemperatureSupported(): Boolean = ProductManager.getMSupportPeriodicTemperatureMonitoring()
    fun isSkinTemperature(): Boolean = ProductManager.getMSupportPeriodicTemperatureMonitoring()
    fun isSkinTemperatureSupported(): Boolean = ProductManager.getMSupportPeriodicTemperatureMonitoring()
    fun supportsTemperature(): Boolean = ProductManager.getMSupportPeriodicTemperatureMonitoring()
    fun supportsTemperatureDetecting(): Boolean = ProductManager.getMSupportPeriodicTemperatureMonitoring()
    fun supportsTemperatureUnit(): Boolean = ProductManager.isSupportTemperatureUnit()
    fun isAiNoteEnabled(): Boolean = on(BleCache.mSupportRecordNote)
    fun isSimultaneousEnabled(): Boolean = on(BleCache.mSupportSimultaneousTranslation)
    fun isAiWatchfaceSupported(): Boolean = ProductManager.isSupportAIVoiceWatchface()
    fun isVoiceAiChatSupported(): Boolean = ProductManager.isSupportAigc()
    fun isWebSocketAiSupported(): Boolean = on(BleCache.mSupportAiOngoingDialogue)
    fun isDevicePhoneChatSupported(): Boolean = on(BleCache.mSupportSwitchPhoneAssistant)
    fun isGestureWake2Supported(): Boolean = on(BleCache.mSupportGestureWake2)
    fun hasGestureWake(): Boolean = on(BleCache.mSupportGestureWake2)
    fun hideGestureWake(): Boolean = !hasGestureWake()
    fun isVibrationDisabled(): Boolean = !on(BleCache.mSupportVibrationIntensity)
    fun isVibrationExcluded(): Boolean = !ProductManager.isShowShockItem()
    fun supportsVibration(): Boolean = on(BleCache.mSupportVibrationIntensity)
    fun supportsVibrationV2(): Boolean = on(BleCache.mSupportVibrationIntensity)
    fun supportsShockLevel(): Boolean = ProductManager.isShowShockItem()
    fun needDrinkWater(): Boolean = ProductManager.isSupportDrinkWaterSet()
    fun supportsDrinkWater(): Boolean = ProductManager.isSupportDrinkWaterSet()
    fun supportsActivityRecognition(): Boolean = on(BleCache.mSupportActivityRecognition)
    fun supportsAntiLost(): Boolean = ProductManager.isShowAntiLost()
    fun supportsAppOp(): Boolean = ProductManager.isSupportAppSport()
    fun supportsBloodOxygen(): Boolean = ProductManager.isSupportBloodOxyGenSet()
    fun supportsCyWeeUuid(): Boolean = on(BleCache.mSupportCyWeeAlgorithm)
    fun supportsDateFormat(): Boolean = ProductManager.isSupportDateFormat()
    fun supportsEarphone(): Boolean = ProductManager.isSupportEarphone()
    fun supportsEarphoneKey(): Boolean = ProductManager.isSupportEarphone()
    fun supportsEnergyRating(): Boolean = on(BleCache.mSupportEnergyRating)
    fun supportsGameSettings(): Boolean = ProductManager.isSupportGameSet()
    fun supportsGirlCare(): Boolean = ProductManager.getMSupportGirlCare()
    fun supportsGomore(): Boolean = ProductManager.isSupportGoMoreSet()
    fun supportsGpsFirmwareVersion(): Boolean = on(BleCache.mSupportGPSFirmwareFile)
    fun supportsHid(): Boolean = ProductManager.isSupportHID()
    fun supportHid(): Boolean = ProductManager.isSupportHID()
    fun supportsHrWarning(): Boolean = ProductManager.isSupportHrWarnSet()
    fun supportsHrv(): Boolean = on(BleCache.mSupportHrvSet)
    fun supportsIbeacon(): Boolean = ProductManager.isSupportIBeaconSet()
    fun supportsMusicControl(): Boolean = on(BleCache.mSupportAudioControl)
    fun supportsNativePay(): Boolean = ProductManager.isSupportAlipay()
    fun supportsNetworkFirmware(): Boolean = ProductManager.isSupportNetwork()
    fun supportsNotificationLightScreen(): Boolean = ProductManager.isSupportNotificationLightScreen()
    fun supportsOptionalMapAuth(): Boolean = on(BleCache.mSupportOfflineMap)
    fun supportsPackageStatus(): Boolean = ProductManager.isSupportReadPackageStatus()
    fun supportsPowerSaveMode(): Boolean = ProductManager.isSupportPowerSaveMode()
    fun supportPowerSaveMode(): Boolean = ProductManager.isSupportPowerSaveMode()
    fun supportsPressureTiming(): Boolean = ProductManager.isSupportmPressureTimingMeasurement()
    fun supportsQibla(): Boolean = on(BleCache.mSupportQiblaSet)
    fun supportsQiblaSet(): Boolean = on(BleCache.mSupportQiblaSet)
    fun supportsRealTimeMeasurement(): Boolean = on(BleCache.mSupportRealTimeMeasurement)
    fun supportsRingVibration(): Boolean = ProductManager.isSupportRingVibrationSet()
    fun supportsSedentariness(): Boolean = ProductManager.mSupportSedentariness
    fun supportsSetWatchPassword(): Boolean = on(BleCache.mSupportSetWatchPassword)
    fun supportsSleepSet(): Boolean = on(BleCache.mSupportSleepSet)
    fun supportsSleepSettings(): Boolean = on(BleCache.mSupportSleepSet)
    fun supportsVoiceControl(): Boolean = on(BleCache.mSupportVoiceControl)
    fun supportsWashSet(): Boolean = ProductManager.isSupportWashSet()
    fun supportsWashSettings(): Boolean = ProductManager.isSupportWashSet()
    fun supportsWeatherSync(): Boolean = ProductManager.mSupportWeather
    fun supportsWechatPay(): Boolean = on(BleCache.mSupportWechatPay)
    fun supportsWorldClock(): Boolean = ProductManager.isSupportWorldClock()
}
