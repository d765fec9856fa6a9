package com.telnevio.smartv3

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.android.mltcode.paycertificationapi.BleListener
import com.android.mltcode.paycertificationapi.ScanFactory
import com.brinomex.baseble.scanner.BleDevice
import com.telnevio.smartv3.standin.StandInWatch
import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.angcyo.dsladapter.DslAdapterItem
import com.telnevio.smartv3.ui.device.ActivityRecognitionSettingsActivity
import com.telnevio.smartv3.ui.device.CameraActivity
import com.telnevio.smartv3.ui.device.CofitDeviceFragment
import com.telnevio.smartv3.ui.device.SOSSettingsActivity
import com.telnevio.smartv3.ui.device.item.AlarmClockItem
import com.telnevio.smartv3.ui.device.item.FindWatchItem
import com.telnevio.smartv3.ui.device.item.ShutdownItem
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.telnevio.smartv3.ui.device.item.RemoteCameraItem
import com.telnevio.smartv3.ui.device.item.SyncContactItem
import com.telnevio.smartv3.ui.device.item.SOSManagerItem
import com.valrevia.smable3.entity.BleSOSSettings
import me.galnetra.countrycodeselector.CountryCodeSelectorFragment
import android.widget.Button
import android.widget.CheckBox
import com.telnevio.smartv3.ui.device.AlarmEditActivity
import com.telnevio.smartv3.ui.device.ContactListActivity
import com.telnevio.smartv3.ui.device.WorldClockActivity
import com.telnevio.smartv3.ui.device.item.WorldClockItem
import com.telnevio.smartv3.ui.timezonepicker.TimeZoneInfo
import com.telnevio.smartv3.ui.timezonepicker.TimeZonePickerActivity
import com.valrevia.smable3.entity.BleWorldClock
import com.telnevio.smartv3.ui.contactpicker.ContactPickerActivity
import com.telnevio.smartv3.ui.me.CoachingEditActivity
import com.telnevio.smartv3.ui.me.CoachingsActivity
import com.valrevia.smable3.entity.BleCoaching
import com.valrevia.smable3.entity.BleCoachingIds
import com.valrevia.smable3.component.BleHandleCallback
import com.telnevio.smartv3.ui.device.AlarmsActivity
import com.telnevio.smartv3.ui.device.MedicationAlarmEditActivity
import com.telnevio.smartv3.ui.device.MedicationAlarmsActivity
import com.valrevia.smable3.entity.BleAlarm
import com.telnevio.smartv3.ui.device.FindWatchActivity
import com.telnevio.smartv3.view.AbhSettingsHeader
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import android.app.Notification
import android.os.Process
import android.service.notification.StatusBarNotification
import com.android.mltcode.paycertificationapi.AppPreferences
import com.telnevio.smartv3.ble.MyNotificationListenerService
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
import android.graphics.Bitmap
import android.widget.EditText
import com.android.mltcode.paycertificationapi.QrcodeUtils
import com.telnevio.smartv3.ui.device.AddQrcodeActivity
import com.telnevio.smartv3.ui.device.MyCardCodeActivity
import com.telnevio.smartv3.ui.device.ReceiptCodeActivity
import com.telnevio.smartv3.ui.device.MemoryManagerActivity
import com.telnevio.smartv3.ui.device.RecordingListActivity
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.GraphicsMode
import com.telnevio.smartv3.view.AbhSettingsItem
import com.telnevio.smartv3.view.WheelView.WheelView
import com.telnevio.smartv3.otherdevice.charge.ChargeMainActivity
import com.telnevio.smartv3.ui.device.AlipaySetActivity
import com.telnevio.smartv3.ui.device.BaseJLFileManageActivity
import com.telnevio.smartv3.ui.device.ThirdPartyVoiceAssistantActivity
import com.telnevio.smartv3.ui.device.VoiceSetActivity

