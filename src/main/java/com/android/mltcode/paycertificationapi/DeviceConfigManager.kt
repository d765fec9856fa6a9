/*
 * Keeps a watch's configuration in the BleCache key-value store and sends it to the device through
 * BleConnector. Each getter returns the value cached under one BleKey. When nothing is cached, the
 * object and number getters build a hard-coded or DeviceFeatures-based default, so none of them
 * returns null. applyDevice fills the cache from a BleDevice's settings JSON (or from the stored
 * AppUser), and buildBleDevice goes the other way, serializing the cached identity and the getter
 * results into a new BleDevice. sendSessionCommands and sendInitialCommands send update, read,
 * delete and create commands, each gated by DeviceFeatures checks, and both return at once when
 * AppConfigHelper.isDefaultSessionCommandsEnabled() is true. connectReminderPending is shared
 * state that flushConnectReminder reads and resets at the end of sendSessionCommands.
 */
package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.initializer.WeatherInitializer
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.model.BleDevice
import com.telnevio.smartv3.model.DeviceExtra
import com.telnevio.smartv3.model.DeviceSettings
import com.telnevio.smartv3.ui.device.QiblaSettingsActivity
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleAlarm
import com.valrevia.smable3.entity.BleBloodOxyGenSettings
import com.valrevia.smable3.entity.BleCoaching
import com.valrevia.smable3.entity.BleDeviceInfo
import com.valrevia.smable3.entity.BleDrinkWaterSettings
import com.valrevia.smable3.entity.BleGameSettings
import com.valrevia.smable3.entity.BleGestureWake
import com.valrevia.smable3.entity.BleGirlCareSettings
import com.valrevia.smable3.entity.BleHrMonitoringSettings
import com.valrevia.smable3.entity.BleHrWarningSettings
import com.valrevia.smable3.entity.BleHrvMonitoringSettings
import com.valrevia.smable3.entity.BleLanguagePackVersion
import com.valrevia.smable3.entity.BleMedicationAlarm
import com.valrevia.smable3.entity.BleNoDisturbSettings
import com.valrevia.smable3.entity.BlePressureTimingMeasurement
import com.valrevia.smable3.entity.BleQiblaSettings
import com.valrevia.smable3.entity.BleSchedule
import com.valrevia.smable3.entity.BleSedentarinessSettings
import com.valrevia.smable3.entity.BleStandbyWatchFaceSet
import com.valrevia.smable3.entity.BleTemperatureDetecting
import com.valrevia.smable3.entity.BleTime
import com.valrevia.smable3.entity.BleTimeRange
import com.valrevia.smable3.entity.BleTimeZone
import com.valrevia.smable3.entity.BleTouchSettings
import com.valrevia.smable3.entity.BleUserProfile
import com.valrevia.smable3.entity.BleWashSettings
import com.valrevia.smable3.entity.Languages

object DeviceConfigManager {

    /** Whether a connect reminder should be sent at the end of the session commands. */
    var connectReminderPending = false

    /** Build a BleDevice from the cached identity, versions and settings. */
    fun buildBleDevice(): BleDevice = BleDevice().apply {
        // Every identity field assigned below comes from this one cached BleDeviceInfo. The
        // firmware version is the only device field read from a separate key.
        val info = BleCache.getObjectNotNull(BleKey.IDENTITY, BleDeviceInfo::class.java)
        val ui = BleCache.getString(BleKey.UI_PACK_VERSION)
        val langVer = BleCache.getObject(BleKey.LANGUAGE_PACK_VERSION, BleLanguagePackVersion::class.java)
        val extra = DeviceExtra(ui).also {
            // The language pack string is the numeric version and the language code joined by a
            // dot, for example version 3 and code 12 give "3.12". When no language pack version is
            // cached, DeviceExtra keeps its own default.
            if (langVer != null) it.languagePackVersion = langVer.mVersion.toString() + "." + langVer.mLanguageCode
        }
        // Built from the getters, so a setting that was never cached is filled with that getter's
        // default; the arguments must follow the DeviceSettings constructor order. Drink water and
        // game settings are included here, but applyDevice never writes them back.
        val settings = DeviceSettings(
            getStepGoal(), getBackLight(), getSedentarinessSettings(),
            getNoDisturbSettings(), getVibration(), getAlarms(),
            getHrMonitoringSettings(), getGestureWake(), getGirlCareSettings(),
            getSchedules(), getCoachings(), getDrinkWaterSettings(), getGameSettings()
        )
        name = info.mBleName
        address = info.mBleAddress
        platform = info.mPlatform
        prototype = info.mPrototype
        firmwareFlag = info.mFirmwareFlag
        agpsType = info.mAGpsType
        version = BleCache.getString(BleKey.FIRMWARE_VERSION)
        // Both extraInfo and settings are stored as JSON strings, the same form applyDevice parses
        // with Gson.
        this.extraInfo = extra.toJson()
        this.settings = settings.toJson()
    }

