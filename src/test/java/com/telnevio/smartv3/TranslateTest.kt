package com.telnevio.smartv3

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.AsrResult
import com.android.mltcode.paycertificationapi.AudioMessage
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.RecognitionResultParser
import com.android.mltcode.paycertificationapi.TranslateConfig
import com.android.mltcode.paycertificationapi.TranslationParams
import com.android.mltcode.paycertificationapi.TranslateOrderHelper
import com.telnevio.smartv3.dto.ThirdPartyDeviceInfo
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.standin.StandInBackend
import com.telnevio.smartv3.ui.translate.sparkchain.SparkChainSessionRepository
import com.telnevio.smartv3.ui.translate.sparkchain.TranslateSessionDetailActivity
import com.telnevio.smartv3.ui.translate.sparkchain.TranslateSessionListActivity
import com.telnevio.smartv3.ui.translate.websocket.TranslateWebSocketRepository
import com.telnevio.smartv3.util.websocket.ConnectionState
import com.telnevio.smartv3.util.websocket.WebSocketConnectManager
import com.telnevio.smartv3.util.websocket.WebSocketServiceClient
import com.telnevio.smartv3.util.websocket.data.AudioEndMessage
import com.telnevio.smartv3.util.websocket.data.STTMessage
import com.telnevio.smartv3.util.websocket.data.WebSocketMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ScanFactory
import com.brinomex.baseble.scanner.BleDevice
import com.telnevio.smartv3.ui.ai.CofitAIFragment
import com.telnevio.smartv3.ui.main.MainActivity
import com.telnevio.smartv3.ui.translate.SparkChainMultiDeviceActivity
import com.telnevio.smartv3.ui.translate.SparkChainSimultaneousActivity
import com.telnevio.smartv3.util.MicrosoftSDKManage
import com.telnevio.smartv3.standin.StandInWatch
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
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
class TranslateTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandInBackend.start()
        // the database outlives a test: each starts with no translation sessions
        MyDb.mDatabase.openHelper.writableDatabase.run {
            execSQL("DELETE FROM TranslateEntity")
            execSQL("DELETE FROM TranslateSessionEntity")
        }
    }

    /** Runs the main looper (and its delayed posts) until [done] holds or 10 s pass. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
    }

    /** A multi-device session as its screen keeps it: each result as it comes, then the session ends. */
    private fun keepSession(vararg results: Pair<String, String>) {
        val repository = SparkChainSessionRepository()
        results.forEach { (said, translated) ->
            repository.submitStt(TranslationParams(voiceText = said, text = translated, fromLan = "en", toLan = "es", showType = 1))
        }
        repository.clear()
    }

    @Test
    fun aDeletedSessionLeavesTheListAndANewSessionStartsAfterTheEnd() {
        keepSession("Good morning" to "Buenos días")
        keepSession("Thank you" to "Gracias")
        val sessions = Robolectric.buildActivity(TranslateSessionListActivity::class.java).setup().get()
        await { sessions.adapter.itemCount == 2 }
        assertEquals(2, sessions.adapter.itemCount)
        val list = sessions.findViewById<RecyclerView>(R.id.aiNoteRv)
        layOut(list)
        // newest first
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(TranslateSessionDetailActivity::class.java, shadowOf(sessions).nextStartedActivity).setup().get()
        await { detail.findViewById<RecyclerView>(R.id.aiNoteRv).adapter!!.itemCount == 1 }
        detail.findViewById<View>(R.id.abh_title_right).performClick()
        await { shadowOf(app).latestPopupWindow is ConfirmDialog }
        (shadowOf(app).latestPopupWindow as ConfirmDialog).positiveView.performClick()
        assertTrue(detail.isFinishing)

        val again = Robolectric.buildActivity(TranslateSessionListActivity::class.java).setup().get()
        await { again.adapter.itemCount == 1 }
        layOut(again.findViewById(R.id.aiNoteRv))
        val left = again.findViewById<RecyclerView>(R.id.aiNoteRv).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Good morning", left.findViewById<TextView>(R.id.aiNoteContentTv).text.toString())
    }

    /** The translation socket's repository, as the translation module builds it, with the messages it gets. */
    private class SocketSession {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val client = WebSocketServiceClient()
        val repository = TranslateWebSocketRepository(scope, client, WebSocketConnectManager(client = client))
        val messages: MutableList<WebSocketMessage> = java.util.Collections.synchronizedList(mutableListOf())
        init { scope.launch { repository.messages.collect { messages.add(it) } } }
    }

    @Test
    fun speechSentOverTheTranslationSocketComesBackRecognisedAndTranslated() {
        val said = ByteArray(32_000) { (it * 7 % 251).toByte() }
        StandInBackend.addSpeech(said, "Where is the station?")
        StandInBackend.addTranslation("Where is the station?", "es-ES", "¿Dónde está la estación?")
        val session = SocketSession()
        session.repository.connect(AudioMessage.create(from = "en-US", to = "es-ES").toRequest())
        await { session.client.connectionState().value == ConnectionState.Connected }
        // the session's languages and speech output go in its opening request
        val opened = StandInBackend.translateSocketRequests.last()
        assertTrue(opened, opened.contains("from=en-US") && opened.contains("to=es-ES") && opened.contains("tts=true"))
        said.toList().chunked(3_200).forEach { session.client.send(it.toByteArray()) }
        await { session.messages.any { it is AudioEndMessage } }
        val stt = session.messages.filterIsInstance<STTMessage>().single()
        assertEquals("Where is the station?" to "¿Dónde está la estación?", stt.text to stt.translation)
        assertEquals(1f, stt.duration, 0.01f)
        session.repository.close()
    }

    @Test
    fun aDroppedTranslationSocketIsReportedAsAnError() {
        val session = SocketSession()
        session.repository.connect(AudioMessage.create().toRequest())
        await { session.client.connectionState().value == ConnectionState.Connected }
        StandInBackend.dropTranslateSessions()
        await { session.client.connectionState().value is ConnectionState.Error }
        assertTrue(session.client.connectionState().value is ConnectionState.Error)
        session.scope.cancel()
    }

    /** Binds the stand-in watch, whose voice support shows the AI tab. */
    private fun bindWatch() {
        if (BleConnector.isAvailable()) return
        StandInWatch.start()
        BleConnector.Builder(app).build()
        var found: BleDevice? = null
        ScanFactory.newScanner().setCallback(object : BleListener {
            override fun onScanStateChanged(isScanning: Boolean) {}
            override fun onDeviceFound(result: BleDevice) { found = result }
            override fun onConnected() {}
        }).setScanning(true)
        BleConnector.setBleDevice(found!!).connect(true)
        shadowOf(Looper.getMainLooper()).idle()
        BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.CREATE)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the AI tab's translation item [index] and the screen it starts, with the microphone allowed. */
    private fun <T : android.app.Activity> openFromAiTab(index: Int, screen: Class<T>): T {
        bindWatch()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.bottomNav.selectedItemId = R.id.item_bottom_ai
        shadowOf(Looper.getMainLooper()).idle()
        val ai = main.mFragmentPagerAdapter.fragments[main.mViewPager.currentItem] as CofitAIFragment
        val position = ai.dslAdapter.adapterItems.indexOfFirst { it.itemData == CofitAIFragment.functions[index] }
        ai.recyclerView.scrollToPosition(position)
        layOut(ai.recyclerView)
        ai.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.MODIFY_AUDIO_SETTINGS)
        return Robolectric.buildActivity(screen, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun openSimultaneous() = openFromAiTab(2, SparkChainSimultaneousActivity::class.java)

    /** Teaches the speech stand-ins [words], heard in [from] and translated to [to] as [translated]; has the Microsoft engine. */
    private fun teach(words: String, to: String, translated: String): ByteArray {
        DeviceFeatures.setFlag("microsoftTranslation", true)
        StandInBackend.putKey("sma-speech-key", "speech-key")
        com.telnevio.smartv3.biz.DeviceInfoChecker.checkKey("sma-speech-key") {}
        await { com.telnevio.smartv3.util.getExternalKey("sma-speech-key").isNotEmpty() }
        val said = ByteArray(3_200) { (it * 11 % 241 + words.length).toByte() }
        StandInBackend.addSpeech(said, words)
        StandInBackend.addTranslation(words, to, translated)
        return said
    }

    /** Taps the record button, after the half second its listener lets pass between taps; [said] reaches the microphone just before. */
    private fun tapRecord(screen: android.app.Activity, button: Int = R.id.sparkChainRecordIv, said: ByteArray? = null) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        said?.let { MicrosoftSDKManage.getInstance().writeAudio(it) }
        screen.findViewById<View>(button).tap()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun simultaneousInterpretationShowsWhatWasSaidAndItsTranslation() {
        // heard in the right-hand language (Chinese), translated into the left-hand one (English)
        val said = teach("车站在哪里", "en", "Where is the station?")
        val screen = openSimultaneous()
        tapRecord(screen)
        // the microphone hears the words, then the second tap stops the session
        tapRecord(screen, said = said)
        val translation = screen.findViewById<TextView>(R.id.sparkChainTranslationTextTv)
        await { translation.text.isNotEmpty() }
        assertEquals("车站在哪里", screen.findViewById<TextView>(R.id.sparkChainOriginTextTv).text.toString())
        assertEquals("Where is the station?", translation.text.toString())
        // the title's icon lists the interpretations kept
        screen.findViewById<View>(R.id.abh_title_right).tap()
        val records = Robolectric.buildActivity(com.telnevio.smartv3.ui.ai_note.AiNoteActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        await { records.adapter.itemCount > 0 }
        assertEquals(1, records.adapter.itemCount)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun pickingTheOtherSidesLanguageSwapsTheTwoSides() {
        DeviceFeatures.setFlag("microsoftTranslation", true)
        val screen = openSimultaneous()
        val left = screen.findViewById<TextView>(R.id.dialogue_translation_left_tv)
        val right = screen.findViewById<TextView>(R.id.dialogue_translation_right_tv)
        val before = listOf(left.text.toString(), right.text.toString())
        // the right-hand language, which its picker is opened with, is picked for the left-hand side
        right.tap()
        val rightLanguage = shadowOf(screen).nextStartedActivityForResult.intent.getSerializableExtra("mArg3")!!
        left.tap()
        val picker = shadowOf(screen).nextStartedActivityForResult.intent
        shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("language", rightLanguage))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before.reversed(), listOf(left.text.toString(), right.text.toString()))
        // swapped back: the sides are kept for the next screens
        screen.findViewById<View>(R.id.transform_language_img).tap()
        assertEquals(before, listOf(left.text.toString(), right.text.toString()))
    }

    @Test
    fun aSparkChainEngineThatCannotStartShowsItsMessage() {
        DeviceFeatures.setFlag("microsoftTranslation", false)
        val screen = openSimultaneous()
        tapRecord(screen)
        await { org.robolectric.shadows.ShadowToast.getLatestToast() != null }
        fun texts(v: View?): List<String> = if (v is TextView) listOf(v.text.toString())
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
        @Suppress("DEPRECATION")
        assertEquals(listOf(app.getString(R.string.spark_exist_fail)), texts(org.robolectric.shadows.ShadowToast.getLatestToast()!!.view))
        assertTrue(screen.findViewById<TextView>(R.id.sparkChainOriginTextTv).text.isEmpty())
    }

    /** The original and translated texts of the results [list] shows. */
    private fun shownResults(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { i ->
        list.scrollToPosition(i)
        layOut(list)
        val item = list.findViewHolderForAdapterPosition(i)!!.itemView
        item.findViewById<TextView>(R.id.tv_original).text.toString() to item.findViewById<TextView>(R.id.tv_translated).text.toString()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun multiDeviceTranslationShowsItsResultsAndKeepsThemAsASession() {
        // heard in the left-hand language (English), translated into the right-hand one (Chinese)
        val said = teach("Where is the station?", "zh-Hans", "车站在哪里")
        val screen = openFromAiTab(3, SparkChainMultiDeviceActivity::class.java)
        tapRecord(screen, R.id.left_recording_img)
        tapRecord(screen, R.id.left_recording_img, said)
        val shown = screen.findViewById<RecyclerView>(R.id.rv)
        await { shown.adapter!!.itemCount == 1 && SparkChainSessionRepository().listSessions().isNotEmpty() }
        assertEquals(listOf("Where is the station?" to "车站在哪里"), shownResults(shown))
        // the title's icon lists the session, by its first thing said, and opens it
        screen.findViewById<View>(R.id.abh_title_right).tap()
        val sessions = Robolectric.buildActivity(TranslateSessionListActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        await { sessions.adapter.itemCount > 0 }
        val list = sessions.findViewById<RecyclerView>(R.id.aiNoteRv)
        layOut(list)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Where is the station?", row.findViewById<TextView>(R.id.aiNoteContentTv).text.toString())
        row.performClick()
        val detail = Robolectric.buildActivity(TranslateSessionDetailActivity::class.java, shadowOf(sessions).nextStartedActivity).setup().get()
        val results = detail.findViewById<RecyclerView>(R.id.aiNoteRv)
        await { results.adapter!!.itemCount == 1 }
        assertEquals(listOf("Where is the station?" to "车站在哪里"), shownResults(results))

        // the right-hand button shows its picture and records the right-hand language, translated into the left-hand one
        val heard = teach("车站在哪里", "en", "Where is the station?")
        assertTrue(screen.findViewById<android.widget.ImageView>(R.id.right_recording_img).drawable != null)
        tapRecord(screen, R.id.right_recording_img)
        tapRecord(screen, R.id.right_recording_img, heard)
        await { shown.adapter!!.itemCount == 2 }
        assertEquals("车站在哪里" to "Where is the station?", shownResults(shown).last())
    }

    @Test
    fun translationIsEnabledOnceAnAssistantIsReadyAfterTheFirstCheck() {
        ThirdPartyDeviceInfo.removeCurrentDevice(true)
        assertFalse(TranslateOrderHelper.isTranslateEnabled())
        ThirdPartyDeviceInfo(name = "Assistant", mac = "11:22:33:44:55:66", state = 1).saveToPreferences(true)
        assertTrue(TranslateOrderHelper.isTranslateEnabled())
    }

    @Test
    fun aSessionsRowsWithoutAudioTakeNoTapOnceTheirViewsShowedTheRowWithAudio() {
        val repository = SparkChainSessionRepository()
        repository.submitStt(TranslationParams(audioPath = "/data/hello.wav", voiceText = "Hello", text = "Hola", fromLan = "en", toLan = "es", showType = 1))
        (1..11).forEach { repository.submitStt(TranslationParams(voiceText = "Line $it", text = "Línea $it", fromLan = "en", toLan = "es", showType = 1)) }
        repository.clear()
        val sessions = Robolectric.buildActivity(TranslateSessionListActivity::class.java).setup().get()
        await { sessions.adapter.itemCount == 1 }
        val list = sessions.findViewById<RecyclerView>(R.id.aiNoteRv)
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(TranslateSessionDetailActivity::class.java, shadowOf(sessions).nextStartedActivity).setup().get()
        val results = detail.findViewById<RecyclerView>(R.id.aiNoteRv)
        await { results.adapter!!.itemCount == 12 }
        // a list a row or two tall: scrolling puts the rows' views to use again for later rows
        val taken = (0 until 12).associate { i ->
            results.scrollToPosition(i)
            results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            results.layout(0, 0, 1080, 300)
            val row = results.findViewHolderForAdapterPosition(i)!!.itemView
            row.findViewById<TextView>(R.id.tv_original).text.toString() to row.performClick()
        }
        assertEquals(mapOf("Hello" to true) + (1..11).associate { "Line $it" to false }, taken)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aMultiDeviceResultComesToItsListAsAnAddedRow() {
        val said = teach("Where is the station?", "zh-Hans", "车站在哪里")
        val screen = openFromAiTab(3, SparkChainMultiDeviceActivity::class.java)
        val added = mutableListOf<Pair<Int, Int>>()
        screen.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { added += positionStart to itemCount }
        })
        tapRecord(screen, R.id.left_recording_img)
        tapRecord(screen, R.id.left_recording_img, said)
        await { screen.adapter.itemCount == 1 }
        assertEquals(listOf(0 to 1), added)
    }

    @Test
    fun aSparkChainRecognitionBringsWhatWasHeardToItsResults() {
        val said = ByteArray(3_200) { (it * 7 % 241).toByte() }
        StandInBackend.addSpeech(said, "Where is the station?")
        val recognition = RecognitionResultParser()
        val results = mutableListOf<AsrResult>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { recognition.resultFlow.collect { results += it } }
        recognition.start(TranslateConfig(leftLanguage = "en", rightLanguage = "zh-Hans"))
        recognition.writeAudio(said)
        recognition.stop()
        collecting.cancel()
        assertEquals(listOf(AsrResult("Where is the station?", 2)), results)
    }
}
