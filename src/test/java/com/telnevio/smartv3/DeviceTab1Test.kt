package com.telnevio.smartv3

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.ScanFactory
import com.brinomex.baseble.scanner.BleDevice
import com.telnevio.smartv3.standin.StandInWatch
import com.telnevio.smartv3.ui.device.ActivityRecognitionSettingsActivity
import com.telnevio.smartv3.ui.device.FindWatchActivity
import com.telnevio.smartv3.view.AbhSettingsHeader
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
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
import org.robolectric.shadows.ShadowToast

/** The device tab's settings screens against the stand-in watch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceTab1Test {

    @Before
    fun setUp() {
        StandInWatch.reset()
        StandInWatch.start()
        BleConnector.Builder(RuntimeEnvironment.getApplication()).build()
    }

    @After
    fun tearDown() {
        BleConnector.closeConnection(true)
        BleCache.clear()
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
        assertTrue(BleConnector.isAvailable())
    }

    private fun <T : Activity> open(screen: Class<T>): T = Robolectric.buildActivity(screen).setup().get()

    /** The texts of the toast shown last (the code's toasts carry their own view). */
    @Suppress("DEPRECATION")
    private fun toastTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun collect(view: android.view.View) {
            if (view is android.widget.TextView) texts += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        ShadowToast.getLatestToast()?.view?.let { collect(it) }
        return texts
    }

    @Test
    fun activityRecognitionChangeReachesTheWatchAndShowsAgain() {
        bindWatch()
        StandInWatch.received.clear()
        val screen = open(ActivityRecognitionSettingsActivity::class.java)
        val header = screen.findViewById<AbhSettingsHeader>(R.id.item_activity_recognition)
        assertTrue(header.isChecked)
        header.performClick()
        idle()
        assertEquals(listOf(BleKey.ACTIVITY_RECOGNIYION to BleKeyFlag.UPDATE), StandInWatch.received)
        assertEquals(0, BleCache.getInt(BleKey.ACTIVITY_RECOGNIYION, 1))
        assertFalse(open(ActivityRecognitionSettingsActivity::class.java)
            .findViewById<AbhSettingsHeader>(R.id.item_activity_recognition).isChecked)
    }

    @Test
    fun findWatchStartsAndStopsTheWatchsRinging() {
        bindWatch()
        StandInWatch.received.clear()
        val controller = Robolectric.buildActivity(FindWatchActivity::class.java).setup()
        controller.get().findViewById<android.view.View>(R.id.find_watch_img_button).performClick()
        idle()
        assertEquals(listOf(BleKey.FIND_WATCH to BleKeyFlag.UPDATE), StandInWatch.received)
        assertEquals(1, BleCache.getInt(BleKey.FIND_WATCH))
        // Leaving the screen stops the ringing
        controller.destroy()
        idle()
        assertEquals(0, BleCache.getInt(BleKey.FIND_WATCH))
    }

    @Test
    fun aChangeWithoutABoundWatchIsRefusedWithTheCodesMessage() {
        val screen = open(ActivityRecognitionSettingsActivity::class.java)
        val header = screen.findViewById<AbhSettingsHeader>(R.id.item_activity_recognition)
        val before = header.isChecked
        header.performClick()
        idle()
        // The switch goes back and the pairing tip shows; nothing was sent
        assertEquals(before, header.isChecked)
        assertEquals(listOf(screen.getString(R.string.not_pair_tip)), toastTexts())
        assertTrue(StandInWatch.received.isEmpty())
    }
}
