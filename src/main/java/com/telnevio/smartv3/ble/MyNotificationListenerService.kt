/*
 * Forwards phone notifications to a BLE device. The system calls onNotificationPosted for each
 * posted notification, and it runs the notification through a chain of gates: connection and
 * feature checks, per-package preferences, per-app quirks, phrase filters, and call and SMS
 * handling. A notification that passes becomes a BleNotification sent with
 * BleConnector.sendObject. When DeviceFeatures reports text-line support, getTextLines,
 * splitTitleAndContent and parseSenderAndContent reshape title and content, and per-package maps
 * suppress repeats. Call and SMS state is kept in BleInitializer and read and written here across
 * calls, while onCreate and onDestroy start and stop a MusicControllerCompat.
 */
package com.telnevio.smartv3.ble

import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.Utils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.wa.WAManager
import com.telnevio.smartv3.biz.wx.WxManager
import com.telnevio.smartv3.initializer.BleInitializer
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleNotification
import com.valrevia.smable3.music.MusicControllerCompat
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The system creates and binds this listener once the user grants notification access; all state
 * below lives only as long as that instance, so a rebind starts with empty maps and zeroed
 * timestamps.
 */
class MyNotificationListenerService : NotificationListenerService() {

    /**
     * Null until onCreate launches the controller, and stays null if the launch throws; onDestroy
     * exits it only when it was set.
     */
    private var musicController: MusicControllerCompat? = null

    /**
     * Post time of the last accepted notification from com.google.android.gm, used only when text
     * lines are unsupported; a post not strictly newer than this is dropped.
     */
    private var lastGmailPostTime = 0L

    /**
     * Title and content of the last dialer notification handled. A channel containing
     * MiuiTelecomMissedCalls that repeats both is dropped as a duplicate.
     */
    private var lastCallTitle: String = ""
    private var lastCallContent: String = ""
    /**
     * Time and package of the last notification accepted by the 500 ms repeat filter. Zero means
     * nothing has been accepted yet, which the filter treats as no recent notification.
     */
    private var lastCallHandleTime: Long = 0
    private var lastPackageName: String = ""
    /**
     * Last dedupe key (title plus whitespace-free content) sent for each origin package. Keys are
     * nullable only because the lookup helpers accept a null package.
     */
    private val lastNotificationKeyByPackage: MutableMap<String?, String> = mutableMapOf()
    /**
     * Wall-clock time of the last send, or the last suppressed text-line repeat, per origin.
     * isInPushInterval reads it to hold back a second push within 600 ms.
     */
    private val lastPushTimeByPackage = mutableMapOf<String?, Long>()
    /**
     * Joined EXTRA_TEXT_LINES of the last accepted text-line notification per origin. An identical
     * stack posted again is treated as a repeat, even if its key differs.
     */
    private val lastTextLinesByPackage: MutableMap<String?, String> = mutableMapOf()

