package com.telnevio.smartv3

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.ScanFactory
import com.android.mltcode.paycertificationapi.BleListener
import com.blankj.utilcode.util.Utils
import com.brinomex.baseble.scanner.BleDevice
import com.google.gson.Gson
import com.telnevio.smartv3.initializer.AGPSInitializer
import com.telnevio.smartv3.initializer.StockInitializer
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.network.StockAdd
import com.telnevio.smartv3.standin.StandInBackend
import com.telnevio.smartv3.standin.StandInWatch
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpSyncTest {
    private fun await(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "not reached; the watch got ${StandInWatch.received}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        StandInBackend.start()
        StandInWatch.reset()
        StandInWatch.agpsType = 1
        StandInWatch.start()
        BleConnector.Builder(app).build()
        val found = mutableListOf<BleDevice>()
        ScanFactory.newScanner().setCallback(object : BleListener {
            override fun onScanStateChanged(isScanning: Boolean) {}
            override fun onDeviceFound(result: BleDevice) { found += result }
            override fun onConnected() {}
        }).setScanning(true)
        BleConnector.setBleDevice(found[0]).connect(true)
        shadowOf(Looper.getMainLooper()).idle()
        BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.CREATE)
        await { BleConnector.isAvailable() }
    }

    @After
    fun tearDown() {
        BleConnector.closeConnection(true)
        BleCache.clear()
        StandInWatch.agpsType = 0
    }

    @Test
    fun timeTickSendsTheAgpsFileToTheWatch() {
        AppPreferences.instance.preferences().put("AGPS_SYNC_TIME", 0L)
        val app = RuntimeEnvironment.getApplication()
        AGPSInitializer.init(app)
        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        await { StandInWatch.received.any { it.first == BleKey.AGPS_FILE || it.first == BleKey.AGPS_FILE2 } }
    }

    @Test
    fun timeTickSendsTheUsersStocksToTheWatch() {
        val identity = StandInBackend.addAccount("stock@example.org", "pw")
        AppPreferences.userPrefs().put(AppUser::class.java.name, Gson().toJson(AppUser(identity = identity)))
        var added = 0
        for (id in listOf("AAPL", "0700")) {
            NetWorkUtils.post(StockAdd.URL, mapOf(StockAdd.IDENTITY to identity, StockAdd.STOCK_ID to id), object : ResponseHandler<Any> {
                override fun handleResponse(response: Any?) { added++ }
                override fun handleError(error: String) {}
            })
        }
        await { added == 2 }
        AppPreferences.dataPrefs().put("STOCK_SYNC_TIME", 0L)
        val app = RuntimeEnvironment.getApplication()
        StockInitializer.init(app)
        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        await { StandInWatch.received.contains(BleKey.STOCK to BleKeyFlag.RESET) }
    }
}
