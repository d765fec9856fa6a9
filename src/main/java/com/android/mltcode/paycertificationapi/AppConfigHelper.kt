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

    fun setupLoginButtons(weChat: View?, qq: View?, weiBo: View?, faceBook: View?, twitter: View?, google: View?) =
        ProjectManager.setThirdPartyLoginSupport(weChat, qq, weiBo, faceBook, twitter, google)
}
