/*
 * Central project configuration object. Most members are constant feature flags exposed as
 * getters, so each read evaluates fresh. A few flags are computed on every read from BleCache,
 * ProductManager, the API base URL or the stored user. Navigation helpers build intents or
 * help-page URLs and start screens from an Activity the caller supplies. The default* functions
 * seed the MyPreference and SPUtils stores: most write a key only when it is absent, so user
 * choices survive repeated calls, but some overwrite every time. The only mutable state held here
 * is currentDateFormat, which is read from BleCache once, when the object is first touched.
 */
package com.telnevio.smartv3.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brinomex.androidbase.extension.toView
import com.brinomex.baseble.util.BleLog
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.AIWatchFaceManager
import com.telnevio.smartv3.ble.ProductManager
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.model.WatchFaceCategory
import com.telnevio.smartv3.model.WatchFaceInfo
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.ui.device.dial.DialActivity
import com.telnevio.smartv3.ui.device.dial.category.DialCategoryActivity
import com.telnevio.smartv3.ui.device.watchface.WatchFaceActivity
import com.telnevio.smartv3.ui.login.EmailBindActivity
import com.telnevio.smartv3.ui.login.LoginActivity
import com.telnevio.smartv3.ui.login.PersonalInformationActivity
import com.telnevio.smartv3.ui.login.PrivacyActivity
import com.telnevio.smartv3.ui.login.ServerSelectActivity
import com.telnevio.smartv3.ui.login.StartActivity
import com.telnevio.smartv3.ui.login.StartGoogleActivity
import com.telnevio.smartv3.ui.main.MainActivity
import com.telnevio.smartv3.ui.me.AboutActivity
import com.telnevio.smartv3.ui.me.ContactUsActivity
import com.telnevio.smartv3.ui.me.FeedbackActivity
import com.telnevio.smartv3.ui.me.ResetPasswordActivity
import com.telnevio.smartv3.ui.me.WebViewActivity
import com.telnevio.smartv3.ui.me.WebViewV2Activity
import com.telnevio.smartv3.util.DateTimeFormat
import com.telnevio.smartv3.util.MyPreference
import com.telnevio.smartv3.util.isZh
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import skin.support.content.res.SkinCompatResources

/**
 * 项目功能总开关
 */
object ProjectManager {

    // Google play review
    val isSupportGooglePlayReview : Boolean get() = false

    // 启动时间
    val luancherDelayTime : Long get() = 1000

    /**
     * Fixed at 108 on every read; callers decide how it is applied.
     */
    val minHeight : Int get() = 108

    // 是否允许app 引导页跳过
    val isAllowAppGuideSkip : Boolean get() = false

    // 是否上传手机信息
    val isSupportUploadPhoneInfo : Boolean get() = true

    /**
     * 展示备案信息
     */
    val isShowICP : Boolean get() = false

    // whatsapp and line support link
    val whatsAppUrl get() = "https://wa.me/qr/EXAMPLEQRCODE"

    /**
     * Both support links are constant strings. WhatsApp has no per-device switch, while LINE use
     * is gated by isSupportLINE below.
     */
    val lineUrl get() = "https://line.me/ti/p/exampleLineId"

    /**
     * 使用新版网页反馈
     */
    val isSupportNewFeedback = true

    // 展示登录界面中能看到选择电话登录选项
    val isSupportPhoneNumberLogin: Boolean = false

    // *** me关于用户信息
    val isShowUserInfoItem = false

    val isSupportWeatherDetail : Boolean get() = true

    /**
     * 当前项目绑定的时候能接收到手机号码弹出对应的窗口提示
     */
    val isSupportBindReceivePhoneNumber : Boolean get() = false

    /**
     * 是否支持生日日期格式
     */
    val isSupportBirthDateFormat : Boolean get() = true

    /**
     * 是否支持数据存储
     */
    val isSupportDataStorage : Boolean get() = true

    // 搜索设备时不限制蓝牙名
    val isNotLimitSearchBleName : Boolean get() = true

    // 默认设备信息项目id
    val defDeviceInfoProjectId : Int get() = 0

    // 服务器选择中是否显示台湾服务器
    val isShowTaiWanServer : Boolean get() = false