    /**
     * Reads the AppUser JSON stored in preferences under the AppUser class name. When that lookup
     * gives null, a new AppUser is created by reflection and its bleUserProfile is returned
     * instead.
     */
    fun getUserProfile(): BleUserProfile =
        (AppPreferences.spUtils().getString(AppUser::class.java.name)?.let {
            Gson().fromJson(it, AppUser::class.java)
        } ?: AppUser::class.java.newInstance()).bleUserProfile

    fun getVibrationV2(): Int =
        BleCache.getInt(BleKey.VIBRATION_V2, AppConfigHelper.getDefaultDisplayMode())

    /**
     * A default Qibla setting stamps mStartTime with the current Unix time in seconds, cut down to
     * Int, for example 1700000000123 ms becomes 1700000000.
     */
    fun getQiblaSettings(): BleQiblaSettings =
        BleCache.getObject(BleKey.QIBLA_SET, BleQiblaSettings::class.java) ?: BleQiblaSettings(
            DeviceFeatures.getQiblaMode(), 0,
            QiblaSettingsActivity.defaultQibla(),
            mStartTime = (System.currentTimeMillis() / 1000).toInt()
        )

    fun getActivityRecognition(): Int =
        BleCache.getInt(BleKey.ACTIVITY_RECOGNIYION, DeviceFeatures.getActivityRecognitionDefault())

    fun getHrvSettings(): BleHrvMonitoringSettings =
        BleCache.getObject(BleKey.HRV_SET, BleHrvMonitoringSettings::class.java)
            ?: BleHrvMonitoringSettings(BleTimeRange(1, 0, 0, 23, 59), 30)

    /**
     * The default's first time-range value comes from DeviceFeatures.getGestureWakeDefault().
     * sendInitialCommands may overwrite the start and end hours of the returned object before
     * sending it.
     */
    fun getGestureWake(): BleGestureWake =
        BleCache.getObject(BleKey.GESTURE_WAKE, BleGestureWake::class.java)
            ?: BleGestureWake(BleTimeRange(DeviceFeatures.getGestureWakeDefault(), 0, 0, 0, 0))

    fun getNotificationLightScreenSet(): Int =
        BleCache.getInt(BleKey.NOTIFICATION_LIGHT_SCREEN_SET, 0)

    fun getGirlCareSettings(): BleGirlCareSettings =
        BleCache.getObject(BleKey.GIRL_CARE, BleGirlCareSettings::class.java) ?: BleGirlCareSettings(
            0, 0, 10, 0, 2, 3, 0, 0, 0, 5, 28
        )

    fun getTouchSettings(): BleTouchSettings =
        BleCache.getObject(BleKey.TOUCH_SET, BleTouchSettings::class.java) ?: BleTouchSettings()

    /**
     * Both alarm kinds and the schedule and coaching lists come straight from BleCache.getList,
     * with no default built here.
     */
    fun getAlarms(): List<BleAlarm> = BleCache.getList(BleKey.ALARM, BleAlarm::class.java)
    /**
     * Defaults to 5 when not cached. buildBleDevice uses this value, while sendInitialCommands
     * sends DeviceFeatures.getBackLightLevel() instead.
     */
    fun getBackLight(): Int = BleCache.getInt(BleKey.BACK_LIGHT, 5)

    fun getSedentarinessSettings(): BleSedentarinessSettings =
        BleCache.getObject(BleKey.SEDENTARINESS, BleSedentarinessSettings::class.java)
            ?: BleSedentarinessSettings(0, 127, 8, 0, 18, 0, 120)

