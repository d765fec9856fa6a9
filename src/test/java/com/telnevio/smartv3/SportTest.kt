package com.telnevio.smartv3

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.LocationTracker
import com.android.mltcode.paycertificationapi.ScanFactory
import com.android.mltcode.paycertificationapi.SportModeHelper
import com.baoyz.swipemenulistview.SwipeMenuLayout
import com.baoyz.swipemenulistview.SwipeMenuListView
import com.blankj.utilcode.util.Utils
import com.brinomex.baseble.scanner.BleDevice
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.entity.Workout
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.standin.StandInBackend
import com.telnevio.smartv3.standin.StandInWatch
import com.telnevio.smartv3.ui.sport.AppStartSportActivity
import com.telnevio.smartv3.ui.sport.CofitSportFragment
import com.telnevio.smartv3.ui.sport.SportListFragment
import com.telnevio.smartv3.ui.status.SportRecordsV3Activity
import androidx.fragment.app.FragmentActivity
import com.telnevio.smartv3.ui.sport.HeartRateZonesActivity
import com.telnevio.smartv3.ui.sport.MySportRecordActivity
import com.telnevio.smartv3.ui.sport.NavigatorActivity
import com.telnevio.smartv3.ui.sport.ShowProgressSportActivity
import com.telnevio.smartv3.ui.sport.SportDetailV2Activity
import com.telnevio.smartv3.ui.sport.SportListActivity
import com.telnevio.smartv3.ui.sport.SportOnGoingGpsActivity
import com.telnevio.smartv3.ui.sport.SportTypeSelectionActivity
import com.telnevio.smartv3.ui.sport.v2fragment.AppGpsStartSportFragment
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleCoaching
import com.valrevia.smable3.entity.BleWorkout4
import com.brinomex.baseble.data.BleReadable
import com.android.mltcode.paycertificationapi.EventKeys
import java.nio.ByteBuffer
import java.nio.ByteOrder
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The sport tab's screens: a workout recorded from fed GPS fixes, the mode lists, records and zones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h780dp-xxhdpi")
class SportTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        StandInWatch.reset()
        StandInWatch.start()
        BleConnector.Builder(app).build()
    }

    @After
    fun tearDown() {
        BleConnector.closeConnection(true)
        BleCache.clear()
        MyDb.mDatabase.clearAllTables()
        // The start page's GPS signal view made the tracker on this test's application.
        LocationTracker.instance = null
    }

    @Suppress("DEPRECATION")
    private fun toastTexts(): List<String> {
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (view is TextView) texts += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        ShadowToast.getLatestToast()?.view?.let { collect(it) }
        return texts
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

    private fun <T : Activity> next(from: Activity, screen: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun fix(i: Int) = android.location.Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 22.5 + i * 0.0001; longitude = 114.0; accuracy = 5f
        time = 1_700_000_000_000L + i * 10_000L; elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
    }

    /** Outdoor run from the start page to the workout screen, with [seconds] of fixes fed along a meridian. */
    private fun runWorkout(seconds: Int): Pair<FragmentActivity, ShowProgressSportActivity> {
        bindWatch()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        DeviceFeatures.setFlag("progressSport", true)

        // The first cell of the tab's start grid: the outdoor run.
        val (host, tab) = sportTab()
        tab.itemAt(0).findViewById<RecyclerView>(R.id.start_recyclerview).getChildAt(0).tap()
        val start = next(host, AppStartSportActivity::class.java)
        idle()
        val page = start.supportFragmentManager.fragments.filterIsInstance<AppGpsStartSportFragment>().first { it.mSportMode == 9 }
        page.root_view.tap()
        val onGoing = next(start, SportOnGoingGpsActivity::class.java)
        val workout = next(onGoing, ShowProgressSportActivity::class.java)
        // One fix every 10 s, about 11.1 m apart (0.0001 degree of latitude).
        for (i in 0 until seconds / 10) {
            shadowOf(locationManager).simulateLocation(fix(i))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        }
        return host to workout
    }

    @Test
    fun workoutFromFedFixesIsSavedAndShowsInMyRecords() {
        val (host, workout) = runWorkout(120)
        val duration = workout.sportData.mDuration
        assertTrue("duration $duration", duration in 110..120)
        workout.stopSport(true)
        idle()

        val saved = MyDb.mDatabase.workoutDao().getList()
        assertEquals(1, saved.size)
        assertEquals(9, saved[0].mMode)
        assertEquals(duration, saved[0].mDuration)
        // 12 fixes, 11 stretches of about 11.06 m each.
        assertTrue("distance ${saved[0].mDistance}", saved[0].mDistance in 115..125)
        assertEquals(1, saved[0].mSource)
        assertEquals(12, MyDb.mDatabase.locationDao().getLocation(0, Long.MAX_VALUE).size)
        // The tab's latest-workout card shows it.
        val card = tabList(host).itemAt(1)
        assertEquals("0.12" + app.getString(R.string.km), card.findViewById<TextView>(R.id.record_sports_value).text.toString())
        assertTrue(card.findViewById<TextView>(R.id.record_sports_duration).text.endsWith(DefaultSettings2.formatDuration(duration * 1000)))

        // The tab's "my records" cell.
        moreGrid(host).getChildAt(1).performClick()
        val records = next(host, MySportRecordActivity::class.java)
        idle()
        val rows = recordRows(records)
        val texts = rows.map { it.findViewById<TextView>(R.id.sport_my_record_value)?.text.toString() }
        // The farthest distance, in km with two decimals, leads the running records.
        val farthest = rows[texts.indexOfFirst { it.startsWith("0.1") }]
        farthest.findViewById<View>(R.id.root).performClick()
        val detail = next(records, SportDetailV2Activity::class.java)
        val panel = detail.findViewById<android.view.ViewGroup>(R.id.top_panel)
        val shown = (0 until panel.childCount).map { (panel.getChildAt(it) as TextView).text.toString() }
        assertTrue(shown.toString(), shown.contains(DefaultSettings2.formatDuration(duration * 1000)))
    }

    @Test
    fun workoutUnderAMinuteIsNotSavedAndSaysSo() {
        val workout = runWorkout(30).second
        workout.stopSport(true)
        idle()
        assertEquals(0, MyDb.mDatabase.workoutDao().getList().size)
        assertEquals(listOf(app.getString(R.string.sport_time_too_short)), toastTexts())
        assertTrue(workout.isFinishing)
    }

    /** Screens drawn from the window's top (a transparent status bar) start below the phone's status bar. */
    @Test
    fun screensUnderTheStatusBarStartBelowIt() {
        StandInBackend.start()
        StandInWatch.platform = "Realtek" // a watch with language choice: the main screen has the Sport tab
        bindWatch()
        val main = Robolectric.buildActivity(com.telnevio.smartv3.ui.main.MainActivity::class.java).setup().get()
        main.bottomNav.selectedItemId = R.id.item_bottom_sport
        idle()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val workout = Robolectric.buildActivity(ShowProgressSportActivity::class.java,
            android.content.Intent(app, ShowProgressSportActivity::class.java).putExtra("mArg1", 9)).setup().get()
        val firsts = listOf(main.findViewById<View>(R.id.table), workout.findViewById(R.id.rootView),
            Robolectric.buildActivity(com.telnevio.smartv3.ui.main.NationServerSelectActivity::class.java).setup().get().findViewById(R.id.btn_nextStep),
            Robolectric.buildActivity(com.telnevio.smartv3.ui.ai.AIBenefitExpiredTipActivity::class.java).setup().get().findViewById(R.id.benefit_expired_btn))
        val bar = com.blankj.utilcode.util.BarUtils.getStatusBarHeight() // 24 dp: 72 px here
        for (view in firsts) assertTrue("$view", IntArray(2).also { view.getLocationInWindow(it) }[1] >= bar)
    }

    @Test
    fun workoutStartsOnlyWithTheWatchThereAndLocationOn() {
        val (host, tab) = sportTab()
        // The third cell of the start grid: cycling.
        tab.itemAt(0).findViewById<RecyclerView>(R.id.start_recyclerview).getChildAt(2).performClick()
        val start = next(host, AppStartSportActivity::class.java)
        idle()
        val page = start.supportFragmentManager.fragments.filterIsInstance<AppGpsStartSportFragment>().first { it.mSportMode == 10 }
        page.root_view.tap()
        assertEquals(listOf(app.getString(R.string.app_start_sport_tip_v2)), toastTexts())
        bindWatch()
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLocationEnabled(false)
        page.root_view.tap()
        assertEquals(listOf(app.getString(R.string.please_turn_on_location)), toastTexts())
        assertEquals(null, shadowOf(start).nextStartedActivity)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun startPageTabTitlesReadOnTheirBar() {
        val (host, tab) = sportTab()
        tab.itemAt(0).findViewById<RecyclerView>(R.id.start_recyclerview).getChildAt(0).tap()
        val start = next(host, AppStartSportActivity::class.java)
        val drawn = start.table.settle()!!
        // The titles that show inside the window: contrast 4.5:1 or more
        val titles = (0 until start.table.tabCount).map { start.table.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_title) }
            .filter { it.getGlobalVisibleRect(android.graphics.Rect()) }
        assertTrue(titles.isNotEmpty())
        for (title in titles) assertTrue(title.text.toString(), title.readsOn(drawn))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun myRecordsBadgeReadsOnItsIcon() {
        val (host, _) = sportTab()
        moreGrid(host).getChildAt(1).tap()
        val records = next(host, MySportRecordActivity::class.java)
        val list = records.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.rv)
        // The records are worked out off the main thread.
        for (i in 0 until 100) {
            if (list.adapter!!.itemCount > 1) break
            Thread.sleep(20)
            idle()
        }
        val drawn = list.settle()!!
        // A distance row's badge: its distance over the icon
        val badge = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.sport_my_record_icon) }.first { it.text.isNotEmpty() }
        assertTrue(badge.text.toString(), badge.readsOn(drawn))
    }

    @Test
    fun sportListAddsAModeToTheTopGridAndSavesIt() {
        val (host, tab) = sportTab()
        tab.itemAt(0).findViewById<View>(R.id.sport_item_start_list_more).tap()
        val screen = next(host, SportListActivity::class.java)
        val all = screen.findViewById<RecyclerView>(R.id.all_recycler_view)
        val top = screen.findViewById<RecyclerView>(R.id.top_recycler_view)
        listOf(all, top).forEach { it.measure(0, 0); it.layout(0, 0, 1080, 1000) }
        assertEquals(4, top.adapter!!.itemCount)
        screen.findViewById<View>(R.id.change_data_type).performClick()
        all.layout(0, 0, 1080, 1000)
        all.getChildAt(0).performClick()
        screen.findViewById<View>(R.id.change_data_type).performClick()
        assertEquals(5, SportModeHelper.getTopList().size)
        assertEquals(0, all.adapter!!.itemCount)
        idle()
        assertEquals(5, tab.itemAt(0).findViewById<RecyclerView>(R.id.start_recyclerview).adapter!!.itemCount)
    }

    @Test
    fun sportTypeSelectionReturnsTheTappedMode() {
        val screen = Robolectric.buildActivity(SportTypeSelectionActivity::class.java).setup().get()
        val rv = screen.findViewById<RecyclerView>(R.id.rv)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        val grid = rv.getChildAt(0).findViewById<RecyclerView>(R.id.recycler_view)
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1000)
        grid.getChildAt(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(11, shadowOf(screen).resultIntent.getIntExtra(SportTypeSelectionActivity.getSportTypeExtra(), 0))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun heartRateZonesSayThereIsNoDataUntilAWorkoutHasZonesThenShowTheLatest() {
        val (host, _) = sportTab()
        fun zones(): HeartRateZonesActivity {
            moreGrid(host).getChildAt(0).tap()
            return next(host, HeartRateZonesActivity::class.java).also { idle() }
        }
        val none = zones()
        val empty = none.findViewById<ViewGroup>(R.id.show_heart_rate_null_ll)
        val words = (0 until empty.childCount).map { empty.getChildAt(it) }.filterIsInstance<TextView>()
        assertEquals(listOf(app.getString(R.string.no_data)), words.map { it.text.toString() })
        assertTrue(words.single().readsOn(none.window.decorView.settle()!!))

        MyDb.mDatabase.workoutDao().insert(listOf(Workout(mStart = 1000, mMode = 9, mPersonalZone = listOf(0, 100, 120, 140, 160, 180, 200))))
        val screen = zones()
        assertEquals("181~200", screen.findViewById<TextView>(R.id.hr_value_1).text.toString())
        assertEquals("100~120", screen.findViewById<TextView>(R.id.hr_value_5).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun courseRowsReadClearOfTheDeleteMenuAndASwipedRowIsDeletedByItsDelete() {
        val courses = Robolectric.buildActivity(com.telnevio.smartv3.ui.me.CoachingsActivity::class.java).setup().get()
        val list = courses.findViewById<SwipeMenuListView>(R.id.list_view)
        val drawn = list.settle()!!
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val ground = drawn.getPixel(at[0] + 1, at[1] + list.height - 2)
        val rows = (0 until list.childCount).map { list.getChildAt(it) as SwipeMenuLayout }
        // At rest: no Delete shows, and the screen's ground lies under each row's words to their end
        for (row in rows) {
            assertFalse(row.menuView.getGlobalVisibleRect(android.graphics.Rect()))
            for (words in listOf(R.id.tv_title, R.id.tv_description).map { row.findViewById<TextView>(it) }) {
                val end = IntArray(2).also { words.getLocationInWindow(it) }
                assertEquals(words.text.toString(), ground, drawn.getPixel(end[0] + words.width - 1, end[1]))
                assertTrue(words.text.toString(), words.readsOn(drawn, words.width - 1))
            }
        }
        // A finger swipes the last row left, taps its Delete, then Confirm: the course is gone
        val row = rows.last()
        val y = IntArray(2).also { row.getLocationInWindow(it) }[1] + row.height / 2f
        val down = android.os.SystemClock.uptimeMillis()
        for ((i, move) in listOf(MotionEvent.ACTION_DOWN to 900f, MotionEvent.ACTION_MOVE to 700f, MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_UP to 500f).withIndex()) {
            val event = MotionEvent.obtain(down, down + i * 50L, move.first, move.second, y, 0)
            list.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        (row.menuView as ViewGroup).getChildAt(0).tap()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.action2).tap()
        idle()
        val left = listOf(app.getString(R.string.run_walk), app.getString(R.string.hr_zone_workout))
        assertEquals(left, courses.mList.map { it.mTitle })
        assertEquals(left, BleCache.getList(BleKey.COACHING, BleCoaching::class.java).map { it.mTitle })
    }

    /** The sport tab in a host screen, and its page's list. */
    private fun sportTab(): Pair<FragmentActivity, RecyclerView> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, CofitSportFragment()).commitNow()
        idle()
        return host to tabList(host)
    }

    /** Lays the list out, lets its items fill their views, and gives the view of its item at [position]. */
    private fun RecyclerView.itemAt(position: Int): View {
        scrollToPosition(position)
        repeat(2) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2000)
            idle()
        }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tabList(host: FragmentActivity): RecyclerView {
        val tab = host.supportFragmentManager.fragments.filterIsInstance<CofitSportFragment>().single()
        val page = tab.childFragmentManager.fragments.filterIsInstance<SportListFragment>().single()
        return page.requireView().findViewById(R.id.rv)
    }

    /** The grid of the tab's last item: heart-rate zones, my records. */
    private fun moreGrid(host: FragmentActivity): RecyclerView = tabList(host).itemAt(3).findViewById(R.id.start_recyclerview)

    @Test
    fun sportTabShowsItsPageAndTheRecordsItemOpensTheRecords() {
        MyDb.mDatabase.workoutDao().insert(listOf(
            Workout(mStart = System.currentTimeMillis() - 60_000, mMode = 10, mDuration = 1200, mDistance = 4200, mCalorie = 200_000)))
        val (host, rv) = sportTab()
        // Start grid, latest workout, navigator, more sports; each item fills the list.
        assertEquals(4, rv.adapter!!.itemCount)
        val record = rv.itemAt(1)
        idle()
        assertEquals(app.getString(R.string.workout10), record.findViewById<TextView>(R.id.record_sports_title).text.toString())
        assertEquals("4.2" + app.getString(R.string.km), record.findViewById<TextView>(R.id.record_sports_value).text.toString())
        // The workout's card opens its detail, "more" all the records.
        record.findViewById<View>(R.id.data_workout).tap()
        assertEquals(SportDetailV2Activity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        record.findViewById<View>(R.id.sport_records_more).tap()
        val records = next(host, SportRecordsV3Activity::class.java)
        idle()
        val list = records.mRecordsAllV3Fragment.requireView().findViewById<RecyclerView>(R.id.rv)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(app.getString(R.string.workout10),
            list.getChildAt(0).findViewById<TextView>(R.id.record_sports_title).text.toString())
    }

    /** The tab's latest-workout card follows the records as the first comes and the last goes. */
    @Test
    fun latestWorkoutCardFollowsTheRecordsAsTheyComeAndGo() {
        val (host, rv) = sportTab()
        val card = rv.itemAt(1)
        MyDb.mDatabase.workoutDao().insert(listOf(
            Workout(mStart = System.currentTimeMillis() - 60_000, mMode = 10, mDuration = 1200, mDistance = 4200, mCalorie = 200_000)))
        EventKeys.postEvent(EventKeys.WORKOUT_CHANGE)
        idle()
        // The workout shows with the icon of where it was recorded
        assertEquals("4.2" + app.getString(R.string.km), card.findViewById<TextView>(R.id.record_sports_value).text.toString())
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.abh_sport_source_icon).visibility)
        // Deleted: the card says there is none, and a tap on it opens nothing
        MyDb.mDatabase.clearAllTables()
        EventKeys.postEvent(EventKeys.WORKOUT_CHANGE)
        idle()
        assertEquals(app.getString(R.string.no_data), card.findViewById<TextView>(R.id.record_sports_title).text.toString())
        card.findViewById<View>(R.id.data_workout).performClick()
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }

    /** A ride (WORKOUT4 record) whose heart-rate zones and week trend the watch sends is read whole. */
    @Test
    fun aRideWithItsHeartRateZonesAndWeekTrendIsRead() {
        val record = ByteBuffer.allocate(12 + 8 + 14 + 32 + 2).order(ByteOrder.LITTLE_ENDIAN)
        record.putInt(1_000_000).putInt(2_700_000).putShort(record.capacity().toShort()).put(0).put(10)
        record.putShort(BleWorkout4.Companion.DataType.WORKOUT_DATA_KEY_DISTANCE.ordinal.toShort()).putShort(4).putInt(15_000)
        record.putShort(BleWorkout4.Companion.DataType.CD_WORKOUT_DATA_KEY_BPM_ZONE_COUNT.ordinal.toShort()).putShort(10)
        listOf(300, 900, 1200, 250, 50).forEach { record.putShort(it.toShort()) }
        record.putShort(BleWorkout4.Companion.DataType.CD_WORKOUT_DATA_KEY_WEEK_TREND.ordinal.toShort()).putShort(28)
        (1..7).forEach { record.putFloat(it * 1.5f) }
        record.putShort(0)
        val ride = BleReadable.ofObject(record.array(), BleWorkout4::class.java)!!
        assertEquals(15_000, ride.getMDistance())
        assertEquals((1..7).map { it * 1.5f }, ride.getMTrendWeek().toList())
    }

    @Test
    fun navigatorRecordsCountTheNavigatedRunsOfTheLast31Days() {
        val day = 24 * 3600 * 1000L
        val now = System.currentTimeMillis()
        fun run(daysAgo: Int, status: Int, actual: Int) = Workout(mStart = now - daysAgo * day, mEnd = now - daysAgo * day + 1_800_000,
            mMode = 9, mNavigatorTargetTime = 1800, mNavigatorActualTime = actual, mNavigatorStatusTime = status)
        MyDb.mDatabase.workoutDao().insert(listOf(run(2, 1, 1700), run(1, 2, 1800), run(40, 0, 1900),
            Workout(mStart = now - 3 * day, mEnd = now - 3 * day + 600_000, mMode = 9)))
        val (host, tab) = sportTab()
        tab.itemAt(2).tap()
        val screen = next(host, NavigatorActivity::class.java)
        val rv = screen.findViewById<RecyclerView>(R.id.rv)
        // The records are read off the main thread.
        for (i in 0 until 100) {
            idle()
            rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
            if (rv.getChildAt(0)?.findViewById<View>(R.id.item_mode_name) != null) break
            Thread.sleep(20)
        }
        val row = rv.getChildAt(0)
        fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
        assertEquals(app.getString(R.string.workout9), text(R.id.item_mode_name))
        // All three navigated runs, then the two of the 31-day window.
        assertEquals(listOf("1", "1", "1"), listOf(text(R.id.item_leading_num), text(R.id.item_flat_num), text(R.id.item_backward_num)))
        assertEquals(listOf("1", "1", "0"), listOf(text(R.id.item_leading_mon), text(R.id.item_flat_mon), text(R.id.item_backward_mon)))
        assertEquals(1, rv.adapter!!.itemCount)
        // The last record and "more" show their words and take a finger
        assertEquals(app.getString(R.string.workout9), text(R.id.record_sports_title))
        row.findViewById<View>(R.id.item_last_record).tap()
        assertEquals(app.getString(R.string.more), text(R.id.item_list_record_more))
        row.findViewById<View>(R.id.item_list_record_more).tap()
    }

    @Test
    fun walksTheWatchKeepsAsWorkout2RecordsAreSavedByTheSync() {
        val end = System.currentTimeMillis() - 3 * 3_600_000L
        StandInWatch.walks += end to 2100
        try {
            // As the app starts: the initializer reads the records of a newly bound watch
            StandInBackend.start() // the session signs in to the offline map service: here, not at its own address
            BleInitializer.init(app)
            bindWatch()
            val deadline = System.currentTimeMillis() + 10_000
            // The ride (a WORKOUT4 record) is read last
            while (MyDb.mDatabase.workoutDao().getListByMode(10).isEmpty() && System.currentTimeMillis() < deadline) {
                idle()
                Thread.sleep(20)
            }
            val walk = MyDb.mDatabase.workoutDao().getListByMode(5).single()
            assertEquals(listOf(1800, 2100, 3000), listOf(walk.mDuration, walk.mDistance, walk.mStep))
            assertEquals(end.toDouble(), walk.mEnd.toDouble(), 1000.0)
            assertEquals(walk.mStart + 1_800_000, walk.mEnd)
            // My records show each synced workout's calories: the run's 280 kcal, the ride's 410, the walk's 105
            val (host, rv) = sportTab()
            rv.itemAt(1).findViewById<View>(R.id.sport_records_more).performClick()
            val list = next(host, SportRecordsV3Activity::class.java).mRecordsAllV3Fragment.requireView().findViewById<RecyclerView>(R.id.rv)
            idle()
            val kcal = app.getString(R.string.kcal)
            val shown = (0 until list.adapter!!.itemCount).map { row ->
                listOf(R.id.record_sports_value, R.id.record_sports_duration).map { list.itemAt(row).findViewById<TextView>(it).text.toString() }
                    .first { it.contains(kcal) }.substringBefore(" |")
            }
            assertEquals(listOf("280", "410", "105").map { it + kcal }, shown)
            // and the run's 4,200 m as 4.2 km
            assertEquals("4.2" + app.getString(R.string.km), list.itemAt(0).findViewById<TextView>(R.id.record_sports_value).text.toString())
        } finally {
            StandInWatch.walks.clear()
        }
    }

    /** The rows of My records' list, once they are worked out (off the main thread). */
    private fun recordRows(records: MySportRecordActivity): List<View> {
        val list = records.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.rv)
        for (i in 0 until 100) {
            if (list.adapter!!.itemCount > 1) break
            Thread.sleep(20)
            idle()
        }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun myRecordsFastestShowsTheQuickestRunInItsRange() {
        val now = System.currentTimeMillis()
        MyDb.mDatabase.workoutDao().insert(listOf(
            Workout(mStart = now - 7_200_000, mMode = 9, mDuration = 1800, mDistance = 4200),
            Workout(mStart = now - 3_600_000, mMode = 9, mDuration = 831, mDistance = 3340)))
        val (host, _) = sportTab()
        moreGrid(host).getChildAt(1).tap()
        val fastest = recordRows(next(host, MySportRecordActivity::class.java))
            .single { it.findViewById<TextView>(R.id.sport_my_record_title)?.text.toString() == app.getString(R.string.fastest_km_time, 3.0f) }
        // 3.34 km in 13:51, not 4.2 km in 30 minutes
        assertEquals(app.getString(R.string.d_hours, 0) + app.getString(R.string.d_minutes, 13),
            fastest.findViewById<TextView>(R.id.sport_my_record_value).text.toString())
    }

    @Test
    fun coachingEditorsFieldsSayWhatGoesInThem() {
        val editor = Robolectric.buildActivity(com.telnevio.smartv3.ui.me.CoachingEditActivity::class.java).setup().get()
        assertEquals(listOf(app.getString(R.string.title), app.getString(R.string.describe)),
            listOf(R.id.edt_name, R.id.edt_description).map { editor.findViewById<TextView>(it).hint?.toString() })
    }

    @Test
    fun navigatorSpeedRidesChartTheirActualSpeed() {
        val ride = Workout(mStart = 1000, mEnd = 2000, mMode = 10, mNavigatorTargetSpeedV2 = 20f, mNavigatorActualSpeedV2 = 25f)
        val items = mutableListOf<com.telnevio.smartv3.model.NavigatorItem>()
        com.telnevio.smartv3.model.NavigatorData.packageData(0, listOf(ride), listOf(ride), items)
        assertEquals(listOf(20f, 25f), items.single().mNavigatorMoonItem[1].run { listOf(mTarget.single().y, mActual.single().y) })
    }
}
