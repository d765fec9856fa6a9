package com.telnevio.smartv3

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.google.gson.JsonParser
import com.telnevio.smartv3.biz.fitness_site.hyky.BindDeviceHYKY
import com.telnevio.smartv3.biz.fitness_site.hyky.HykyManager
import com.telnevio.smartv3.biz.fitness_site.hyky.UploadHealthDataHYKY
import com.telnevio.smartv3.biz.fitness_site.hyky.UploadSleepDataHYKY
import com.telnevio.smartv3.biz.fitness_site.hyky.UploadSportDataHYKY
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.network.SetReceivePhone
import com.telnevio.smartv3.standin.StandInBackend
import com.telnevio.smartv3.standin.StandInWatch
import com.telnevio.smartv3.ui.ai.CofitAIFragment
import com.telnevio.smartv3.ui.device.AddDeviceActivity
import com.telnevio.smartv3.ui.device.CofitDeviceFragment
import com.telnevio.smartv3.ui.login.LoginActivity
import com.telnevio.smartv3.ui.main.MainActivity
import com.telnevio.smartv3.ui.me.CofitMeFragment
import com.telnevio.smartv3.ui.sport.CofitSportFragment
import com.telnevio.smartv3.ui.status.CofitStatusFragment
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Handlers joined to their places: the health platform's record upload, the main screen rebuilt after a bind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JoinsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        StandInBackend.start()
        StandInWatch.reset()
        StandInWatch.start()
        // As the app starts it: the initializer builds the connector and syncs the watch's records
        BleInitializer.init(app)
    }

    @After
    fun tearDown() {
        BleConnector.closeConnection(true)
        BleCache.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) { Thread.sleep(20); idle() }
    }

    /** Binds the stand-in watch from the main screen's device tab, through the add screen. */
    private fun bindFromDeviceTab(main: MainActivity) {
        main.bottomNav.selectedItemId = R.id.item_bottom_device
        idle()
        val tab = main.mFragmentPagerAdapter.fragments.filterIsInstance<CofitDeviceFragment>().single()
        tab.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        tab.recyclerView.layout(0, 0, 1080, 6000)
        tab.recyclerView.findViewById<View>(R.id.view_unpaired).performClick()
        val screen = Robolectric.buildActivity(AddDeviceActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible()
        val add = screen.get()
        idle()
        val list = add.findViewById<ListView>(R.id.list_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.performItemClick(list.getChildAt(0), 0, 0)
        idle()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv).performClick()
        await { add.isFinishing }
        screen.pause().stop().destroy()
        assertTrue(StandInWatch.bound)
    }

    @Test
    fun aBoundWatchsSyncedRecordsReachTheHealthPlatform() {
        // A signed-in user whose phone the health platform knows, and a watch it has codes for
        val identity = StandInBackend.addAccount("kim@example.org", "kim12345")
        var phoneSet = false
        NetWorkUtils.post(SetReceivePhone.URL, mapOf(SetReceivePhone.IDENTITY to identity, SetReceivePhone.RECEIVE_PHONE to "13800138000"),
            object : ResponseHandler<Any> {
                override fun handleResponse(response: Any?) { phoneSet = true }
                override fun handleError(error: String) {}
            })
        await { phoneSet }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText("kim@example.org")
        login.findViewById<EditText>(R.id.password).setText("kim12345")
        login.findViewById<View>(R.id.btn_login).performClick()
        await { login.isFinishing }
        StandInBackend.addDeviceCodes("865432100002", "SN0002")
        DeviceFeatures.setFlag("hyky", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val first = main.get()
        bindFromDeviceTab(first)
        await { StandInBackend.uploaded(BindDeviceHYKY.URL).isNotEmpty() }
        assertEquals(listOf("865432100002", "SN0002"), StandInBackend.uploaded(BindDeviceHYKY.URL)[0].let { listOf(it["cmei"], it["sn"]) })

        // The watch comes back and syncs: its heart rates, last night and its run go to the platform
        val uploaded = { path: String, field: String -> StandInBackend.uploaded(path).map { JsonParser.parseString(it[field] as String) } }
        val heartRates = { uploaded(UploadHealthDataHYKY.URL, "healthData").flatMap { it.asJsonArray }.map { it.asJsonObject }
            .filter { it["healthIndex"].asString == "3" } }
        val sync = { done: () -> Boolean ->
            val until = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < until) {
                BleConnector.closeConnection(true)
                BleConnector.launch()
                repeat(50) { Thread.sleep(20); idle() }
            }
        }
        sync { heartRates().isNotEmpty() }
        await { heartRates().size >= 12 && uploaded(UploadSleepDataHYKY.URL, "sleepData").isNotEmpty() && uploaded(UploadSportDataHYKY.URL, "sportData").isNotEmpty() }
        assertEquals(12, heartRates().map { it["recordTime"].asString }.toSet().size)
        assertTrue(heartRates().all { it["heartRate"].asInt in 60..90 })
        assertTrue(uploaded(UploadSleepDataHYKY.URL, "sleepData").first().asJsonObject["sleepStatusArr"].asJsonArray.size() > 0)
        val run = uploaded(UploadSportDataHYKY.URL, "sportData").first().asJsonArray[0].asJsonObject
        assertEquals(4200, run["sportOverView"].asJsonObject["distance"].asInt)
        // its heart rate sits at the minute of the run it was read in: the reading at its end, 30 minutes in
        val hr = uploaded(UploadSportDataHYKY.URL, "sportData").first().asJsonArray.map { it.asJsonObject }
            .single { it["sportDataType"].asInt == 2 }["hrList"].asJsonArray
        assertTrue("$hr", hr.last().asJsonObject["tm"].asInt >= 29 * 60)

        // The app starts again, the user signed in and the watch bound, with no bind (the upload callback went with the
        // old process): the main screen's start sends the watch's next sync to the platform too
        await { main.get() !== first && HykyManager.instance.scope.coroutineContext.job.children.none() }
        main.pause().stop().destroy()
        BleConnector.removeHandleCallback(HykyManager::class.java.getDeclaredField("mBleHandleCallback")
            .apply { isAccessible = true }.get(HykyManager.instance) as BleHandleCallback)
        val (rates, runs) = heartRates().size to uploaded(UploadSportDataHYKY.URL, "sportData").size
        Robolectric.buildActivity(MainActivity::class.java).setup()
        sync { heartRates().size > rates }
        await { heartRates().size >= rates + 12 && uploaded(UploadSportDataHYKY.URL, "sportData").size > runs }
        assertTrue(heartRates().drop(rates).run { size >= 12 && all { it["heartRate"].asInt in 60..90 } })
        assertEquals(4200, uploaded(UploadSportDataHYKY.URL, "sportData")[runs].asJsonArray[0].asJsonObject["sportOverView"].asJsonObject["distance"].asInt)
    }

    @Test
    fun bindingAWatchFromTheOpenMainScreenBringsUpItsSportAndAiTabs() {
        StandInWatch.platform = "Realtek" // a watch with language choice (Sport) and voice (AI)
        val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val before = controller.get()
        assertNull(before.bottomNav.menu.findItem(R.id.item_bottom_sport))
        assertNull(before.bottomNav.menu.findItem(R.id.item_bottom_ai))
        bindFromDeviceTab(before)
        await { controller.get() !== before }
        // The rebuilt screen's tabs show the pages it made for them, each under its own tab
        val main = controller.get()
        val shown = (0 until main.bottomNav.menu.size()).map { i ->
            main.bottomNav.selectedItemId = main.bottomNav.menu.getItem(i).itemId
            idle()
            main.supportFragmentManager.fragments.single { it.id == main.mViewPager.id && it.isResumed }
        }
        assertEquals(main.mFragmentPagerAdapter.fragments, shown)
        assertEquals(listOf(CofitStatusFragment::class.java, CofitSportFragment::class.java, CofitAIFragment::class.java,
            CofitDeviceFragment::class.java, CofitMeFragment::class.java), shown.map { it.javaClass })
    }
}