    // 是否显示权限检查弹窗
    val isShowPermissionCheckPopup : Boolean get() = true

    // 状态卡片是否使用测试数据
    val isStatusCardUseTestData : Boolean get() = false

    /* **** Me 板块UI逻辑 ****  */
    // 是否使用联系我们
    val isShowContactUs : Boolean get() = true

    // 是否展示权限设置
    val isShowPermissionSettingsItem : Boolean get() = true

    /**
     * Recomputed on every read. It is true only while the cached data keys of the connected device
     * include the blood-pressure key, so the result follows changes to BleCache.mDataKeys.
     */
    val isShowBloodPressureStatus: Boolean get() = BleCache.mDataKeys.contains(BleKey.BLOOD_PRESSURE.mKey)

    val isShowWeightStatus: Boolean get() = true

    /**
     * 是否显示第三方应用弹窗
     */
    fun isSupportShowThirdPartyPopup(name: String?) :Boolean {
        // The name argument is ignored, so every device name gets false.
        return false
    }

    val isShowShockSettingsItem: Boolean get() = false

    val isShowMeasureUnitItem: Boolean get() = true

    val isShowWearWayItem: Boolean get() = false

    val isShowHelp: Boolean get() = true

    val isShowHelpGuidePermission: Boolean get() = false

    /**
     * Off here. toTalkActivity below only shows a toast, whatever this returns.
     */
    val isShowTalk: Boolean get() = false

    /**
     * This gates the feedback entry only. Which feedback screen opens is decided separately in
     * toFeedbackActivity through isSupportNewFeedback.
     */
    val isShowFeedback: Boolean get() = true

    val isMeItemToSettingsUI: Boolean get() = true

    val isShowThemeSwitch: Boolean get() = true

    fun defaultForciblySetTheme() {
    }

    fun defaultTheme() {
        // Writes theme value 1 only when SELECT_THEME is missing, so a theme the user already
        // picked is kept across launches.
        if (!MyPreference.default.contains("SELECT_THEME")) MyPreference.default.put("SELECT_THEME", 1)
    }

    // *** 用户信息
    val isUserInfoUnitDefaultMetric : Boolean get() = true

    // 是否显示来电提醒项
    val isShowIncomingCallItem : Boolean get() = true

    // 是否显示天气日期和时间
    val isShowWeatherDateAndTime : Boolean get() = true

    // 是否显示开源信息
    val isSupportShowOpenSource : Boolean get() = false

    // 是否支持 Facebook
    val isSupportFacebook : Boolean get() = true

    /**
     * Shows or hides the login-provider rows. weChatRl, qqRl, weiBoRl and twitterRl are always
     * hidden, faceBookRl follows isSupportFacebook and googleRl follows isSupportGoogleFit. A null
     * view is skipped by the safe call, so a layout may leave any row out.
     */
    fun setThirdPartyLoginSupport(
            weChatRl: View?,
            qqRl: View?,
            weiBoRl: View?,
            faceBookRl: View?,
            twitterRl: View?,
            googleRl: View?,
    ) {
        weChatRl?.visibility = View.GONE
        qqRl?.visibility = View.GONE
        weiBoRl?.visibility = View.GONE
        faceBookRl?.visibility = if (isSupportFacebook) View.VISIBLE else View.GONE
        twitterRl?.visibility = View.GONE
        // The Google row is keyed on the Google Fit sync flag, not on a separate login flag, so
        // turning off Google Fit also hides this row.
        googleRl?.visibility = if(isSupportGoogleFit) View.VISIBLE else View.GONE
    }

    // 同步数据给到 GoogleFit
    val isSupportGoogleFit : Boolean get() = true

    val isSupportStrava : Boolean get() = false

    val isGoogleFitVerify : Boolean get() = false

    fun toThirdPartyActivity(activity: Activity) {
    }

    /**
     * Maps the device locale to the lang parameter used by the help URLs. Language "zh" with
     * country TW, HK or MO gives "zh_TW", and "zh" with any other country, such as CN, gives
     * "zh_CN". ko, ja and pl pass through unchanged, and anything else, such as "fr", falls back
     * to "en".
     */
    fun getLanguage(activity: Activity): String {
        return when (activity.resources.configuration.locale.language) {
            "zh" -> if (activity.resources.configuration.locale.country in setOf("TW", "HK", "MO")) "zh_TW" else "zh_CN"
            "zh-CN" -> "zh_CN"
            "zh-TW" -> "zh_TW"
            "ko" -> "ko"
            "ja" -> "ja"
            "pl" -> "pl"
            else -> "en"
        }
    }

