package com.telnevio.smartv3

import android.app.Application
import com.android.mltcode.paycertificationapi.WebSocketMessageParser
import com.telnevio.smartv3.util.websocket.data.AudioEndMessage
import com.telnevio.smartv3.util.websocket.data.STTMessage
import com.telnevio.smartv3.util.websocket.data.TTSMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}
