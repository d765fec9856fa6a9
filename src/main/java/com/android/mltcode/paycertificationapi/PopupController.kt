package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.app.Application
import com.telnevio.smartv3.app.ProjectManager
import com.telnevio.smartv3.util.DateTimeFormat

/**
 * The project switches and routes under the names the screens and popups use; each one is
 * ProjectManager's.
 */
object PopupController {
    val dateFormat: DateTimeFormat get() = ProjectManager.currentDateFormat
    val maxAlarmCount: Int get() = ProjectManager.defDeviceInfoProjectId

    fun initLocationSetting(app: Application) = ProjectManager.defaultMapSet(app)
    fun isProfileEnabled(): Boolean = ProjectManager.isDeviceTimeSet24Hourly
    fun isMultiLanguage(): Boolean = ProjectManager.isShowLanguage()
    fun isExternalSyncEnabled(): Boolean = ProjectManager.isSupportAIFunction()
    fun isAiAnalysisEnabled(): Boolean = ProjectManager.isSupportAIFunction()
    fun isHeartRateAlertSupported(): Boolean = ProjectManager.isShowHealthCare()
    fun isFindPhoneSupported(): Boolean = ProjectManager.isStatusCardUseTestData
    fun isCameraRemoteSupported(): Boolean = ProjectManager.isSupportShowOpenSource
    fun isWeatherCardSupported(): Boolean = ProjectManager.isShowICP
    fun isInternational(): Boolean = !ProjectManager.isUseChinaMainlandServer
    fun isAlarmSupported(): Boolean = ProjectManager.isSupportUserLogin
    fun needsOnboarding(): Boolean = ProjectManager.isShowConnectTimeoutPopup
    fun openPrivacyUser(activity: Activity) = ProjectManager.toPersonalInformationActivity(activity)
    fun openPrivacySdkPage(activity: Activity) = ProjectManager.toThirdPartyActivity(activity)
    fun openPrivacyPolicy(activity: Activity) = ProjectManager.toPrivacyInfoActivity(activity)
    fun openRingFaq(activity: Activity) = ProjectManager.toFaqActivity(activity)
    fun openServerSelect(activity: Activity) = ProjectManager.toServerSelectActivityInstockMarket(activity)
}