    private fun getAppName(activity: Activity): String {
        // Spaces become %20 so the app name can sit in a query string; no other character is
        // changed.
        return activity.getString(R.string.app_name).replace(" ", "%20")
    }

    /**
     * Read again on each URL build. The value is "isDarkMode=" followed by whether
     * SkinCompatResources reports the default skin as active.
     */
    private val darkMode: String get() = "isDarkMode=${SkinCompatResources.getInstance().isDefaultSkin}"

    /**
     * Opens the privacy page inside WebViewActivity rather than passing it to toView. The URL
     * carries the app name, the skin flag and the language.
     */
    fun toPrivacyInfoActivity(activity: Activity) {
        val url = "https://api.c.wearcloud.example/web/help/webs/privacy.html?app=${getAppName(activity)}&${darkMode}&lang=${getLanguage(activity)}"
        val bundle = Bundle()
        // The URL goes under mArg0, and mArg2 and mArg3 are set explicitly to null.
        // toFeedbackActivity fills the same three keys for WebViewV2Activity.
        bundle.putString("mArg0", url)
        bundle.putParcelable("mArg2", null)
        bundle.putSerializable("mArg3", null)
        activity.startActivity(Intent(activity, WebViewActivity::class.java).apply {
            putExtras(bundle)
        })
    }

    fun toHelpActivity(activity: Activity) {
        // Help, bind help, notification help and FAQ all follow one pattern: a page name on the
        // same help host plus the app, skin and lang parameters, handed to the toView extension.
        activity.toView("https://api.c.wearcloud.example/web/help/webs/index.html?app=${getAppName(activity)}&${darkMode}&lang=${getLanguage(activity)}")
    }

    fun toTalkActivity(activity: Activity) {
        // Ignores the activity and shows a fixed long toast; no screen opens.
        ToastUtils.showLong("no function")
    }

    fun toBindHelpActivity(activity: Activity) {
        activity.toView("https://api.c.wearcloud.example/web/help/webs/device_bind.html?app=${getAppName(activity)}&${darkMode}&lang=${getLanguage(activity)}")
    }

    fun toNotificationHelpActivity(activity: Activity) {
        activity.toView("https://api.c.wearcloud.example/web/help/webs/message_help.html?app=${getAppName(activity)}&${darkMode}&lang=${getLanguage(activity)}")
    }

    fun toFaqActivity(activity: Activity) {
        activity.toView("https://api.c.wearcloud.example/web/help/webs/FAQ.html?app=${getAppName(activity)}&${darkMode}&lang=${getLanguage(activity)}")
    }

    fun toStartLoginActivity(activity: Activity) {
        // isGoogleFitVerify is false, so StartActivity opens. StartGoogleActivity is reached only
        // if that flag is switched on.
        if (isGoogleFitVerify) {
            activity.startActivity(Intent(activity, StartGoogleActivity::class.java))
        } else {
            activity.startActivity(Intent(activity, StartActivity::class.java))
        }
    }

