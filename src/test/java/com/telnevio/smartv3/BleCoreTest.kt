package com.telnevio.smartv3

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.ScanFactory
import com.brinomex.baseble.data.BleReadable
import com.brinomex.baseble.data.BleWritable
import com.brinomex.baseble.scanner.BleDevice
import com.telnevio.smartv3.db.entity.HeartRate
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.standin.StandInWatch
import com.telnevio.smartv3.ui.device.BindSuccessService
import com.telnevio.smartv3.ui.device.FindWatchActivity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.mltcode.paycertificationapi.DeviceConfigManager
import com.telnevio.smartv3.ui.device.AddDeviceActivity
import android.Manifest
import android.widget.ListView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.google.gson.Gson
import com.telnevio.smartv3.model.DeviceLaseRecord
import com.telnevio.smartv3.ui.device.CofitDeviceFragment
import com.telnevio.smartv3.ui.main.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.component.BleParser
import com.valrevia.smable3.component.BleProtocol
import com.valrevia.smable3.entity.BleDeviceInfo
import com.valrevia.smable3.entity.BleGolfWatchScore
import com.valrevia.smable3.entity.BleHeartRate
import com.valrevia.smable3.entity.BleTimeRange
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import java.io.File
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.nio.ByteOrder
import androidx.recyclerview.widget.RecyclerView
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.standin.StandInBackend
import com.telnevio.smartv3.ui.device.StandbyWatchFaceSettingsActivity
import com.telnevio.smartv3.ui.device.dial.DialPickerPopup
import com.telnevio.smartv3.ui.device.dial.category.DialCategoryActivity
import com.telnevio.smartv3.ui.device.dial.category.DialCategoryFragment
import com.telnevio.smartv3.ui.device.item.DialItem
import com.telnevio.smartv3.view.AbhSettingsItem
import com.telnevio.smartv3.view.ProgressButton
import com.valrevia.smable3.entity.BleStandbyWatchFaceSet
import com.valrevia.smable3.entity.BleUserProfile
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BleCoreTest {
    private val events = mutableListOf<String>()
    private val callback = object : BleHandleCallback {
        override fun onSessionStateChange(status: Boolean) { events += "session $status" }
        override fun onIdentityCreate(ok: Boolean, info: BleDeviceInfo?) { events += "identity $ok ${info?.mBleName}" }
        override fun onReadFirmwareVersion(version: String?) { events += "firmware $version" }
        override fun onCommandReply(bleKey: BleKey, bleKeyFlag: BleKeyFlag, success: Boolean) { events += "reply $bleKey $bleKeyFlag $success" }
        override fun onReadHeartRate(list: MutableList<BleHeartRate>?) { events += "heart ${list?.size} ${list?.all { it.mBpm in 60..90 }}" }
    }

    @get:Rule val test = TestName()

    @Before
    fun setUp() {
        StandInWatch.reset()
        // A scan finds no watch in the test of that: none is made visible
        if (test.methodName != "aScanThatFindsNoWatchSaysSoAboveCancel") StandInWatch.start()
        BleConnector.Builder(RuntimeEnvironment.getApplication()).build()
        BleConnector.addHandleCallback(callback)
    }

    @After
    fun tearDown() {
        BleConnector.removeHandleCallback(callback)
        BleConnector.closeConnection(true)
        BleCache.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun scanAndConnect() {
        val found = mutableListOf<BleDevice>()
        ScanFactory.newScanner().setCallback(object : BleListener {
            override fun onScanStateChanged(isScanning: Boolean) {}
            override fun onDeviceFound(result: BleDevice) { found += result }
            override fun onConnected() {}
        }).setScanning(true)
        assertEquals(listOf(StandInWatch.NAME), found.map { it.mName })
        BleConnector.setBleDevice(found[0]).connect(true)
        idle()
    }

    @Test
    fun scanConnectBindThenCommandsAreAnswered() {
        scanAndConnect()
        assertFalse(BleConnector.isBound())
        // Before binding the watch only takes the bind itself
        assertFalse(BleConnector.sendData(BleKey.FIRMWARE_VERSION, BleKeyFlag.READ))

        BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.CREATE)
        idle()
        assertTrue(BleConnector.isBound() && BleConnector.isAvailable())
        assertEquals(StandInWatch.ADDRESS, BleCache.mBleAddress)

        BleConnector.sendData(BleKey.FIRMWARE_VERSION, BleKeyFlag.READ)
        BleConnector.sendInt8(BleKey.FIND_WATCH, BleKeyFlag.UPDATE, 1)
        BleConnector.sendData(BleKey.HEART_RATE, BleKeyFlag.READ)
        idle()
        // Other listeners (the app's own initializer, the session commands) may add reads of their own; these come in this order
        assertEquals(
            listOf(
                "identity true ${StandInWatch.NAME}", "session true", "reply IDENTITY CREATE true",
                "firmware ${StandInWatch.FIRMWARE_VERSION}", "reply FIND_WATCH UPDATE true"
            ), events.filter { !it.startsWith("heart") && (!it.startsWith("reply") || it.contains("IDENTITY") || it.contains("FIND_WATCH")) }.distinct()
        )
        assertTrue("heart 12 true" in events)
        assertEquals(StandInWatch.FIRMWARE_VERSION, BleCache.getString(BleKey.FIRMWARE_VERSION))

        // A bound watch opens its session on the next connection without a new bind
        BleConnector.closeConnection(true)
        events.clear()
        BleConnector.launch()
        idle()
        assertEquals("session true", events.first())
    }

    @Test
    fun acknowledgedSettingsAreCachedAndRefusalsAreReported() {
        scanAndConnect()
        BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.CREATE)
        idle()
        BleConnector.sendInt8(BleKey.BACK_LIGHT, BleKeyFlag.UPDATE, 7)
        BleConnector.sendObject(BleKey.NO_DISTURB_RANGE, BleKeyFlag.UPDATE, null)
        idle()
        assertEquals(7, BleCache.getInt(BleKey.BACK_LIGHT))
        // Reads are not settings: nothing is cached for them
        BleConnector.sendData(BleKey.BACK_LIGHT, BleKeyFlag.READ)
        idle()
        assertEquals("reply BACK_LIGHT UPDATE true", events.first { it.startsWith("reply BACK_LIGHT") })

        // After the watch forgets the phone, it refuses commands and the connector says so
        StandInWatch.reset()
        events.clear()
        BleConnector.sendInt8(BleKey.VIBRATION, BleKeyFlag.UPDATE, 3)
        idle()
        assertEquals(listOf("reply VIBRATION UPDATE false"), events.filter { it.startsWith("reply") })
        assertEquals(0, BleCache.getInt(BleKey.VIBRATION))
    }

    @Test
    fun syncedRecordsReachTheDatabase() {
        // As the app starts it: the initializer builds the connector and listens for sessions
        BleInitializer.init(RuntimeEnvironment.getApplication())
        scanAndConnect()
        BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.CREATE)
        val now = System.currentTimeMillis()
        var rows = emptyList<HeartRate>()
        val deadline = now + 10_000
        while (rows.size < 12 && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
            rows = BleInitializer.heartRateDao.getHeartRates(now - 7 * 3_600_000L, now)
        }
        // The watch's last six hours, every half hour, at the phone's own clock
        assertEquals(12, rows.size)
        assertTrue(rows.all { it.mBpm in 60..90 && it.mLocalTime.isNotEmpty() })
        assertTrue(StandInWatch.received.containsAll(listOf(BleKey.HEART_RATE to BleKeyFlag.READ, BleKey.SLEEP to BleKeyFlag.READ)))
        // RR intervals go to the day's CSV file, one row a sample after the header
        var rri = emptyList<String>()
        while (rri.size < 60 && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
            rri = File(PathUtils2.getPath(PathType.RRI)).listFiles()!!.flatMap { it.readLines().drop(1) }
        }
        assertEquals(60, rri.size)
        assertTrue(rri.all { it.split(",")[2].toInt() in 800..860 })
        // A new bind starts the measuring service
        assertEquals(BindSuccessService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
    }

    @Test
    fun findWatchScreenFollowsTheWatch() {
        scanAndConnect()
        BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.CREATE)
        idle()
        val screen = Robolectric.buildActivity(FindWatchActivity::class.java).setup().get()
        val button = screen.findViewById<ImageView>(R.id.find_watch_img_button)
        button.performClick()
        idle()
        assertTrue(StandInWatch.ringing && screen.start)
        // Stopped on the watch: the screen shows it can start again
        StandInWatch.stopRinging()
        idle()
        assertFalse(screen.start)
        assertEquals(R.drawable.icon_find_watch_start, shadowOf(button.drawable).createdFromResId)
    }

    @Test
    fun bufferAndPacketRules() {
        // Bit fields pack most significant first; fixed strings pad and cut; byte orders hold
        val written = object : BleWritable() {
            override fun encode() {
                super.encode()
                writeIntN(0b1010101, 7)
                writeIntN(1, 1)
                writeStringWithFix("abcdef", 4)
                writeStringWithFix("ab", 4)
                writeInt16(0x1234, ByteOrder.LITTLE_ENDIAN)
                writeInt32(-2)
            }
        }.toByteArray()
        assertEquals(listOf(0xAB, 0x61, 0x62, 0x63, 0x64, 0x61, 0x62, 0, 0, 0x34, 0x12, 0xFF, 0xFF, 0xFF, 0xFE),
            written.map { it.toInt() and 0xFF })
        val read = object : BleReadable() {
            val values = mutableListOf<Any>()
            override fun decode() {
                super.decode()
                values += readIntN(7); values += readIntN(1); values += readString(4); values += readString(4)
                values += readUInt16(ByteOrder.LITTLE_ENDIAN); values += readInt32(); values += readUInt8()
            }
        }.apply { mBytes = written; decode() }
        assertEquals(listOf<Any>(0b1010101, 1, "abcd", "ab", 0x1234, -2, 0), read.values)

        // Entities: what is encoded decodes to the same fields; a list drops a short tail
        val range = BleTimeRange(1, 22, 30, 7, 15)
        assertEquals(range, BleReadable.ofObject(range.toByteArray(), BleTimeRange::class.java))
        val info = BleDeviceInfo(mId = 9, mDataKeys = mutableListOf(BleKey.SLEEP.mKey), mBleName = "W", mIOBufferSize = 3000, mSupportFindWatch = 2)
        assertEquals(info, BleReadable.ofObject(info.toByteArray(), BleDeviceInfo::class.java))
        val two = BleHeartRate(100, 70).toByteArray() + BleHeartRate(200, 80).toByteArray()
        assertEquals(listOf(70, 80), BleReadable.ofList(two + byteArrayOf(1, 2), BleHeartRate.ITEM_LENGTH, BleHeartRate::class.java).map { it.mBpm })

        // Packets: split anywhere they join again; a bad checksum is caught; unknown keys read as NONE
        val packet = BleProtocol.build(BleKey.POWER, BleKeyFlag.READ, byteArrayOf(5, 6))
        val parser = BleParser()
        assertTrue(parser.parse(packet.copyOfRange(0, 4)).isEmpty())
        val whole = parser.parse(packet.copyOfRange(4, packet.size) + packet).map { BleProtocol.Packet(it) }
        assertEquals(listOf(BleKey.POWER, BleKey.POWER), whole.map { it.key })
        assertEquals(listOf(5, 6), whole[0].data.map { it.toInt() })
        assertFalse(BleProtocol.Packet(packet.copyOf().also { it[10] = 9 }).valid)
        assertEquals(BleKey.NONE, BleKey.fromValue(0x7FFE))
        assertEquals(BleKeyFlag.READ_CONTINUE, BleKeyFlag.fromValue(0x11.toByte()))
    }

    /** Lays out the tab's rows from the first, or the last ones, as a screen would. */
    private fun CofitDeviceFragment.rows(last: Boolean = false): View {
        val layOut = {
            recyclerView.scrollToPosition(if (last) recyclerView.adapter!!.itemCount - 1 else 0)
            recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            recyclerView.layout(0, 0, 1080, 6000)
        }
        // A bound row's item may hide itself, which changes the list: lay it out until it holds still
        var count = -1
        while (count != recyclerView.adapter!!.itemCount) {
            count = recyclerView.adapter!!.itemCount
            layOut()
            idle()
        }
        // The window lays the list out again at its own size as it idles
        layOut()
        return recyclerView
    }

    /** The word that names a row: its tv_left, else its first text. */
    private fun View.word(): TextView? = findViewById(R.id.tv_left) ?: when (this) {
        is TextView -> this
        is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).word() }
        else -> null
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** With foreground location only, the add screen asks for the whole location group before it scans. */
    @Test
    fun addScreenAsksForBackgroundLocationBeforeScanning() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val add = Robolectric.buildActivity(AddDeviceActivity::class.java).setup()
        idle()
        val asked = shadowOf(add.get()).lastRequestedPermission.requestedPermissions
        assertTrue(Manifest.permission.ACCESS_BACKGROUND_LOCATION in asked)
        add.pause().stop().destroy()
    }

    /** With no location yet, the add screen asks for foreground location alone first: Android 11 refuses it mixed with background. */
    @Test
    fun addScreenAsksForForegroundLocationBeforeBackground() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val add = Robolectric.buildActivity(AddDeviceActivity::class.java).setup()
        idle()
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(add.get()).lastRequestedPermission.requestedPermissions.toList())
        add.pause().stop().destroy()
    }

    /** A watch the phone paired before stays listed once the scan finds another. */
    @Test
    fun addScreenKeepsAPairedWatchListedBesideTheOneTheScanFinds() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // The server lists the watch's model
        StandInBackend.start()
        for (url in listOf(com.telnevio.smartv3.network.GetDeviceListObject.URL, com.telnevio.smartv3.network.GetNewDeviceListObject.URL))
            StandInBackend.publish(url, mapOf("bleName" to StandInWatch.NAME))
        AppPreferences.getSpUtils().put("ONLINE_DEVICE_LIST_OBJECT", Gson().toJson(listOf(mapOf("bleName" to StandInWatch.NAME))))
        val adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter()
        val paired = adapter.getRemoteDevice("D4:3A:2C:00:10:09")
        shadowOf(paired).setName(StandInWatch.NAME)
        shadowOf(adapter).setBondedDevices(setOf(paired))
        val add = Robolectric.buildActivity(AddDeviceActivity::class.java).setup().visible()
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val listed = add.get().findViewById<ListView>(R.id.list_view).adapter.count
        add.pause().stop().destroy()
        shadowOf(adapter).setBondedDevices(emptySet())
        assertEquals(2, listed)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aScanThatFindsNoWatchSaysSoAboveCancel() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val add = Robolectric.buildActivity(AddDeviceActivity::class.java).setup()
        // The scan ends after its 30 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        val empty = add.get().findViewById<TextView>(R.id.empty)
        val drawn = empty.settle()!!
        assertEquals("No watch found", empty.text.toString())
        assertTrue("$empty", empty.isShown && empty.width > 0 && empty.readsOn(drawn))
        add.pause().stop().destroy()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun deviceTabAddsTheWatchShowsItAndUnbindsIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        AppPreferences.getPrefs().put(AppUser::class.java.name, Gson().toJson(AppUser(gender = 1, unit = 1, birthday = "1990-05-01", height = 172f, weight = 68.5f)))
        // A watch of the health platform: once bound, its codes are fetched and reported there under a token
        StandInBackend.start()
        StandInBackend.addDeviceCodes("865432100001", "SN0001")
        DeviceFeatures.setFlag("hyky", true)
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        var main = mainScreen.get()
        val deviceTab = {
            idle()
            main.bottomNav.selectedItemId = R.id.item_bottom_device
            idle()
            val menu = main.bottomNav.menu
            main.mFragmentPagerAdapter.fragments[(0 until menu.size()).first { menu.getItem(it).itemId == R.id.item_bottom_device }] as CofitDeviceFragment
        }
        var tab = deviceTab()
        tab.rows().findViewById<View>(R.id.view_unpaired).tap()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AddDeviceActivity::class.java.name, intent.component!!.className)

        // The add screen's scan lists the watch; a tap asks to pair, and the confirm binds it
        val addScreen = Robolectric.buildActivity(AddDeviceActivity::class.java, intent).setup().visible()
        val add = addScreen.get()
        idle()
        val list = add.findViewById<ListView>(R.id.list_view)
        assertEquals(1, list.adapter.count)
        // Its bottom buttons and its help say what they do, inside the screen
        for ((id, word) in listOf(R.id.btn_bottom_left to "Cancel", R.id.btn_bottom_right to "Search", R.id.help_bind to "Help")) {
            val button = add.findViewById<TextView>(id)
            val at = IntArray(2).also { button.getLocationInWindow(it) }
            assertTrue("$word: $button at ${at.toList()}", button.isShown && button.width > 0 && at[1] + button.height <= button.rootView.height)
            assertEquals(word, button.text.toString())
        }
        list.tapRow(0)
        assertEquals(StandInWatch.NAME, list.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv).tap()
        val deadline = System.currentTimeMillis() + 3000
        while (!add.isFinishing && System.currentTimeMillis() < deadline) { Thread.sleep(20); idle() }
        assertTrue(StandInWatch.bound && BleConnector.isBound() && add.isFinishing)
        // The bind hands the watch the user's profile
        assertEquals(BleUserProfile(1, 1, Calendar.getInstance().get(Calendar.YEAR) - 1990, 172f, 68.5f), StandInWatch.userProfile)
        val reported = { StandInBackend.uploaded("/ac-health-data/thirdPlatform/userDevice/general/dataReport/deviceSn") }
        val until = System.currentTimeMillis() + 5000
        while (reported().isEmpty() && System.currentTimeMillis() < until) { Thread.sleep(20); idle() }
        assertEquals(setOf(listOf("865432100001", "SN0001")), reported().map { listOf(it["cmei"], it["sn"]) }.toSet())
        val stored = AppPreferences.getDeviceSp().getString("LAST_BIND_DEVICE_DATA_" + DeviceLaseRecord::class.java.name)
        assertEquals(StandInWatch.ADDRESS, Gson().fromJson(stored, DeviceLaseRecord::class.java).mac)
        addScreen.pause().stop().destroy()
        // A second after the bind the main screen is built again
        val rebuiltMain = System.currentTimeMillis() + 3000
        while (mainScreen.get() === main && System.currentTimeMillis() < rebuiltMain) { Thread.sleep(20); idle() }
        assertTrue(mainScreen.get() !== main)
        main = mainScreen.get()
        tab = deviceTab()
        var rows = tab.rows()
        assertEquals(StandInWatch.NAME, rows.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("${StandInWatch.power}%", rows.findViewById<TextView>(R.id.tv_power).text.toString())
        assertEquals(View.GONE, rows.findViewById<View>(R.id.view_unpaired).visibility)
        // Each row of the bound tab shows its word at a phone's width
        val all = (rows as RecyclerView).apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); layout(0, 0, 1080, measuredHeight) }
        assertTrue(all.childCount > 30)
        for (i in 0 until all.childCount) all.getChildAt(i).word().let { assertTrue("row $i shows no word: ${all.getChildAt(i)}", it != null && it.text.isNotBlank() && it.isShown && it.width > 0 && it.height > 0) }

        // Unbinding: the row asks first; the watch forgets the phone and the tab offers to add one again
        (tab.rows(last = true).withText(main.getString(R.string.delete_device))!!.parent as View).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.action2).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(StandInWatch.bound || BleConnector.isBound())
        // The tab is built again once the link has dropped
        val rebuilt = System.currentTimeMillis() + 5000
        while (tab.rows().findViewById<View>(R.id.view_unpaired).visibility != View.VISIBLE && System.currentTimeMillis() < rebuilt) { Thread.sleep(20); idle() }
        rows = tab.rows()
        assertEquals(View.VISIBLE, rows.findViewById<View>(R.id.view_unpaired).visibility)
        assertTrue(tab.rows(last = true).withText(main.getString(R.string.delete_device)) == null)
    }

    @Test
    fun aNewlyBoundWatchGetsTheAppsSettingsAndTheyAreKept() {
        scanAndConnect()
        BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.CREATE)
        idle()
        events.clear()
        DeviceConfigManager.sendInitialCommands()
        idle()
        assertTrue(StandInWatch.received.containsAll(listOf(BleKey.TIME to BleKeyFlag.UPDATE, BleKey.USER_PROFILE to BleKeyFlag.UPDATE,
            BleKey.STEP_GOAL to BleKeyFlag.UPDATE, BleKey.ALARM to BleKeyFlag.RESET)))
        // What the watch acknowledged is what the app shows next time; the firmware read ends the bind
        assertEquals(10000, BleCache.getInt(BleKey.STEP_GOAL))
        assertTrue(BleCache.getObject(BleKey.TIME, com.valrevia.smable3.entity.BleTime::class.java) != null)
        assertTrue("firmware ${StandInWatch.FIRMWARE_VERSION}" in events && events.none { it.endsWith(" false") })
    }

    private fun bind() {
        scanAndConnect()
        BleConnector.sendData(BleKey.IDENTITY, BleKeyFlag.CREATE)
        idle()
    }

    /** The always-on face screen shows what the watch keeps, not the phone's stale copy. */
    @Test
    fun standbyFaceScreenShowsTheWatchsSetting() {
        bind()
        BleConnector.sendObject(BleKey.STANDBY_WATCH_FACE_SET, BleKeyFlag.UPDATE, BleStandbyWatchFaceSet(1, 0, BleTimeRange(1, 22, 30, 7, 15)))
        idle()
        BleCache.remove(BleKey.STANDBY_WATCH_FACE_SET)
        val screen = Robolectric.buildActivity(StandbyWatchFaceSettingsActivity::class.java).setup().get()
        idle()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.set_panel).visibility)
        assertTrue(screen.findViewById<AbhSettingsItem>(R.id.item_time_range).mRightText.toString().startsWith("22:30"))
    }

    /** A watch that keeps several faces offers its slots; the face goes into the slot picked. */
    @Test
    fun aFaceGoesIntoTheSlotPickedOfTheWatchsFaces() {
        StandInBackend.start()
        BleInitializer.init(RuntimeEnvironment.getApplication())
        val id = StandInBackend.addWatchFace(StandInWatch.NAME, "Ocean", ByteArray(3000) { (it % 249).toByte() }, type = 2).toInt()
        bind()
        BleConnector.addHandleCallback(object : BleHandleCallback {
            override fun onReadDeviceInfo(info: BleDeviceInfo?) { info?.apply { mWatchFaceType = 99; mPrototype = "F1" } }
        })
        BleConnector.sendData(BleKey.DEVICE_INFO, BleKeyFlag.READ)
        await { AppPreferences.getSpUtils().contains("WATCHFACE_TOTAL") }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.bottomNav.selectedItemId = R.id.item_bottom_device
        idle()
        val tab = main.mFragmentPagerAdapter.fragments.filterIsInstance<CofitDeviceFragment>().single()
        tab.dslAdapter.dataItems.filterIsInstance<DialItem>().single().itemClick!!(tab.recyclerView)
        val screen = Robolectric.buildActivity(DialCategoryActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val page = screen.mFragmentPagerAdapter.fragments.filterIsInstance<DialCategoryFragment>().single()
        await { page.mList.any { it.id == id } }
        page.recyclerView.layOut()
        page.recyclerView.getChildAt(page.mList.indexOfFirst { it.id == id }).findViewById<ProgressButton>(R.id.pb).performClick()
        val slots = (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as DialPickerPopup).recyclerView.apply { layOut() }
        assertEquals(StandInWatch.SLOTS, slots.adapter!!.itemCount)
        slots.getChildAt(2).findViewById<View>(R.id.iv).performClick()
        await { StandInWatch.watchFaces[2] == id }
        assertEquals(listOf(0, 0, id, 0), StandInWatch.watchFaces)
    }

    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
    }

    @Test
    fun aGolfScoreWithShortNamesDecodesAsItWasEncoded() {
        val score = BleGolfWatchScore().apply {
            mCourseId = "C7"; mCourseName = "Links"; mHoleCount = 0; mDifficultyName = "Pro"; mTotalLength = 6200; mCoursePar = 72
        }
        val read = BleReadable.ofObject(score.toByteArray(), BleGolfWatchScore::class.java)!!
        assertEquals(listOf<Any>("C7", "Links", "Pro", 6200L, 72),
            listOf(read.mCourseId, read.mCourseName, read.mDifficultyName, read.mTotalLength, read.mCoursePar))
    }
}
