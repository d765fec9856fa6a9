package com.telnevio.smartv3

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.graphics.Color
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.LinearLayout
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.ScanFactory
import com.brinomex.baseble.scanner.BleDevice
import com.telnevio.smartv3.standin.StandInWatch
import com.telnevio.smartv3.ui.device.NoDisturbSettingsActivity
import com.telnevio.smartv3.ui.device.item.NoDisturbItem
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.angcyo.dsladapter.DslAdapterItem
import com.telnevio.smartv3.ui.device.CofitDeviceFragment
import com.telnevio.smartv3.ui.device.DoubleClickSettingsActivity
import com.telnevio.smartv3.ui.device.DrinkWaterSettingsActivity
import com.telnevio.smartv3.ui.device.GestureWake2SettingsActivity
import com.telnevio.smartv3.ui.device.GestureWakeSettingsActivity
import com.telnevio.smartv3.ui.device.item.DoubleClickScreenItem
import com.telnevio.smartv3.ui.device.item.DrinkWaterItem
import com.telnevio.smartv3.ui.device.item.GestureWake2Item
import com.telnevio.smartv3.ui.device.item.GestureWakeItem
import com.telnevio.smartv3.ui.device.item.StandbyWatchFaceItem
import com.telnevio.smartv3.ui.device.StandbyWatchFaceSettingsActivity
import com.telnevio.smartv3.ui.device.PressureSettingsActivity
import com.telnevio.smartv3.view.AbhSettingsHeader
import com.telnevio.smartv3.view.AbhSettingsItem
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleNoDisturbSettings
import com.valrevia.smable3.entity.BlePressureTimingMeasurement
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
import com.telnevio.smartv3.ui.device.AlarmEditActivity
import android.graphics.Bitmap
import androidx.core.graphics.ColorUtils
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.InputPopup
import com.telnevio.smartv3.otherdevice.charge.ChooseLanguageActivity
import com.telnevio.smartv3.standin.StandInBackend
import com.telnevio.smartv3.ui.device.AlarmsActivity
import com.telnevio.smartv3.ui.device.DownLoadMapsActivity
import com.telnevio.smartv3.ui.device.WechatVerificationActivity
import com.telnevio.smartv3.ui.device.dial.category.DialCategoryActivity

