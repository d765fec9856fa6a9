package com.telnevio.smartv3

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.entity.Activity
import com.telnevio.smartv3.db.entity.Temperature
import com.telnevio.smartv3.ui.status.CofitStatusFragment
import com.telnevio.smartv3.ui.status.StepActivity
import com.telnevio.smartv3.ui.status.TemperatureActivity
import com.telnevio.smartv3.ui.status.base.StatusBaseActivity
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.entity.BleDeviceInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatusChartsTest {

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

    /** The hour [hour] of the day [daysAgo] days before today. */
    private fun day(daysAgo: Int, hour: Int = 12): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -daysAgo)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The list's rows, each scrolled to and laid out. */
    private fun rows(rv: RecyclerView): List<View> = (0 until rv.adapter!!.itemCount).map {
        rv.scrollToPosition(it)
        layOut(rv)
        shadowOf(Looper.getMainLooper()).idle()
        layOut(rv)
        rv.findViewHolderForAdapterPosition(it)!!.itemView
    }

    private fun layOut(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 2000)
    }

    private fun host(fragment: Fragment): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.requireView()
    }

    /** The screen that the status tab opens from the card [pick] finds, for a watch with [keys]. */
    private fun <T : android.app.Activity> fromCard(type: Class<T>, vararg keys: BleKey, pick: (List<View>) -> View): T {
        BleCache.mDeviceInfo = BleDeviceInfo(mDataKeys = keys.map { it.mKey }.toMutableList(), mSupportEnergyRating = 1)
        val fragment = CofitStatusFragment()
        pick(rows(host(fragment).findViewById(R.id.rv))).performClick()
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertEquals(type.name, started.component!!.className)
        return Robolectric.buildActivity(type, started).setup().get()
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
}
