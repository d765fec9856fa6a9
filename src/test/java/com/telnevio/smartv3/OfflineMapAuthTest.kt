package com.telnevio.smartv3

import android.os.Looper
import android.view.View
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.InputPopup
import com.android.mltcode.paycertificationapi.ScanFactory
import com.brinomex.baseble.data.BleReadable
import com.brinomex.baseble.scanner.BleDevice
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.standin.StandInBackend
import com.telnevio.smartv3.standin.StandInWatch
import com.telnevio.smartv3.ui.device.DownLoadMapsActivity
import com.telnevio.smartv3.ui.device.OfflineMapsActivity
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleOptionalMapAuthInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The offline map service's sign-in code of a bound watch, fetched at the session's start. */
@RunWith(RobolectricTestRunner::class)
class OfflineMapAuthTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandInBackend.start()
        StandInWatch.reset()
        StandInWatch.start()
        BleConnector.Builder(app).build()
        // The app's BLE handlers, as the app's start registers them
        BleInitializer.init(app)
    }

    @After
    fun tearDown() {
        BleConnector.closeConnection(true)
        BleCache.clear()
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            Thread.sleep(20)
        }
    }

    @Test
    fun aBoundMapWatchGetsItsSignInCodeAndTheMapScreenMakesItsFileForIt() {
        val found = mutableListOf<BleDevice>()
        ScanFactory.newScanner().setCallback(object : BleListener {
            override fun onScanStateChanged(isScanning: Boolean) {}
            override fun onDeviceFound(result: BleDevice) { found += result }
            override fun onConnected() {}
        }).setScanning(true)
        BleConnector.setBleDevice(found[0]).connect(true)
        shadowOf(Looper.getMainLooper()).idle()
        BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.CREATE)
        // The session reads the watch's map id; the phone signs in to the map service and sends the watch its code
        fun kept() = BleReadable.ofObject(StandInWatch.value(BleKey.OPTIONAL_MAP_AUTH_INFO), BleOptionalMapAuthInfo::class.java)
        await { kept()?.mAuthCode?.isNotEmpty() == true }
        assertEquals(StandInWatch.MAP_UUID, kept()?.mUuid)
        assertTrue(kept()!!.mAuthCode.isNotEmpty())
        // The offline maps' add button opens the area picker, whose named area the service makes into a file for that watch
        AppPreferences.defaultPrefs().put("LOCATION_WHERE", true)
        val maps = Robolectric.buildActivity(OfflineMapsActivity::class.java).setup().get()
        maps.findViewById<View>(R.id.btn_bottom).performClick()
        await { shadowOf(maps).peekNextStartedActivity() != null }
        val picker = Robolectric.buildActivity(DownLoadMapsActivity::class.java, shadowOf(maps).nextStartedActivity).setup().get()
        picker.findViewById<View>(R.id.btn_bottom).performClick()
        val name = shadowOf(app).latestPopupWindow as InputPopup
        name.editText.setText("Quay")
        name.contentView.findViewById<View>(R.id.action2).performClick()
        await { picker.isFinishing }
        assertTrue(picker.isFinishing)
        assertEquals(StandInWatch.MAP_UUID, StandInBackend.uploaded("/optionalMap/generateFile").last()["deviceUuid"])
    }
}