/** The device tab's settings screens against the stand-in watch. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h780dp-xxhdpi")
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

    /** The device tab, shown in a host screen. */
    private fun deviceTab(): CofitDeviceFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = CofitDeviceFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        idle()
        return tab
    }

    /** Taps the device tab's row of the given kind; the intent of the screen it starts. */
    private fun tapDeviceTabRow(row: Class<out DslAdapterItem>): Intent =
        deviceTabRow(row).also { it.tap() }.let { shadowOf(it.context as Activity).nextStartedActivity }

    /** The device tab's row of the given kind, shown at a phone's size. */
    private fun deviceTabRow(row: Class<out DslAdapterItem>): View {
        val tab = deviceTab()
        val position = tab.dslAdapter.adapterItems.indexOfFirst { row.isInstance(it) }
        tab.recyclerView.scrollToPosition(position)
        tab.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        tab.recyclerView.layout(0, 0, 1080, 2340)
        return tab.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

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
        // At a phone's size the tab's first screen shows the watch's head and rows below it, not one page-high row
        val list = deviceTab().recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2340)
        assertTrue(list.childCount > 2)
        StandInWatch.received.clear()
        val controller = Robolectric.buildActivity(FindWatchActivity::class.java, tapDeviceTabRow(FindWatchItem::class.java)).setup()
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
    fun shutdownAsksThenShutsTheWatchDown() {
        DeviceFeatures.setFlag("otherDevice", true) // the row shows for a tracker
        bindWatch()
        StandInWatch.received.clear()
        val row = deviceTabRow(ShutdownItem::class.java).apply { tap() }
        fun ask() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as ConfirmDialog
        assertEquals("Shut down the watch?", ask().messageView!!.text.toString())
        ask().negativeView.tap()
        assertTrue(StandInWatch.received.isEmpty())
        row.tap()
        ask().positiveView.tap()
        idle()
        assertEquals(listOf(BleKey.SHUTDOWN to BleKeyFlag.UPDATE), StandInWatch.received)
        assertEquals(0.toByte(), StandInWatch.value(BleKey.SHUTDOWN)!!.single())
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

    @Test
    fun sosNumberFromTheDeviceTabReachesTheWatchAndShowsAgain() {
        bindWatch()
        StandInWatch.received.clear()
        val intent = tapDeviceTabRow(SOSManagerItem::class.java)
        assertEquals(SOSSettingsActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(SOSSettingsActivity::class.java, intent).setup().get()
        assertEquals(listOf(BleKey.FALL_SET to BleKeyFlag.READ), StandInWatch.received)
        // No number: the code's tip, nothing sent
        screen.onSaveClick(screen.findViewById(R.id.save))
        assertEquals(listOf(screen.getString(R.string.input_phone_num_tip)), toastTexts())
        // A country code from the selector, a number, the switches on
        screen.onCountryCode(screen.findViewById(R.id.tv_code))
        idle()
        val selector = screen.supportFragmentManager.findFragmentByTag("CountryCodeSelector") as CountryCodeSelectorFragment
        val list = selector.requireDialog().findViewById<ListView>(android.R.id.list)
        list.performItemClick(null, 1, 1) // China, +86
        idle()
        screen.findViewById<TextView>(R.id.et_phone_value).text = "13800000000"
        screen.findViewById<AbhSettingsHeader>(R.id.item_header).performClick()
        screen.findViewById<AbhSettingsHeader>(R.id.fall_detection_header).performClick()
        screen.onSaveClick(screen.findViewById(R.id.save))
        idle()
        assertEquals(
            listOf(BleKey.FALL_SET to BleKeyFlag.READ, BleKey.SOS_SET to BleKeyFlag.UPDATE, BleKey.FALL_SET to BleKeyFlag.UPDATE),
            StandInWatch.received
        )
        assertEquals(BleSOSSettings(1, "+86-13800000000"), BleCache.getObjectNotNull(BleKey.SOS_SET, BleSOSSettings::class.java))
        assertEquals(1, BleCache.getInt(BleKey.FALL_SET))
        val again = open(SOSSettingsActivity::class.java)
        idle()
        assertEquals("+86", again.findViewById<TextView>(R.id.tv_code).text.toString())
        assertEquals("13800000000", again.findViewById<TextView>(R.id.et_phone_value).text.toString())
        assertTrue(again.findViewById<AbhSettingsHeader>(R.id.item_header).isChecked)
        assertTrue(again.findViewById<AbhSettingsHeader>(R.id.fall_detection_header).isChecked)
    }

    @Test
    fun remoteCameraFromTheDeviceTabEntersAndLeavesTheWatchsCameraMode() {
        bindWatch()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        StandInWatch.received.clear()
        val intent = tapDeviceTabRow(RemoteCameraItem::class.java)
        val controller = Robolectric.buildActivity(CameraActivity::class.java, intent).setup()
        idle()
        assertEquals(listOf(BleKey.CAMERA to BleKeyFlag.UPDATE), StandInWatch.received)
        assertEquals(1, BleCache.getInt(BleKey.CAMERA))
        // Leaving the screen tells the watch
        controller.pause()
        idle()
        assertEquals(0, BleCache.getInt(BleKey.CAMERA))
        // Back again, then the wearer closes the camera on the watch: the screen closes and sends nothing back
        controller.resume()
        idle()
        assertEquals(1, BleCache.getInt(BleKey.CAMERA))
        StandInWatch.received.clear()
        StandInWatch.cameraAction(0)
        idle()
        assertTrue(controller.get().isFinishing)
        controller.pause()
        idle()
        assertTrue(StandInWatch.received.isEmpty())
    }

    @Test
    fun remoteCamerasSwitchButtonTurnsToTheOtherCamera() {
        bindWatch()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(CameraActivity::class.java, tapDeviceTabRow(RemoteCameraItem::class.java)).setup().get()
        val camera = screen.findViewById<com.google.android.cameraview.CameraView>(R.id.camera_view)
        assertEquals(com.google.android.cameraview.CameraView.FACING_BACK, camera.facing)
        screen.findViewById<View>(R.id.btn_switch_camera).tap()
        assertEquals(com.google.android.cameraview.CameraView.FACING_FRONT, camera.facing)
    }

    @Test
    fun anAlarmMadeOnTheAlarmListIsKeptByTheWatchAndReadBack() {
        bindWatch()
        StandInWatch.received.clear()
        val alarms = Robolectric.buildActivity(AlarmsActivity::class.java, tapDeviceTabRow(AlarmClockItem::class.java)).setup().get()
        idle()
        assertEquals(listOf(BleKey.ALARM to BleKeyFlag.READ), StandInWatch.received)
        val add = alarms.findViewById<TextView>(R.id.btn_bottom)
        assertEquals("Add alarm", add.text.toString())
        add.tap()
        val edit = Robolectric.buildActivity(AlarmEditActivity::class.java, shadowOf(alarms).nextStartedActivity).setup().get()
        // An hour and a minute of our own, turned on the wheels beside each other
        val hourWheel = edit.findViewById<WheelView>(R.id.wv1)
        val minuteWheel = edit.findViewById<WheelView>(R.id.wv2)
        val hourTurn = if (hourWheel.getSelectedItem() < 20) 3 else -3
        val minuteTurn = if (minuteWheel.getSelectedItem() < 50) 7 else -7
        val time = hourWheel.getSelectedItem() + hourTurn to minuteWheel.getSelectedItem() + minuteTurn
        turn(hourWheel, hourTurn)
        turn(minuteWheel, minuteTurn)
        // The repeat row shows its word; Monday and Wednesday from its popup, a label
        val repeat = edit.findViewById<AbhSettingsItem>(R.id.item_repeat)
        assertEquals("Repeat", repeat.mLeftText.toString())
        repeat.tap()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val boxes = mutableListOf<CheckBox>()
        val buttons = mutableListOf<Button>()
        fun collect(view: android.view.View) {
            if (view is CheckBox) boxes += view else if (view is Button) buttons += view
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(popup.contentView)
        boxes.first { it.text == "Mon" }.isChecked = true
        boxes.first { it.text == "Wed" }.isChecked = true
        buttons.last().performClick()
        edit.findViewById<TextView>(R.id.et_tag).text = "Pills"
        edit.findViewById<View>(R.id.save).tap()
        idle()
        assertTrue(edit.isFinishing)
        shadowOf(alarms).receiveResult(shadowOf(alarms).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertEquals(BleKey.ALARM to BleKeyFlag.CREATE, StandInWatch.received.last())
        assertEquals(1, alarms.mList.size)
        // Opened again with nothing kept on the phone, the list comes from the watch
        BleCache.remove(BleKey.ALARM)
        val again = open(AlarmsActivity::class.java)
        idle()
        val alarm = again.mList.single()
        assertEquals("Pills", alarm.mTag)
        assertEquals(time, alarm.mHour to alarm.mMinute)
        // The watch counts Monday as bit 0 and Wednesday as bit 2; the list names the days picked
        assertEquals(0b101, alarm.mRepeat)
        assertEquals(1, alarm.mEnabled)
        // A finger on its row opens its editor with its time and days; another minute saved reaches the watch
        val list = again.findViewById<ListView>(R.id.list_view).apply { tapRow(0) }
        val editor = Robolectric.buildActivity(AlarmEditActivity::class.java, shadowOf(again).nextStartedActivity).setup().get()
        val minutes = editor.findViewById<WheelView>(R.id.wv2)
        assertEquals(time, editor.findViewById<WheelView>(R.id.wv1).getSelectedItem() to minutes.getSelectedItem())
        assertEquals("Mon Wed", editor.findViewById<AbhSettingsItem>(R.id.item_repeat).mRightText.toString())
        turn(minutes, -1)
        editor.findViewById<View>(R.id.save).tap()
        idle()
        assertEquals(BleKey.ALARM to BleKeyFlag.UPDATE, StandInWatch.received.last())
        shadowOf(again).receiveResult(shadowOf(again).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertTrue(list.also { it.settle() }.getChildAt(0).findViewById<TextView>(R.id.tv1).text.endsWith(":%02d".format(time.second - 1)))
        // Its switch turns it off on the watch
        val row = again.findViewById<android.widget.ListView>(R.id.list_view).let { it.adapter.getView(0, null, it) }
        assertEquals("Mon Wed", row.findViewById<TextView>(R.id.tv_repeat).text.toString())
        row.findViewById<CheckBox>(R.id.check_enabled).performClick()
        idle()
        assertEquals(BleKey.ALARM to BleKeyFlag.UPDATE, StandInWatch.received.last())
        BleCache.remove(BleKey.ALARM)
        assertEquals(0 to time.second - 1, open(AlarmsActivity::class.java).also { idle() }.mList.single().let { it.mEnabled to it.mMinute })
    }

    @Test
    fun coachingsGoToAnEmptyWatchAndANewOneFollows() {
        bindWatch()
        StandInWatch.received.clear()
        // The watch holds none: the three built-in coachings are sent to it
        val coachings = open(CoachingsActivity::class.java)
        idle()
        assertEquals(
            listOf(BleKey.COACHING to BleKeyFlag.READ) + List(3) { BleKey.COACHING to BleKeyFlag.CREATE },
            StandInWatch.received
        )
        assertEquals(listOf(0, 1, 2), BleCache.getList(BleKey.COACHING, BleCoaching::class.java).map { it.mId })
        // A new one from the edit screen
        coachings.onBottomClick(coachings.findViewById(R.id.btn_bottom))
        val edit = Robolectric.buildActivity(CoachingEditActivity::class.java, shadowOf(coachings).nextStartedActivity).setup().get()
        edit.findViewById<TextView>(R.id.edt_name).text = "Intervals"
        edit.onSaveClick(edit.findViewById(R.id.save))
        shadowOf(coachings).receiveResult(shadowOf(coachings).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals(BleKey.COACHING to BleKeyFlag.CREATE, StandInWatch.received.last())
        assertEquals("Intervals", coachings.mList.last().mTitle)
        // The watch now holds all four; opened again, the screen sends none of them again
        StandInWatch.received.clear()
        var held: BleCoachingIds? = null
        BleConnector.addHandleCallback(object : BleHandleCallback {
            override fun onReadCoachingIds(data: BleCoachingIds) { held = data }
        })
        open(CoachingsActivity::class.java)
        idle()
        assertEquals(listOf(0, 1, 2, 3), held!!.mIds)
        assertEquals(listOf(BleKey.COACHING to BleKeyFlag.READ), StandInWatch.received)
    }

    @Test
    fun aMedicationAlarmAddedFromItsListReachesTheWatchAndOpensAgainFromItsRow() {
        bindWatch()
        val alarms = open(MedicationAlarmsActivity::class.java)
        idle()
        val add = alarms.findViewById<TextView>(R.id.btn_bottom)
        assertEquals(listOf("Add alarm"), shown(alarms, R.id.btn_bottom))
        add.tap()
        val edit = Robolectric.buildActivity(MedicationAlarmEditActivity::class.java, shadowOf(alarms).nextStartedActivity).setup().get()
        val hourWheel = edit.findViewById<WheelView>(R.id.wv1)
        val hourTurn = if (hourWheel.getSelectedItem() < 20) 3 else -3
        val hour = hourWheel.getSelectedItem() + hourTurn
        turn(hourWheel, hourTurn)
        // Tuesday from the repeat popup
        edit.findViewById<View>(R.id.item_repeat).tap()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val boxes = mutableListOf<CheckBox>()
        val buttons = mutableListOf<Button>()
        fun collect(view: View) {
            if (view is CheckBox) boxes += view else if (view is Button) buttons += view
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(popup.contentView)
        boxes.first { it.text == "Tue" }.isChecked = true
        buttons.last().performClick()
        edit.findViewById<View>(R.id.save).tap()
        idle()
        assertEquals(BleKey.MEDICATION_ALARM to BleKeyFlag.CREATE, StandInWatch.received.last())
        shadowOf(alarms).receiveResult(shadowOf(alarms).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        // A finger on the saved row opens it in the editor with its time and day
        alarms.findViewById<ListView>(R.id.list_view).tapRow(0)
        val again = Robolectric.buildActivity(MedicationAlarmEditActivity::class.java, shadowOf(alarms).nextStartedActivity).setup().get()
        assertEquals(hour, again.findViewById<WheelView>(R.id.wv1).getSelectedItem())
        assertEquals("Tue", again.findViewById<AbhSettingsItem>(R.id.item_repeat).mRightText.toString())
        // A later minute, saved, reaches the watch
        val minuteWheel = again.findViewById<WheelView>(R.id.wv2)
        val minuteTurn = if (minuteWheel.getSelectedItem() < 50) 7 else -7
        val minute = minuteWheel.getSelectedItem() + minuteTurn
        turn(minuteWheel, minuteTurn)
        again.findViewById<View>(R.id.save).tap()
        idle()
        assertEquals(BleKey.MEDICATION_ALARM to BleKeyFlag.UPDATE, StandInWatch.received.last())
        BleCache.remove(BleKey.MEDICATION_ALARM)
        assertEquals(hour to minute, open(MedicationAlarmsActivity::class.java).also { idle() }.mList.single().let { it.mHour to it.mMinute })
    }

    /** The phone's address book: two people, one with a number. */
    class Contacts : android.content.ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            android.database.MatrixCursor(p).apply {
                if (uri.toString().contains("phones")) addRow(arrayOf("1", "13812345678"))
                else { addRow(arrayOf("1", "Alice Smith")); addRow(arrayOf("2", "Bob")) }
            }
        override fun getType(uri: android.net.Uri): String? = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? = null
        override fun delete(uri: android.net.Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun contactsPickedFromThePhoneGoToTheWatchHidden() {
        bindWatch()
        Robolectric.setupContentProvider(Contacts::class.java, android.provider.ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        StandInWatch.received.clear()
        val contacts = Robolectric.buildActivity(ContactListActivity::class.java, tapDeviceTabRow(SyncContactItem::class.java)).setup().get()
        contacts.onTitleRightClick(contacts.findViewById(R.id.abh_title_right))
        val pickerIntent = shadowOf(contacts).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(ContactPickerActivity::class.java, pickerIntent).setup().get()
        // Only the contact with a number is offered; pick it
        val list = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        picker.findViewById<TextView>(R.id.tvSelect).performClick()
        assertTrue(picker.isFinishing)
        shadowOf(contacts).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        idle()
        assertTrue(StandInWatch.received.all { it.first == BleKey.CONTACT })
        assertTrue(StandInWatch.received.isNotEmpty())
        val shown = contacts.mList.single()
        assertEquals("A**********", shown.displayName)
        assertEquals("138****5678", shown.phoneNumbers[0].number)
        // Kept on the phone: the list opens with it again
        assertEquals("138****5678", open(ContactListActivity::class.java).mList.single().phoneNumbers[0].number)
    }

    @Test
    fun aContactPickedForTheSosNumberIsTakenWithOneTap() {
        bindWatch()
        Robolectric.setupContentProvider(Contacts::class.java, android.provider.ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val sos = Robolectric.buildActivity(SOSSettingsActivity::class.java, tapDeviceTabRow(SOSManagerItem::class.java)).setup().get()
        sos.pickContact(sos.findViewById(R.id.pick_contact))
        val pickerIntent = shadowOf(sos).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(ContactPickerActivity::class.java, pickerIntent).setup().get()
        // One choice: no confirm that could return none; the tap picks and closes
        assertEquals(android.view.View.GONE, picker.findViewById<TextView>(R.id.tvSelect).visibility)
        val list = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(picker.isFinishing)
        shadowOf(sos).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        idle()
        assertEquals("13812345678", sos.findViewById<TextView>(R.id.et_phone_value).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun worldClocksStartOnAnEmptyWatchAndACityPickedIsAdded() {
        bindWatch()
        StandInWatch.received.clear()
        val clocks = Robolectric.buildActivity(WorldClockActivity::class.java, tapDeviceTabRow(WorldClockItem::class.java)).setup().get()
        idle()
        // The watch has none: the local clock, London and New York go to it
        assertEquals(listOf(BleKey.WORLD_CLOCK to BleKeyFlag.READ) + List(3) { BleKey.WORLD_CLOCK to BleKeyFlag.CREATE }, StandInWatch.received)
        assertEquals(listOf("London", "New York"), clocks.mList.map { it.mCityName })
        // The clocks read on what is behind them
        val drawn = clocks.window.decorView.settle()!!
        val rows = clocks.findViewById<ListView>(R.id.list_view)
        val times = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_title) } + clocks.findViewById<TextView>(R.id.tv_title)
        assertEquals(3, times.size)
        for (time in times) assertTrue("${time.text}", time.readsOn(drawn, time.width - 2, time.height - 2))
        // Tokyo from the city list
        val add = clocks.findViewById<TextView>(R.id.btn_bottom)
        assertEquals("Add world clock", add.text.toString())
        add.tap()
        val pickerIntent = shadowOf(clocks).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(TimeZonePickerActivity::class.java, pickerIntent).setup().get()
        @Suppress("UNCHECKED_CAST")
        val zones = picker.javaClass.getDeclaredField("zones").apply { isAccessible = true }.get(picker) as List<TimeZoneInfo>
        val tokyo = zones.indexOfFirst { it.timeZoneId == "Asia/Tokyo" }
        val list = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(tokyo)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(tokyo)!!.itemView.performClick()
        assertTrue(picker.isFinishing)
        shadowOf(clocks).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        idle()
        assertEquals(BleKey.WORLD_CLOCK to BleKeyFlag.CREATE, StandInWatch.received.last())
        // Opened again with nothing kept on the phone, the watch's clocks show: Tokyo at UTC+9
        BleCache.remove(BleKey.WORLD_CLOCK)
        val again = open(WorldClockActivity::class.java)
        idle()
        assertEquals(listOf("London", "New York", "Tokyo"), again.mList.map { it.mCityName })
        assertEquals(36, again.mList.last().mTimeZoneOffset)
        // The watch's local clock is brought to the phone's zone
        assertEquals(BleKey.WORLD_CLOCK to BleKeyFlag.UPDATE, StandInWatch.received.last())
        assertEquals(4, BleCache.getList(BleKey.WORLD_CLOCK, BleWorldClock::class.java).size)
    }

    @Suppress("DEPRECATION")
    private fun posted(app: String, title: String, text: String): StatusBarNotification {
        val context = RuntimeEnvironment.getApplication()
        val notification = Notification.Builder(context, "messages").setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title).setContentText(text).build()
        return StatusBarNotification(app, app, 7, null, 10123, 0, 0, notification, Process.myUserHandle(), System.currentTimeMillis())
    }

    @Test
    fun postedNotificationReachesTheWatchUnlessItsAppIsBlocked() {
        bindWatch()
        AppPreferences.getInstance().put("notification_mirror_phone", true)
        AppPreferences.getInstance().put("notification_org.telegram.messenger", true)
        val listener = Robolectric.buildService(MyNotificationListenerService::class.java).create().get()
        listener.onNotificationPosted(posted("com.example.chat", "Ann", "Lunch at noon?"))
        // A listed app goes only by its own switch, even when every app is mirrored
        listener.onNotificationPosted(posted("com.skype.raider", "Bob", "Call me"))
        listener.onNotificationPosted(posted("org.telegram.messenger", "Cy", "On my way"))
        idle()
        assertEquals(
            listOf(Triple("com.example.chat", "Ann", "Lunch at noon?"), Triple("org.telegram.messenger", "Cy", "On my way")),
            StandInWatch.notifications.map { Triple(it.mPackage, it.mTitle, it.mContent) })
    }

    @Test
    fun postedNotificationReachesTheWatchWhenCallNotificationsAreReceivedToo() {
        bindWatch()
        AppPreferences.getInstance().put("notification_mirror_phone", true)
        AppPreferences.getInstance().put("IS_CALL_NOTIFICATION_RECEIVE", true)
        val listener = Robolectric.buildService(MyNotificationListenerService::class.java).create().get()
        listener.onNotificationPosted(posted("com.example.chat", "Ann", "Lunch at noon?"))
        idle()
        assertEquals(listOf(Triple("com.example.chat", "Ann", "Lunch at noon?")),
            StandInWatch.notifications.map { Triple(it.mPackage, it.mTitle, it.mContent) })
    }

    /** The add screen that a code list's bottom button opens for a code named [name], and the intent that started it. */
    private fun addCodeScreen(list: Activity, onBottomClick: (android.view.View) -> Unit, name: String): Pair<Intent, AddQrcodeActivity> {
        val app = RuntimeEnvironment.getApplication()
        onBottomClick(list.findViewById(R.id.btn_bottom))
        val namePopup = shadowOf(app).latestPopupWindow.contentView
        namePopup.findViewById<EditText>(R.id.edt).setText(name)
        namePopup.findViewById<android.view.View>(R.id.action2).performClick()
        val addIntent = shadowOf(list).nextStartedActivityForResult.intent
        val add = Robolectric.buildActivity(AddQrcodeActivity::class.java, addIntent).setup().get()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        return addIntent to add
    }

    /** The add screen's camera takes [picture]. */
    private fun takePicture(add: AddQrcodeActivity, picture: Bitmap) {
        add.onSelect(add.findViewById(R.id.rootView))
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.btn_camera).performClick()
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("data", picture))
    }

    @Test
    fun aCardCodeReadFromAPictureIsSavedAndSentToTheWatch() {
        bindWatch()
        val cards = open(MyCardCodeActivity::class.java)
        val (addIntent, add) = addCodeScreen(cards, { cards.onBottomClick(it) }, "Bus pass")
        // A picture without a code keeps the screen open with the code's message
        takePicture(add, Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.WHITE) })
        assertFalse(add.isFinishing)
        assertEquals(listOf(add.getString(R.string.qrcode_failed)), toastTexts())
        takePicture(add, QrcodeUtils.createQrcode("https://example.org/card/42", 300))
        assertTrue(add.isFinishing)
        shadowOf(cards).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        idle()
        assertEquals(listOf("Bus pass" to "https://example.org/card/42"), StandInWatch.qrcodes[2])
        assertEquals(listOf("Bus pass"), cards.mList.map { it.name })
        // Kept on the phone: the list opens with it again
        assertEquals("https://example.org/card/42", open(MyCardCodeActivity::class.java).mList.single().content)
    }

    @Test
    fun aReceiptCodeReadFromAPictureIsKeptByTheWatchAndOnThePhone() {
        bindWatch()
        val codes = open(ReceiptCodeActivity::class.java)
        val (addIntent, add) = addCodeScreen(codes, { codes.onBottomClick(it) }, "Shop till")
        takePicture(add, QrcodeUtils.createQrcode("https://example.org/pay/7", 300))
        shadowOf(codes).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        idle()
        assertEquals(listOf("Shop till" to "https://example.org/pay/7"), StandInWatch.qrcodes[1])
        assertEquals(listOf("Shop till"), codes.mList.map { it.name })
        // Kept on the phone: the list opens with it again
        assertEquals("https://example.org/pay/7", open(ReceiptCodeActivity::class.java).mList.single().content)
    }

    @Test
    fun recordingsOnTheWatchAreReadIntoTheRecordingListAndTakeUpItsStorage() {
        bindWatch()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val time = (System.currentTimeMillis() / 1000 - 3600) * 1000
        val audio = ByteArray(2500) { it.toByte() }
        StandInWatch.recordings += time to audio
        val list = open(RecordingListActivity::class.java)
        idle()
        // Three pieces, then the end: the file is whole and the list shows it
        val file = list.mList.single()
        assertEquals("$time.wav", file.name)
        assertTrue(audio.contentEquals(file.readBytes()))
        assertFalse(list.isSync())
        // The watch's storage screen shows what the recording takes up
        val memory = open(MemoryManagerActivity::class.java)
        idle()
        assertEquals(StandInWatch.storageKb, memory.mProgressBar.max)
        assertEquals(2, memory.mProgressBar.progress)
    }

    @Test
    fun theAudioBookScreensDeleteToggleShowsAndTurnsTheListToDeleting() {
        val screen = open(BaseJLFileManageActivity::class.java)
        val toggle = screen.findViewById<TextView>(R.id.audio_book_open_delete_btn)
        assertEquals("Delete", toggle.text.toString())
        toggle.tap()
        assertEquals("Cancel", toggle.text.toString())
        assertEquals(listOf("Select all", "Delete"), listOf(R.id.audio_book_left_btn, R.id.audio_book_right_btn).map { screen.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun earbudAssistantAndPaymentScreensSayWhatTheirControlsDoAndTheQuestionFieldWhatGoesIn() {
        fun texts(screen: Activity, vararg ids: Int) = ids.map { screen.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Unbind", "Calls", "Find left earbud", "Find right earbud"), texts(open(ChargeMainActivity::class.java),
            R.id.btn_unbind, R.id.check_call, R.id.check_find_earphone_left, R.id.check_find_earphone_right))
        val assistant = open(ThirdPartyVoiceAssistantActivity::class.java)
        assertEquals(listOf("Send"), texts(assistant, R.id.btn_chat_send))
        assertEquals("Type a question", assistant.findViewById<EditText>(R.id.et_chat_content).hint.toString())
        for (payment in listOf(AlipaySetActivity::class.java, VoiceSetActivity::class.java))
            assertEquals(listOf("Activate"), texts(open(payment), R.id.btn_active))
    }

    @Test
    fun aCoachingDeletedFromItsListIsDeletedOnTheWatchToo() {
        bindWatch()
        val screen = Robolectric.buildActivity(CoachingsActivity::class.java).setup()
        val coachings = screen.get()
        idle()
        // A finger swipes the last row left, taps its Delete, then Confirm
        val deleted = coachings.mList.last().mId
        val list = coachings.findViewById<com.baoyz.swipemenulistview.SwipeMenuListView>(R.id.list_view)
        list.settle()
        val row = list.getChildAt(list.childCount - 1) as com.baoyz.swipemenulistview.SwipeMenuLayout
        val y = IntArray(2).also { row.getLocationInWindow(it) }[1] + row.height / 2f
        val down = android.os.SystemClock.uptimeMillis()
        for ((i, move) in listOf(android.view.MotionEvent.ACTION_DOWN to 900f, android.view.MotionEvent.ACTION_MOVE to 700f,
                android.view.MotionEvent.ACTION_MOVE to 500f, android.view.MotionEvent.ACTION_UP to 500f).withIndex()) {
            val event = android.view.MotionEvent.obtain(down, down + i * 50L, move.first, move.second, y, 0)
            list.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        (row.menuView as android.view.ViewGroup).getChildAt(0).tap()
        StandInWatch.received.clear()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.action2).tap()
        idle()
        assertEquals(listOf(BleKey.COACHING to BleKeyFlag.DELETE), StandInWatch.received)
        // Opened again, the screen reads from the watch the ids it holds: those left, not the deleted one
        var held: BleCoachingIds? = null
        val reader = object : BleHandleCallback {
            override fun onReadCoachingIds(data: BleCoachingIds) { held = data }
        }
        BleConnector.addHandleCallback(reader)
        val again = Robolectric.buildActivity(CoachingsActivity::class.java).setup()
        idle()
        BleConnector.removeHandleCallback(reader)
        listOf(again, screen).forEach { it.pause().stop().destroy() }
        val ids = held!!.mIds
        assertTrue(ids.toString(), deleted !in ids && ids.containsAll(coachings.mList.map { it.mId }))
    }
}
