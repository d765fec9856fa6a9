package com.telnevio.smartv3

import android.content.pm.PackageInfo
import com.telnevio.smartv3.ui.login.StartActivity
import com.telnevio.smartv3.app.ProjectManager
import com.telnevio.smartv3.ui.login.EmailBindActivity
import com.telnevio.smartv3.ui.login.LoginActivity

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.ScanFactory
import com.brinomex.baseble.scanner.BleDevice
import com.telnevio.smartv3.biz.wx.WxManager
import com.telnevio.smartv3.standin.StandInBackend
import com.telnevio.smartv3.standin.StandInWatch
import com.telnevio.smartv3.ui.device.CofitDeviceFragment
import com.telnevio.smartv3.ui.device.WechatVerificationActivity
import com.telnevio.smartv3.ui.device.item.WechatHardwareItem
import com.telnevio.smartv3.ui.device.item.WechatVerificationItem
import com.telnevio.smartv3.ui.device.watchface.WechatHardWareActivity
import com.telnevio.smartv3.ui.main.MainActivity
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleChatApp
import com.valrevia.smable3.entity.BleChatVoice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.GraphicsMode
import com.telnevio.smartv3.biz.wa.WAManager
import com.telnevio.smartv3.model.AITranslationUrl
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.model.getCallTranslationLanguageList
import com.telnevio.smartv3.otherdevice.charge.CallTranslationActivity
import com.telnevio.smartv3.otherdevice.charge.ChargeMainActivity
import com.telnevio.smartv3.otherdevice.charge.ChooseLanguageActivity
import com.telnevio.smartv3.otherdevice.charge.WebTranslationActivity
import com.telnevio.smartv3.ble.ProductManager
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnevio.smartv3.co_fit.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * Messaging: the watch's WeChat and WhatsApp chat apps through WxManager / WAManager, the
 * stand-in gateways and the stand-in watch; the translated call from the earbuds' screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the WhatsApp login code is read from the gateway's picture
class MessagingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppPreferences.preferences().clear() // the gateway key and login of an earlier test
        StandInBackend.start()
        StandInWatch.reset()
        StandInWatch.start()
        BleConnector.Builder(app).build()
        WxManager.init() // as the app's BLE start does
        WAManager.init()
        StandInBackend.wxSent.clear()
        StandInBackend.waSent.clear()
    }

    @After
    fun tearDown() {
        BleConnector.closeConnection(true)
        BleCache.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            Thread.sleep(20)
        }
    }

    private fun bindWatch() {
        val found = mutableListOf<BleDevice>()
        ScanFactory.newScanner().setCallback(object : BleListener {
            override fun onScanStateChanged(isScanning: Boolean) {}
            override fun onDeviceFound(result: BleDevice) { found += result }
            override fun onConnected() {}
        }).setScanning(true)
        BleConnector.setBleDevice(found[0]).connect(true)
        idle()
        BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.CREATE)
        idle()
        assertTrue(BleConnector.isAvailable())
    }

    /** The commands the watch's chat app got from the phone. */
    private fun watchCommands() = StandInWatch.chatApps.map { it.mCommand }

    private fun toastText(): String? {
        @Suppress("DEPRECATION")
        val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()
        fun find(v: View): String? = (v as? android.widget.TextView)?.text?.toString()
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(view)
    }

    private fun askLoginOnTheWatch() {
        StandInWatch.chatApp(BleChatApp.TYPE_WECHAT, BleChatApp.COMMAND_LOGIN_QRCODE)
        await { BleChatApp.COMMAND_LOGIN_QRCODE in watchCommands() }
    }

    @Test
    fun anEmailIsBoundToTheSignedInAccountWithTheCodeTheBackendSent() {
        StandInBackend.addAccount("13900139000", "pass-123")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText("13900139000")
        login.findViewById<EditText>(R.id.password).setText("pass-123")
        login.findViewById<View>(R.id.btn_login).performClick()
        await { login.isFinishing }
        shadowOf(login).nextStartedActivity // the main screen
        ProjectManager.toBindEmailActivity(login)
        val bind = Robolectric.buildActivity(EmailBindActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        bind.findViewById<EditText>(R.id.email).setText("bea@example.org")
        bind.findViewById<View>(R.id.btGetVerificationCode).performClick()
        await { StandInBackend.sentCodes.any { it.first == "bea@example.org" } }
        bind.findViewById<EditText>(R.id.verificationCode).setText(StandInBackend.sentCodes.last().second)
        bind.findViewById<View>(R.id.bottom_btn).performClick()
        await { bind.isFinishing }
        val user = com.google.gson.Gson().fromJson(AppPreferences.getPrefs().getString(AppUser::class.java.name), AppUser::class.java)
        assertEquals("bea@example.org", user.email)
    }

    @Test
    fun aLoginAskedOnTheWatchShowsTheGatewaysCodeThenTheWearersRepliesGoOut() {
        val socketsBefore = StandInBackend.wxSocketsOpened
        bindWatch()
        askLoginOnTheWatch()
        val code = StandInWatch.chatApps.single { it.mCommand == BleChatApp.COMMAND_LOGIN_QRCODE }
        assertTrue(code.mContent, code.mContent.contains("/wx/login/"))
        assertFalse(WxManager.isLoggedIn())

        StandInBackend.wxScan("Ada")
        await { BleChatApp.COMMAND_LOGIN_SUCCESS in watchCommands() }
        assertEquals(BleChatApp.COMMAND_LOGGING, watchCommands()[1])
        assertEquals("Ada", StandInWatch.chatApps.last().mContent)
        assertTrue(WxManager.isLoggedIn())

        StandInWatch.chatReply(BleChatApp.TYPE_WECHAT, "wxid_bob", "On my way")
        await { StandInBackend.wxSent.isNotEmpty() }
        assertEquals("wxid_bob" to "On my way", StandInBackend.wxSent.single().let { it.second to it.third })

        // a message that comes in through the gateway is shown on the watch under its sender
        await { StandInBackend.wxSocketsOpened > socketsBefore }
        assertTrue(StandInBackend.wxReceive("wxid_bob", "Lunch?"))
        await { StandInWatch.chatMessages.isNotEmpty() }
        assertEquals("wxid_bob" to "Lunch?", StandInWatch.chatMessages.single().let { it.mFromUserId to it.mContent })
    }

    @Test
    fun aVoiceReplyThatCannotBeMadeOutIsAnsweredOnTheWatchAndNotSent() {
        bindWatch()
        StandInWatch.chatVoice(BleChatApp.TYPE_WECHAT, "wxid_bob", BleChatVoice.MODE_TO_TEXT, ByteArray(400) { 3 })
        await { StandInWatch.chatMessages.isNotEmpty() }
        val answer = StandInWatch.chatMessages.single()
        assertEquals(app.getString(R.string.speech_recognition_error) to "wxid_bob", answer.mContent to answer.mToUserId)
        assertTrue(StandInBackend.wxSent.isEmpty())
    }

    @Test
    fun theVerificationRowTakesTheCodeTheGatewayAsksForAndAWrongOneKeepsTheScreen() {
        bindWatch()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.bottomNav.selectedItemId = R.id.item_bottom_device
        idle()
        val tab = main.mFragmentPagerAdapter.fragments.filterIsInstance<CofitDeviceFragment>().single()
        val row = tab.dslAdapter.dataItems.filterIsInstance<WechatVerificationItem>().single()
        assertFalse(row.itemHidden)
        assertFalse(tab.dslAdapter.dataItems.filterIsInstance<WechatHardwareItem>().single().itemHidden)

        askLoginOnTheWatch()
        StandInBackend.wxScan("Ada", code = "4321")
        // the gateway wants a code: this login attempt fails on the watch
        await { BleChatApp.COMMAND_LOGIN_FAILED in watchCommands() }

        row.itemClick!!(tab.recyclerView)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(WechatVerificationActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(WechatVerificationActivity::class.java, started).setup().get()
        val codeView = screen.findViewById<EditText>(R.id.codeView)
        val button = screen.findViewById<View>(R.id.btn_bottom)

        button.performClick() // no code: nothing is sent
        codeView.setText("1111")
        button.performClick()
        await { toastText() != null }
        assertEquals("wrong verification code", toastText())
        assertFalse(screen.isFinishing)

        codeView.setText("4321")
        button.performClick()
        await { screen.isFinishing }
        idle()
        assertEquals(app.getString(R.string.success_save), toastText())
        await { BleChatApp.COMMAND_LOGIN_SUCCESS in watchCommands() }
        assertTrue(WxManager.isLoggedIn())
    }

    @Test
    fun aReplyWhileLoggedOutWakesTheLoginAndFallsBackToANewCode() {
        bindWatch()
        askLoginOnTheWatch() // a key, but nobody scanned
        StandInWatch.chatApps.clear()
        StandInWatch.chatReply(BleChatApp.TYPE_WECHAT, "wxid_bob", "Hello")
        await { BleChatApp.COMMAND_LOGIN_QRCODE in watchCommands() }
        assertTrue(StandInBackend.wxSent.isEmpty())

        // the gateway wants the login on another device: the watch is told, a code for that device follows
        StandInWatch.chatApps.clear()
        StandInBackend.wxScan("Ada", deviceId = "pad-2")
        await { watchCommands().count { it == BleChatApp.COMMAND_LOGIN_QRCODE } == 1 }
        assertEquals(listOf(BleChatApp.COMMAND_GET_DUAL_CODE, BleChatApp.COMMAND_LOGIN_QRCODE), watchCommands())
    }

    @Test
    fun clearingTheDeviceKeyFreesItAtTheGatewayOnlyWhenThereIsOne() {
        val screen = Robolectric.buildActivity(WechatHardWareActivity::class.java).setup().get()
        val clear = screen.findViewById<View>(R.id.clear_we_chat_device_id)
        clear.performClick()
        idle()
        assertEquals(app.getString(R.string.success_save), toastText())

        var ok = false
        WxManager.getAuthKey { ok = it }
        await { ok }
        val key = WxManager.savedAuthKey
        assertTrue(StandInBackend.wxHasKey(key))
        ShadowToast.reset()
        clear.performClick()
        await { toastText() != null }
        assertEquals(app.getString(R.string.success_save), toastText())
        assertFalse(StandInBackend.wxHasKey(key))
    }

    @Test
    fun aWhatsAppLoginFromTheWatchReadsTheGatewaysCodeAndADroppedSessionIsToldToTheWatch() {
        val socketsBefore = StandInBackend.waSocketsOpened
        bindWatch()
        StandInWatch.chatApp(BleChatApp.TYPE_WHATSAPP, BleChatApp.COMMAND_LOGIN_QRCODE)
        await { BleChatApp.COMMAND_LOGIN_QRCODE in watchCommands() }
        assertTrue(StandInWatch.chatApps[0].mContent, StandInWatch.chatApps[0].mContent.contains("/wa/link/"))

        StandInBackend.waScan("Bob")
        await { BleChatApp.COMMAND_LOGIN_SUCCESS in watchCommands() }
        assertEquals(listOf(BleChatApp.COMMAND_LOGIN_QRCODE, BleChatApp.COMMAND_LOGGING, BleChatApp.COMMAND_LOGIN_SUCCESS), watchCommands())
        assertEquals("Bob", StandInWatch.chatApps.last().mContent)
        assertTrue(WAManager.isConnected())
        StandInWatch.chatReply(BleChatApp.TYPE_WHATSAPP, "4915100000", "Running late")
        await { StandInBackend.waSent.isNotEmpty() }
        assertEquals("4915100000" to "Running late", StandInBackend.waSent.single())
        // a message that comes in for the session is shown on the watch under its sender
        await { StandInBackend.waSocketsOpened > socketsBefore }
        assertTrue(StandInBackend.waReceive("4915100000", "Carol", "Where are you?"))
        await { StandInWatch.chatMessages.isNotEmpty() }
        assertEquals(listOf("4915100000", "Carol", "Where are you?"),
            StandInWatch.chatMessages.single().let { listOf(it.mFromUserId, it.mFromUserName, it.mContent) })

        // the gateway lost the session: the next reply finds it out and the watch is logged out
        StandInBackend.waDrop()
        StandInWatch.chatReply(BleChatApp.TYPE_WHATSAPP, "4915100000", "Hello?")
        await { BleChatApp.COMMAND_LOGOUT in watchCommands() }
        assertFalse(WAManager.isConnected())
        assertEquals(1, StandInBackend.waSent.size)
    }

    @Test
    fun weChatsAnswerToASignInSaysNotAvailableAndAnIntentNotFromWeChatJustCloses() {
        val plain = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        assertTrue(plain.isFinishing)
        assertEquals(null, toastText())

        // the sign-in answer as WeChat hands it (its SDK checks the sender and a checksum)
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "granted" }
        val answer = Intent().putExtras(android.os.Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
            .putExtra("_mmessage_content", "auth").putExtra("_mmessage_sdkVersion", 1)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a("auth", 1, "com.tencent.mm"))
        val screen = Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup().get()
        assertTrue(screen.isFinishing)
        assertEquals(app.getString(R.string.wechat_login_not_available), toastText())
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aTranslatedCallFromTheEarbudsScreenOpensItsRoomWithTheChosenLanguages() {
        bindWatch()
        BleCache.mDeviceInfo!!.mPrototype = "X3"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ProductManager.toOtherDeviceActivity(main)
        val charge = Robolectric.buildActivity(ChargeMainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        charge.binding.earTranslationLayout.performClick()
        val call = Robolectric.buildActivity(CallTranslationActivity::class.java, shadowOf(charge).nextStartedActivity).setup().get()
        val other = call.findViewById<TextView>(R.id.translation_call_other_language)
        val me = call.findViewById<TextView>(R.id.translation_call_me_language)
        val (first, second) = me.text.toString() to other.text.toString()

        // the other side picks this side's language: the two swap
        other.performClick()
        val pick = shadowOf(call).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ChooseLanguageActivity::class.java, pick.intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.rv).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2000)
        }
        // the other side's language, and only it, shows its mark
        assertEquals(listOf(second), (0 until list.childCount).map { list.getChildAt(it) }
            .filter { row -> row.findViewById<android.widget.ImageView>(R.id.list_item_choose_iv).run { isShown && width > 0 && height > 0 && drawable != null } }
            .map { it.findViewById<TextView>(R.id.tv).text.toString() })
        list.getChildAt(0).performClick()
        shadowOf(call).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        shadowOf(call).clearNextStartedActivities()
        assertEquals(second to first, me.text.toString() to other.text.toString())

        // the call's kinds and its start say what they are, and a finger picks the voice call
        assertEquals(listOf("Video call", "Voice call", "Start call"),
            listOf(R.id.translation_call_video_call, R.id.translation_call_voice_call, R.id.btn_bottom).map { call.findViewById<TextView>(it).text.toString() })
        call.findViewById<View>(R.id.translation_call_video_call).tap()
        call.findViewById<View>(R.id.translation_call_voice_call).tap()
        // without a signed-in user no room is asked for
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA)
        call.onBottomClick(call.findViewById(R.id.btn_bottom))
        idle()
        assertEquals(app.getString(R.string.login_user_info_error), toastText())
        assertEquals(null, shadowOf(call).nextStartedActivity)

        AppPreferences.getSpUtils().put(AppUser::class.java.name, com.google.gson.Gson().toJson(AppUser(identity = "caller-1")))
        call.onBottomClick(call.findViewById(R.id.btn_bottom))
        await { shadowOf(call).peekNextStartedActivity() != null }
        val web = shadowOf(call).nextStartedActivity
        assertEquals(WebTranslationActivity::class.java.name, web.component!!.className)
        val room = web.getSerializableExtra("mArg3") as AITranslationUrl
        val page = java.net.URL(room.createUrl).readText()
        val languages = getCallTranslationLanguageList()
        assertTrue(page, page.contains("audio call") && page.contains("${languages[1].asrLanguage} &#8596; ${languages[0].asrLanguage}"))
        assertEquals(room.createUrl, web.getStringExtra("mArg0"))
    }

    @Test
    fun signInButtonsOfTheStartScreenAnswerThatTheirServiceIsNotThereAndTheScreenStays() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        fun tap(id: Int): String? {
            ShadowToast.reset()
            start.findViewById<View>(id).performClick()
            idle()
            return toastText()
        }
        // the program shows the Facebook and Google rows; the others it hides stay wired
        val rows = listOf(R.id.weChatRl, R.id.QQRl, R.id.weiBoRl, R.id.faceBookRl, R.id.twitterRl, R.id.googleRl)
        assertEquals(listOf(R.id.faceBookRl, R.id.googleRl), rows.filter { start.findViewById<View>(it).visibility == View.VISIBLE })
        val failed = app.getString(R.string.login_failed_please_try_again)
        val noClient = app.getString(R.string.client_no_installed)
        assertEquals(listOf(noClient, noClient, failed, failed, "twitter", failed), rows.map { tap(it) })
        // with QQ on the phone, its sign-in answers with the QQ client's error
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq" })
        assertEquals("QQ sign-in not available", tap(R.id.QQRl))
        assertFalse(start.isFinishing)
        assertEquals(null, shadowOf(start).nextStartedActivity)
    }
}
