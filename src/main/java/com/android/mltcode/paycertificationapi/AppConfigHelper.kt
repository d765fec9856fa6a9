package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.view.View
import com.telnevio.smartv3.app.ProjectManager

/**
 * The project switches and routes under the names the login and region screens use; each one is
 * ProjectManager's.
 */
object AppConfigHelper {
    /** The signed-in user's identity, or "" before a sign-in. */
    val userIdentity: String
        get() = (com.google.gson.Gson().fromJson(AppPreferences.userPrefs().getString(com.telnevio.smartv3.model.AppUser::class.java.name),
            com.telnevio.smartv3.model.AppUser::class.java) ?: com.telnevio.smartv3.model.AppUser()).identity

    fun goToMain(activity: Activity) = ProjectManager.loginSuccessToNextActivity(activity)
    fun openStartPage(activity: Activity) = ProjectManager.toStartLoginActivity(activity)
    fun openLoginPage(activity: Activity) = ProjectManager.toLoginActivity(activity)
    fun openServerSelect(activity: Activity) = ProjectManager.toServerSelectActivityInstockMarket(activity)
    fun isExternalSyncEnabled(): Boolean = ProjectManager.isSupportAIFunction()
    fun isWatchFacePayEnabled(): Boolean = ProjectManager.isUseNewSecondPage
    fun isProfileEnabled(): Boolean = ProjectManager.isDeviceTimeSet24Hourly
    fun isSyncOnStartEnabled(): Boolean = ProjectManager.isShowIncomingCallItem
    fun isVoiceAssistantEnabled(): Boolean = ProjectManager.isShowShockSettingsItem
    fun isHealthSyncSupported(): Boolean = ProjectManager.isShowTimeFormatItem
    fun isUnitSettingEnabled(): Boolean = ProjectManager.isShowMeasureUnitItem
    /** No project switch names moon phases: the sport tabs keep their fixed width. */
    fun isMoonPhaseSupported(): Boolean = false

    /** Whether the height picker starts at its fixed lowest height rather than the project's. */
    val useFixedMinHeight = false

    fun setupLoginButtons(weChat: View?, qq: View?, weiBo: View?, faceBook: View?, twitter: View?, google: View?) =
        ProjectManager.setThirdPartyLoginSupport(weChat, qq, weiBo, faceBook, twitter, google)

    // The scan and bind screens' switches
    val isSecureDisplayEnabled: Boolean get() = false // no project switch names it: the online list comes through DeviceInfoChecker
    val isAutoDetectSupported: Boolean get() = ProjectManager.isSupportScanPair
    val isLogEnabled: Boolean get() = ProjectManager.isSupportAccessBackgroundLocation
    val isScheduleSupported: Boolean get() = ProjectManager.isSupportNewClassicPairGuide
    val isHrvSupported: Boolean get() = ProjectManager.isSupportMutilDeviceManager
    val needShowHeartRateSet: Boolean get() = false // no project switch names it: the watch's file screens keep their add button
    fun openHelp(activity: Activity) = ProjectManager.toBindHelpActivity(activity)
    fun isBlockedPackage(name: String?): Boolean = ProjectManager.containThirdPartyDevice(name)
    /** The apps that forward to the watch only by their own switch, even when every app is mirrored. */
    fun getBlockedPackages(): Array<String> = ProjectManager.defaultNotificationList
    fun getThirdPartyTipRes(): Int = ProjectManager.getThirdPartContent
    fun onCreateNoOp(activity: Activity) = ProjectManager.toThirdPartyActivity(activity)
    fun isWidgetSupported(): Boolean = ProjectManager.isNotLimitSearchBleName
    fun isSocialAppPackage(name: String?): Boolean = ProjectManager.isSupportShowThirdPartyPopup(name)

    // The settings a newly bound watch gets
    fun getDefaultDisplayMode(): Int = 1 // no project switch names it: the vibration default that DeviceConfigManager uses
    fun isSplashEnabled(): Boolean = ProjectManager.isSupportUserLogin
    fun isDefaultSessionCommandsEnabled(): Boolean = false // no project switch names it: the watch gets the app's commands
    fun getDateFormat() = ProjectManager.currentDateFormat
    fun clearSessionState() = ProjectManager.defaultSyncWeatherRealTimeInterval()
    fun shouldHideFemaleContent(): Boolean = !ProjectManager.isShowHealthCare()

    /** Whether the watch may pick the AI model of a recording (the AI mode of its record packets). */
    fun isAiModeSwitchSupported(): Boolean = ProjectManager.isSupportAIFunction()

    /** Whether the classic Bluetooth link of the watch (its calls and audio, a headset profile) is up. */
    @android.annotation.SuppressLint("MissingPermission")
    fun isClassicConnected(): Boolean = android.bluetooth.BluetoothAdapter.getDefaultAdapter()
        ?.getProfileConnectionState(android.bluetooth.BluetoothProfile.HEADSET) == android.bluetooth.BluetoothProfile.STATE_CONNECTED
    fun isClassicBluetoothConnected(): Boolean = isClassicConnected()
}
