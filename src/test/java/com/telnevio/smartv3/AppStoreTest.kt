package com.telnevio.smartv3

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.ScanFactory
import com.brinomex.baseble.scanner.BleDevice
import com.telnevio.smartv3.network.AppStoreFileListSearch
import com.telnevio.smartv3.standin.StandInBackend
import com.telnevio.smartv3.standin.StandInWatch
import com.telnevio.smartv3.ui.device.AppStoreActivity
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleAppInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The watch's app store against the stand-in watch and backend. */
@RunWith(RobolectricTestRunner::class)
class AppStoreTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StandInBackend.start()
        StandInWatch.reset()
        StandInWatch.start()
        BleConnector.Builder(app).build()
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

    private fun bindWatch() {
        val found = mutableListOf<BleDevice>()
        ScanFactory.newScanner().setCallback(object : BleListener {
            override fun onScanStateChanged(isScanning: Boolean) {}
            override fun onDeviceFound(result: BleDevice) { found += result }
            override fun onConnected() {}
        }).setScanning(true)
        BleConnector.setBleDevice(found[0]).connect(true)
        shadowOf(Looper.getMainLooper()).idle()
        BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.CREATE)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun openingTheStoreListsTheServersAppsBesideTheWatchsOwn() {
        bindWatch()
        StandInWatch.apps += BleAppInfo("app.compass", "Compass", 2048, 0, 1, "1.0.0.0", "1.0.0.0")
        StandInBackend.publish(AppStoreFileListSearch.URL, mapOf("appModuleId" to "1", "appx" to listOf(
            mapOf("appName" to "Compass", "appPackName" to "app.compass", "appGroupId" to "app_group:1", "appSize" to 2.0, "appPackVersion" to "1.1.0.0"),
            mapOf("appName" to "Snake", "appPackName" to "game.snake", "appGroupId" to "app_group:2", "appSize" to 12.5, "appPackVersion" to "1.0.0.0"),
        )))
        val store = Robolectric.buildActivity(AppStoreActivity::class.java).setup().get()
        await { store.mAppStoreItemList.isNotEmpty() }
        val list = store.mAllAppStoreFragment.mView.findViewById<RecyclerView>(R.id.rv)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val rows = (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            listOfNotNull(row.findViewById<TextView>(R.id.tv_name)?.text, row.findViewById<TextView>(R.id.tv_btn)?.text).joinToString(":")
        }
        assertEquals(listOf(app.getString(R.string.app_store_tool), "Compass:Update", app.getString(R.string.app_store_game), "Snake:Install"), rows)
    }
}
