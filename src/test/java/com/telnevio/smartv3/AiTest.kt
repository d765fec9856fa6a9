package com.telnevio.smartv3

import android.app.Application
import android.os.Looper
import android.view.View
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.ScanFactory
import com.brinomex.baseble.scanner.BleDevice
import com.telnevio.smartv3.biz.AIWatchFaceManager
import com.telnevio.smartv3.biz.voice.v2.VoiceManagerV2
import com.telnevio.smartv3.ui.ai.CofitAIFragment
import com.telnevio.smartv3.ui.main.MainActivity
import com.telnevio.smartv3.standin.StandInBackend
import com.telnevio.smartv3.standin.StandInWatch
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import android.widget.EditText
import android.widget.TextView
import com.android.mltcode.paycertificationapi.SharedState
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.showChargeStatePopup
import com.telnevio.smartv3.dto.TransChargeState
import com.telnevio.smartv3.db.entity.AIRecords
import com.telnevio.smartv3.model.AIFunctionType
import com.telnevio.smartv3.ui.ai_note.AiNoteActivity
import com.telnevio.smartv3.ui.ai_note.AiNoteDetailActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ChatRepository
import com.google.gson.Gson
import com.telnevio.smartv3.dto.ChatShowType
import com.telnevio.smartv3.dto.ThirdPartyDeviceInfo
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.ui.device.ChatVoiceAssistantAdapter
import com.telnevio.smartv3.ui.device.ThirdPartyVoiceAssistantActivity
import com.telnevio.smartv3.ui.ai.SearchOnlineActivity
import android.widget.CompoundButton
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val errors = mutableListOf<String>()
    private val handler = object : ResponseHandler<String> {
        override fun handleResponse(response: String?) {}
        override fun handleError(error: String) { errors += error }
    }

    @Before
    fun setUp() {
        // the phone's storage is there: recordings go to the app's own folder
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        com.blankj.utilcode.util.Utils.init(app)
        StandInBackend.start()
        // the AI socket's key (the voice manager's socket reads it once, at its first start): fetched
        // and kept before any test starts it, as its answer would be lost if a test ended first
        StandInBackend.putKey("sma-ai-pro-key", "ai-pro-key")
        com.telnevio.smartv3.biz.DeviceInfoChecker.checkKey("sma-ai-pro-key") {}
        await { com.telnevio.smartv3.util.getKeyValue("sma-ai-pro-key").isNotEmpty() }
        StandInWatch.reset()
        StandInWatch.start()
        BleConnector.Builder(app).build()
        AIWatchFaceManager.init(app)
        // the database and the settings outlive a test in this JVM
        SharedState().deleteAll()
        ThirdPartyDeviceInfo.removeCurrentDevice(true)
        AppPreferences.spUtils().remove(AppUser::class.java.name)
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

    @After
    fun tearDown() {
        AIWatchFaceManager.release()
        BleConnector.closeConnection(true)
        BleCache.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun texts(v: View?): List<String> = if (v is TextView) listOf(v.text.toString())
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    /** The texts of the last toast shown. */
    @Suppress("DEPRECATION")
    private fun toast() = texts(org.robolectric.shadows.ShadowToast.getLatestToast()?.view)

    /** Runs the main looper (and its delayed posts) until [done] holds or 20 s pass. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            Thread.sleep(20)
        }
    }

    @Test
    fun aiWatchFaceIsMadeAtTheBackendAndStreamedToTheWatch() {
        VoiceManagerV2.init(app)
        // the wearer asks for a face in the watch's AI watch face mode (1); the phone recognises the
        // whole recording, the start packet's audio (the watch's first 160 bytes) with the rest
        val audio = ByteArray(700) { (it * 9).toByte() }
        StandInBackend.addSpeech(audio, "a lighthouse at dusk")
        StandInWatch.speak(1, audio)
        await { StandInWatch.received.any { it.first == BleKey.WATCH_FACE } && !AIWatchFaceManager.isGenerating }
        assertFalse(AIWatchFaceManager.isGenerating)
        assertTrue(StandInWatch.received.count { it.first == BleKey.WATCH_FACE } > 1)
        // the status messages went to the watch as spoken text too
        assertTrue(StandInWatch.received.any { it.first == BleKey.AUDIO_TEXT })
    }

    @Test
    fun anEmptyQueryEndsTheRunWithTheFailureMessage() {
        AIWatchFaceManager.start(" ", handler)
        await { errors.isNotEmpty() }
        assertEquals(listOf(app.getString(R.string.generate_failed)), errors)
        assertFalse(AIWatchFaceManager.isGenerating)
        assertFalse(StandInWatch.received.any { it.first == BleKey.WATCH_FACE })
    }

    /** Shows the AI tab of the main screen, lets [look] see its laid-out list, and clicks its function item [index]; returns the screen it starts. */
    private fun openFromAiTab(index: Int, look: (RecyclerView) -> Unit = {}): String {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.bottomNav.selectedItemId = R.id.item_bottom_ai
        idle()
        val ai = main.mFragmentPagerAdapter.fragments[main.mViewPager.currentItem] as CofitAIFragment
        // the banner stays out of the list: no ad network answers
        val position = ai.dslAdapter.adapterItems.indexOfFirst { it.itemData == CofitAIFragment.functions[index] }
        ai.recyclerView.scrollToPosition(position)
        ai.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        ai.recyclerView.layout(0, 0, 1080, 4000)
        look(ai.recyclerView)
        ai.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return shadowOf(main).nextStartedActivity.component!!.className
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aiTabListsTheFunctionsAndOpensTheirScreens() {
        assertEquals("com.telnevio.smartv3.ui.translate.SparkChainMultiDeviceActivity", openFromAiTab(3) { list ->
            // each function's title and description read on its card: contrast 4.5:1 or more
            val cards = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_title) != null }
            assertEquals(4, cards.size)
            for (card in cards) {
                val drawn = android.graphics.Bitmap.createBitmap(card.width, card.height, android.graphics.Bitmap.Config.ARGB_8888)
                card.draw(android.graphics.Canvas(drawn))
                val bg = drawn.getPixel(card.width - 1, card.height / 2)
                for (id in listOf(R.id.tv_title, R.id.tv_desc))
                    assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(card.findViewById<TextView>(id).currentTextColor, bg) >= 4.5)
            }
        })
    }

    @Test
    fun voiceAssistantChatShowsTheBackendsAnswer() {
        val name = openFromAiTab(0)
        val intent = android.content.Intent().setClassName(app, name)
        // no activated assistant device, then no signed-in user: the screen says so and stays inert
        var chat = Robolectric.buildActivity(ThirdPartyVoiceAssistantActivity::class.java, intent).setup().get()
        await { toast().isNotEmpty() }
        assertEquals(listOf("\u8bf7\u5148\u6fc0\u6d3b\u4f7f\u7528"), toast())
        assertFalse(chat.findViewById<View>(R.id.btn_chat_send).isEnabled)
        ThirdPartyDeviceInfo(name = "Assistant", mac = "11:22:33:44:55:66", state = 1).saveToPreferences(true)
        chat = Robolectric.buildActivity(ThirdPartyVoiceAssistantActivity::class.java, intent).setup().get()
        await { toast() != listOf("\u8bf7\u5148\u6fc0\u6d3b\u4f7f\u7528") }
        assertEquals(listOf("\u8bf7\u5148\u767b\u5f55\u4f7f\u7528"), toast())
        assertFalse(chat.findViewById<View>(R.id.btn_chat_send).isEnabled)

        AppPreferences.spUtils().put(AppUser::class.java.name, Gson().toJson(AppUser(identity = "u1", dbUrl = "db")))
        chat = Robolectric.buildActivity(ThirdPartyVoiceAssistantActivity::class.java, intent).setup().get()
        val list = chat.findViewById<RecyclerView>(R.id.thirdPartyChatRv)
        val send = chat.findViewById<View>(R.id.btn_chat_send)
        send.performClick() // an empty question is not sent
        assertEquals(0, list.adapter!!.itemCount)

        chat.findViewById<EditText>(R.id.et_chat_content).setText("What is the tide at noon?")
        send.performClick()
        val adapter = list.adapter as ChatVoiceAssistantAdapter
        await { adapter.dataList.any { it.showType == ChatShowType.TO && it.isEnded() } }
        val answer = adapter.dataList.last()
        assertEquals("You asked about: What is the tide at noon", answer.data)
        assertEquals(listOf("What is the tide at noon?", answer.data), ChatRepository().getChatList().map { it.data })
    }

    @Test
    fun aVoiceQuestionFromTheWatchGetsTheBackendsAnswerBack() {
        VoiceManagerV2.init(app) // as the app's BLE start does
        // audio the speech service can't make out: the watch is told so
        StandInWatch.speak(10, ByteArray(500) { 1 })
        await { StandInWatch.voices.isNotEmpty() }
        assertEquals(listOf(0 to app.getString(R.string.speech_recognition_error)), StandInWatch.voices)

        StandInWatch.voices.clear()
        val audio = ByteArray(900) { (it * 7).toByte() }
        StandInBackend.addSpeech(audio, "What is the tide at noon?")
        StandInWatch.speak(10, audio)
        await { StandInWatch.voices.any { it.first == 1 } }
        assertEquals(listOf(0 to "What is the tide at noon?", 1 to "You asked about: What is the tide at noon"), StandInWatch.voices)
        // and the phone speaks the answer with the backend's speech service
        val spoken = java.io.File(com.android.mltcode.paycertificationapi.PathUtils2.getPath(com.android.mltcode.paycertificationapi.PathType.AUDIO))
        await { spoken.listFiles()?.any { it.name.startsWith("ai_tts_") && it.length() > 44 } == true }
        assertTrue(spoken.listFiles()!!.any { it.name.startsWith("ai_tts_") && it.length() > 44 })
    }

    @Test
    fun aSpokenChatGoesThroughTheAiSocketAndItsAnswerComesBackToTheWatch() {
        VoiceManagerV2.init(app)
        // the first recording opens the socket; its end comes before the socket is open and goes unanswered
        StandInWatch.speak(0, ByteArray(200) { 5 })
        await { StandInBackend.aiSocketAudioBytes >= 200 }
        assertEquals(emptyList<Pair<Int, String>>(), StandInWatch.voices)

        val audio = ByteArray(600) { (it * 3).toByte() }
        StandInBackend.addSpeech(audio, "Will it rain today?")
        StandInWatch.speak(0, audio)
        await { StandInWatch.voices.count { it.first == 1 } >= 2 }
        val answer = "You asked about: Will it rain today"
        assertEquals(0 to "Will it rain today?", StandInWatch.voices.first())
        assertEquals(1 to answer + "\n " + app.getString(R.string.ai_generated_label), StandInWatch.voices.last())
        // the chat history holds the question and the finished answer (without the watch's label)
        val history = com.google.gson.JsonParser.parseString(AppPreferences.getSp()
            .getString(com.telnevio.smartv3.biz.voice.VoiceMessage::class.java.name + "_list")).asJsonArray
        assertEquals(listOf("Will it rain today?", answer), history.map { it.asJsonObject["mContent"].asString })
    }

    @Test
    fun aTranslationOutOfTimeOffersTheOrderPage() {
        ThirdPartyDeviceInfo(name = "Assistant", mac = "11:22:33:44:55:66", state = 1).saveToPreferences(true)
        val screen = Robolectric.buildActivity(AiNoteActivity::class.java).setup().get()
        screen.showChargeStatePopup(TransChargeState.ErrorState)
        await { shadowOf(app).latestPopupWindow is ConfirmDialog }
        val dialog = shadowOf(app).latestPopupWindow as ConfirmDialog
        assertEquals(app.getString(R.string.insufficient_user_time_charge), dialog.messageView!!.text.toString())
        dialog.positiveView.performClick()
        val page = shadowOf(screen).nextStartedActivity
        val url = page.getStringExtra("url") ?: page.extras!!.getString("mArg0")!!
        assertTrue(url, url.startsWith(StandInBackend.baseUrl + "/orderDetail/#/translateOrder"))
    }

    @Test
    fun anAiNoteRecordedOnTheWatchNeedsTheSpeechKey() {
        VoiceManagerV2.init(app)
        com.android.mltcode.paycertificationapi.DeviceFeatures.setFlag("microsoftSpeech", true)
        StandInWatch.speak(7, ByteArray(300) { 3 })
        await { toast().isNotEmpty() }
        assertEquals(listOf(app.getString(R.string.microsoft_sdk_unbind_tip)), toast())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun anAiNoteSpokenOnTheWatchIsRecognisedSavedAndListed() {
        VoiceManagerV2.init(app)
        com.android.mltcode.paycertificationapi.DeviceFeatures.setFlag("microsoftSpeech", true)
        StandInBackend.putKey("sma-speech-key", "speech-key")
        com.telnevio.smartv3.biz.DeviceInfoChecker.checkKey("sma-speech-key") {}
        await { com.telnevio.smartv3.util.getExternalKey("sma-speech-key").isNotEmpty() }
        val audio = ByteArray(800) { (it * 5).toByte() }
        StandInBackend.addSpeech(audio, "Ship the build on Friday")
        StandInWatch.speak(7, audio)
        await { SharedState().queryNotes(AIFunctionType.AI_NOTE.type).isNotEmpty() && StandInWatch.voices.isNotEmpty() }
        // the recognised text went to the watch, and the note keeps it with the recording
        assertEquals(listOf(0 to "Ship the build on Friday"), StandInWatch.voices)
        val note = SharedState().queryNotes(AIFunctionType.AI_NOTE.type).single()
        assertEquals("Ship the build on Friday", note.mContent)
        // the recording less its start packet, which opens the note
        assertEquals(audio.size - 160L, java.io.File(note.mAudioPath).length())
        // the watch's save packet after its stop, as the voice manager hands it on, keeps it once
        kotlinx.coroutines.runBlocking {
            com.telnevio.smartv3.ui.ai_note.AiNoteUtil.saveAiNote(com.valrevia.smable3.entity.BleRecordPacket(mStatus = 5, mMode = 7)).join()
        }
        Thread.sleep(1_000)
        assertEquals(1, SharedState().queryNotes(AIFunctionType.AI_NOTE.type).size)

        // the AI tab's notes item lists it (and no interpretation record), and it opens with its text
        SharedState().insertRecord(AIRecords(mMainFunction = AIFunctionType.SIMULTANEOUS_INTERPRETATION.type, mContent = "Hola"))
        val notes = Robolectric.buildActivity(AiNoteActivity::class.java,
            android.content.Intent().setClassName(app, openFromAiTab(1))).setup().get()
        await { notes.adapter.itemCount > 0 }
        assertEquals(1, notes.adapter.itemCount)
        val list = notes.findViewById<RecyclerView>(R.id.aiNoteRv)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(AiNoteDetailActivity::class.java, shadowOf(notes).nextStartedActivity).setup().get()
        val content = detail.findViewById<TextView>(R.id.aiNoteDetailContentTv)
        await { content.text.isNotEmpty() }
        assertEquals("Ship the build on Friday", content.text.toString())
        // the title's menu deletes it, once confirmed
        detail.findViewById<View>(R.id.abh_title_right).performClick()
        idle()
        (shadowOf(app).latestPopupWindow as com.android.mltcode.paycertificationapi.TranslationDetailPopup)
            .containerView.findViewById<View>(R.id.pop_translation_detail_delete_audio).tap()
        (shadowOf(app).latestPopupWindow as ConfirmDialog).positiveView.performClick()
        assertTrue(detail.isFinishing)
        // kept emptied, which the list leaves out
        await { SharedState().queryNotes(AIFunctionType.AI_NOTE.type).single().mContent.isEmpty() }
        assertEquals("", SharedState().queryNotes(AIFunctionType.AI_NOTE.type).single().mContent)
        // the notes' back shows a picture, and a finger's tap on it closes them
        val back = notes.findViewById<android.widget.ImageView>(R.id.abh_title_left)
        assertTrue(back.drawable != null || back.background != null)
        back.tap()
        assertTrue(notes.isFinishing)
    }


    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theMainScreenShowsTheGiftedTranslationMinutes() {
        kotlinx.coroutines.runBlocking { com.telnevio.smartv3.dialog.handler.DialogHandlerChain.clear() } // the other tests' main screens
        AppPreferences.spUtils().put(AppUser::class.java.name, Gson().toJson(AppUser(identity = "gifted", dbUrl = "db")))
        StandInBackend.giveTranslationTime("gifted", 30f, usedMinutes = 5f)
        StandInBackend.giveTranslationTime("gifted", 10f)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun gift() = main.supportFragmentManager.findFragmentByTag("giftTranslation") as com.telnevio.smartv3.dialog.GiftTranslationDialogFragment?
        await { gift()?.isResumed == true }
        assertEquals("35", gift()!!.binding.freeTimeValueTv.text.toString())
        gift()!!.binding.giftTranslationConfirmRl.tap()
        idle()
        assertEquals(null, gift())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theExpiredBenefitTipsButtonSaysRenewAndOpensTheOrderPage() {
        val tip = Robolectric.buildActivity(com.telnevio.smartv3.ui.ai.AIBenefitExpiredTipActivity::class.java).setup().get()
        val renew = tip.findViewById<TextView>(R.id.benefit_expired_btn)
        assertEquals(app.getString(R.string.renew), renew.text.toString())
        renew.tap()
        assertEquals(com.telnevio.smartv3.ui.me.WebViewActivity::class.java.name, shadowOf(tip).nextStartedActivity.component!!.className)
    }

    /** The AI key screen (nothing starts it: opened as the start command opens a screen of the manifest). */
    @Test
    fun aKeyTheKeyServerRefusesIsNotSavedAndABlankOneIs() {
        AppPreferences.instance.prefs().put("OPENAI_KEY", "old-key")
        val screen = Robolectric.buildActivity(com.telnevio.smartv3.ui.me.AiKeySetActivity::class.java).setup().get()
        val field = screen.findViewById<EditText>(R.id.et_content)
        assertEquals("old-key", field.text.toString())
        field.setText("sk-typed")
        screen.findViewById<View>(R.id.save).performClick()
        await { toast().isNotEmpty() }
        assertEquals(listOf("Incorrect API key provided"), toast())
        assertEquals("old-key", AppPreferences.instance.prefs().getString("OPENAI_KEY"))
        assertFalse(screen.isFinishing)
        // a blank key is saved without a check, and the screen closes
        field.setText(" ")
        screen.findViewById<View>(R.id.save).performClick()
        assertEquals("", AppPreferences.instance.prefs().getString("OPENAI_KEY"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun voiceAssistantsSearchOnlineSettingIsSavedAndShownAgain() {
        val chat = Robolectric.buildActivity(ThirdPartyVoiceAssistantActivity::class.java,
            android.content.Intent().setClassName(app, openFromAiTab(0))).setup().get()
        // the code hides the title's settings icon, and wires it before it checks the device and the user
        chat.findViewById<View>(R.id.abh_title_other_right).performClick()
        val started = shadowOf(chat).nextStartedActivity
        assertEquals(SearchOnlineActivity::class.java.name, started.component!!.className)
        val check = Robolectric.buildActivity(SearchOnlineActivity::class.java, started).setup().get()
            .findViewById<CompoundButton>(R.id.check_search_online)
        assertFalse(check.isChecked)
        check.performClick()
        assertTrue(AppPreferences.getPreferences().getBoolean("SUPPORT_NETWORK_CHAT", false))
        assertTrue(Robolectric.buildActivity(SearchOnlineActivity::class.java).setup().get()
            .findViewById<CompoundButton>(R.id.check_search_online).isChecked)
    }
}
