package com.telnevio.smartv3

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.android.mltcode.paycertificationapi.AppPreferences
import com.github.mikephil.charting.charts.BarChart
import com.google.gson.Gson
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.entity.Activity
import com.telnevio.smartv3.db.entity.BloodGlucose
import com.telnevio.smartv3.db.entity.BloodPressure
import com.telnevio.smartv3.db.entity.EnergyRating
import com.telnevio.smartv3.db.entity.HeartRate
import com.telnevio.smartv3.db.entity.Hrv
import com.telnevio.smartv3.db.entity.Temperature
import com.telnevio.smartv3.ui.status.EnergyRatingActivity
import com.telnevio.smartv3.ui.status.EnergyRatingRecordActivity
import com.telnevio.smartv3.ui.status.StepActivity
import com.telnevio.smartv3.ui.status.Weather2NewActivity
import com.telnevio.smartv3.initializer.WeatherInitializer
import com.telnevio.smartv3.standin.StandInBackend
import android.location.Location
import android.location.LocationManager
import android.content.Context
import com.telnevio.smartv3.ui.status.RealTimeMeasurementActivity
import com.telnevio.smartv3.standin.StandInWatch
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.ScanFactory
import com.brinomex.baseble.scanner.BleDevice
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import com.telnevio.smartv3.ui.status.CofitStatusFragment
import com.telnevio.smartv3.ui.status.SportRecordsV3Activity
import com.telnevio.smartv3.db.entity.Workout
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.telnevio.smartv3.db.entity.Electrocardiogram
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.entity.BleDeviceInfo
import androidx.recyclerview.widget.RecyclerView
import com.telnevio.smartv3.ui.status.TemperatureActivity
import com.telnevio.smartv3.ui.status.base.StatusBaseActivity
import com.telnevio.smartv3.ui.status.fragment.BloodPressureMonthFragment
import com.telnevio.smartv3.ui.status.fragment.CaloriesWeekFragment
import com.telnevio.smartv3.ui.status.fragment.DistanceMonthFragment
import com.telnevio.smartv3.ui.status.fragment.HeartRateWeekFragment
import com.telnevio.smartv3.ui.status.fragment.HrvWeekFragment
import com.telnevio.smartv3.ui.status.fragment.StepMonthFragment
import com.telnevio.smartv3.ui.status.fragment.StepWeekFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.android.mltcode.paycertificationapi.EventKeys
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import com.telnevio.smartv3.util.TimePeriod
import java.text.SimpleDateFormat
import java.util.Locale
import android.widget.LinearLayout
import com.telnevio.smartv3.initializer.BleInitializer
import com.telnevio.smartv3.ui.status.ElectrocardiogramDetailsActivity
import com.telnevio.smartv3.ui.status.ElectrocardiogramV3Activity
import com.telnevio.smartv3.ui.status.ElectrocardiogramV2Activity
import com.telnevio.smartv3.ui.status.fragment.EcgWeekFragment
import com.telnevio.smartv3.ui.status.EleMeasurementActivity
import com.telnevio.smartv3.ui.status.EleDetailsLandscapeActivity
import com.android.mltcode.paycertificationapi.EcgReportRenderer
import com.telnevio.smartv3.ui.status.EleRecordListActivity
import com.telnevio.smartv3.ui.status.bg.BloodGlucoseMeasurementActivity
import com.telnevio.smartv3.model.EcgSymptom
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import android.content.Intent
import android.graphics.BitmapFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatusScreensTest {

    @Before
    fun setUp() {
        // Sticky events of earlier tests would reach the screens' subscribers.
        com.android.mltcode.paycertificationapi.EventBus.getStickyEvents(com.android.mltcode.paycertificationapi.EventBus.getDefault()).clear()
    }

    @After
    fun tearDown() {
        MyDb.mDatabase.clearAllTables()
        BleCache.mDeviceInfo = null
    }

    /** Midday of the day [daysAgo] days before today. */
    private fun day(daysAgo: Int, hour: Int = 12): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -daysAgo)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun bars(root: View) = root.findViewById<BarChart>(R.id.barChart).data.getDataSetByIndex(0).entryCount

    /** The list's rows, each scrolled to and laid out. */
    private fun rows(rv: RecyclerView): List<View> = (0 until rv.adapter!!.itemCount).map {
        rv.scrollToPosition(it)
        layOut(rv)
        shadowOf(Looper.getMainLooper()).idle()
        layOut(rv) // the items' posted work has the window lay the list out again at its own size
        rv.findViewHolderForAdapterPosition(it)!!.itemView
    }

    private fun layOut(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 2000)
    }

    /** Binds the stand-in watch; the caller closes the connection and clears the cache. */
    private fun bindWatch() {
        StandInWatch.reset()
        StandInWatch.start()
        BleConnector.Builder(RuntimeEnvironment.getApplication()).build()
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
        StandInWatch.received.clear()
    }

    private fun host(fragment: Fragment): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.requireView()
    }

    /** The screen that the status tab opens from the view [pick] finds among its cards, for a watch with [keys] and the energy rating. */
    private fun <T : android.app.Activity> fromCard(type: Class<T>, vararg keys: BleKey, pick: (List<View>) -> View): T {
        BleCache.mDeviceInfo = BleDeviceInfo(mDataKeys = keys.map { it.mKey }.toMutableList(), mSupportEnergyRating = 1)
        val fragment = CofitStatusFragment()
        pick(rows(host(fragment).findViewById(R.id.rv))).performClick()
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        // The tab goes: its cards take no more events.
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertEquals(type.name, started.component!!.className)
        return Robolectric.buildActivity(type, started).setup().get()
    }

    @Test
    fun temperatureScreenShowsDayWeekMonthAndEmptyPeriods() {
        val today = day(0)
        // Two readings today and one yesterday; whether yesterday lies in this week depends on the day.
        MyDb.mDatabase.temperatureDao().insert(listOf(
            Temperature(mTime = today - 3600_000, mTemperature = 362),
            Temperature(mTime = today, mTemperature = 371),
            Temperature(mTime = day(1), mTemperature = 365)))
        val activity = fromCard(TemperatureActivity::class.java, BleKey.TEMPERATURE) { it[0] }
        shadowOf(Looper.getMainLooper()).idle()
        val pages = activity.supportFragmentManager.fragments.filter { it.view != null }
        assertEquals(3, activity.mFragmentPagerAdapter.count)

        val dayPage = activity.dayFragment.requireView()
        assertEquals("37.1", text(dayPage, R.id.nowValue))
        assertEquals(View.GONE, dayPage.findViewById<View>(R.id.noData).visibility)
        // The day before: one reading; two days before: none, the no-data panel shows.
        dayPage.findViewById<View>(R.id.beforeTime).performClick()
        assertEquals("36.5", text(dayPage, R.id.nowValue))
        dayPage.findViewById<View>(R.id.beforeTime).performClick()
        assertEquals("--", text(dayPage, R.id.nowValue))
        assertEquals(View.VISIBLE, dayPage.findViewById<View>(R.id.noData).visibility)

        activity.mViewPager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        val monthPage = activity.monthFragment.requireView()
        // This month holds today's readings: the last day with readings is selected, today's range.
        assertEquals("36.2-37.1", text(monthPage, R.id.nowValue))
        assertTrue(bars(monthPage) >= 1)
        // Three months back holds nothing: no bars, the average shows "--".
        repeat(3) { monthPage.findViewById<View>(R.id.beforeTime).performClick() }
        assertEquals(0, bars(monthPage))
        assertEquals("--", text(monthPage, R.id.oneValue))
        assertTrue(pages.isNotEmpty())
    }

    @Test
    fun stepWeekAndMonthSumEachDaysIncreases() {
        // Running totals: today 1000 then 1500 (a day of 1500), yesterday 700 then 200 after a reset
        // then 900 (700 + 0 + 700 = 1400).
        MyDb.mDatabase.activityDao().insert(listOf(
            Activity(mTime = day(0, 9), mStep = 1000, mCalorie = 50000, mDistance = 10_000_000),
            Activity(mTime = day(0, 10), mStep = 1500, mCalorie = 80000, mDistance = 25_000_000),
            Activity(mTime = day(1, 9), mStep = 700), Activity(mTime = day(1, 10), mStep = 200),
            Activity(mTime = day(1, 11), mStep = 900)))
        val inMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) > 1
        val month = host(StepMonthFragment())
        assertEquals(if (inMonth) "2,900" else "1,500", text(month, R.id.oneValue))

        val week = host(StepWeekFragment())
        assertEquals(7, bars(week))
        val weekTotal = text(week, R.id.oneValue)
        assertTrue(weekTotal == "2,900" || weekTotal == "1,500")
        // Calories and distance count the day's increases too: 5 + 3 kcal, 1000 + 1500 m = 2.5 km.
        assertEquals("8", text(host(CaloriesWeekFragment()), R.id.oneValue))
        AppPreferences.getSpUtils().put(AppUser::class.java.name, Gson().toJson(AppUser(unit = 0)))
        assertEquals("2.5", text(host(DistanceMonthFragment()), R.id.oneValue))

        // The week before this one holds at most yesterday; two weeks back holds nothing.
        week.findViewById<View>(R.id.beforeTime).performClick()
        week.findViewById<View>(R.id.beforeTime).performClick()
        assertEquals("0", text(week, R.id.oneValue))
        assertEquals("0", text(week, R.id.twoValue))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun statusCardsSayWhatTheyShowAndTheStepsWordsLieApart() {
        BleCache.mDeviceInfo = BleDeviceInfo(mDataKeys = mutableListOf(BleKey.ECG.mKey, BleKey.HRV.mKey, BleKey.BLOOD_GLUCOSE.mKey), mSupportEnergyRating = 1)
        MyDb.mDatabase.activityDao().insert(listOf(Activity(mTime = day(0, 9), mStep = 5010)))
        val main = Robolectric.buildActivity(com.telnevio.smartv3.ui.main.MainActivity::class.java).setup().get()
        val rv = main.mFragmentPagerAdapter.fragments[0].requireView().findViewById<RecyclerView>(R.id.rv)
        // The ECG, HRV, glucose and energy cards each show the name of what they measure, readable
        listOf(R.string.electrocardiogram, R.string.status_hrv, R.string.status_blood_glucose, R.string.status_body_energy).forEachIndexed { i, name ->
            rv.scrollToPosition(i)
            val drawn = rv.settle()!!
            val row = rv.findViewHolderForAdapterPosition(i)!!.itemView as ViewGroup
            val title = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<TextView>().singleOrNull { it.text == main.getString(name) }
            assertTrue("card $i", title != null && title.isShown && title.getGlobalVisibleRect(android.graphics.Rect()) && title.readsOn(drawn))
        }
        // The steps card: down the ring's middle the 0% mark, the count, the word "Steps" and the 50% mark each lie in a band of their own
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        val ring = rv.settle().let { rv.findViewById<View>(R.id.stepPB) }
        val drawn = ring.settle()!!
        val at = IntArray(2).also { ring.getLocationInWindow(it) }
        val strip = (4 * ring.resources.displayMetrics.density).toInt()
        val inked = (at[1] until at[1] + ring.height).map { y -> (at[0] + ring.width / 2 - strip..at[0] + ring.width / 2 + strip)
            .any { x -> drawn.getPixel(x, y).let { android.graphics.Color.red(it) < 0x70 && android.graphics.Color.green(it) < 0x70 && android.graphics.Color.blue(it) < 0x70 } } }
        assertEquals(4, inked.zipWithNext().count { (above, row) -> row && !above })
    }

    @Test
    fun heartRateAndHrvWeeksShowTheLastDayAndEmptyWeeks() {
        MyDb.mDatabase.heartRateDao().insert(listOf(
            HeartRate(mTime = day(0, 8), mBpm = 58), HeartRate(mTime = day(0, 9), mBpm = 112),
            HeartRate(mTime = day(0, 10), mBpm = 70)))
        MyDb.mDatabase.hrvDao().insert(listOf(Hrv(mTime = day(0, 8), mValue = 40), Hrv(mTime = day(0, 9), mValue = 60)))

        val hr = host(HeartRateWeekFragment())
        // Today's bar is the last one and selected: its range, average and status.
        assertEquals("58-112", text(hr, R.id.nowValue))
        assertEquals("80", text(hr, R.id.oneValue))
        assertEquals("Normal", text(hr, R.id.twoValue))
        assertEquals(1, bars(hr))
        repeat(2) { hr.findViewById<View>(R.id.beforeTime).performClick() }
        assertEquals(0, bars(hr))

        MyDb.mDatabase.bloodPressureDao().insert(listOf(
            BloodPressure(mTime = day(0, 8), mSystolic = 135, mDiastolic = 85),
            BloodPressure(mTime = day(0, 9), mSystolic = 120, mDiastolic = 80)))
        val bp = host(BloodPressureMonthFragment())
        assertEquals("135 / 80", text(bp, R.id.nowValue))
        assertEquals("Normal", text(bp, R.id.twoValue))
        repeat(2) { bp.findViewById<View>(R.id.beforeTime).performClick() }
        assertEquals(0, bars(bp))

        val hrv = host(HrvWeekFragment())
        assertEquals("50", text(hrv, R.id.nowValue))
        assertEquals("40", text(hrv, R.id.minValue))
        assertEquals("60", text(hrv, R.id.maxValue))
        repeat(2) { hrv.findViewById<View>(R.id.beforeTime).performClick() }
        assertEquals("0", text(hrv, R.id.nowValue))
        assertEquals("0", text(hrv, R.id.maxValue))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun energyScreenShowsTheDayPickedOnTheRecordCalendar() {
        MyDb.mDatabase.energyRating().insert(listOf(
            EnergyRating(mTime = day(0, 8), mScore = 40), EnergyRating(mTime = day(0, 9), mScore = 75),
            EnergyRating(mTime = day(1, 9), mScore = 55)))
        val screen = fromCard(EnergyRatingActivity::class.java) { it[0] }
        val score = screen.findViewById<TextView>(R.id.energy_score_value)
        assertTrue(score.text.endsWith("75"))

        // The calendar icon opens the record screen on the shown day; picking a day there returns its range.
        fun pick(daysAgo: Int) {
            screen.onTitleRightOtherClick(score)
            val started = shadowOf(screen).nextStartedActivityForResult
            assertEquals(EnergyRatingRecordActivity::class.java.name, started.intent.component!!.className)
            val record = Robolectric.buildActivity(EnergyRatingRecordActivity::class.java, started.intent).setup().get()
            val picked = Calendar.getInstance().apply { timeInMillis = day(daysAgo) }
            record.onDateSelected(picked, 0, 0, 0)
            val result = shadowOf(record)
            shadowOf(screen).receiveResult(started.intent, result.resultCode, result.resultIntent)
        }
        pick(1)
        assertTrue(score.text.endsWith("55"))
        assertEquals(View.VISIBLE, score.visibility)
        pick(2)
        assertEquals(View.GONE, score.visibility)
        assertEquals(screen.getString(R.string.energy_score_ll_suggestions_null),
            screen.findViewById<TextView>(R.id.energy_score_today_suggestions).text.toString())

        // A month back from the shown day on the record calendar, each date stands under its weekday and a finger on the 28th picks it.
        screen.onTitleRightOtherClick(score)
        val record = Robolectric.buildActivity(EnergyRatingRecordActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
        record.findViewById<View>(R.id.beforeTime).tap()
        val calendar = record.findViewById<View>(R.id.ac_calendar_view).apply { settle() }
        val drawn = mutableMapOf<String, Pair<Float, Float>>()
        calendar.draw(object : Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn[text] = x to y }
        })
        val month = Calendar.getInstance().apply { timeInMillis = day(2); add(Calendar.MONTH, -1) }
        for (date in listOf(1, 28)) {
            month.set(Calendar.DAY_OF_MONTH, date)
            assertEquals("the ${month.time}", drawn[SimpleDateFormat("EEE", Locale.ENGLISH).format(month.time)]!!.first, drawn["$date"]!!.first)
        }
        val at = IntArray(2).also { calendar.getLocationInWindow(it) }
        val (x, y) = drawn["28"]!!.let { at[0] + it.first to at[1] + it.second - 10 }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) calendar.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        assertEquals(DefaultSettings2.getTimeRange(month, TimePeriod.DAY)[0], shadowOf(record).resultIntent?.getLongExtra("startTime", 0))
    }

    @Test
    fun stepScreenShowsEachDaysStepsAndTheWeek() {
        MyDb.mDatabase.activityDao().insert(listOf(
            Activity(mTime = day(0, 9), mStep = 1000), Activity(mTime = day(0, 10), mStep = 1500),
            Activity(mTime = day(1, 9), mStep = 700)))
        val screen = fromCard(StepActivity::class.java) { it.last() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, screen.mFragmentPagerAdapter.count)
        val dayPage = screen.dayFragment.requireView()
        assertEquals("1,500", text(dayPage, R.id.oneValue))
        assertEquals("1500", text(dayPage, R.id.twoValue))
        // The day before holds one record; two days before holds none.
        dayPage.findViewById<View>(R.id.beforeTime).performClick()
        assertEquals("700", text(dayPage, R.id.oneValue))
        dayPage.findViewById<View>(R.id.beforeTime).performClick()
        assertEquals("0", text(dayPage, R.id.oneValue))

        screen.mViewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val week = text(screen.weeFragment.requireView(), R.id.oneValue)
        assertTrue(week == "2,200" || week == "1,500")
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun statusTabShowsTheWatchsCardsAndOpensTheirScreens() {
        // A watch with ECG, HRV, temperature, blood glucose and energy rating: five cards and the steps card.
        BleCache.mDeviceInfo = BleDeviceInfo(mDataKeys = mutableListOf(BleKey.ECG.mKey, BleKey.HRV.mKey, BleKey.TEMPERATURE.mKey, BleKey.BLOOD_GLUCOSE.mKey), mSupportEnergyRating = 1)
        MyDb.mDatabase.hrvDao().insert(listOf(Hrv(mTime = day(1), mValue = 90), Hrv(mTime = day(0, 8), mValue = 40), Hrv(mTime = day(0, 9), mValue = 60)))
        MyDb.mDatabase.temperatureDao().insert(listOf(Temperature(mTime = day(1), mTemperature = 371), Temperature(mTime = day(0, 8), mTemperature = 365)))
        MyDb.mDatabase.electrocardiogramDao().insert(listOf(
            Electrocardiogram(mTime = day(0, 8), mValue = 72), Electrocardiogram(mTime = day(0, 9), mValue = 80)))
        MyDb.mDatabase.energyRating().insert(listOf(
            EnergyRating(mTime = day(0, 8), mScore = 40), EnergyRating(mTime = day(0, 9), mScore = 75)))
        MyDb.mDatabase.bloodGlucoseDao().insert(listOf(BloodGlucose(mTime = day(2), mValue = 61), BloodGlucose(mTime = day(1), mValue = 58)))
        val fragment = CofitStatusFragment()
        val rv = host(fragment).findViewById<RecyclerView>(R.id.rv)
        val (ecg, hrv, temperature, glucose, energy) = rows(rv)
        assertEquals(6, rv.adapter!!.itemCount)
        assertEquals("72", text(ecg, R.id.hrLastValue))
        // Today's first HRV reading; yesterday's is left out.
        assertEquals("40", text(hrv, R.id.hrLastValue))
        assertEquals("36.5", text(temperature, R.id.tempLastValue))
        assertEquals("58", text(glucose, R.id.lastValue))
        assertEquals("75", text(energy, R.id.tempLastValue))
        glucose.performClick()
        assertEquals(BloodGlucoseMeasurementActivity::class.java.name,
            shadowOf(fragment.requireActivity()).nextStartedActivity.component!!.className)
        // The steps card is last: the finger scrolls the list to it.
        rv.scrollToPosition(5)
        rv.settle()
        rv.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<View>(R.id.ivWeather).tap()
        assertEquals(Weather2NewActivity::class.java.name,
            shadowOf(fragment.requireActivity()).nextStartedActivity.component!!.className)

        // A pull on an empty day: the cards show no data.
        MyDb.mDatabase.clearAllTables()
        fragment.onRefresh()
        val (ecg2, hrv2, temperature2, glucose2, energy2) = rows(rv)
        val none = fragment.getString(R.string.data_none)
        assertEquals(none, text(ecg2, R.id.hrLastValue))
        assertEquals(none, text(hrv2, R.id.hrLastValue))
        assertEquals(none, text(glucose2, R.id.lastValue))
        assertEquals(none, text(temperature2, R.id.tempLastValue))
        assertEquals(none, text(energy2, R.id.tempLastValue))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theStandInWatchsSyncFillsTheStepsTemperatureAndGlucoseCards() {
        BleInitializer.init(RuntimeEnvironment.getApplication())
        bindWatch()
        try {
            // The bind's sync saved the watch's day of activity and its temperatures
            val today = DefaultSettings2.getTimeRange(period = TimePeriod.DAY)
            waitFor("sync") { MyDb.mDatabase.activityDao().getListASC(today[0], today[1]).isNotEmpty() && MyDb.mDatabase.temperatureDao().getLastData().isNotEmpty() }
            val steps = MyDb.mDatabase.activityDao().getListASC(today[0], today[1]).last().mStep.toString()
            val degrees = String.format("%.1f", MyDb.mDatabase.temperatureDao().getLastData()[0].mTemperature / 10f)
            val fragment = CofitStatusFragment()
            val rv = host(fragment).findViewById<RecyclerView>(R.id.rv)
            // ECG, temperature, glucose, energy and steps; a finger on a card opens its screen
            assertEquals(5, rv.adapter!!.itemCount)
            fun card(position: Int) = rv.apply { scrollToPosition(position); settle() }.findViewHolderForAdapterPosition(position)!!.itemView
            fun open(position: Int) = card(position).tap().let { shadowOf(fragment.requireActivity()).nextStartedActivity }
            val ring = mutableListOf<String>()
            card(4).findViewById<View>(R.id.stepPB).draw(object : Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
                override fun drawText(text: String, x: Float, y: Float, paint: Paint) { ring += text }
            })
            assertTrue("$ring", steps in ring)
            val stepScreen = Robolectric.buildActivity(StepActivity::class.java, open(4)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(steps, text(stepScreen.dayFragment.requireView(), R.id.twoValue))
            assertEquals(degrees, text(card(1), R.id.tempLastValue))
            val temperature = Robolectric.buildActivity(TemperatureActivity::class.java, open(1)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(degrees, text(temperature.dayFragment.requireView(), R.id.nowValue))
            assertEquals(BloodGlucoseMeasurementActivity::class.java.name, open(2).component!!.className)
        } finally {
            BleConnector.closeConnection(true)
            BleCache.clear()
        }
    }

    @Test
    fun realTimeHeartRateShowsTheWatchsReadingAndStopsIt() {
        bindWatch()
        // Sticky results that earlier tests' syncs left behind would end this measurement at once
        listOf("heart_rate_change", "pressure_change", "temperature_change", "blood_pressure_change", "blood_oxygen_change", "hrv_change").forEach { EventKeys.removeStickyEvent(it) }
        try {
            // Heart rate is kind 0; the measurement starts half a second after opening.
            val intent = android.content.Intent(RuntimeEnvironment.getApplication(), RealTimeMeasurementActivity::class.java)
                .putExtra("mArg1", RealTimeMeasurementActivity.TYPE_HEARTRATE)
            val screen = Robolectric.buildActivity(RealTimeMeasurementActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(StandInWatch.LIVE_BPM.toString(), screen.findViewById<TextView>(R.id.tv_value).text.toString())
            assertEquals(screen.getString(R.string.measuring), screen.findViewById<TextView>(R.id.tv_info).text.toString())
            // The watch reported the measurement done: the screen read its heart-rate records.
            assertTrue(StandInWatch.received.contains(BleKey.HEART_RATE to BleKeyFlag.READ))
            // The bottom button stops the measurement on the watch, then reads its records and leaves.
            StandInWatch.received.clear()
            assertEquals(screen.getString(R.string.guide_done), screen.findViewById<TextView>(R.id.btn_bottom).text.toString())
            screen.findViewById<View>(R.id.btn_bottom).performClick()
            assertTrue(screen.isFinishing)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(listOf(BleKey.REALTIME_MEASUREMENT to BleKeyFlag.UPDATE, BleKey.HEART_RATE to BleKeyFlag.READ),
                StandInWatch.received)
        } finally {
            BleConnector.closeConnection(true)
            BleCache.clear()
        }
    }

    @Test
    fun realTimeMeasurementLeftAtOnceIsNotStartedAfterItsStop() {
        bindWatch()
        try {
            val intent = android.content.Intent(RuntimeEnvironment.getApplication(), RealTimeMeasurementActivity::class.java)
                .putExtra("mArg1", RealTimeMeasurementActivity.TYPE_HEARTRATE)
            // Left before the start goes out half a second after opening: only the stop reaches the watch
            Robolectric.buildActivity(RealTimeMeasurementActivity::class.java, intent).setup().pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(listOf(BleKey.REALTIME_MEASUREMENT to BleKeyFlag.UPDATE),
                StandInWatch.received.filter { it.first == BleKey.REALTIME_MEASUREMENT })
        } finally {
            BleConnector.closeConnection(true)
            BleCache.clear()
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts as high as a phone draws them
    fun weatherFromTheBackendReachesTheWatchAndTheWeatherScreen() {
        StandInBackend.start()
        bindWatch()
        try {
            // Nothing synced yet: the screen hides the place.
            val empty = Robolectric.buildActivity(Weather2NewActivity::class.java).setup().get()
            assertEquals(View.GONE, empty.findViewById<View>(R.id.nowWeather_city).visibility)

            val app = RuntimeEnvironment.getApplication()
            com.blankj.utilcode.util.Utils.init(app)
            shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
            val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 31.23; longitude = 121.47; time = System.currentTimeMillis()
            })
            WeatherInitializer.syncWeather()
            val end = System.currentTimeMillis() + 10_000
            while (BleKey.WEATHER_FORECAST2 to BleKeyFlag.UPDATE !in StandInWatch.received) {
                check(System.currentTimeMillis() < end) { "no weather sent" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(BleKey.WEATHER_REALTIME2 to BleKeyFlag.UPDATE in StandInWatch.received)

            val screen = Robolectric.buildActivity(Weather2NewActivity::class.java).setup().get()
            assertEquals("31.23, 121.47", text(screen.window.decorView, R.id.nowWeather_city))
            assertTrue(text(screen.window.decorView, R.id.nowWeather_temp).endsWith(screen.getString(R.string.degree)))
            assertEquals(screen.getString(R.string.today), text(screen.window.decorView, R.id.weather1_date))
            val inSixDays = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 6) }
            assertEquals(java.text.SimpleDateFormat("MM/dd").format(inSixDays.time), text(screen.window.decorView, R.id.weather7_date))
            assertTrue(text(screen.window.decorView, R.id.weather7_max_temp).endsWith("\u2103"))
            screen.findViewById<View>(R.id.abh_title_left).tap()
            assertTrue(screen.isFinishing)
        } finally {
            BleConnector.closeConnection(true)
            BleCache.clear()
        }
    }

    /** The rows of a records page's list, laid out after the page has settled. */
    private fun records(page: View): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        val rv = page.findViewById<RecyclerView>(R.id.rv)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 2000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    @Test
    fun sportRecordsListEachPeriodsWorkoutsAndStepBetweenPeriods() {
        val now = System.currentTimeMillis()
        val lastYear = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis
        MyDb.mDatabase.workoutDao().insert(listOf(
            Workout(mStart = now - 120_000, mMode = 11, mDuration = 600, mCalorie = 80_000),
            Workout(mStart = now - 60_000, mMode = 9, mDuration = 1800, mDistance = 5000, mCalorie = 300_000, mBleName = "W"),
            Workout(mStart = lastYear, mMode = 8, mDuration = 900, mDistance = 2000, mCalorie = 100_000)))
        val screen = Robolectric.buildActivity(SportRecordsV3Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(R.string.sports_record), screen.abhTitleCenter.text.toString())

        // The screen opens on all workouts, newest first.
        val all = screen.mRecordsAllV3Fragment.requireView()
        val allRows = records(all)
        assertEquals(3, allRows.size)
        assertEquals(screen.getString(R.string.all), text(all, R.id.nowTime))
        assertEquals("3", text(all, R.id.sport_record_total_size))
        assertEquals("480", text(all, R.id.sport_record_total_calorie))
        val newest = allRows[0]
        assertEquals(screen.getString(R.string.workout9), text(newest, R.id.record_sports_title))
        assertEquals("5.0" + screen.getString(R.string.km), text(newest, R.id.record_sports_value))
        assertEquals("300" + screen.getString(R.string.kcal) + " | " + DefaultSettings2.formatDuration(1_800_000),
            text(newest, R.id.record_sports_duration))

        // This year holds two, the year before one.
        screen.table.getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val year = screen.mRecordsYearV3Fragment.requireView()
        assertEquals(2, records(year).size)
        year.findViewById<View>(R.id.beforeTime).performClick()
        val before = records(year)
        assertEquals(1, before.size)
        assertEquals(DefaultSettings2.getPeriodTitle(Calendar.getInstance(), -1, com.telnevio.smartv3.util.TimePeriod.YEAR), text(year, R.id.nowTime))

        // The week before holds none: the list's empty state.
        screen.table.getTabAt(0)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val week = screen.mRecordsWeekV3Fragment.requireView()
        assertEquals(2, records(week).size)
        week.findViewById<View>(R.id.beforeTime).performClick()
        val adapter = week.findViewById<RecyclerView>(R.id.rv).adapter as com.angcyo.dsladapter.DslAdapter
        assertTrue(adapter.isAdapterStatus())
        assertEquals("0", text(week, R.id.sport_record_total_size))
    }

    /** Idles the main looper until [done] holds (background work and the stand-ins answer meanwhile). */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun ecgFromTheWatchShowsFromTheCardAndAMeasurementIsListedAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        BleInitializer.init(app)
        bindWatch()
        try {
            // The sync saved the watch's ECG heart rates: the card shows one and opens the ECG screen
            val dao = MyDb.mDatabase.electrocardiogramDao()
            waitFor("ECG sync") { dao.getAllElectrocardiograms().isNotEmpty() }
            val fragment = CofitStatusFragment()
            val card = rows(host(fragment).findViewById(R.id.rv))[0]
            assertTrue(text(card, R.id.hrLastValue).toInt() in 60..90)
            card.performClick()
            val opened = shadowOf(fragment.requireActivity()).nextStartedActivity
            val screen = Robolectric.buildActivity(ElectrocardiogramV3Activity::class.java, opened).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // Heart-rate points are no measurement: the day has no record yet
            val day = screen.mEcgV3DayFragment.requireView()
            assertEquals(View.VISIBLE, day.findViewById<View>(R.id.ecg_record_empty).visibility)

            // A measurement on the watch: its live trace and heart rate, then "done"
            assertEquals(screen.getString(R.string.measure_ecg), text(day, R.id.btn_measure))
            day.findViewById<View>(R.id.btn_measure).performClick()
            val measure = Robolectric.buildActivity(EleMeasurementActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
            assertTrue("the start shows no picture", measure.findViewById<ImageView>(R.id.ele_start_btn).drawable != null)
            // The result's buttons show only with a result; the tip before the first measurement starts it
            assertFalse(measure.findViewById<View>(R.id.ele_result_cancel).isShown)
            measure.findViewById<View>(R.id.ele_start_btn).tap()
            val start = shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.ele_tip_confirm)
            assertEquals(measure.getString(R.string.start), start.text.toString())
            start.tap()
            waitFor("ECG measurement") { measure.findViewById<View>(R.id.ele_result_mask).visibility == View.VISIBLE }
            assertEquals(measure.getString(R.string.cancel), text(measure.window.decorView, R.id.ele_result_cancel))
            assertEquals(StandInWatch.ECG_BPM.toString(), text(measure.window.decorView, R.id.ele_hr_value))
            assertEquals(measure.getString(R.string.ele_measure_success), text(measure.window.decorView, R.id.ele_result_title))
            waitFor("saved measurement") { dao.getAllElectrocardiograms().count { it.mECGData != null } == 5 }

            // The day page now shows it; the record list lists it and its detail opens from the row
            val again = Robolectric.buildActivity(ElectrocardiogramV3Activity::class.java, opened).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val dayAgain = again.mEcgV3DayFragment.requireView()
            assertEquals(StandInWatch.ECG_BPM.toString(), text(dayAgain, R.id.tv_ecg_record_value))
            assertEquals(again.getString(R.string.today) + " " + DefaultSettings2.getTimeFormat().format(dao.getAllElectrocardiograms().filter { it.mECGData != null }.minOf { it.mTime }), text(dayAgain, R.id.tv_ecg_record_time))
            assertEquals("1 time", text(dayAgain, R.id.tv_ecg_count_sinus))
            assertEquals("0 times", text(dayAgain, R.id.tv_ecg_count_fibrillation))
            dayAgain.findViewById<View>(R.id.ecg_record_panel).tap()
            assertEquals(ElectrocardiogramDetailsActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
            assertTrue("before/next show no picture", listOf(R.id.beforeTime, R.id.nextTime).all { dayAgain.findViewById<ImageView>(it).drawable != null })
            dayAgain.findViewById<View>(R.id.beforeTime).tap()
            assertEquals(View.VISIBLE, dayAgain.findViewById<View>(R.id.ecg_record_empty).visibility)
            dayAgain.findViewById<View>(R.id.nextTime).tap()
            assertEquals(View.VISIBLE, dayAgain.findViewById<View>(R.id.ecg_record_panel).visibility)
            again.onTitleRightClick(again.findViewById(R.id.abh_title_right))
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.ele_synchronous_recording).tap()
            val list = Robolectric.buildActivity(EleRecordListActivity::class.java, shadowOf(again).nextStartedActivity).setup().get()
            val cards = list.findViewById<LinearLayout>(R.id.ele_record_card_container)
            waitFor("record list") { cards.childCount == 1 }
            val row = cards.findViewById<View>(R.id.ele_record_item_name).parent as View
            row.performClick()
            val details = Robolectric.buildActivity(ElectrocardiogramDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
            assertEquals(details.getString(R.string.ecg_detail_avg_hr_format, StandInWatch.ECG_BPM), text(details.window.decorView, R.id.tv_ecg_detail_avg_hr))
            // A finger picks a symptom in the dialog and saves it to the record's rows
            details.findViewById<TextView>(R.id.edit_ele_symptom).apply { assertEquals(details.getString(R.string.edit_symptoms), text.toString()) }.tap()
            val grid = details.findViewById<ViewGroup>(R.id.ecg_detail_symptom_grid)
            (0 until grid.childCount).map { grid.getChildAt(it) as TextView }.single { it.text.toString() == details.getString(R.string.ecg_symptom_dizziness) }.tap()
            details.findViewById<TextView>(R.id.ecg_detail_symptom_confirm).apply { assertEquals(details.getString(R.string.save), text.toString()) }.tap()
            assertEquals(listOf(EcgSymptom.DIZZINESS), EcgSymptom.parse(dao.getAllElectrocardiograms().first { it.mECGData != null }.mSymptom))
            assertFalse(details.findViewById<View>(R.id.ecg_detail_symptom_confirm).isShown)
            // The landscape page saves the report picture
            details.findViewById<View>(R.id.ele_details_expand).performClick()
            val landscape = Robolectric.buildActivity(EleDetailsLandscapeActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
            landscape.onTitleRightClick(landscape.findViewById(R.id.abh_title_right))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, java.io.File(app.cacheDir, EcgReportRenderer.REPORT_DIR_NAME).listFiles()!!.size)
            details.findViewById<View>(R.id.abh_title_left).tap()
            assertTrue(details.isFinishing)

            // Select mode, the record picked and deleted: all its rows go, the list shows its empty state
            list.findViewById<View>(R.id.abh_title_right).tap()
            list.findViewById<View>(R.id.ele_record_select_all_btn).tap()
            list.findViewById<TextView>(R.id.ele_record_delete_btn).apply { assertEquals(list.getString(R.string.delete), text.toString()) }.tap()
            list.findViewById<TextView>(R.id.ele_record_delete_dialog_confirm).apply { assertEquals(list.getString(R.string.delete), text.toString()) }.tap()
            assertTrue(dao.getAllElectrocardiograms().none { it.mECGData != null })
            assertTrue(dao.getAllElectrocardiograms().isNotEmpty())
            assertEquals(View.VISIBLE, list.findViewById<View>(R.id.ele_record_empty).visibility)
        } finally {
            BleConnector.closeConnection(true)
            BleCache.clear()
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun glucoseMeasurementFromTheWatchGoesToTheBackendForAnalysis() {
        StandInBackend.start()
        bindWatch()
        try {
            val before = StandInBackend.glucoseMeasurements().keys
            val screen = Robolectric.buildActivity(BloodGlucoseMeasurementActivity::class.java).setup().get()
            val root = screen.window.decorView
            waitFor("glucose measurement") { text(root, R.id.tv_info) == screen.getString(R.string.measured) }
            assertEquals("100", text(root, R.id.tv_value))
            // The PPG packets went up for analysis, the backend keeps them under a new id
            waitFor("analysis") { StandInBackend.glucoseMeasurements().size > before.size }
            val kept = StandInBackend.glucoseMeasurements().filterKeys { it !in before }.values.single()
            assertEquals(StandInWatch.PPG_PACKETS, kept["packets"])
            assertEquals(StandInWatch.PPG_PACKETS * 50, kept["samples"])
            // Twenty seconds later the result is read back by that id and the loading closes
            val loading = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            assertTrue(loading.isShowing)
            waitFor("result") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); !loading.isShowing }
            assertEquals(screen.getString(R.string.measured), text(root, R.id.tv_info))
            // The bar at the end says it closes the screen, on a ground it reads on, and a finger on it does
            val close = screen.findViewById<TextView>(R.id.btn_bottom)
            assertEquals(listOf(screen.getString(R.string.close)), shown(screen, R.id.btn_bottom))
            assertTrue(close.readsOn(close.settle()!!, close.width / 4, close.height / 2))
            close.tap()
            assertTrue(screen.isFinishing)
        } finally {
            BleConnector.closeConnection(true)
            BleCache.clear()
        }
    }

    @Test
    fun glucoseMeasurementTheWatchNeverEndsShowsAsFailed() {
        val screen = Robolectric.buildActivity(BloodGlucoseMeasurementActivity::class.java).setup().get()
        val root = screen.window.decorView
        // No watch answers: eight minutes on, the measurement has failed and shows no value
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(8))
        assertEquals(screen.getString(R.string.measure_failed), text(root, R.id.tv_info))
        assertEquals(screen.getString(R.string.data_none), text(root, R.id.tv_value))
    }

    @Test
    fun ecgStartWithTheTipTurnedOffAndNoWatchMeasuresNothing() {
        AppPreferences.getPreferences().put("ele_measure_no_tip", true)
        try {
            val measure = Robolectric.buildActivity(EleMeasurementActivity::class.java).setup().get()
            measure.findViewById<View>(R.id.ele_start_btn).tap()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            // No watch to measure with: the start stays, and no failed measurement is shown
            assertTrue(measure.findViewById<View>(R.id.ele_start_btn).isShown)
            assertFalse(measure.findViewById<View>(R.id.ele_result_mask).isShown)
        } finally {
            AppPreferences.getPreferences().put("ele_measure_no_tip", false)
        }
    }

    @Test
    fun ecgV2DayOpensAMeasurementAndTheWeekShowsEachDaysRange() {
        // Two days of this week: on its first day, today and tomorrow
        val last = if (Calendar.getInstance().run { get(Calendar.DAY_OF_WEEK) == firstDayOfWeek }) -1 else 0
        MyDb.mDatabase.electrocardiogramDao().insert(listOf(Electrocardiogram(mTime = day(last + 1), mValue = 90),
            Electrocardiogram(mTime = day(last, 8), mValue = 55), Electrocardiogram(mTime = day(last, 9), mValue = 65)))
        val screen = Robolectric.buildActivity(ElectrocardiogramV2Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(screen.getString(R.string.measure_ecg), screen.getString(R.string.ecg_detail_title)),
            listOf(R.id.btn_measure, R.id.view_day_item).map { text(screen.window.decorView, it) })
        screen.findViewById<View>(R.id.btn_measure).performClick()
        assertEquals(EleMeasurementActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        val week = host(EcgWeekFragment())
        assertEquals(2, bars(week))
        assertEquals("55 - 65", text(week, R.id.nowValue))
        assertEquals("60", text(week, R.id.oneValue))
        repeat(2) { week.findViewById<View>(R.id.beforeTime).performClick() }
        assertEquals(0, bars(week))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun ecgPageNamesItsCountsItsTipAndMenuSayWhatTheyAreAndTheListTabsShowWholeWords() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ElectrocardiogramV3Activity::class.java).setup().get()
        // Each count stands with its type's name, the list tabs' words
        assertEquals(listOf(R.string.all, R.string.ecg_stat_sinus_rhythm, R.string.ecg_stat_fibrillation, R.string.ecg_stat_tachycardia,
            R.string.ecg_stat_bradycardia, R.string.ecg_stat_uncertain).map { screen.getString(it) },
            shown(screen, R.id.tv_ecg_count_all_label, R.id.tv_ecg_count_sinus_label, R.id.tv_ecg_count_fibrillation_label,
                R.id.tv_ecg_count_tachycardia_label, R.id.tv_ecg_count_bradycardia_label, R.id.tv_ecg_count_uncertain_label))
        // The menu opens below its button, inside the screen, its words on a ground of its own
        val button = screen.findViewById<View>(R.id.abh_title_right).apply { tap() }
        val menu = shadowOf(app).latestPopupWindow.contentView
        val drawn = menu.settle()!!
        val at = IntArray(2).also { menu.getLocationOnScreen(it) }
        val by = IntArray(2).also { button.getLocationOnScreen(it) }
        assertTrue("menu at ${at.toList()}", at[0] >= 0 && at[0] + menu.width <= screen.window.decorView.width
            && at[0] < by[0] + button.width && at[1] == by[1] + button.height)
        for (id in listOf(R.id.ele_describe, R.id.ele_operating_guide, R.id.ele_synchronous_recording))
            menu.findViewById<TextView>(id).let { assertTrue(it.text.toString(), it.readsOn(drawn)) }
        shadowOf(app).latestPopupWindow.dismiss()
        // The tip before a measurement says what it is for
        screen.mEcgV3DayFragment.requireView().findViewById<View>(R.id.btn_measure).tap()
        val measure = Robolectric.buildActivity(EleMeasurementActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        measure.findViewById<View>(R.id.ele_start_btn).tap()
        val tip = shadowOf(app).latestPopupWindow.contentView
        assertEquals(listOf(measure.getString(R.string.electrocardiogram_measurement_title), measure.getString(R.string.ele_measure_tip)),
            listOf(R.id.ele_tip_title, R.id.ele_no_tip_label).map { text(tip, it) })

        // The list's tabs break their lines between words only
        val list = Robolectric.buildActivity(EleRecordListActivity::class.java).setup().get()
        list.window.decorView.settle()
        for (tab in listOf(R.id.ele_record_tab_1, R.id.ele_record_tab_2, R.id.ele_record_tab_3, R.id.ele_record_tab_4, R.id.ele_record_tab_5)) {
            val word = list.findViewById<LinearLayout>(tab).getChildAt(0) as TextView
            assertTrue(word.text.toString(), (0 until word.layout.lineCount - 1).all { word.text[word.layout.getLineEnd(it) - 1] == ' ' })
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun ecgListAndGlucoseValueReadOnTheirGroundAndALongListsBackTakesAFinger() {
        // Ten measurements yesterday, the newest inconclusive: the list is longer than the window
        MyDb.mDatabase.electrocardiogramDao().insert((0 until 10).flatMap { i ->
            val type = if (i == 9) 1 else 0
            listOf(Electrocardiogram(mTime = day(1) + i * 60_000L, mValue = 70, mECGType = type, mECGData = listOf(0)),
                Electrocardiogram(mTime = day(1) + i * 60_000L + 1000, mValue = 70, mECGType = type, mECGData = listOf(0), mState = 2, mDeviceState = 1))
        })
        val list = Robolectric.buildActivity(EleRecordListActivity::class.java).setup().get()
        val cards = list.findViewById<LinearLayout>(R.id.ele_record_card_container)
        waitFor("record list") { cards.childCount == 1 }
        val drawn = cards.settle()!!
        val all = list.findViewById<LinearLayout>(R.id.ele_record_tab_1).getChildAt(0) as TextView
        val inconclusive = cards.findViewById<TextView>(R.id.ele_record_item_name)
        assertEquals(list.getString(R.string.ecg_record_type_uncertain), inconclusive.text.toString())
        val month = cards.findViewById<TextView>(R.id.ele_record_month_title)
        for (shown in listOf(all, inconclusive, month)) assertTrue(shown.text.toString(), shown.readsOn(drawn))
        // The month's title stands in its title bar above its rows; a finger on the bar folds the month, another unfolds it
        val header = month.parent as View
        val rows = cards.findViewById<View>(R.id.ele_record_month_rows)
        assertTrue(header.id == R.id.ele_record_month_header && header.bottom <= rows.top)
        header.tap()
        assertFalse(inconclusive.isShown)
        header.tap()
        assertTrue(inconclusive.isShown)
        list.findViewById<View>(R.id.abh_title_left).tap()
        assertTrue(list.isFinishing)

        val glucose = Robolectric.buildActivity(BloodGlucoseMeasurementActivity::class.java).setup().get()
        val value = glucose.findViewById<TextView>(R.id.tv_value)
        assertTrue(value.text.toString(), value.readsOn(value.settle()!!))
        glucose.finish()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun energyShareIconSharesAPictureOfThePageShown() {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
        MyDb.mDatabase.energyRating().insert(listOf(EnergyRating(mTime = day(0, 8), mScore = 75)))
        val screen = Robolectric.buildActivity(EnergyRatingActivity::class.java).setup().get()
        screen.abhTitleRight.tap()
        val share = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.hasExtra(Intent.EXTRA_STREAM))
        // The picture is the page the screen shows, with its score and chart
        val picture = BitmapFactory.decodeFile(PathUtils2.getFile(PathType.SHARE_IMAGE).path)
        assertEquals(screen.rootView.width to screen.rootView.height, picture.width to picture.height)
        fun inPage(view: View) = generateSequence(view.parent) { it.parent }.any { it === screen.rootView }
        assertTrue(inPage(screen.mScoreValue) && inPage(screen.findViewById(R.id.lineChart)))
    }

    @Test
    fun temperatureAndStepPagesCloseByTheirBackButton() {
        val temperature = fromCard(TemperatureActivity::class.java, BleKey.TEMPERATURE) { it[0] }
        temperature.findViewById<View>(R.id.abh_title_left).tap()
        assertTrue(temperature.isFinishing)
        val steps = fromCard(StepActivity::class.java) { it.last() }
        steps.findViewById<View>(R.id.abh_title_left).tap()
        assertTrue(steps.isFinishing)
    }

    /** The largest contrast of a pixel of [drawn] inside [area] (window coordinates) against [ground]. */
    private fun contrastIn(drawn: android.graphics.Bitmap, area: android.graphics.Rect, ground: Int): Double =
        (area.top until area.bottom).maxOf { y -> (area.left until area.right).maxOf { x ->
            androidx.core.graphics.ColorUtils.calculateContrast(drawn.getPixel(x, y) or 0xFF000000.toInt(), ground) } }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun temperatureDayGaugeShowsItsSegmentsThumbAndLabelsAndTheWeekAndMonthABar() {
        MyDb.mDatabase.temperatureDao().insert(listOf(Temperature(mTime = day(0), mTemperature = 365)))
        val screen = fromCard(TemperatureActivity::class.java, BleKey.TEMPERATURE) { it[0] }
        val gauge = screen.dayFragment.requireView().findViewById<com.telnevio.smartv3.view.TempProgressBar>(R.id.tempPb)
        val drawn = gauge.settle()!!
        val at = IntArray(2).also { gauge.getLocationInWindow(it) }
        val dp = gauge.resources.displayMetrics.density
        val t = gauge.temperatures
        fun x(temperature: Float) = at[0] + ((temperature - t[0]) / (t[3] - t[0]) * gauge.width).toInt()
        val barY = at[1] + (18 * dp).toInt() + 1
        val ground = drawn.getPixel(at[0] + gauge.width / 2, at[1] + gauge.height - 2)
        // Three segments, each its own colour on the page
        val segments = listOf((t[0] + t[1]) / 2, (t[1] + t[2]) / 2, (t[2] + t[3]) / 2).map { drawn.getPixel(x(it), barY) }
        assertEquals(segments.toString(), 4, (segments + ground).toSet().size)
        // The thumb on 36.5: its ring stands out from the bar
        val thumb = android.graphics.Rect(x(36.5f) - (6 * dp).toInt(), barY - (4 * dp).toInt(), x(36.5f) + (2 * dp).toInt(), barY + (4 * dp).toInt())
        assertTrue(contrastIn(drawn, thumb, segments[1]) >= 3)
        // The inner stops' labels read on the page
        for (stop in listOf(t[1], t[2])) {
            val label = android.graphics.Rect(x(stop) - 20, at[1], minOf(x(stop) + (20 * dp).toInt(), at[0] + gauge.width), at[1] + (12 * dp).toInt())
            assertTrue("label at $stop", contrastIn(drawn, label, ground) >= 4.5)
        }
        // The week and month charts draw that day of one reading as a bar
        for ((page, fragment) in listOf(1 to screen.weeFragment, 2 to screen.monthFragment)) {
            screen.mViewPager.currentItem = page
            val chart = fragment.requireView().findViewById<BarChart>(R.id.barChart)
            val drawn = chart.settle()!!
            val at = IntArray(2).also { chart.getLocationInWindow(it) }
            // The bar's pink shows on the chart, under the grey of the day picked
            val pixels = IntArray(chart.width * chart.height).also { drawn.getPixels(it, 0, chart.width, at[0], at[1], chart.width, chart.height) }
            assertTrue("page $page", pixels.any { android.graphics.Color.red(it) - android.graphics.Color.green(it) > 60 })
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun ecgDetailSecondsReadOnTheStrip() {
        // A five-second measurement yesterday
        val samples = List(900) { if (it % 180 < 10) 400 else 0 }
        MyDb.mDatabase.electrocardiogramDao().insert(listOf(
            Electrocardiogram(mTime = day(1), mValue = 70, mECGData = samples),
            Electrocardiogram(mTime = day(1) + 5000, mValue = 70, mECGData = samples, mState = 2, mDeviceState = 1)))
        val list = Robolectric.buildActivity(EleRecordListActivity::class.java).setup().get()
        val cards = list.findViewById<LinearLayout>(R.id.ele_record_card_container)
        waitFor("record list") { cards.childCount == 1 }
        (cards.findViewById<View>(R.id.ele_record_item_name).parent as View).tap()
        val details = Robolectric.buildActivity(ElectrocardiogramDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val strip = details.findViewById<ViewGroup>(R.id.ele_details_strip)
        val axis = (0 until strip.childCount).map { strip.getChildAt(it) }.single { it is com.telnevio.smartv3.view.ecg.EcgTimeAxisView }
        val drawn = axis.settle()!!
        val at = IntArray(2).also { axis.getLocationInWindow(it) }
        // The seconds under the trace, against the strip's ground beside them
        val band = android.graphics.Rect(at[0], at[1] + axis.height / 3, at[0] + axis.width, at[1] + axis.height)
        assertTrue(contrastIn(drawn, band, drawn.getPixel(at[0] + axis.width / 2 + 40, at[1] + 2)) >= 4.5)
    }

    @Test
    fun energyWeekChartShowsEachDaysScoreOnItsDay() {
        // Five scores on three days of this week, stored as the sync stores the watch's ratings
        val week = DefaultSettings2.getTimeRange(Calendar.getInstance(), com.telnevio.smartv3.util.TimePeriod.WEEK)
        fun rated(day: Int, hour: Int, score: Int) = com.valrevia.smable3.entity.BleEnergyRating(
            ((week[0] + day * 86_400_000L + hour * 3_600_000L) / 1000 - 946684800).toInt(), score)
        com.telnevio.smartv3.initializer.EnergyRatingInsertTask(listOf(rated(0, 8, 40), rated(0, 20, 60), rated(2, 9, 70),
            rated(5, 7, 50), rated(5, 12, 80)), 0, java.util.Date(), java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).doInBackground()
        val screen = fromCard(EnergyRatingActivity::class.java) { it[0] }
        fun points() = screen.findViewById<com.github.mikephil.charting.charts.LineChart>(R.id.lineChart).data
            .getDataSetByIndex(0).let { set -> (0 until set.entryCount).map { set.getEntryForIndex(it).run { x.toInt() to y.toInt() } } }
        assertEquals(listOf(0 to 60, 2 to 70, 5 to 80), points())
        // A day picked on the record calendar leaves the week's chart as it is
        screen.abhTitleOtherRight.tap()
        val started = shadowOf(screen).nextStartedActivityForResult
        val record = Robolectric.buildActivity(EnergyRatingRecordActivity::class.java, started.intent).setup().get()
        record.onDateSelected(Calendar.getInstance().apply { timeInMillis = week[0] + 2 * 86_400_000L }, 0, 0, 0)
        shadowOf(screen).receiveResult(started.intent, shadowOf(record).resultCode, shadowOf(record).resultIntent)
        assertTrue(screen.mScoreValue.text.endsWith("70"))
        assertEquals(listOf(0 to 60, 2 to 70, 5 to 80), points())
    }

    /** The labels the x axis of the page [page] (0 day, 1 week, 2 month) of [screen] draws under its bars. */
    private fun xLabels(screen: StatusBaseActivity, page: Int): List<String> {
        screen.mViewPager.currentItem = page
        screen.window.decorView.settle()
        val fragment = listOf(screen.dayFragment, screen.weeFragment, screen.monthFragment)[page]
        val axis = fragment.requireView().findViewById<BarChart>(R.id.barChart).xAxis
        return (0 until axis.mEntryCount).map { axis.getFormattedLabel(it) }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun stepAndTemperatureChartsLabelTheHoursAndDaysUnderTheirBars() {
        MyDb.mDatabase.activityDao().insert(listOf(Activity(mTime = day(0, 9), mStep = 1000), Activity(mTime = day(0, 10), mStep = 1500)))
        MyDb.mDatabase.temperatureDao().insert(listOf(Temperature(mTime = day(0, 9), mTemperature = 362), Temperature(mTime = day(0), mTemperature = 371)))
        val week = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        val month = listOf("1", "6", "11", "16", "21", "26")

        val steps = fromCard(StepActivity::class.java) { it.last() }
        assertEquals(listOf("00:00", "05:00", "10:00", "15:00", "20:00"), xLabels(steps, 0))
        assertEquals(week, xLabels(steps, 1))
        assertEquals(month, xLabels(steps, 2).take(6))

        // Temperature has bars on today alone: the axis still spans the whole week and month.
        val temperature = fromCard(TemperatureActivity::class.java, BleKey.TEMPERATURE) { it[0] }
        assertEquals(week, xLabels(temperature, 1))
        assertEquals(month, xLabels(temperature, 2).take(6))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun weatherUnitTappedWithNoWatchStaysAndTheNextTapWithTheWatchSendsFahrenheit() {
        val screen = Robolectric.buildActivity(Weather2NewActivity::class.java).setup().get()
        // No watch: the unit stays Celsius
        screen.findViewById<View>(R.id.abh_title_right).tap()
        bindWatch()
        try {
            screen.findViewById<View>(R.id.abh_title_right).tap()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, StandInWatch.value(BleKey.TEMPERATURE_UNIT)!![0].toInt())
        } finally {
            BleConnector.closeConnection(true)
            BleCache.clear()
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun stepRingStartsGreenAtTwelveOClockAndTurnsRedTowardsThreeOClock() {
        MyDb.mDatabase.activityDao().insert(listOf(Activity(mTime = day(0, 9), mStep = 5000)))
        val ring = rows(host(CofitStatusFragment()).findViewById(R.id.rv)).last().findViewById<View>(R.id.stepPB)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val drawn = Bitmap.createBitmap(ring.width, ring.height, Bitmap.Config.ARGB_8888).also { ring.draw(Canvas(it)) }
        // The arc's middle line, 24dp in from the edge, at [degrees] clockwise from 12 o'clock
        val c = ring.width / 2.0
        val r = c - 24 * ring.resources.displayMetrics.density
        fun at(degrees: Double) = Math.toRadians(degrees).let { drawn.getPixel((c + r * Math.sin(it)).toInt(), (c - r * Math.cos(it)).toInt()) }
        assertTrue(Integer.toHexString(at(10.0)), android.graphics.Color.green(at(10.0)) > android.graphics.Color.red(at(10.0)))
        assertTrue(Integer.toHexString(at(90.0)), android.graphics.Color.red(at(90.0)) > android.graphics.Color.green(at(90.0)))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun verticalSegmentedBarRoundsItsTopAndBottomAndMeetsSquareAtTheSeam() {
        val red = android.graphics.Color.RED
        val blue = android.graphics.Color.BLUE
        val bar = com.telnevio.smartv3.view.segmentedbar.VerticalSegmentedBarView(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        bar.segments = listOf(com.android.mltcode.paycertificationapi.BarSegment(50f, 100f, red), com.android.mltcode.paycertificationapi.BarSegment(0f, 50f, blue))
        bar.layout(0, 0, 100, 200)
        val drawn = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888).also { bar.draw(Canvas(it)) }
        // Left edge: the top's outer corner, both sides of the seam at y 100, the bottom's outer corner
        assertEquals(listOf(0, red, blue, 0), listOf(0, 99, 100, 199).map { drawn.getPixel(0, it) })
    }

    @Test
    fun realTimeHeartRateOnAWatchWithOnlyTheNewHeartRateEndsAsMeasured() {
        bindWatch()
        BleCache.mDeviceInfo!!.mSupportHrvTimingMeasurement = 1
        listOf("heart_rate_change", "pressure_change", "temperature_change", "blood_pressure_change", "blood_oxygen_change", "hrv_change").forEach { EventKeys.removeStickyEvent(it) }
        try {
            val intent = android.content.Intent(RuntimeEnvironment.getApplication(), RealTimeMeasurementActivity::class.java)
                .putExtra("mArg1", RealTimeMeasurementActivity.TYPE_HEARTRATE)
            val screen = Robolectric.buildActivity(RealTimeMeasurementActivity::class.java, intent).setup().get()
            // Forty seconds after the reading the measurement is done, long before it could time out
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45))
            assertEquals(screen.getString(R.string.measured), screen.findViewById<TextView>(R.id.tv_info).text.toString())
        } finally {
            BleConnector.closeConnection(true)
            BleCache.clear()
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun goalRingsEmptyAgainWhenTheStepsGoBackToZero() {
        val red = android.graphics.Color.RED
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.triColor, "#ffff0000").build()
        val rings = com.telnevio.smartv3.view.Goal4ProgressBar(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), attrs)
        rings.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        rings.layout(0, 0, rings.measuredWidth, 200)
        fun threeOClock() = Bitmap.createBitmap(rings.width, 200, Bitmap.Config.ARGB_8888).also { rings.draw(Canvas(it)) }
            .getPixel(rings.width - 12, 100)
        rings.setFirstProgress(10000, 10000)
        assertEquals(red, threeOClock())
        // A new day: no steps yet
        rings.setFirstProgress(0, 10000)
        assertEquals(0, threeOClock())
        // The two-ring bar empties its ring the same way
        val two = com.telnevio.smartv3.view.Goal2ProgressBar(rings.context)
        two.setFirstProgress(10000, 10000)
        two.setFirstProgress(0, 10000)
        assertEquals(0f, two.firstValue)
    }
}