    fun toLoginActivity(activity: Activity) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }

    /**
     * None of these navigation helpers finish the calling activity or add intent flags, so the
     * caller stays on the back stack unless it finishes itself.
     */
    fun loginSuccessToNextActivity(context: Activity) {
        context.startActivity(Intent(context, MainActivity::class.java))
    }

    fun toPrivacyActivity(activity: Activity) {
        activity.startActivity(Intent(activity, PrivacyActivity::class.java))
    }

    fun toAboutActivity(activity: Activity) {
        activity.startActivity(Intent(activity, AboutActivity::class.java))
    }

    fun toContactUs(context: Activity) {
        context.startActivity(Intent(context, ContactUsActivity::class.java))
    }

    fun toPersonalInformationActivity(activity: Activity) {
        activity.startActivity(Intent(activity, PersonalInformationActivity::class.java))
    }

    fun toFeedbackActivity(activity: Activity) {
        // isSupportNewFeedback is a stored true, so the web feedback page opens in
        // WebViewV2Activity. The FeedbackActivity branch runs only if that flag is set to false.
        if (ProjectManager.isSupportNewFeedback) {
            val bundle = Bundle()
            bundle.putString("mArg0", "https://api.wearcloud.example/feedback/")
            bundle.putParcelable("mArg2", null)
            bundle.putSerializable("mArg3", null)
            activity.startActivity(Intent(activity, WebViewV2Activity::class.java).apply {
                putExtras(bundle)
            })
        } else {
            activity.startActivity(Intent(activity, FeedbackActivity::class.java))
        }
    }

    // ***** facebook
    val facebookUrl : String get() = when(BleCache.mBleName) {
        "GIZFIT 953", "Gizmore PRIME", "Gizmore Vogue", "Gizmore 934", "Gizmore 953", "Gizmore 966", "GIZFIT 910 PRO" -> {
            "https://www.facebook.com/examplebrandpage/"
        }
        else -> "https://www.facebook.com/examplesupportpage"
    }

    /**
     * Recomputed from the cached device name on each read. Two listed names support LINE only when
     * the app locale is Chinese, two others never do, and every other name falls to true,
     * including a null cached name.
     */
    val isSupportLINE : Boolean get() = when(BleCache.mBleName) {
        "GIZFIT 953", "Gizmore 953" -> Utils.getApp().isZh()
        "Gizmore 934", "Gizmore 966" -> false
        else -> true
    }

    val isSupportWhatsApp : Boolean get() = true

    // *** 是否支持选择地图
    val isSupportSelectMap: Boolean get() = true

    val isSupportShowMapDottedLine: Boolean get() = false

    // *** 是否显示经典蓝牙提示弹窗
    val isShowClassicNotePopup: Boolean get() = false

    val isShowTimeFormatItem: Boolean get() = false

    // *** 是否显示约等于符号
    val isShowApproximatelyEqualTo: Boolean get() = true

    // 是否使用新版经典蓝牙配对引导
    val isSupportNewClassicPairGuide: Boolean get() = true

    val isSupportScanPair: Boolean get() = true

    // *** 定位间隔
    val locationInterval: Int get() = 3000

    val isAwayShowLoginRemind: Boolean get() = false

    fun defaultSyncWeatherRealTimeInterval() {
        // Unlike most default* functions, this puts 1 without a contains check, so every call
        // resets an interval the user changed back to 1.
        MyPreference.user.put("WEATHER_REALTIME_INTERVAL", 1)
    }

    // ForgetPassword弹窗，false不弹窗
    val isShowResetPasswordTip: Boolean get() = false

    // 是否显示连接超时弹窗
    val isShowConnectTimeoutPopup: Boolean get() = false

    fun defaultForciblySetPortrait() {
        // Also unconditional: each call stores portrait as true in the SPUtils default store, not
        // in MyPreference.
        SPUtils.getInstance().put("screen_orientation_portrait", true)
    }

    /**
     * 是否使用新的二级页面
     */
    val isUseNewSecondPage: Boolean get() = false

    /**
     * 是否支持 AI 功能
     */
    fun isSupportAIFunction(): Boolean {
        // AI support simply mirrors the product's voice support.
        return ProductManager.isSupportVoice()
    }

    /**
     * 返回默认日期格式
     */
    val defaultDateFormat : DateTimeFormat get() = ProductManager.getDefaultDateFormat()

    /**
     * A stored var, not a getter. It is read from BleCache once, when ProjectManager is first
     * accessed, with defaultDateFormat's type as the fallback when no DATE_FORMAT is cached. Later
     * cache changes are not seen unless code assigns this property.
     */
    var currentDateFormat: DateTimeFormat =
        DateTimeFormat.of(BleCache.getInt(BleKey.DATE_FORMAT, defaultDateFormat.type))

    // *** 运动详情是否使用新的
    val isSupportNewSportDetail: Boolean get() = true

    val isSupportNewUnitySportDetail: Boolean get() = true

    val isSupportNewSportCourse: Boolean get() = false

    val isSupportSportFunction: Boolean get() = true

    // 默认地图设置
    fun defaultMapSet(context: Context): Unit {
        if (!MyPreference.default.contains("LOCATION_WHERE")) {
            // Seeds LOCATION_WHERE as false only when the key is missing; the context argument is
            // not used.
            MyPreference.default.put("LOCATION_WHERE", false)
        }
    }

    // *** 设备日期格式是否显示
    val isShowDateFormatItem: Boolean get() = ProductManager.isSupportDateFormat()

    // *** 当前是否使用中国大陆服务器
    val isUseChinaMainlandServer: Boolean
        get() {
            // Exact string comparison against three fixed base URLs. Any other value, even one
            // differing only by a trailing slash, reports false. The URL seeded by defaultBaseUrl
            // is not among the three.
            if (Api.BASE_URL == "https://api.c.wearcloud.example/kotlinweb" ||
                    Api.BASE_URL == "https://ceshi.stagingserver.example/kotlinweb" ||
                    Api.BASE_URL == "https://dev.wearcloud.example/kotlinweb") return true
            return false
        }

    // *** 是否显示录音项
    val isShowRecordItem: Boolean get() = ProductManager.mSupportSyncRecording

    // *** 是否支持检测更新
    val checkAppAvailable : Boolean get() = false

    // *** 是否支持bugly
    val isSupportBugly : Boolean get() = false

    /**
     * Chooses which watch-face screen to open, and the order of checks matters. An AI face
     * generation in progress blocks everything. Next, server-backed devices go to
     * WatchFaceActivity. Only after that are the locally stored category and total keys consulted.
     */
    fun toWatchFaceActivity(context : Activity) {
        // 进入表盘界面
        if(AIWatchFaceManager.isGenerating) {
            // While AIWatchFaceManager reports a generation in progress, a toast is shown and no
            // screen opens.
            ToastUtils.showLong(R.string.watchface_sycning_tip)
            return
        }

        if(ProductManager.isSupportWatchFaceFromServer()) {
            BleLog.d("Online WatchFace")
            context.startActivity(Intent(context, WatchFaceActivity::class.java))
        } else {
            // categroy列表
            val categoryList: Array<WatchFaceCategory>? = Gson().fromJson(
                    MyPreference.device.getString("WATCHFACE_CATEGORY_" + Array<WatchFaceCategory>::class.java.name),
                    Array<WatchFaceCategory>::class.java
            )
            // Only the presence of WATCHFACE_TOTAL matters here; its stored value is never read.
            val isTotalWatchFace = (MyPreference.device.contains("WATCHFACE_TOTAL"))

            // Legacy path: taken only with no stored categories, no total key and a device that is
            // not online-only. The key is the JVM array class name, so it reads
            // "WATCHFACE_LIST_[Lcom.telnevio.smartv3.model.WatchFaceInfo;". The old list is written
            // under it before DialActivity starts.
            if (categoryList == null && !isTotalWatchFace && !ProjectManager.isOnlyOnlineDial) {
                BleLog.d("Old WatchFace")
                MyPreference.device.put(
                        "WATCHFACE_LIST_" + Array<WatchFaceInfo>::class.java.name,
                        Gson().toJson(ProductManager.getOldWatchFaceInfo().toTypedArray())
                )
                context.startActivity(Intent(context, DialActivity::class.java))
            } else if(categoryList != null) {
                BleLog.d("Category WatchFace")
                // Any stored category array wins over both the total key and the online-only flag.
                context.startActivity(Intent(context, DialCategoryActivity::class.java))
            } else {
                BleLog.d("List WatchFace")
                // Reached when no categories are stored but the total key exists, or when neither
                // exists and the device is online-only. The legacy list key is not written in this
                // branch.
                context.startActivity(Intent(context, DialActivity::class.java))
            }
        }
    }

    val isShowDialItem : Boolean get() = ProductManager.mSupportDialItem

    // 是否只支持在线表盘
    val isOnlyOnlineDial : Boolean get() =  (BleCache.mWatchFaceType == 99)

    // 是否显示email绑定界面
    fun toBindEmailActivity(activity: Activity) {
        // 设置了跳过则不再提示
        val isSkipBindEmail = MyPreference.user.getBoolean("IS_SKIP_SET_EMAIL", false)
        // Opens the email binding screen unless IS_SKIP_SET_EMAIL is stored as true; a missing key
        // counts as not skipped.
        if(!isSkipBindEmail) activity.startActivity(Intent(activity, EmailBindActivity::class.java))
    }

    fun toResetPasswordActivity(activity: Activity) {
        activity.startActivity(Intent(activity, ResetPasswordActivity::class.java))
    }

    fun toServerSelectActivityInstockMarket(activity: Activity) {
        // Settings-ServerSelect
        activity.startActivity(Intent(activity, ServerSelectActivity::class.java))
    }

    fun defaultBaseUrl() {
        // Seeds API_BASE_URL only when absent, so a server chosen earlier is kept.
        if(!MyPreference.user.contains("API_BASE_URL")) MyPreference.user.put("API_BASE_URL", "https://api.wearcloud.example/kotlinweb")
    }

    /**
     * 是否展示设备支持的语言选择
     */
    fun isShowLanguage() : Boolean {
        return ProductManager.mSupportLanguageSelect
    }

    fun isShowFaq(): Boolean {
        return ProductManager.mShowFaq
    }

    // 女性健康
    fun isShowHealthCare(): Boolean {
        // The stored user is JSON under the AppUser class name. The elvis fallback to a fresh
        // AppUser covers Gson yielding null when nothing usable is stored.
        val json = MyPreference.user.getString(AppUser::class.java.name)
        val user = Gson().fromJson(json, AppUser::class.java) ?: AppUser()
        // Gender 1 always hides the feature, and any other value defers to the product flag. For
        // example, gender 0 on a product that supports girl care returns true.
        return if (user.gender == 1) {   //  男用户不显示女性健康
            false
        } else {
            ProductManager.getMSupportGirlCare()
        }
    }

    val forciblyDisableHealthCare: Boolean
        get() {
            val json = MyPreference.user.getString(AppUser::class.java.name)
            val user = Gson().fromJson(json, AppUser::class.java) ?: AppUser()
            // The exact inverse of the gender check above: true only for gender 1. The user is
            // read and parsed again on each access.
            return if(user.gender == 1) true else false
        }

    /**
     * Built on first access and then cached by lazy. This list is separate from the inline one in
     * defaultOpenNotification, which also adds SMS and dialer packages, so edits to one do not
     * reach the other.
     */
    val defaultNotificationList: Array<String> by lazy {
        arrayOf(
                "com.skype.raider",
                "com.facebook.orca",
                "com.facebook.mlite",
                "com.facebook.katana",
                "com.facebook.lite",
                "com.whatsapp",
                "jp.naver.line.android",
                "com.instagram.android",
                "com.kakao.talk",
                "com.google.android.gm",
                "com.twitter.android",
                "com.linkedin.android",
                "com.sina.weibo",
                "com.tencent.mobileqq",
                "com.tencent.mm",
                "com.microsoft.office.outlook",
                "park.outlook.sign.in.client",
                "com.yahoo.mobile.client.android.mail",
                "com.viber.voip",
                "com.nhn.android.band",
                "org.telegram.messenger",
                "kr.co.vcnc.android.couple",
                "com.nhn.android.navercafe",
                "com.google.android.youtube",
                "com.netflix.mediaclient",
                "com.google.android.apps.tachyon",
                "com.snapchat.android",
                "com.ss.android.ugc.trill",
                "com.nhn.android.search",
                "org.thoughtcrime.securesms",
                "Uxpp.UC",
                "com.vkontakte.android",
                "com.towneers.www",
                "com.kiwoom.heromts",
                "net.daum.android.cafe",
                "com.sankuai.meituan",
                "com.alibaba.android.rimet",
                "com.sankuai.meituan.takeoutnew"
        )
    }

    // 是否打开默认配置通知
    fun defaultOpenNotification() {
        val notifyDefArry =
                arrayOf(
                        "com.skype.raider",
                        "com.facebook.orca",
                        "com.facebook.mlite",
                        "com.facebook.katana",
                        "com.facebook.lite",
                        "com.whatsapp",
                        "jp.naver.line.android",
                        "com.instagram.android",
                        "com.kakao.talk",
                        "com.google.android.gm",
                        "com.twitter.android",
                        "com.linkedin.android",
                        "com.sina.weibo",
                        "com.tencent.mobileqq",
                        "com.tencent.mm",
                        "com.microsoft.office.outlook",
                        "park.outlook.sign.in.client",
                        "com.yahoo.mobile.client.android.mail",
                        "com.viber.voip",
                        "com.android.mms",
                        "com.google.android.apps.messaging",
                        "com.samsung.android.messaging",
                        "com.android.incallui",
                        "com.android.server.telecom",
                        "com.google.android.dialer",
                        "com.samsung.android.dialer",
                        "com.samsung.android.incallui",

                        "com.nhn.android.band",
                        "org.telegram.messenger",
                        "kr.co.vcnc.android.couple",
                        "com.nhn.android.navercafe",
                        "com.google.android.youtube",
                        "com.netflix.mediaclient",
                        "com.google.android.apps.tachyon",
                        "com.snapchat.android",
                        "com.ss.android.ugc.trill",
                        "com.nhn.android.search",
                        "org.thoughtcrime.securesms",
                        "Uxpp.UC",
                        "com.towneers.www",
                        "com.kiwoom.heromts",
                        "net.daum.android.cafe",
                        "com.vkontakte.android",
                        "com.sankuai.meituan",
                        "com.alibaba.android.rimet"
                )
        // Each package gets notification_<package> set to true only when that key is absent, so a
        // notification the user turned off stays off on later calls. For example, "com.whatsapp"
        // becomes the key "notification_com.whatsapp".
        notifyDefArry.forEach { default: String ->
            if (!MyPreference.device.contains("notification_" + default)) MyPreference.device.put(
                    "notification_" + default,
                    true
            )
        }
    }

    // 数据是否自动同步, 默认敞开
    fun defaultAutoDataSync() {
        // 默认敞开自动同步
        if(!MyPreference.user.contains("DEVICE_DATA_AUTO_SYNC")) MyPreference.user.put("DEVICE_DATA_AUTO_SYNC", true)
    }

    /**
     * Acts only when STOCK_COLOR_TYPE is missing: a Chinese app locale stores 0 and any other
     * locale stores 1. An existing value is never changed.
     */
    fun defaultStockColorType() {
        if (!MyPreference.default.contains("STOCK_COLOR_TYPE")) {
            if (Utils.getApp().isZh()){
                MyPreference.default.put("STOCK_COLOR_TYPE", 0)
            } else {
                MyPreference.default.put("STOCK_COLOR_TYPE", 1)
            }
        }
    }

    /**
     * 已绑定设备时返回 true
     */
    val isSupportNoBindShowWeather: Boolean get() = BleConnector.isBound()

    /**
     * Empty, so containThirdPartyDevice below returns false for every name.
     */
    val THIRDPARTY_DEVICE_NAME: Set<String> = emptySet()

    // 忽略大小写判断是否为第三方设备
    fun containThirdPartyDevice(name: String?): Boolean {
        // Case-insensitive match. A null name matches nothing, because String.equals with a null
        // argument returns false.
        return THIRDPARTY_DEVICE_NAME.find { it.equals(name, true) } != null
    }

    val isDeviceTimeSet24Hourly: Boolean get() = true

    // *** 二维码连接配置
    val configurationQRConnect : String get() = ""

    /**
     * Returns the resource id of the third-party tip string, not its text; callers must resolve
     * it.
     */
    val getThirdPartContent : Int get() = R.string.alt_trirdparty_tip

    // 是否支持 app 引导页
    val isSupportAppGuide: Boolean get() = true

    // 用户隐私协议拒绝按钮
    val isSupportShowPrivacyDenyBtn : Boolean
        get() = Utils.getApp().isZh()

    // 是否支持后台定位权限
    val isSupportAccessBackgroundLocation : Boolean get() = true

    // 是否支持多设备管理
    val isSupportMutilDeviceManager : Boolean get() = false

    val isSupportMultiPairTypeInHome: Boolean get() = false

    val isSupportShowSystemApp: Boolean get() = true

    val isSupportUserLogin: Boolean get() = true

    /**
     * 是否支持上传到FitBit
     */
    val isSupportFitbit: Boolean get() = false

    // 是否支持上传到zewaFit
    val isSupportUploadToZewaFit: Boolean get() = false

    // 是否支持MeasureWeight
    val isSupportMeasureWeight: Boolean get() = false
}