/** The device tab's settings screens that read the project switches (ProjectManager) against the stand-in watch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h780dp-xxhdpi")
class DeviceTab1SettingsTest {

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

    /** The word a header shows on its row. */
    private fun AbhSettingsHeader.word(): String {
        settle()
        assertTrue("no word shown: $this", tvTitle.isShown && tvTitle.width > 0 && tvTitle.height > 0)
        return tvTitle.text.toString()
    }

    /** The texts of the popup shown last. */
    private fun popupTexts(): List<TextView> {
        val texts = mutableListOf<TextView>()
        fun collect(view: View) {
            if (view is TextView) texts += view
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)
        return texts
    }

    /** The popup shown last, whose buttons say Cancel and Confirm: a finger's tap on Confirm. */
    private fun confirmPopup() {
        val buttons = popupTexts().filter { it is Button && it !is CompoundButton }
        assertEquals(listOf("Cancel", "Confirm"), buttons.map { it.text.toString() })
        buttons.last().tap()
        idle()
    }

    /** The popup shown last lies on a ground of its own: the screen does not show through it, and its words read on it. */
    private fun popupOnItsOwnGround() {
        val content = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val drawn = content.settle()!!
        val at = IntArray(2).also { content.getLocationInWindow(it) }
        val pixels = IntArray(content.width * content.height).also { drawn.getPixels(it, 0, content.width, at[0], at[1], content.width, content.height) }
        assertTrue("the screen shows through", pixels.all { Color.alpha(it) == 255 })
        for (text in popupTexts().filter { it.isShown && (it !is Button || it is CompoundButton) }) assertTrue(text.text.toString(), text.readsOn(drawn))
    }

    @Test
    fun settingsChangesReachTheWatchAndShowAgainOnTheScreen() {
        bindWatch()
        StandInWatch.received.clear()
        val pressure = open(PressureSettingsActivity::class.java)
        val header = pressure.findViewById<AbhSettingsHeader>(R.id.item_header)
        assertFalse(header.isChecked)
        assertEquals("Stress settings", header.word())
        // Each row shows the word that names it
        assertEquals(listOf("Interval", "Time range"),
            listOf(R.id.item_interval, R.id.item_time_range).map { pressure.findViewById<AbhSettingsItem>(it).mLeftText.toString() })
        // The switch, then a new interval from the popup (index 2: 15 min x 4)
        header.tap()
        idle()
        pressure.findViewById<View>(R.id.item_interval).tap()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val group = ((popup.contentView as android.view.ViewGroup).getChildAt(0) as LinearLayout).getChildAt(1) as android.widget.RadioGroup
        group.check(group.getChildAt(2).id)
        confirmPopup()
        assertEquals(
            listOf(BleKey.PRESSURE_TIMING_MEASUREMENT to BleKeyFlag.UPDATE, BleKey.PRESSURE_TIMING_MEASUREMENT to BleKeyFlag.UPDATE),
            StandInWatch.received
        )
        val kept = BleCache.getObjectNotNull(BleKey.PRESSURE_TIMING_MEASUREMENT, BlePressureTimingMeasurement::class.java)
        assertEquals(1, kept.mBleTimeRange.mEnabled)
        assertEquals(60, kept.mInterval)
        // A screen opened again shows what the watch acknowledged
        val again = open(PressureSettingsActivity::class.java)
        assertTrue(again.findViewById<AbhSettingsHeader>(R.id.item_header).isChecked)
        assertEquals("60 minutes", again.findViewById<AbhSettingsItem>(R.id.item_interval).mRightText.toString())

        // Do not disturb: a time range from the popup goes to the watch and into the row
        val noDisturb = open(NoDisturbSettingsActivity::class.java)
        noDisturb.findViewById<View>(R.id.item_time_range).tap()
        (noDisturb.javaClass.getDeclaredField("mTimeRangePopup").apply { isAccessible = true }.get(noDisturb)
            as com.android.mltcode.paycertificationapi.TimeRangePopup).setRange(22, 30, 7, 0)
        confirmPopup()
        assertEquals(BleKey.NO_DISTURB_RANGE to BleKeyFlag.UPDATE, StandInWatch.received.last())
        val range = BleCache.getObjectNotNull(BleKey.NO_DISTURB_RANGE, BleNoDisturbSettings::class.java).mBleTimeRange1
        assertEquals(listOf(22, 30, 7, 0), listOf(range.mStartHour, range.mStartMinute, range.mEndHour, range.mEndMinute))
        assertEquals("22:30-07:00", open(NoDisturbSettingsActivity::class.java).findViewById<AbhSettingsItem>(R.id.item_time_range).mRightText.toString())
    }

    @Test
    fun settingsRowsOpenTheirScreensWhoseSwitchReachesTheWatch() {
        bindWatch()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = CofitDeviceFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        idle()
        fun tap(row: Class<out DslAdapterItem>): Intent {
            val position = tab.dslAdapter.adapterItems.indexOfFirst { row.isInstance(it) }
            tab.recyclerView.scrollToPosition(position)
            tab.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
            tab.recyclerView.layout(0, 0, 1080, 2340)
            tab.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.tap()
            return shadowOf(host).nextStartedActivity
        }
        // The watch has both gesture wake forms: each row opens its own screen (the second one's switch is the whole function's)
        class Row(val item: Class<out DslAdapterItem>, val screen: Class<out Activity>, val switch: Int, val word: String, val key: BleKey)
        for (row in listOf(
            Row(DrinkWaterItem::class.java, DrinkWaterSettingsActivity::class.java, R.id.item_header, "Drink water", BleKey.DRINK_WATER),
            Row(NoDisturbItem::class.java, NoDisturbSettingsActivity::class.java, R.id.item_header, "Do not disturb", BleKey.NO_DISTURB_RANGE),
            Row(GestureWakeItem::class.java, GestureWakeSettingsActivity::class.java, R.id.item_header, "Gesture wake", BleKey.GESTURE_WAKE),
            Row(GestureWake2Item::class.java, GestureWake2SettingsActivity::class.java, R.id.item_all_header, "Gesture wake", BleKey.GESTURE_WAKE2),
            Row(DoubleClickScreenItem::class.java, DoubleClickSettingsActivity::class.java, R.id.item_header, "Double-tap to wake", BleKey.DOUBLE_SCREEN),
            Row(StandbyWatchFaceItem::class.java, StandbyWatchFaceSettingsActivity::class.java, R.id.item_standby_header, "Standby watch face", BleKey.STANDBY_WATCH_FACE_SET))) {
            val intent = tap(row.item)
            assertEquals(row.screen.name, intent.component!!.className)
            val header = Robolectric.buildActivity(row.screen, intent).setup().get().findViewById<AbhSettingsHeader>(row.switch)
            // The header shows the word of what its switch turns on
            assertEquals(row.word, header.word())
            val before = header.isChecked
            StandInWatch.received.clear()
            header.tap()
            idle()
            assertEquals(listOf(row.key to BleKeyFlag.UPDATE), StandInWatch.received)
            // A screen opened again shows what the watch acknowledged
            assertEquals(row.screen.simpleName, !before, open(row.screen).findViewById<AbhSettingsHeader>(row.switch).isChecked)
        }
        // Standby's all-day and time-range switches show only while standby is on
        val standby = open(StandbyWatchFaceSettingsActivity::class.java)
        val switch = standby.findViewById<AbhSettingsHeader>(R.id.item_standby_header)
        repeat(2) {
            switch.settle()
            assertEquals(switch.isChecked, standby.findViewById<View>(R.id.item_header).isShown)
            switch.tap()
            idle()
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun popupsShowOnAGroundOfTheirOwn() {
        // The alarm editor's repeat popup: its weekdays read on its own ground, not on the editor's Save
        open(AlarmEditActivity::class.java).findViewById<View>(R.id.item_repeat).tap()
        popupOnItsOwnGround()
        // Do not disturb's time range popup: its wheels hide the screen's words
        open(NoDisturbSettingsActivity::class.java).findViewById<View>(R.id.item_time_range).tap()
        popupOnItsOwnGround()
    }

    /** Whether an empty field's hint shows its first letter on [drawn], its window's frame, and reads on the ground at its line's start: 4.5:1 or more. */
    private fun TextView.hintReadsOn(drawn: Bitmap): Boolean {
        val at = IntArray(2).also { getLocationInWindow(it) }
        val letter = paint.measureText(hint, 0, 1).toInt()
        val pixels = IntArray(letter * height).also { drawn.getPixels(it, 0, letter, at[0] + totalPaddingLeft, at[1], letter, height) }
        val ground = drawn.getPixel(at[0] + totalPaddingLeft + 1, at[1] + totalPaddingTop + 1)
        return currentHintTextColor in pixels && ColorUtils.calculateContrast(currentHintTextColor, ground) >= 4.5
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun emptyFieldsSayWhatGoesInThem() {
        StandInBackend.start()
        bindWatch()
        BleCache.mDeviceInfo!!.apply { mWatchFaceType = 99; mHideDigitalPower = 0 }
        val app = RuntimeEnvironment.getApplication()
        fun check(screen: Activity, field: Int, hint: Int) {
            assertEquals(listOf(app.getString(hint)), shown(screen, field))
            assertTrue(app.getString(hint), screen.findViewById<TextView>(field).hintReadsOn(screen.window.decorView.settle()!!))
        }
        // The alarm list's Add: the new alarm's label
        val alarms = open(AlarmsActivity::class.java)
        alarms.findViewById<View>(R.id.btn_bottom).tap()
        check(Robolectric.buildActivity(AlarmEditActivity::class.java, shadowOf(alarms).nextStartedActivity).setup().get(), R.id.et_tag, R.string.alarm_label)
        // The offline map area picker's button: the map's name
        AppPreferences.defaultPrefs().put("LOCATION_WHERE", true)
        open(DownLoadMapsActivity::class.java).findViewById<View>(R.id.btn_bottom).tap()
        val name = (shadowOf(app).latestPopupWindow as InputPopup).editText
        assertTrue(name.isShown)
        assertEquals(app.getString(R.string.name), name.hint.toString())
        assertTrue(name.hintReadsOn(name.settle()!!))
        // WeChat's verification code
        check(open(WechatVerificationActivity::class.java), R.id.codeView, R.string.enter_confirmation_code)
        // The watch faces' AIGC page: the face to make
        val faces = open(DialCategoryActivity::class.java)
        faces.table.getTabAt(1)!!.view.tap()
        check(faces, R.id.edt_content, R.string.describe_the_watch_face)
        // The translation's language picker: its search
        check(open(ChooseLanguageActivity::class.java), R.id.choose_language_search_text, R.string.search_for_a_language)
    }
}