    fun getNoDisturbSettings(): BleNoDisturbSettings =
        BleCache.getObject(BleKey.NO_DISTURB_RANGE, BleNoDisturbSettings::class.java)
            ?: BleNoDisturbSettings(0, BleTimeRange(0, 23, 0, 7, 0))

    fun getWashSettings(): BleWashSettings =
        BleCache.getObject(BleKey.WASH_SET, BleWashSettings::class.java)
            ?: BleWashSettings(0, 127, 8, 0, 18, 0, 120)

    fun getGameSettings(): BleGameSettings =
        BleCache.getObject(BleKey.GAME_SET, BleGameSettings::class.java)
            ?: BleGameSettings(0, 7, 0, 18, 0, 22, 0, 6, 0)

    fun getPressureTimingMeasurement(): BlePressureTimingMeasurement =
        BleCache.getObject(BleKey.PRESSURE_TIMING_MEASUREMENT, BlePressureTimingMeasurement::class.java)
            ?: BlePressureTimingMeasurement(BleTimeRange(1, 0, 0, 23, 59), DeviceFeatures.getPressureInterval())

    fun getBloodOxygenSettings(): BleBloodOxyGenSettings =
        BleCache.getObject(BleKey.BLOOD_OXYGEN_SET, BleBloodOxyGenSettings::class.java)
            ?: BleBloodOxyGenSettings(
                BleTimeRange(DeviceFeatures.getBloodOxygenStartHour(), 0, 0, 23, 59),
                DeviceFeatures.getBloodOxygenInterval()
            )

    /**
     * In the default, the first time-range value is 0xFF when DeviceFeatures.isHrMonitorAllowed()
     * is true and 0 otherwise. The interval comes from DeviceFeatures.
     */
    fun getHrMonitoringSettings(): BleHrMonitoringSettings =
        BleCache.getObject(BleKey.HR_MONITORING, BleHrMonitoringSettings::class.java)
            ?: BleHrMonitoringSettings(
                BleTimeRange(
                    if (DeviceFeatures.isHrMonitorAllowed()) 0xFF else 0, 0, 0, 23, 59
                ), DeviceFeatures.getHrMonitorInterval()
            )

    fun getTemperatureDetecting(): BleTemperatureDetecting =
        BleCache.getObject(BleKey.TEMPERATURE_DETECTING, BleTemperatureDetecting::class.java)
            ?: BleTemperatureDetecting(BleTimeRange(1, 0, 0, 23, 59), 30)

    fun getHrWarningSettings(): BleHrWarningSettings =
        BleCache.getObject(BleKey.HR_WARNING_SET, BleHrWarningSettings::class.java)
            ?: BleHrWarningSettings(0, 150, 0, 60)

    fun getDrinkWaterSettings(): BleDrinkWaterSettings =
        BleCache.getObject(BleKey.DRINK_WATER, BleDrinkWaterSettings::class.java)
            ?: BleDrinkWaterSettings(0, 127, 8, 0, 18, 0, 120)

    /**
     * Defaults to 10000. It is sent with sendInt32, while vibration, voice control and sleep
     * settings are sent with sendInt8.
     */
    fun getStepGoal(): Int = BleCache.getInt(BleKey.STEP_GOAL, 10000)
    fun getVibration(): Int = BleCache.getInt(BleKey.VIBRATION, 1)
    fun getVoiceControl(): Int = BleCache.getInt(BleKey.VOICE_CONTROL, 2)
    fun getMedicationAlarms(): List<BleMedicationAlarm> =
        BleCache.getList(BleKey.MEDICATION_ALARM, BleMedicationAlarm::class.java)

    fun getSchedules(): List<BleSchedule> = BleCache.getList(BleKey.SCHEDULE, BleSchedule::class.java)
    fun getCoachings(): List<BleCoaching> = BleCache.getList(BleKey.COACHING, BleCoaching::class.java)

    fun getStandbyWatchFaceSet(): BleStandbyWatchFaceSet =
        BleCache.getObject(BleKey.STANDBY_WATCH_FACE_SET, BleStandbyWatchFaceSet::class.java)
            ?: BleStandbyWatchFaceSet(0, 1, BleTimeRange(0, 8, 0, 18, 0))