    companion object {
        const val TAG = "MyNotificationListenerService"

        // Linear exact-match search; an empty filter returns false and case differences count as a
        // mismatch.
        fun containsPackage(packageName: String, filter: Array<String>): Boolean {
            filter.forEach { if (it == packageName) return true }
            return false
        }

        // Asks ServiceUtils whether an instance of this service class is currently running, which
        // is separate from whether the user granted notification access.
        fun isServiceRunning(): Boolean {
            return ServiceUtils.isServiceRunning(MyNotificationListenerService::class.java)
        }

        // Marks the listener component enabled in the package manager; DONT_KILL_APP keeps the app
        // process alive while the state changes.
        fun enableService(context: Context) {
            val pm = context.packageManager
            val cn = ComponentName(context, MyNotificationListenerService::class.java)
            pm.setComponentEnabledSetting(
                cn,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }

        // Disables and then enables the component in that order, so the package manager records a
        // state change even when the component was already enabled.
        fun reEnableService(context: Context) {
            BaseBleLogger.verbose("MyNotificationListenerService reEnable")
            disableService(context)
            enableService(context)
        }

        // True when this app's package is among those the system lists as granted
        // notification-listener access; the result is logged before returning.
        fun isServiceEnabled(context: Context): Boolean {
            val enabled: Boolean =
                NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
            BaseBleLogger.verbose("MyNotificationListenerService isEnabled=$enabled")
            return enabled
        }

        // Acts only when access is granted but no instance runs, so calling it repeatedly while
        // the service is healthy changes nothing.
        fun ensureServiceRunning(context: Context) {
            if (isServiceEnabled(context) && !isServiceRunning()) {
                reEnableService(context)
            }
        }

        // Mirror of enableService with the disabled state; the component stays disabled until
        // enableService runs again.
        fun disableService(context: Context) {
            val pm = context.packageManager
            val cn = ComponentName(context, MyNotificationListenerService::class.java)
            pm.setComponentEnabledSetting(
                cn,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }

        // Opens the system screen where the user grants or revokes notification-listener access
        // for apps.
        fun openListenerSettings(context: Context) {
            context.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
        }
    }

    /**
     * Returns DeviceFeatures.isTextLinesSupported(), not a listener-access check. Throughout
     * onNotificationPosted it picks between the text-line path, with interval and repeat
     * suppression, and the plain path, with the Gmail and 500 ms filters.
     */
    fun isListenerEnabled(): Boolean {
        return DeviceFeatures.isTextLinesSupported()
    }

    /**
     * Example: with the last push at 1000 ms and the clock at 1500, 500 < 600 gives true. A
     * package never pushed has no entry and gives false.
     */
    fun isInPushInterval(packageName: String?): Boolean {
        val last = lastPushTimeByPackage[packageName]
        BaseBleLogger.debug("Last push time: $last ,packageName = $packageName")
        return last != null && System.currentTimeMillis() - last < 600
    }

    /**
     * A true result means the key equals the last key sent for that package. The packages listed
     * below never count as repeats, so identical keys from them are still sent.
     */
    fun isRepeatedNotification(packageName: String?, key: String): Boolean {
        // 这些应用不做重复判断
        when (packageName) {
            "com.whatsapp",
            "com.facebook.katana",
            "com.smile.gifmaker",
            "com.snapchat.android" -> return false
        }
        // Returns false on the first notification from a package, since the map holds no entry
        // yet.
        return lastNotificationKeyByPackage[packageName] == key
    }

    /**
     * The sender argument is kept only when content has no colon; otherwise it comes from the text
     * before the first colon. Example: "A: b: c" gives ("A", "b: c"), and "A @ G: hi" gives ("G",
     * "A: hi").
     */
    fun parseSenderAndContent(sender: String, content: String): Pair<String, String> {
        var parsedSender = sender
        var parsedContent = content
        if (content.contains(":")) {
            // 例: "发送者: 内容"
            parsedSender = content.split(":")[0]
            // Keeps the colon itself, so parsedContent starts with ":" until one of the branches
            // below removes it or prefixes the name.
            parsedContent = content.substring(content.indexOf(":"))
            if (parsedSender.contains(" @ ")) {
                // 例: "发送者 @ 群名: 内容"
                parsedSender = parsedSender.split(" @ ")[1]
                // The person before " @ " moves into the content in front of the retained colon,
                // so group messages read "name: text".
                parsedContent = content.split(" @ ")[0] + parsedContent
            } else {
                // Drops the leading colon kept by the substring above; the final trim then removes
                // the space after it.
                parsedContent = parsedContent.substring(1)
            }
        }
        // 发送者（群名）和消息内容
        return Pair(parsedSender.trim(), parsedContent.trim())
    }

    fun splitTitleAndContent(
        title: String,
        content: String,
        packageName: String,
        appName: String,
    ): Pair<String, String> {
        val pair: Pair<String, String>
        // Other packages are parsed only when the title equals the app's display name, which is
        // when the sender is expected inside the content line.
        when (packageName) {
            "com.google.android.gm" -> pair =
                if (content.contains("\u00A0")) {
                    Pair(content.split("\u00A0")[0], content.substring(content.indexOf("\u00A0")))
                } else if (content.contains("  ")) {
                    Pair(content.split("  ")[0], content.substring(content.indexOf("  ")))
                } else {
                    Pair(title, content)
                }

            "com.whatsapp" -> pair = parseSenderAndContent(title, content)
            else -> pair =
                if (title == appName) {
                    parseSenderAndContent(title, content)
                } else {
                    Pair(title, content)
                }
        }
        // Trims both halves in every branch, including the pass-through ones, so callers always
        // get trimmed strings.
        return Pair(pair.first.trim(), pair.second.trim())
    }

    /**
     * Concatenates every line with no separator, and a null array yields "". The result serves
     * only as a comparison key, not as displayed text.
     */
    fun joinTextLines(sequences: Array<CharSequence>?): String {
        val sb = StringBuffer()
        sequences?.forEach { sb.append(it) }
        return sb.toString()
    }


    /**
     * Entry point for each posted notification. Each early return silently drops the notification,
     * and the order matters because later checks rely on earlier ones having run.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        super.onNotificationPosted(sbn)
        try {
            // Nothing is processed while no device is bound or the device lacks notification
            // support, so no dedupe state is updated then either.
            if (!BleConnector.isBound() || !DeviceFeatures.isNotificationSupported()) {
                return
            }
            val appName = AppUtils.getAppName(sbn.packageName)
            BaseBleLogger.verbose(
                "MyNotificationListenerService onNotificationPosted -> " + isListenerEnabled() +
                        " " + this.packageName + ", " + sbn.packageName + ", " + appName
            )

            val packageName = sbn.packageName
            // The comparison is true both when the package name is null and when it contains
            // "shadowsocks", so both cases return here.
            if (packageName?.contains("shadowsocks") != false) return

            // A blocked package passes only with its own notification_<package> flag; the
            // mirror-all setting is not enough. For any other package, either mirror-all or the
            // per-package flag lets it through.
            if (AppConfigHelper.getBlockedPackages().contains(packageName)) {
                if (!AppPreferences.getInstance()
                        .getBoolean("notification_" + packageName)
                ) return
            } else {
                if (!AppPreferences.getInstance()
                        .getBoolean("notification_mirror_phone", false)
                    && !AppPreferences.getInstance()
                        .getBoolean("notification_" + packageName)
                ) return
            }

            // postTime is when the system posted it and becomes the timestamp sent for ordinary
            // notifications; the notification's own when value is only logged.
            val postTime = sbn.postTime
            val whenTime = sbn.notification.`when`
            val format = DefaultSettings2.dateTimeFormat()
            val postStr = format.format(postTime)
            val whenStr = format.format(whenTime)
            val extras = sbn.notification.extras
            BaseBleLogger
                .verbose("MyNotificationListenerService onNotificationPosted -> postTime:$postStr when:$whenStr sbn: $sbn, notification.extras: $extras")
            // This loop only builds a log line listing every extras key and value; nothing here
            // affects what is sent.
            if (sbn.notification.extras != null) {
                val extraStr = StringBuffer()
                val keyIterator = sbn.notification.extras.keySet().iterator()
                while (keyIterator.hasNext()) {
                    val key = keyIterator.next()
                    extraStr.append("Key = $key, Value = ${sbn.notification.extras[key]}\n")
                }
                BaseBleLogger
                    .verbose("MyNotificationListenerService onNotificationPosted notification.extras -> $extraStr")
            }

            // Gmail gating applies only on the plain path. Example: after a post at 1000 is
            // accepted, a second post with postTime 1000 is dropped, while one at 1001 is accepted
            // and becomes the new baseline.
            if (!isListenerEnabled() && packageName == "com.google.android.gm") {
                // Skip notifications with id 0 or not newer than the last one
                if (sbn.id == 0 || postTime <= lastGmailPostTime) {
                    return
                }
                lastGmailPostTime = postTime
            }

            // Outlook 只处理 id 为 1 的通知
            if (packageName == "com.microsoft.office.outlook" && sbn.id != 1) {
                return
            }

            // 雅虎邮箱只处理 tag 含 summary 的通知
            if (packageName == "com.yahoo.mobile.client.android.mail") {
                // A null tag drops the notification here, so the contains check on the next line
                // always sees a tag.
                sbn.tag ?: return
                if (!sbn.tag.contains("summary")) return
            }

            // An untagged com.whatsapp notification first offers its title as a caller nickname,
            // then continues only when its channel is a voip one; other untagged ones stop here.
            if (packageName == "com.whatsapp" && TextUtils.isEmpty(sbn.tag)) {
                sendNickNameToDevice(sbn)
                if (!sbn.notification.channelId.contains("voip_notification")) return
            }

            if (packageName == "com.facebook.orca") {
                // The empty catch means a null category, or any failure reading it, lets the
                // notification continue instead of dropping it.
                try {
                    if (sbn.notification.category.lowercase(Locale.getDefault()).contains("service"))
                        return
                } catch (e: Exception) {
                }
            }

            // 手机实时同步通知
            if (AppPreferences.getInstance()
                    .getBoolean("notification_mirror_phone", false)
            ) {
                // Only with mirror-all on is this system manager package dropped; with mirror-all
                // off it reaches here only if its own flag was set.
                if (packageName == "com.huawei.systemmanager") {
                    return
                }
            }

            val notification = sbn.notification
            val extra = notification.extras
            val extraTitle: CharSequence? = extra.getCharSequence(Notification.EXTRA_TITLE)
            // For com.android.email a missing title drops the notification, while an empty but
            // present title still continues.
            if (packageName == "com.android.email" && extraTitle == null) return
            val title: CharSequence = extraTitle ?: ""
            var content: CharSequence = ""
            var hasTextLines = false
            // On the text-line path the content is one line chosen by getTextLines; hasTextLines
            // stays false whenever that yields null or empty and the extras fallback below runs.
            if (isListenerEnabled()) {
                content = getTextLines(notification, packageName) ?: ""
            }
            if (content.isEmpty()) {
                // Email packages fall back from big text to text to sub text, each used only if
                // the previous one is empty. Other packages read only EXTRA_TEXT.
                content = if (BleNotification.isEmail(packageName)) {
                    extra.getCharSequence(Notification.EXTRA_BIG_TEXT, "")
                        .ifEmpty { extra.getCharSequence(Notification.EXTRA_TEXT, "") }
                        .ifEmpty { extra.getCharSequence(Notification.EXTRA_SUB_TEXT, "") }
                } else {
                    extra.getCharSequence(Notification.EXTRA_TEXT, "")
                }
            } else {
                hasTextLines = true
            }
            // A notification with neither title nor content carries nothing to show and is
            // dropped.
            if (title.isEmpty() && content.isEmpty()) {
                return
            }
            // A title that is the literal text "null" in any case, with no content, is treated as
            // empty too.
            if (title.toString()
                    .equals("null", true) && content.isEmpty()
            ) {
                return
            }

            // Drops status notifications that aren't messages. Each clause matches fixed phrases
            // in title or content for one package, or for any package in the first two clauses and
            // the last channel test. Matching is by substring, so a real message containing one of
            // these phrases is dropped as well.
            if ((title.contains("正在运行") && (title.contains("短信") || title.contains("酷狗音乐")))
                || content!!.contains("QQ正在后台运行")
                || (packageName == "com.viber.voip"
                        && (content!!.contains("\u0412\u044b\u043f\u043e\u043b\u043d\u044f\u0435\u0442\u0441\u044f \u0432\u044b\u0437\u043e\u0432")
                        || content!!.contains("Call in progress")
                        || content!!.contains("正在通话中")
                        || content!!.contains("Probíhá hovor")
                        || content!!.contains("A hívás folyamatban")
                        || content!!.contains("Prebieha hovor")
                        || content!!.contains("Laufendes Gespräch")
                        || content!!.contains("Oproep gaande")
                        || content!!.contains("Puhelu käynnissä")
                        || content!!.contains("Samtal pågår")
                        || content!!.contains("Opkald i gang")
                        || content!!.contains("Appel en cours")
                        || content!!.contains("Samtale pågår")
                        || content!!.contains("Arama sürüyor")
                        || content!!.contains("通話中")
                        || content!!.contains("Chamada em curso")
                        || content!!.contains("Llamada en curso")
                        || content!!.contains("Chiamata in corso")
                        || content!!.contains("통화 진행 중")
                        || content!!.contains("Persediaan sedang dijalankan")))
                || (packageName == "com.tencent.mm"
                        && (content!!.contains("語音通話中，輕觸以繼續")
                        || content!!.contains("语音通话中, 轻击以继续")
                        || content!!.contains("Tap to continue as voice call in progress")
                        || content!!.contains("Ketuk untuk lanjut selama panggilan suara berlangsung")
                        || content!!.contains("Ketik untuk teruskan sebagai panggilan suara dalam perkembangan")
                        || content!!.contains("Toque para continuar mientras la llamada de voz está en curso")
                        || content!!.contains("진행 중인 음성 통화를 계속하려면 누르십시오")
                        || content!!.contains("Tocca per continuare quando è in corso una chiamata voce")
                        || content!!.contains("音声呼び出し中にタップして続行")
                        || content!!.contains("Toque para continuar enquanto a chamada de voz está em progresso")
                        || content!!.contains("\u041d\u0430\u0436\u043c\u0438\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c, \u043f\u043e\u043a\u0430 \u0438\u0434\u0435\u0442 \u0433\u043e\u043b\u043e\u0441\u043e\u0432\u043e\u0439 \u0432\u044b\u0437\u043e\u0432")
                        || content!!.contains("\u0e41\u0e15\u0e30\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e17\u0e33\u0e15\u0e48\u0e2d\u0e44\u0e1b \u0e02\u0e13\u0e30\u0e17\u0e35\u0e48\u0e42\u0e17\u0e23\u0e2a\u0e32\u0e22\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e22\u0e31\u0e07\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e2d\u0e22\u0e39\u0e48")
                        || content!!.contains("Nh\u1ea5p \u0111\u1ec3 ti\u1ebfp t\u1ee5c v\u00ec cu\u1ed9c g\u1ecdi tho\u1ea1i \u0111ang di\u1ec5n ra")
                        || content!!.contains("\u0627\u0644\u0645\u0633 \u0644\u0644\u0645\u062a\u0627\u0628\u0639\u0629 \u062d\u064a\u062b \u0625\u0646 \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629 \u0627\u0644\u0635\u0648\u062a\u064a\u0629 \u062c\u0627\u0631\u064a\u0629")
                        || content!!.contains("Sesli arama sürdüğünden devam etmek için dokunun")
                        || content!!.contains("Tippen, um während einem Sprachanruf fortzufahren")
                        || content!!.contains("Touchez pour continuer pendant l'appel vocal")
                        || content!!.contains("\u101c\u102f\u1015\u1039\u1031\u1006\u102c\u1004\u1039\u1031\u1014\u1005\u1025\u1039 \u1021\u101e\u1036\u1031\u1001\u105a\u1006\u102d\u102f\u1019\u1088\u1000\u1032\u1037\u101e\u102d\u102f\u1094\u1006\u1000\u1039\u101c\u102f\u1015\u1039\u101b\u1014\u1039\u108f\u103d\u102d\u1015\u1039\u1015\u102b")
                        || content!!.contains("\u0ec1\u0e95\u0eb0\u200b\u0ec0\u0e9e\u0eb7\u0ec8\u0ead\u200b\u0eaa\u0eb7\u0e9a\u200b\u0e95\u0ecd\u0ec8\u0ec0\u0e9b\u0eb1\u0e99\u200b\u0e81\u0eb2\u0e99\u200b\u0ec2\u0e97\u200b\u0e94\u0ec9\u0ea7\u0e8d\u200b\u0eaa\u0ebd\u0e87\u200b\u0e9e\u0ea7\u0ea1\u200b\u0e94\u0eb3\u200b\u0ec0\u0e99\u0eb5\u0e99\u200b\u0ea2\u0eb9\u0ec8")))
                || (packageName == "com.google.android.gm"
                        && content!!.contains("メールの同期中"))
                || (packageName == "com.android.email" && (title.contains("正在发送邮件...")
                        || title.contains("Sending email…")
                        || title.contains("メールを送信中...")))
                || (packageName == "com.whatsapp" && (content!!.contains("正在将视频发送给")
                        || content!!.contains("正在发送文件给")
                        || content!!.contains("正在发送音频文件给")
                        || content!!.contains("Sending video to")
                        || content!!.contains("Sending file to")
                        || content!!.contains("Sending audio to")
                        || content!!.contains("正在傳送音訊檔給")
                        || content!!.contains("正在傳送文件給")
                        || content!!.contains("正在傳送影片給")
                        || content!!.contains("にファイルを送信中")
                        || content!!.contains("ビデオを送信中")
                        || content!!.contains("に音声を送信中")
                        || content!!.contains("Envoi du fichier à")
                        || content!!.contains("Envoi du fichier audio à")
                        || content!!.contains("Envoi de la vidéo à")))
                || (sbn.notification.channelId == "com.miui.player:remote-notification")
            ) {
                return
            }

            // Plain-path burst filter across calls. Example: accepted at t=0, a post from the same
            // package at t=300 is dropped, and one at t=700 is accepted because only accepted
            // posts move lastCallHandleTime.
            if (!isListenerEnabled() && DeviceFeatures.isRepeatFilterSupported()) {
                if (lastPackageName == packageName
                    && lastCallHandleTime != 0L && (System.currentTimeMillis() - lastCallHandleTime) <= 500
                ) {
                    return
                }
                // Only an accepted notification updates the package and time, so a different
                // package in between resets the comparison.
                lastPackageName = packageName
                lastCallHandleTime = System.currentTimeMillis()
            }

            // With call forwarding on, every com.google.android.apps.tachyon notification ends
            // here. A notification of type 1 with the incoming-call string is sent only if
            // notification_call is also set.
            if (AppPreferences.getInstance()
                    .getBoolean("IS_CALL_NOTIFICATION_RECEIVE", false)
            ) {
                if (packageName == "com.google.android.apps.tachyon") {
                    if (AppPreferences.getInstance()
                            .getBoolean("notification_call")
                    ) {
                        val bleNotification = BleNotification(
                            1,
                            Date().time,
                            mTitle = title.toString(),
                            mContent = Utils.getApp().getString(R.string.incoming_call)
                        )
                        BaseBleLogger.verbose(
                            "onNotificationPosted handleIncomingCall -> Send Notification = $bleNotification"
                        )
                        // Send
                        BleConnector.sendObject(
                            BleKey.NOTIFICATION, BleKeyFlag.UPDATE, bleNotification
                        )
                        // A copy tagged with the package is kept for later use. With forwarding on,
                        // processing of this package ends here.
                        BleInitializer.incomingCallNotification = bleNotification.copy(mPackage = packageName)
                    }
                    return
                }
            }
            // run is inline, so each return inside this block exits onNotificationPosted itself,
            // not just the block.
            run {
                // Reached only with call forwarding off. The first call_notifications post is
                // stored as the pending incoming call with type 127 and later ones leave it
                // unchanged; missed_calls posts are dropped. Neither kind is sent from here.
                if (packageName == "com.google.android.apps.tachyon") {
                    if (sbn.notification.channelId.contains("call_notifications")) {
                        // 记录来电通知
                        BleInitializer.let {
                            if (it.incomingCallNotification == null) {
                                it.incomingCallNotification =
                                    BleNotification(
                                        127,
                                        Date().time,
                                        packageName,
                                        title.toString(),
                                        content.toString()
                                    )
                            }
                        }
                        return
                    }
                    if (sbn.notification.channelId.contains("missed_calls")) {
                        return
                    }
                }
                BaseBleLogger
                    .debug(
                        "MyNotificationListenerService onNotificationPosted ->packageName = $packageName" + " , " +
                                "isSendMissedCall = ${BleInitializer.isSendMissedCall} , " +
                                "isSmsNotificationReceive = ${BleInitializer.isSmsNotificationReceive} , title = " +
                                "$title , content = $content"
                    )
                // Title is known to be non-empty at this point, so only the exempt package below
                // may go on with a title and no content.
                if (content.isEmpty()
                    && packageName != "org.telegram.messenger"/*电报消息内容为空也显示*/
                ) {
                    return
                }
                // These system and clock packages are never forwarded, whatever their per-package
                // flags say.
                if(packageName == "android"
                    || packageName == "com.android.systemui"
                    || packageName=="com.xiaomi.simactivate.service"
                    || packageName=="com.miui.smsextra"
                    ||packageName=="com.android.deskclock") return

                // Measured against BleInitializer.lastSmsTime, which the SMS branch below sets and
                // other code can read or change.
                val currentTime = System.currentTimeMillis()
                val lastTime  = BleInitializer.lastSmsTime
                val interval = currentTime - lastTime

                // 短信消息
                if (packageName == "com.android.mms"
                    || packageName == "com.android.mms.service"
                    || packageName == "com.google.android.apps.messaging"
                    || packageName == "com.oneplus.mms"
                    || packageName == "com.samsung.android.messaging"
                ) {
                    // While the shared SMS flag is set, an SMS-app notification within 10 s of
                    // lastSmsTime is dropped. Example: 5 s after gives 5000 < 10000 and it is
                    // dropped; at 12 s it passes, the flag is cleared and the time refreshed.
                    if (content!!.contains("Tap for more information or to stop the app")
                        ||(BleInitializer.isSmsNotificationReceive && interval<10000L)
                    ) return
                    // 记录最后一条短信通知的时间
                    BleInitializer.let {
                        it.isSmsNotificationReceive = false
                        it.lastSmsTime = System.currentTimeMillis()
                    }
                }

                // 未接来电的逻辑
                if (packageName == "com.android.incallui"
                    || packageName == "com.android.server.telecom"
                    || packageName == "com.google.android.dialer"
                    || packageName == "com.samsung.android.incallui"
                    || packageName == "com.samsung.android.dialer"
                    || packageName == "com.oneplus.dialer"
                ) {
                    // When BleInitializer flags a missed call as already sent, this notification
                    // only records title and content for the duplicate test below, clears the flag
                    // and is dropped.
                    if (BleInitializer.isSendMissedCall) {
                        lastCallTitle = title.toString()
                        lastCallContent = content.toString()
                        BleInitializer.isSendMissedCall = false
                        return
                    }
                    if (sbn.notification.channelId.contains("MiuiTelecomMissedCalls")
                        && title.toString() == lastCallTitle && content.toString() == lastCallContent
                    ) {
                        return
                    }

                    // Ongoing-call notifications from dialer packages are dropped before their
                    // text is stored, so they never become the remembered pair.
                    if (sbn.notification.channelId.contains("phone_ongoing_call")) {
                        return
                    }
                    // Stores the pair of every dialer notification that gets this far, so the next
                    // matching missed-call repost is caught.
                    lastCallTitle = title.toString()
                    lastCallContent = content.toString()
                }

                // Samsung messages are relabelled as com.android.mms, so the SMS setting, the sent
                // package and the dedupe maps all use that name.
                var origin = packageName
                when (packageName) {
                    "com.samsung.android.messaging" -> origin = "com.android.mms"
                }

                // With SMS forwarding off, an SMS is only logged; no send happens and no dedupe
                // map changes.
                if (origin == "com.android.mms" && !AppPreferences.getInstance()
                        .getBoolean("notification_sms", false)
                ) {
                    BaseBleLogger
                        .debug("MyNotificationListenerService  NOTIFICATION_SMS = ${
                            AppPreferences.getInstance().getBoolean(
                                "notification_sms", false
                            )
                        }")
                } else {
                    // Only com.google.android.apps.messaging gets the fallback title, when its
                    // title is empty or the literal text "null".
                    val newTitle =
                        if (origin == "com.google.android.apps.messaging" && (title.toString().isEmpty() || title.toString() == "null")) {
                            "Messages"
                        } else title

                    // When WxManager is logged in or WAManager is connected, notifications from
                    // the matching app are only logged here and never sent, whatever the earlier
                    // checks decided.
                    when {
                        WxManager.isLoggedIn() && "com.tencent.mm" == origin -> {
                            BaseBleLogger
                                .debug("MyNotificationListenerService WxNotificationServerEnable")
                        }

                        WAManager.isConnected() && "com.whatsapp" == origin -> {
                            BaseBleLogger
                                .debug("MyNotificationListenerService WANotificationServerEnable")
                        }

                        else -> {
                            // Type 127 marks an ordinary forwarded notification, timestamped with
                            // the system post time and tagged with the possibly remapped package.
                            val newBleNotification = BleNotification(
                                127,
                                postTime,
                                origin,
                                newTitle.toString(),
                                content.toString()
                            )
                            // The text-line path sends only when three checks pass: no push from
                            // this origin within 600 ms, no identical text-line stack, and no
                            // identical title-plus-content key. The plain path skips all three.
                            if (isListenerEnabled()) {
                                if (!isInPushInterval(origin)) {
                                    if (hasTextLines) {
                                        val newTextLines =
                                            joinTextLines(extra.getCharSequenceArray(Notification.EXTRA_TEXT_LINES))
                                        // An identical stack refreshes the push time before
                                        // returning, so a run of identical reposts keeps pushing
                                        // the 600 ms window forward.
                                        if (lastTextLinesByPackage[origin] == newTextLines)
                                        {
                                            BaseBleLogger
                                                .debug("MyNotificationListenerService onNotificationPosted -> repeat textline")
                                            lastPushTimeByPackage[origin] =
                                                System.currentTimeMillis()
                                            return
                                        }
                                        // Saved before splitting and before the key check, so a
                                        // stack that later turns out to be a key repeat is still
                                        // remembered.
                                        lastTextLinesByPackage[origin] = newTextLines
                                        val splitPair: Pair<String, String> =
                                            splitTitleAndContent(
                                                newBleNotification.mTitle,
                                                newBleNotification.mContent,
                                                origin,
                                                appName
                                            )
                                        newBleNotification.mTitle = splitPair.first
                                        newBleNotification.mContent = splitPair.second
                                        BaseBleLogger
                                            .debug("MyNotificationListenerService onNotificationPosted -> new content $splitPair")
                                    }

                                    // The key ignores every whitespace character in the content.
                                    // Example: title "A" and content "hi there" give the key
                                    // "Ahithere", so reflowed text with the same words counts as a
                                    // repeat.
                                    val p: Pattern = Pattern.compile("[\\s]")
                                    val m: Matcher = p.matcher(newBleNotification.mContent)
                                    if (!isRepeatedNotification(
                                            origin,
                                            newBleNotification.mTitle + m.replaceAll("")
                                        )
                                    ) {
                                        BaseBleLogger
                                            .debug("MyNotificationListenerService onNotificationPosted -> $hasTextLines Send Notification = $newBleNotification")
                                        BleConnector.sendObject(
                                            BleKey.NOTIFICATION,
                                            BleKeyFlag.UPDATE,
                                            newBleNotification
                                        )
                                        // Key and push time are recorded only after a send, so a
                                        // notification rejected as a repeat leaves both unchanged.
                                        lastNotificationKeyByPackage[origin] =
                                            newBleNotification.mTitle + m.replaceAll("")
                                        lastPushTimeByPackage[origin] =
                                            System.currentTimeMillis()
                                    } else {
                                        BaseBleLogger
                                            .debug("MyNotificationListenerService onNotificationPosted -> isRepeated")
                                    }
                                } else {
                                    BaseBleLogger
                                        .debug("MyNotificationListenerService onNotificationPosted -> in interval time")
                                }
                            } else {
                                // Sent without interval or key checks; only the Gmail and 500 ms
                                // filters above may have held it back.
                                BaseBleLogger
                                    .debug("MyNotificationListenerService onNotificationPosted -> $hasTextLines Send Notification = $newBleNotification")
                                BleConnector.sendObject(
                                    BleKey.NOTIFICATION, BleKeyFlag.UPDATE, newBleNotification
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception in the chain is printed and the notification is dropped; dedupe state
            // already updated for it stays as it is.
            e.printStackTrace()
        }
    }

    /**
     * Removals are ignored: nothing is sent to the device and no dedupe state is cleared when a
     * notification disappears.
     */
    override fun onNotificationRemoved(notification: StatusBarNotification?) {
    }

    override fun onCreate() {
        super.onCreate()
        BaseBleLogger.verbose("MyNotificationListenerService onCreate")
        try {
            // A launch failure is logged and leaves musicController null, so the listener still
            // runs without media control.
            val mc = MusicControllerCompat.newInstance()
            mc.launch(this)
            musicController = mc
        } catch (e: Exception) {
            BaseBleLogger
                .verbose("MyNotificationListenerService MusicController launch error:" + e.message)
        }
    }

    override fun onDestroy() {
        BaseBleLogger.verbose("MyNotificationListenerService onDestroy")
        // Called before super.onDestroy so the controller stops while the service is still alive.
        musicController?.exit()
        super.onDestroy()
    }

    /**
     * requestRebind exists from API 24, which the annotation matches; it asks the system to
     * connect this component again after a disconnect.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onListenerDisconnected() {
        BaseBleLogger.verbose("MyNotificationListenerService onListenerDisconnected")
        requestRebind(ComponentName(this, MyNotificationListenerService::class.java))
    }

    /**
     * Returns null when EXTRA_TEXT_LINES is missing or empty. Otherwise it returns one line, the
     * last for the listed packages and the first for all others, passed through
     * BoolTextFormatter.toPlainText.
     */
    fun getTextLines(notification: Notification, packageName: String): String? {
        val exTextLines = notification.extras?.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)
        val text = if (exTextLines == null || exTextLines.isEmpty()) null else {
            // 这些应用取最后一行，其余取第一行
            when (packageName) {
                "com.twitter.android", "com.whatsapp", "com.zing.zalo" ->
                    BoolTextFormatter.toPlainText(exTextLines.last())

                else -> BoolTextFormatter.toPlainText(exTextLines.first())
            }
        }
        BaseBleLogger.debug("getTextlines -> $text")
        return text
    }

    // WhatsApp 来电时把昵称发送给设备
    fun sendNickNameToDevice(notification: StatusBarNotification) {
        // Only a channel id ending in voip_notification, ignoring case, qualifies; any other
        // untagged notification sends nothing from here.
        if(!notification.notification.channelId.endsWith("voip_notification",true)){
            BaseBleLogger.debug("MyNotificationListenerService sendNickNameToDevice -> voip_notification = false")
            return}
        // A missing extras bundle or title collapses to "", and the check below then sends
        // nothing.
        val nickName =notification.notification?.extras?.getString(Notification.EXTRA_TITLE)?:""
        BaseBleLogger.debug("MyNotificationListenerService sendNickNameToDevice -> nickName = $nickName")
        if (nickName.isEmpty()) return
        // Type 12 carries the nickname in the content with an empty title, and is sent straight
        // away without any dedupe or interval check.
        val bleNotification = BleNotification(12, Date().time, mTitle = "", mContent = nickName)
        BaseBleLogger
            .debug("MyNotificationListenerService handleIncomingCall -> Send Notification = $bleNotification")
        BleConnector.sendObject(BleKey.NOTIFICATION, BleKeyFlag.UPDATE, bleNotification)
    }
}
