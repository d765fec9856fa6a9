package com.telnevio.smartv3

import android.app.Application
import android.os.Looper
import com.android.mltcode.paycertificationapi.EventBus
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.EventSubscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's event bus: what reaches a registered screen, and what a screen that registers later gets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartEventBusTest {

    class Screen {
        val got = mutableListOf<String>()

        @EventSubscribe(tag = "bus_test_any")
        fun onAny(data: Any) { got += "any:$data" }

        @EventSubscribe(tag = "bus_test_state")
        fun onState(syncing: Boolean) { got += "state:$syncing" }

        @EventSubscribe(tag = "bus_test_text")
        fun onText(text: String) { got += "text:$text" }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eventsReachSubscribersByTagAndTypeUntilTheyUnregister() {
        val screen = Screen()
        EventBus.getDefault().register(screen)
        EventKeys.postEvent("bus_test_any", 1)
        EventKeys.postEvent("bus_test_state", true)
        EventKeys.postEvent("bus_test_text", 5)
        EventKeys.postEvent("bus_test_other", "x")
        idle()
        assertEquals(listOf("any:1", "state:true"), screen.got)

        EventBus.getDefault().unregister(screen)
        EventKeys.postEvent("bus_test_any", 2)
        idle()
        assertEquals(2, screen.got.size)
    }

    @Test
    fun aStickyEventReachesALaterSubscriberWithItsLatestValue() {
        EventKeys.postStickyEvent("bus_test_state", false)
        EventKeys.postStickyEvent("bus_test_state", true)
        val late = Screen()
        EventBus.getDefault().register(late)
        idle()
        assertEquals(listOf("state:true"), late.got)
        EventBus.getDefault().unregister(late)
    }
}