    fun getSleepSet(): Int = BleCache.getInt(BleKey.SLEEP_SET, 1)

    /** Caches the device and the user profile, then applies the settings from the stored user or the device. */
    fun applyDevice(bleDevice: BleDevice?) {
        // A null device caches nothing and applies nothing.
        if (bleDevice == null) return
        // With splash enabled, the settings JSON comes from the stored AppUser instead of the
        // device. When Gson gives null for the stored string, the settings of a new AppUser are
        // used.
        val settings = if (AppConfigHelper.isSplashEnabled()) {
            (Gson().fromJson(AppPreferences.spUtils().getString(AppUser::class.java.name), AppUser::class.java)
                ?: AppUser()).settings
        } else {
            bleDevice.settings
        }
        // The whole device is kept as JSON in the memory cache before any settings are parsed, so
        // it is stored even when parsing fails below.
        AppPreferences.memoryCache().put(BleDevice::class.java.name, Gson().toJson(bleDevice))
        // The cached profile always comes from preferences through getUserProfile, never from
        // bleDevice.
        BleCache.putObject(BleKey.USER_PROFILE, getUserProfile())
        // Any parse exception is printed and treated as having no settings. The device and profile
        // stored above remain cached.
        val deviceSettings = try {
            Gson().fromJson(settings, DeviceSettings::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Each field is written only when it is non-null, so a missing field leaves the earlier
        // cached value in place rather than resetting it. Numbers are stored with toInt.
        deviceSettings?.let {
            it.stepGoal?.let { v -> BleCache.putInt(BleKey.STEP_GOAL, v.toInt()) }
            it.backLight?.let { v -> BleCache.putInt(BleKey.BACK_LIGHT, v.toInt()) }
            it.sedentarinessSettings?.let { v -> BleCache.putObject(BleKey.SEDENTARINESS, v) }
            it.noDisturbSettings?.let { v -> BleCache.putObject(BleKey.NO_DISTURB_RANGE, v) }
            it.vibration?.let { v -> BleCache.putInt(BleKey.VIBRATION, v.toInt()) }
            it.alarms?.let { v -> BleCache.putList(BleKey.ALARM, v) }
            it.hrMonitoringSettings?.let { v -> BleCache.putObject(BleKey.HR_MONITORING, v) }
            it.gestureWake?.let { v -> BleCache.putObject(BleKey.GESTURE_WAKE, v) }
            it.girlCare?.let { v -> BleCache.putObject(BleKey.GIRL_CARE, v) }
            it.schedules?.let { v -> BleCache.putList(BleKey.SCHEDULE, v) }
            it.coachings?.let { v -> BleCache.putList(BleKey.COACHING, v) }
        }
    }

    /** Send the session commands: time and locale updates plus reads of the device state. */
    fun sendSessionCommands() {
        // When the default session commands flag is on, nothing is sent and the connect reminder
        // flag is not flushed.
        if (AppConfigHelper.isDefaultSessionCommandsEnabled()) return
        with(BleConnector) {
            // Time zone and local time are sent before any reads.
            sendObject(BleKey.TIME_ZONE, BleKeyFlag.UPDATE, BleTimeZone())
            sendObject(BleKey.TIME, BleKeyFlag.UPDATE, BleTime.local())
            if (!DeviceFeatures.isLegacyDevice()) {
                // 24-hour format is sent as 0 and 12-hour as 1. Legacy devices skip this step.
                sendInt8(
                    BleKey.HOUR_SYSTEM, BleKeyFlag.UPDATE,
                    if (DefaultSettings2.is24HourFormat()) 0 else 1
                )
            }
            if (DeviceFeatures.supportsNoDisturbRead()) sendData(BleKey.NO_DISTURB_RANGE, BleKeyFlag.READ)
            // Alarm and medication alarm reads both pass 0xFF as their 8-bit argument.
            if (DeviceFeatures.supportsAlarmRead() && !DeviceFeatures.isLegacyDevice()) sendInt8(BleKey.ALARM, BleKeyFlag.READ, 0xFF)
            if (DeviceFeatures.supportsMedicationAlarms()) sendInt8(BleKey.MEDICATION_ALARM, BleKeyFlag.READ, 0xFF)
            if (DeviceFeatures.supportsLanguagePack() && !DeviceFeatures.isLegacyDevice()) {
                sendData(BleKey.UI_PACK_VERSION, BleKeyFlag.READ)
                sendData(BleKey.LANGUAGE_PACK_VERSION, BleKeyFlag.READ)
            }
            if (DeviceFeatures.supportsEarphone()) {
                // Earphone info and state are removed from the cache before being requested again,
                // so earlier values are gone until new ones are stored.
                BleCache.remove(BleKey.EARPHONE_INFO)
                BleCache.remove(BleKey.EARPHONE_STATE)
                sendData(BleKey.EARPHONE_INFO, BleKeyFlag.READ)
                sendData(BleKey.EARPHONE_POWER, BleKeyFlag.READ)
                sendData(BleKey.EARPHONE_STATE, BleKeyFlag.READ)
            }
            if (DeviceFeatures.supportsGpsFirmwareVersion()) sendData(BleKey.GPS_FIRMWARE_VERSION, BleKeyFlag.READ)
            if (DeviceFeatures.supportsCyWeeUuid()) sendData(BleKey.READ_CY_WEE_UUID, BleKeyFlag.READ)
            if (DeviceFeatures.supportsNetworkFirmware()) sendData(BleKey.NETWORK_FIRMWARE_VERSION, BleKeyFlag.READ)
            sendData(BleKey.FIRMWARE_VERSION, BleKeyFlag.READ)
            // This raw read by UUID pair runs only when the cached platform equals "MTK" exactly
            // and DeviceFeatures.needsMtkBleRead() is true.
            if (BleCache.mPlatform == "MTK" && DeviceFeatures.needsMtkBleRead()) {
                read("c6a22905-f821-18bf-9704-0266f20e80fd", "c6a22916-f821-18bf-9704-0266f20e80fd")
            }
            if (DeviceFeatures.supportsMusicControl()) sendData(BleKey.MUSIC_CONTROL, BleKeyFlag.READ)
            if (DeviceFeatures.supportsWeatherSync()) {
                LogUtils.d("sendSessionCommands() -> Start syncWeather")
                WeatherInitializer.syncWeather()
            }
            sendData(BleKey.POWER, BleKeyFlag.READ)
            // Sends the language code saved under "SWITCH_LANGUAGE_CODE" in the language
            // preferences, or Languages.languageToCode() when none is saved.
            if (!DeviceFeatures.isLegacyDevice()) sendInt8(BleKey.LANGUAGE, BleKeyFlag.UPDATE, AppPreferences.languagePrefs().getInt("SWITCH_LANGUAGE_CODE", Languages.languageToCode()))
            // Device schedules are replaced: a DELETE with 0xFF comes first, then one CREATE for
            // each cached schedule in list order. With an empty cache, only the DELETE is sent.
            if (DeviceFeatures.getScheduleLimit() > 0) {
                val schedules = getSchedules()
                sendInt8(BleKey.SCHEDULE, BleKeyFlag.DELETE, 0xFF)
                for (schedule in schedules) sendObject(BleKey.SCHEDULE, BleKeyFlag.CREATE, schedule)
            }
            if (DeviceFeatures.supportsAntiLost()) sendInt8(
                BleKey.ANTI_LOST, BleKeyFlag.UPDATE,
                BleCache.getInt(BleKey.ANTI_LOST, DeviceFeatures.getAntiLostDefault())
            )
            if (DeviceFeatures.supportsOptionalMapAuth()) sendData(BleKey.OPTIONAL_MAP_AUTH_INFO, BleKeyFlag.READ)
            if (DeviceFeatures.supportsDateFormat()) sendInt8(BleKey.DATE_FORMAT, BleKeyFlag.UPDATE, AppConfigHelper.getDateFormat().type)
            if (DeviceFeatures.supportsIbeacon()) sendInt8(BleKey.IBEACON_SET, BleKeyFlag.UPDATE, 0)
            if (DeviceFeatures.supportsHid() && !DeviceFeatures.hasRingHelp()) sendData(BleKey.HID, BleKeyFlag.READ)
            if (DeviceFeatures.supportsTemperatureUnit()) sendInt8(BleKey.TEMPERATURE_UNIT, BleKeyFlag.UPDATE, DeviceFeatures.getTemperatureUnit())
            if (DeviceFeatures.supportsWorldClock()) sendInt8(BleKey.WORLD_CLOCK, BleKeyFlag.READ, 0xFF)
            if (DeviceFeatures.supportsPowerSaveMode()) sendData(BleKey.POWER_SAVE_MODE, BleKeyFlag.READ)
            if (DeviceFeatures.supportsStandbySet()) sendInt8(BleKey.STANDBY_SET, BleKeyFlag.UPDATE, BleCache.getInt(BleKey.STANDBY_SET, 0))
            // The read-commands callback fires at this point, after the commands above and before
            // those below. Moving it changes which commands come before the callback.
            BleInitializer.onReadCommandsSent()
            if (DeviceFeatures.supportsPackageStatus()) sendData(BleKey.PACKAGE_STATUS, BleKeyFlag.READ)
            if (DeviceFeatures.supportsSetWatchPassword()) sendData(BleKey.SET_WATCH_PASSWORD, BleKeyFlag.READ)
            if (DeviceFeatures.supportsStandbyWatchFaceSet()) sendData(BleKey.STANDBY_WATCH_FACE_SET, BleKeyFlag.READ)
            if (DeviceFeatures.supportsIncomingCallRing()) sendData(BleKey.INCOMING_CALL_RING, BleKeyFlag.READ)
            if (DeviceFeatures.supportsGomore()) sendData(BleKey.GOMORE_SET, BleKeyFlag.READ)
            if (DeviceFeatures.supportsRingVibration()) sendData(BleKey.RING_VIBRATION_SET, BleKeyFlag.READ)
            if (DeviceFeatures.supportsSosSet()) sendData(BleKey.SOS_SET, BleKeyFlag.READ)
            if (DeviceFeatures.supportsWearWay()) sendInt8(BleKey.WEAR_WAY, BleKeyFlag.UPDATE, BleCache.getInt(BleKey.WEAR_WAY, 0))
            if (DeviceFeatures.hasGestureWake()) sendData(BleKey.GESTURE_WAKE2, BleKeyFlag.READ)
            if (DeviceFeatures.supportsDoubleScreen()) sendData(BleKey.DOUBLE_SCREEN, BleKeyFlag.READ)
            if (DeviceFeatures.supportsQibla()) {
                val qibla = getQiblaSettings()
                // A zero start time is replaced with the current time in seconds on the object
                // being sent. It is not written back to BleCache here.
                if (qibla.mStartTime == 0) qibla.mStartTime = (System.currentTimeMillis() / 1000).toInt()
                sendObject(BleKey.QIBLA_SET, BleKeyFlag.UPDATE, qibla)
            }
            if (DeviceFeatures.supportsCaloriesGoal()) {
                sendData(BleKey.CALORIES_GOAL, BleKeyFlag.READ)
                sendData(BleKey.DISTANCE_GOAL, BleKeyFlag.READ)
            }
            if (DeviceFeatures.supportsTouchSettings()) sendObject(BleKey.TOUCH_SET, BleKeyFlag.UPDATE, getTouchSettings())
            if (DeviceFeatures.supportsEarphoneKey()) sendData(BleKey.EARPHONE_KEY, BleKeyFlag.READ)
            if (DeviceFeatures.supportsWechatPay()) sendData(BleKey.WECHAT_PAY_SET, BleKeyFlag.READ)
            if (DeviceFeatures.supportsHrv()) sendObject(BleKey.HRV_SET, BleKeyFlag.UPDATE, getHrvSettings())
            if (DeviceFeatures.supportsDeviceLanguages2()) sendData(BleKey.DEVICE_LANGUAGES2, BleKeyFlag.READ)
            // Runs last, so a pending reminder follows every other session command.
            flushConnectReminder()
        }
    }

    /** Push the cached configuration to the device. */
    fun sendInitialCommands() {
        // Same early return as sendSessionCommands; when the flag is on,
        // BleInitializer.onInitialCommandsSent is not called either.
        if (AppConfigHelper.isDefaultSessionCommandsEnabled()) return
        with(BleConnector) {
            sendObject(BleKey.TIME_ZONE, BleKeyFlag.UPDATE, BleTimeZone())
            sendObject(BleKey.TIME, BleKeyFlag.UPDATE, BleTime.local())
            if (!DeviceFeatures.isLegacyDevice()) {
                sendInt8(
                    BleKey.HOUR_SYSTEM, BleKeyFlag.UPDATE,
                    if (DefaultSettings2.is24HourFormat()) 0 else 1
                )
            }
            if (DeviceFeatures.supportsLanguagePack() && !DeviceFeatures.isLegacyDevice()) {
                sendData(BleKey.UI_PACK_VERSION, BleKeyFlag.READ)
                sendData(BleKey.LANGUAGE_PACK_VERSION, BleKeyFlag.READ)
            }
            sendData(BleKey.FIRMWARE_VERSION, BleKeyFlag.READ)
            // The profile sent is the one rebuilt from preferences by getUserProfile.
            sendObject(BleKey.USER_PROFILE, BleKeyFlag.UPDATE, getUserProfile())
            sendInt32(BleKey.STEP_GOAL, BleKeyFlag.UPDATE, getStepGoal())
            // The backlight level comes from DeviceFeatures, not from the cached getBackLight
            // value.
            sendInt8(BleKey.BACK_LIGHT, BleKeyFlag.UPDATE, DeviceFeatures.getBackLightLevel())
            if (DeviceFeatures.supportsSedentariness()) sendObject(BleKey.SEDENTARINESS, BleKeyFlag.UPDATE, getSedentarinessSettings())
            sendObject(BleKey.NO_DISTURB_RANGE, BleKeyFlag.UPDATE, getNoDisturbSettings())
            sendInt8(BleKey.VIBRATION, BleKeyFlag.UPDATE, getVibration())
            if (DeviceFeatures.supportsVibrationV2()) sendInt8(BleKey.VIBRATION_V2, BleKeyFlag.UPDATE, getVibrationV2())
            if (DeviceFeatures.supportsActivityRecognition()) sendInt8(BleKey.ACTIVITY_RECOGNIYION, BleKeyFlag.UPDATE, getActivityRecognition())
            if (!DeviceFeatures.isLegacyDevice()) {
                // Lists longer than the device limit are cut to their first entries, for example
                // 12 cached alarms with a limit of 10 send alarms 0 to 9 with RESET. getAlarms
                // reads the cache again on each call.
                if (getAlarms().size <= DeviceFeatures.getAlarmLimit()) {
                    sendList(BleKey.ALARM, BleKeyFlag.RESET, getAlarms())
                } else {
                    sendList(BleKey.ALARM, BleKeyFlag.RESET, getAlarms().subList(0, DeviceFeatures.getAlarmLimit()))
                }
            }
            if (DeviceFeatures.supportsMedicationAlarms()) {
                // Uses the same truncation as the alarms, but with the medication alarm limit and
                // list.
                if (getMedicationAlarms().size <= DeviceFeatures.getMedicationAlarmLimit()) {
                    sendList(BleKey.MEDICATION_ALARM, BleKeyFlag.RESET, getMedicationAlarms())
                } else {
                    sendList(BleKey.MEDICATION_ALARM, BleKeyFlag.RESET, getMedicationAlarms().subList(0, DeviceFeatures.getMedicationAlarmLimit()))
                }
            }
            if (DeviceFeatures.supportsBloodOxygen()) sendObject(BleKey.BLOOD_OXYGEN_SET, BleKeyFlag.UPDATE, getBloodOxygenSettings())
            if (DeviceFeatures.supportsPressureTiming()) sendObject(BleKey.PRESSURE_TIMING_MEASUREMENT, BleKeyFlag.UPDATE, getPressureTimingMeasurement())
            if (DeviceFeatures.supportsHrWarning()) sendObject(BleKey.HR_WARNING_SET, BleKeyFlag.UPDATE, getHrWarningSettings())
            // This GESTURE_WAKE update is sent only to devices without hasGestureWake().
            // sendSessionCommands reads GESTURE_WAKE2 from the others.
            if (!DeviceFeatures.hasGestureWake()) {
                val gestureWake = getGestureWake()
                // The hours 7 and 22 are set on the object returned by getGestureWake and sent to
                // the device. The cache is not updated here.
                if (DeviceFeatures.useDefaultGestureSchedule()) {
                    gestureWake.mBleTimeRange.mStartHour = 7
                    gestureWake.mBleTimeRange.mEndHour = 22
                }
                sendObject(BleKey.GESTURE_WAKE, BleKeyFlag.UPDATE, gestureWake)
            }
            if (DeviceFeatures.supportsGirlCare()) {
                // When female content is to be hidden, a default-constructed BleGirlCareSettings is
                // sent. Otherwise the cached settings are sent.
                if (AppConfigHelper.shouldHideFemaleContent()) {
                    sendObject(BleKey.GIRL_CARE, BleKeyFlag.UPDATE, BleGirlCareSettings())
                } else {
                    sendObject(BleKey.GIRL_CARE, BleKeyFlag.UPDATE, getGirlCareSettings())
                }
            }
            if (DeviceFeatures.supportsTemperatureDetecting()) sendObject(BleKey.TEMPERATURE_DETECTING, BleKeyFlag.UPDATE, getTemperatureDetecting())
            if (DeviceFeatures.supportsDrinkWater()) sendObject(BleKey.DRINK_WATER, BleKeyFlag.UPDATE, getDrinkWaterSettings())
            if (DeviceFeatures.supportsWashSettings()) sendObject(BleKey.WASH_SET, BleKeyFlag.UPDATE, getWashSettings())

            // clearSessionState runs between the wash and game settings commands, so the commands
            // before and after it straddle that call.
            AppConfigHelper.clearSessionState()
            if (DeviceFeatures.supportsGameSettings()) sendObject(BleKey.GAME_SET, BleKeyFlag.UPDATE, getGameSettings())
            if (DeviceFeatures.supportsOptionalMapAuth()) sendData(BleKey.OPTIONAL_MAP_AUTH_INFO, BleKeyFlag.READ)
            if (DeviceFeatures.supportsNotificationLightScreen()) sendInt8(BleKey.NOTIFICATION_LIGHT_SCREEN_SET, BleKeyFlag.UPDATE, getNotificationLightScreenSet())
            if (DeviceFeatures.supportsAppOp()) sendData(BleKey.APP_OP, BleKeyFlag.READ)
            if (DeviceFeatures.supportsSleepSettings()) sendInt8(BleKey.SLEEP_SET, BleKeyFlag.UPDATE, getSleepSet())
            if (DeviceFeatures.supportsVoiceControl()) sendInt8(BleKey.VOICE_CONTROL, BleKeyFlag.UPDATE, getVoiceControl())
            // This callback runs only after every initial command above has been passed to
            // BleConnector.
            BleInitializer.onInitialCommandsSent()
        }
    }

    /** Send the connect reminder if it is enabled and pending, then clear the pending flag. */
    fun flushConnectReminder() {
        // The reminder, value 1, is sent only when DeviceFeatures enables it and a reminder is
        // pending.
        if (DeviceFeatures.isConnectReminderEnabled() && connectReminderPending) {
            BleConnector.sendInt8(BleKey.CONNECT_REMINDER, BleKeyFlag.UPDATE, 1)
        }
        connectReminderPending = false
    }

    /** Push girl care and heart rate monitoring settings after a device config change. */
    fun notifyDeviceConfigChange() {
        // Girl care is always sent here without a supportsGirlCare check, unlike
        // sendInitialCommands.
        BaseBleLogger.debug("onDeviceConfigInfoChange")
        // Uses the same choice as sendConfigCommands: defaults when hidden, cached girl care
        // settings otherwise.
        if (AppConfigHelper.shouldHideFemaleContent()) {
            BleConnector.sendObject(BleKey.GIRL_CARE, BleKeyFlag.UPDATE, BleGirlCareSettings())
        } else {
            BleConnector.sendObject(BleKey.GIRL_CARE, BleKeyFlag.UPDATE, getGirlCareSettings())
        }
        // This is gated by isHrMonitoringSupported, which differs from the isHrMonitorAllowed
        // check used to build the default HR monitoring settings.
        if (DeviceFeatures.isHrMonitoringSupported()) {
            BleConnector.sendObject(BleKey.HR_MONITORING, BleKeyFlag.UPDATE, getHrMonitoringSettings())
        }
    }
}
