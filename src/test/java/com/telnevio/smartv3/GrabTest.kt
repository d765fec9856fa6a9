package com.telnevio.smartv3

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.DeviceConfigManager
import com.android.mltcode.paycertificationapi.ScanFactory
import com.brinomex.baseble.scanner.BleDevice
import com.telnevio.smartv3.standin.StandInWatch
import com.telnevio.smartv3.ui.device.CofitDeviceFragment
import com.telnevio.smartv3.ui.device.item.PowerSaveModeItem
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.android.mltcode.paycertificationapi.WebSocketMessageParser
import com.telnevio.smartv3.util.websocket.data.AudioEndMessage
import com.telnevio.smartv3.util.websocket.data.STTMessage
import com.telnevio.smartv3.util.websocket.data.TTSMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GrabTest {
    /** Translation frames are told apart by "type", then by "audio_end"; others are dropped. */
    @Test
    fun websocketFramesParseIntoTheirMessages() {
        val stt = WebSocketMessageParser.parseMessage(
            """{"type":"stt","duration":1.5,"to_lang":"en","text":"hallo","translation":"hello","sessionId":"s","request_id":"r"}"""
        )
        assertEquals("hello", (stt as STTMessage).translation)
        assertTrue(WebSocketMessageParser.parseMessage("""{"type":"tts","duration":2,"sessionId":"s","request_id":"r"}""") is TTSMessage)
        val end = WebSocketMessageParser.parseMessage("""{"audio_end":true,"duration":3,"lang":"de","sessionId":"s","request_id":"r"}""")
        assertEquals("de", (end as AudioEndMessage).lang)
        assertNull(WebSocketMessageParser.parseMessage("""{"type":"pong","sessionId":"s"}"""))
        assertNull(WebSocketMessageParser.parseMessage("not json"))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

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
    }

    /** The power save mode the watch keeps is read with the session commands and shows on the device tab's row. */
    @Test
    fun powerSaveModeReadFromTheWatchShowsOnTheDeviceTab() {
        StandInWatch.reset()
        StandInWatch.start()
        BleConnector.Builder(RuntimeEnvironment.getApplication()).build()
        try {
            bindWatch()
            BleConnector.sendInt8(BleKey.POWER_SAVE_MODE, BleKeyFlag.UPDATE, 1)
            idle()
            BleCache.remove(BleKey.POWER_SAVE_MODE)
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val tab = CofitDeviceFragment()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            DeviceConfigManager.sendSessionCommands()
            idle()
            val row = tab.dslAdapter.adapterItems.filterIsInstance<PowerSaveModeItem>().single()
            tab.recyclerView.scrollToPosition(tab.dslAdapter.adapterItems.indexOf(row))
            tab.recyclerView.measure(0, 0)
            tab.recyclerView.layout(0, 0, 1080, 100000)
            idle()
            assertEquals(1, BleCache.getInt(BleKey.POWER_SAVE_MODE))
            assertEquals(BoolTextFormatter.getSportSSW(1), row.tvRight!!.text.toString())
        } finally {
            BleConnector.closeConnection(true)
            BleCache.clear()
        }
    }

    /** The distance goal read with the session commands, and one changed on the watch, reach the handlers. */
    @Test
    fun distanceGoalFromTheWatchReachesTheHandlers() {
        StandInWatch.reset()
        StandInWatch.start()
        BleConnector.Builder(RuntimeEnvironment.getApplication()).build()
        val read = mutableListOf<Int>()
        val changed = mutableListOf<Int>()
        val handler = object : BleHandleCallback {
            override fun onReadDistanceGoal(value: Int) { read += value }
            override fun onDistanceGoalUpdate(value: Int) { changed += value }
        }
        try {
            bindWatch()
            BleConnector.addHandleCallback(handler)
            BleConnector.sendInt32(BleKey.DISTANCE_GOAL, BleKeyFlag.UPDATE, 8000)
            idle()
            DeviceConfigManager.sendSessionCommands()
            idle()
            assertEquals(listOf(8000), read)
            StandInWatch.changeGoal(BleKey.DISTANCE_GOAL, 12000)
            idle()
            assertEquals(listOf(12000), changed)
            assertEquals(listOf(8000), read)
        } finally {
            BleConnector.removeHandleCallback(handler)
            BleConnector.closeConnection(true)
            BleCache.clear()
        }
    }
}
