package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.StringUtils
import com.telnevio.smartv3.R
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.valrevia.smable3.BleKey
import com.blankj.utilcode.util.Utils
import com.telnevio.smartv3.model.DeviceConfigInfo
import com.telnevio.smartv3.model.DeviceOnlineInfo
import com.valrevia.smable3.component.BleCache

/**
 * What the bound watch can do and how the app treats it. Device abilities come from the device
 * info that the watch reported ([BleCache]); the app's own switches, limits and device lists are
 * settings (stored with [setFlag] or by the screens that fetch them, read back here).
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
    val openAiKey: String get() = AppPreferences.getSpUtils().getString("OPENAI_KEY")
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
    fun voiceDefaultName(): String = text("voiceItemTitle")

    /** The device models that the server lists, as stored in the settings. */
    private fun onlineDevices(): List<DeviceOnlineInfo> = try {
        JsonParser.parseString(AppPreferences.getSpUtils().getString("ONLINE_DEVICE_LIST_OBJECT")).asJsonArray
            .map { Gson().fromJson(it, DeviceOnlineInfo::class.java) }
    } catch (e: Exception) {
        emptyList()
    }

    /** The text of workout mode [mode] (string workout<mode>). */
    private fun workoutName(mode: Int): String {
        val app = Utils.getApp()
        val id = app.resources.getIdentifier("workout$mode", "string", app.packageName)
        return app.getString(if (id == 0) R.string.workout9 else id)
    }

    // ---- names of devices ----
    private val nameSuffix = Regex("[-_ ]?[0-9A-Fa-f]{4}$")

    /** A scanned name without its trailing four-hex-digit address suffix. */
    fun formatName(name: String?): String = (name ?: "").trim().replace(nameSuffix, "")
    fun formatBleName(name: String?): String = formatName(name)
    fun normalizeName(name: String?): String = formatName(name)
    fun deviceNameOf(name: String?): String = name ?: ""
    fun matchKnownModel(name: String?): String = names("namePrefixes").firstOrNull { name?.startsWith(it) == true } ?: formatName(name)
    fun getDeviceAlias(name: String?): String? = names("namePrefixes").firstOrNull { name?.startsWith(it) == true }
    fun getOnlineDevices(): List<DeviceOnlineInfo> = onlineDevices()
    fun getOnlineNames(): List<String> = getOnlineDevices().map { it.bleName }
    fun getBlockedNames(): List<String> = names("blockedNames")
    fun getConnectTipNames(): List<String> = names("connectTipNames")
    fun getDeviceConfigInfo(): DeviceConfigInfo? = Gson().fromJson(AppPreferences.getSpUtils().getString(DeviceConfigInfo::class.java.name), DeviceConfigInfo::class.java)
    fun getIconRes(name: String?): Int = R.drawable.f6_pair
    fun getDeviceIcon(type: String?): Int = R.drawable.f6_pair
    fun isAutoBindRequired(name: String?): Boolean = names("autoBindNames").contains(name)
    fun needsAutoBind(name: String?): Boolean = names("autoBindNames").contains(name)
    fun isRequiredDevice(name: String?): Boolean = names("namePrefixes").firstOrNull { name?.startsWith(it) == true } != null
    fun getModeName(mode: Int): String = workoutName(mode)
    fun getSportModeName(mode: Int): String = workoutName(mode)
    fun activityModeToString(mode: Int): String = workoutName(mode)

    // ---- what the bound device is ----
    fun isLegacyDevice(): Boolean = BleCache.mPlatform.isEmpty() || flag("otherDevice")
    fun isLegacyProtocol(): Boolean = flag("twoDecimals")
    fun showTwoDecimals(): Boolean = flag("twoDecimals")
    fun isSiFliOrJlPlatform(): Boolean = BleCache.mPlatform.startsWith("SiFli") || BleCache.mPlatform.startsWith("JL")
    fun isPrototypeB10OrB11(): Boolean = BleCache.mPrototype == "B10" || BleCache.mPrototype == "B11"
    fun isRnPrototype(): Boolean = BleCache.mPrototype.startsWith("RN")
    fun isRingDevice(): Boolean = BleCache.mPrototype.startsWith("R") && on(BleCache.mSupportWearDetection)
    fun isRingVariant(): Boolean = isRingDevice()
    fun isRingHelpVariant(): Boolean = isRingDevice() && on(BleCache.mSupportSOSSet2)
    fun hasRingHelp(): Boolean = isRingHelpVariant()
    fun isSmartWatchOnly(): Boolean = !isRingDevice() && !flag("otherDevice")
    fun isDebugVariant(): Boolean = isDebugMode
    fun isTrackerDevice(): Boolean = flag("otherDevice")
    val isNotCa19Firmware: Boolean get() = BleCache.mFirmwareFlag != "CA19"
    fun isSameClassicAddress(): Boolean = BleCache.mClassicAddress.isNotEmpty() && BleCache.mClassicAddress == BleCache.mBleAddress
    fun useConfigMac(): Boolean = getDeviceConfigInfo() != null
    fun shouldCheckDeviceInfo(): Boolean = on(BleCache.mSupportReadDeviceInfo)
    fun usesAltProtocol(): Boolean = on(BleCache.mSupportQcyProtocol)
    fun isAlwaysSupported(): Boolean = on(BleCache.mSupportAICoach)
    fun useAgpsFile2(): Boolean = on(BleCache.mSupportGPSFirmwareFile)
    fun needsAgpsSync(): Boolean = BleCache.mAGpsType != 0
    fun needsMtkBleRead(): Boolean = on(BleCache.mSupportReadDeviceInfo)
    fun needsLocationPermission(): Boolean = needsAgpsSync()
    fun needsDownloadRecord(): Boolean = on(BleCache.mSupportRecordAudio)
    fun isClassicPairing(): Boolean = BleCache.mClassicAddress.isNotEmpty()
    fun isBlePairing(): Boolean = on(BleCache.mSupportHID)
    fun isPairingSupported(): Boolean = isClassicPairing() || isBlePairing()
    fun isClassicSupported(): Boolean = BleCache.mClassicAddress.isNotEmpty()
    fun supportClassicBluetooth(): Boolean = BleCache.mClassicAddress.isNotEmpty()
    fun supportsClassicBluetooth(): Boolean = on(BleCache.mSupportChangeClassicBluetoothState)
    fun isPowerSaveMode(): Boolean = BleCache.getInt(BleKey.POWER_SAVE_MODE) == 1
    /** How the bound watch takes a font (0 Realtek DFU, 1 BLE stream) and a UI repair (0 Realtek DFU, 1 BLE stream, 2 none). */
    fun fontRepairMode(): Int = com.telnevio.smartv3.ble.ProductManager.mFontRepairType
    fun uiRepairMode(): Int = com.telnevio.smartv3.ble.ProductManager.mRepairUiType
    /** The font asset (under firmware_font) that a font repair sends; the bundled one unless the settings name another. */
    fun getFontFileName(): String = text("fontRepairFileName").ifEmpty { "roboto_medium_numbers.ttf" }
    fun isEnabledFlag(enabled: Int): Boolean = enabled == 0xFF || enabled == 1

    // ---- limits and defaults of the bound device ----
    fun getAlarmLimit(): Int = number("alarmMax", 5)
    fun getMaxAlarmCount(): Int = getAlarmLimit()
    fun getMedicationAlarmLimit(): Int = number("medicationAlarmMax", 9)
    fun medicationAlarmMaxCount(): Int = getMedicationAlarmLimit()
    fun getScheduleLimit(): Int = number("scheduleMax", 5)
    fun getScheduleMax(): Int = getScheduleLimit()
    fun getWorldClockMaxCount(): Int = number("worldClockMax", 5)
    fun maxContactCount(): Int = BleCache.mSupportContactSize
    fun maxCount(): Int = number("quickReplyMax", 10)
    fun maxQrcodeCount(): Int = BleCache.mSupportMyCardCodeSize
    fun getReceiptCodeSize(): Int = BleCache.mSupportReceiptCodeSize
    fun stockLimit(): Int = number("stockMax", 5)
    fun getTemperatureUnit(): Int = number("temperatureUnit", 0)
    fun getBackLightLevel(): Int = BleCache.getInt(BleKey.BACK_LIGHT)
    fun getActivityRecognitionDefault(): Int = number("activityRecognition", 0)
    fun getAntiLostDefault(): Int = BleCache.mShowAntiLostSwitch
    fun getGestureWakeDefault(): Int = number("gestureWake", 0)
    fun getHrMonitorInterval(): Int = number("hrMonitorInterval", 60)
    fun getBloodOxygenInterval(): Int = number("bloodOxygenInterval", 60)
    fun getBloodOxygenStartHour(): Int = number("bloodOxygenStartHour", 0)
    fun getPressureInterval(): Int = number("pressureInterval", 60)
    fun getQiblaMode(): Int = number("qiblaMode", 0)
    fun vibrationLabel(): String = text("vibrationLabel").ifEmpty { Utils.getApp().getString(R.string.shock) }
    fun isHrMonitorAllowed(): Boolean = flag("periodicHeartRate", true)
    fun isHrMonitoringSupported(): Boolean = flag("periodicHeartRate", true)
    fun useDefaultGestureSchedule(): Boolean = !hasGestureWake()

    // ---- abilities the device reported ----
    fun supportsPngConversion(): Boolean = BleCache.mWatchFaceType != 0
    fun isConvertPngSupported(): Boolean = BleCache.mWatchFaceType != 0
    fun supportsPngConvert(): Boolean = BleCache.mWatchFaceType != 0
    fun supportsConvertPng(): Boolean = BleCache.mWatchFaceType != 0
    fun isSupportConvertPng(): Boolean = BleCache.mWatchFaceType != 0
    fun isSupport2DAcceleration(): Boolean = on(BleCache.mSupport2DAcceleration)
    fun isSupportAppStore(): Boolean = on(BleCache.mSupportAppStore)
    fun isSupportDoubleScreen(): Boolean = on(BleCache.mSupportDoubleScreen)
    fun supportsDoubleScreen(): Boolean = on(BleCache.mSupportDoubleScreen)
    fun isSupportDualBackup(): Boolean = on(BleCache.mSupportWatchface2)
    fun supportsDualBackup(): Boolean = isSupportDualBackup()
    fun isSupportIncomingCallRing(): Boolean = on(BleCache.mSupportIncomingCallRing)
    fun supportsIncomingCallRing(): Boolean = on(BleCache.mSupportIncomingCallRing)
    fun isSupportStock(): Boolean = on(BleCache.mSupportStock)
    fun supportsStock(): Boolean = on(BleCache.mSupportStock)
    fun isSupportWearWay(): Boolean = on(BleCache.mSupportWearWay)
    fun supportsWearWay(): Boolean = on(BleCache.mSupportWearWay)
    fun canQuickReplySms(): Boolean = on(BleCache.mSupportSMSQuickReply)
    fun canShowCalorieData(): Boolean = on(BleCache.mSupportAppSport)
    fun supportsCaloriesGoal(): Boolean = on(BleCache.mSupportAppSport)
    fun isAlarmSupported(): Boolean = flag("requireReadAlarm", true)
    fun supportsAlarmRead(): Boolean = flag("requireReadAlarm", true)
    fun isMedicationAlarmSupported(): Boolean = on(BleCache.mSupportMedicationAlarm)
    fun supportsMedicationAlarms(): Boolean = on(BleCache.mSupportMedicationReminder)
    /** True hides the device tab's no-disturb row (its one caller): a watch that reports no no-disturb setting. */
    fun isNoDisturbSupported(): Boolean = !on(BleCache.mSupportNoDisturbSet)
    fun supportsNoDisturbRead(): Boolean = on(BleCache.mSupportNoDisturbSet2)
    fun isNotificationSupported(): Boolean = flag("notificationBar", true)
    fun isRepeatFilterSupported(): Boolean = flag("notificationNewRule")
    fun isConnectReminderEnabled(): Boolean = on(BleCache.mSupportConnectReminder)
    fun isResetSupported(): Boolean = on(BleCache.mSupportRestoreFactory)
    fun isSDCardSupported(): Boolean = on(BleCache.mSupportSDCardInfo)
    fun isSdCardSupported(): Boolean = on(BleCache.mSupportSDCardInfo)
    fun isSosSupported(): Boolean = on(BleCache.mSupportSosContact)
    fun supportsSosSet(): Boolean = on(BleCache.mSupportSOSSet2)
    fun supportsFallDetection(): Boolean = on(BleCache.mSupportFallSet)
    fun isStandbySetSupported(): Boolean = on(BleCache.mSupportStandbySet)
    fun supportsStandbySet(): Boolean = on(BleCache.mSupportStandbySet)
    fun supportsStandbyWatchFace(): Boolean = on(BleCache.mSupportTimerStandbySet)
    fun supportsStandbyWatchFaceSet(): Boolean = on(BleCache.mSupportTimerStandbySet)
    fun isTouchSetSupported(): Boolean = on(BleCache.mSupportTouchSet)
    fun supportsTouchSettings(): Boolean = on(BleCache.mSupportTouchSet)
    fun isTimeRangeSupported(): Boolean = on(BleCache.mSupportNoDisturbSet2)
    fun isTextLinesSupported(): Boolean = flag("specialChar")
    fun isWatchFaceMaxSizeSupported(): Boolean = on(BleCache.mSupportGetWatchFaceMaxSize)
    fun isWatchFaceTypeSupported(): Boolean = BleCache.mWatchFaceType != 0
    fun supportsWatchFaceId(): Boolean = on(BleCache.mSupportWatchFaceId)
    fun supportsDialPicker(): Boolean = BleCache.mWatchFaceType != 0
    fun isDisplayFeatureSupported(): Boolean = BleCache.mHideDigitalPower != 1
    fun isEmotionSupported(): Boolean = on(BleCache.mSupportRelaxReminder)
    fun isLanguageSwitchSupported(): Boolean = on(BleCache.mSupportReadLanguages)
    fun supportsLanguagePack(): Boolean = on(BleCache.mSupportReadLanguages)
    fun supportsLanguagePacks(): Boolean = on(BleCache.mSupportReadLanguages)
    fun supportsDeviceLanguages2(): Boolean = on(BleCache.mSupportReadLanguages2)
    fun isHeartRateSupported(): Boolean = flag("ecgSettings")
    fun isHeartRateV2Supported(): Boolean = on(BleCache.mSupportHrvTimingMeasurement)
    fun isBodySurfaceTemperatureSupported(): Boolean = on(BleCache.mSupportTemperatureUnitSet)
    fun isSkinTemperature(): Boolean = on(BleCache.mSupportTemperatureUnitSet)
    fun isSkinTemperatureSupported(): Boolean = on(BleCache.mSupportTemperatureUnitSet)
    fun supportsTemperature(): Boolean = on(BleCache.mSupportTemperatureUnitSet)
    fun supportsTemperatureDetecting(): Boolean = on(BleCache.mSupportTemperatureUnitSet)
    fun supportsTemperatureUnit(): Boolean = on(BleCache.mSupportTemperatureUnitSet)
    fun isAiNoteEnabled(): Boolean = on(BleCache.mSupportRecordNote)
    fun isSimultaneousEnabled(): Boolean = on(BleCache.mSupportSimultaneousTranslation)
    fun isAiWatchfaceSupported(): Boolean = on(BleCache.mSupportWatchface2)
    fun isVoiceAiChatSupported(): Boolean = on(BleCache.mSupportAiOngoingDialogue)
    fun isWebSocketAiSupported(): Boolean = on(BleCache.mSupportAiOngoingDialogue)
    fun isDevicePhoneChatSupported(): Boolean = on(BleCache.mSupportSwitchPhoneAssistant)
    fun isGestureWake2Supported(): Boolean = on(BleCache.mSupportGestureWake2)
    fun hasGestureWake(): Boolean = on(BleCache.mSupportGestureWake2)
    fun hideGestureWake(): Boolean = !hasGestureWake()
    fun isVibrationDisabled(): Boolean = !on(BleCache.mSupportVibrationIntensity)
    fun isVibrationExcluded(): Boolean = !on(BleCache.mSupportVibrationIntensity)
    fun supportsVibration(): Boolean = on(BleCache.mSupportVibrationIntensity)
    fun supportsVibrationV2(): Boolean = on(BleCache.mSupportVibrationIntensity)
    fun supportsShockLevel(): Boolean = on(BleCache.mSupportVibrationIntensity)
    fun needDrinkWater(): Boolean = on(BleCache.mSupportDrinkWaterSet)
    fun supportsDrinkWater(): Boolean = on(BleCache.mSupportDrinkWaterSet)
    fun supportsActivityRecognition(): Boolean = on(BleCache.mSupportActivityRecognition)
    fun supportsAntiLost(): Boolean = BleCache.mShowAntiLostSwitch == 1
    fun supportsAppOp(): Boolean = on(BleCache.mSupportAppSport)
    fun supportsBloodOxygen(): Boolean = on(BleCache.mSupportBloodOxyGenSet)
    fun supportsCyWeeUuid(): Boolean = on(BleCache.mSupportCyWeeAlgorithm)
    fun supportsDateFormat(): Boolean = on(BleCache.mSupportDateFormatSet)
    fun supportsEarphone(): Boolean = on(BleCache.mSupportAudioControl)
    fun supportsEarphoneKey(): Boolean = on(BleCache.mSupportAudioControl)
    fun supportsEnergyRating(): Boolean = on(BleCache.mSupportEnergyRating)
    fun supportsGameSettings(): Boolean = on(BleCache.mSupportGameTimeReminder)
    fun supportsGirlCare(): Boolean = on(BleCache.mSupportGirlCareReminder)
    fun supportsGomore(): Boolean = on(BleCache.mSupportGoMoreSet)
    fun supportsGpsFirmwareVersion(): Boolean = on(BleCache.mSupportGPSFirmwareFile)
    fun supportsHid(): Boolean = on(BleCache.mSupportHID)
    fun supportHid(): Boolean = on(BleCache.mSupportHID)
    fun supportsHrWarning(): Boolean = on(BleCache.mSupportHrWarnSet)
    fun supportsHrv(): Boolean = on(BleCache.mSupportHrvSet)
    fun supportsIbeacon(): Boolean = on(BleCache.mSupportIBeaconSet)
    fun supportsMusicControl(): Boolean = on(BleCache.mSupportAudioControl)
    fun supportsNativePay(): Boolean = on(BleCache.mSupportAlipay)
    fun supportsNetworkFirmware(): Boolean = on(BleCache.mSupportNetwork)
    fun supportsNotificationLightScreen(): Boolean = on(BleCache.mSupportNotificationLightScreenSet)
    fun supportsOptionalMapAuth(): Boolean = on(BleCache.mSupportOfflineMap)
    fun supportsPackageStatus(): Boolean = on(BleCache.mSupportReadPackageStatus)
    fun supportsPowerSaveMode(): Boolean = on(BleCache.mSupportPowerSaveMode)
    fun supportPowerSaveMode(): Boolean = on(BleCache.mSupportPowerSaveMode)
    fun supportsPressureTiming(): Boolean = on(BleCache.mSupportPressureTimingMeasurement)
    fun supportsQibla(): Boolean = on(BleCache.mSupportQiblaSet)
    fun supportsQiblaSet(): Boolean = on(BleCache.mSupportQiblaSet)
    fun supportsRealTimeMeasurement(): Boolean = on(BleCache.mSupportRealTimeMeasurement)
    fun supportsRingVibration(): Boolean = on(BleCache.mSupportRingVibrationSet)
    fun supportsSedentariness(): Boolean = flag("sedentariness", true)
    fun supportsSetWatchPassword(): Boolean = on(BleCache.mSupportSetWatchPassword)
    fun supportsSleepSet(): Boolean = on(BleCache.mSupportSleepSet)
    fun supportsSleepSettings(): Boolean = on(BleCache.mSupportSleepSet)
    fun supportsVoiceControl(): Boolean = on(BleCache.mSupportVoiceControl)
    fun supportsWashSet(): Boolean = on(BleCache.mSupportWashSet)
    fun supportsWashSettings(): Boolean = on(BleCache.mSupportWashSet)
    fun supportsWeatherSync(): Boolean = on(BleCache.mSupportWeather2)
    fun supportsWechatPay(): Boolean = on(BleCache.mSupportWechatPay)
    fun supportsWorldClock(): Boolean = on(BleCache.mSupportWorldClock)
}
