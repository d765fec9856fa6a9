/*
 * Shows the medication alarms stored in BleCache as a swipeable list and keeps them in step with a
 * connected device. The list starts from the cache, cut to the device's maximum count. When the
 * feature is supported, the list is then replaced by the device's reply to a READ request, and
 * device callbacks add, update and remove rows by mId. Toggling and swipe-deleting run through
 * BleActionGuard, editing opens MedicationAlarmEditActivity, and an OK result from the editor
 * reloads the list from the cache. Enabled one-time alarms whose time has passed are either
 * switched off or moved to the next day, then sent back as an UPDATE.
 */
package com.telnevio.smartv3.ui.device

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.CalendarFieldSetter
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.baoyz.swipemenulistview.SwipeMenuItem
import com.android.mltcode.paycertificationapi.toBoolean
import com.android.mltcode.paycertificationapi.toInt
import com.baoyz.swipemenulistview.SwipeMenuListView
import com.brinomex.androidbase.list.BaseListActivity
import com.blankj.utilcode.util.SizeUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.TimeView
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleMedicationAlarm
import java.util.Calendar

/**
 * mList and mListAdapter come from BaseListActivity, and every change to mList here is followed by
 * notifyDataSetChanged so the rows match the list.
 */
class MedicationAlarmsActivity : BaseListActivity<BleMedicationAlarm>() {

    /**
     * Lazy, so findViewById runs on first use in checkAlarmCount, after the layout from layoutId
     * has been set.
     */
    private val tvTip by lazy { findViewById<TextView>(R.id.tv_tip) }
    private val btnBottom by lazy { findViewById<View>(R.id.btn_bottom) }

    /**
     * Called after every change in list size, so the add button is enabled only while there is
     * room. For example, with a maximum of 5, the fifth alarm disables it and a delete enables it
     * again.
     */
    private fun checkAlarmCount() {
        val maxCount = DeviceFeatures.medicationAlarmMaxCount()
        tvTip.visibility = if (mList.isEmpty()) View.GONE else View.VISIBLE
        tvTip.text = getString(R.string.medication_alarm_max_tip, maxCount)
        btnBottom.isEnabled = mList.size < maxCount
    }

    // Without a device that handles medication alarms, expired one-time alarms are switched off here.
    private fun checkAlarmList(list: List<BleMedicationAlarm>): List<BleMedicationAlarm> {
        // The test is an OR, so the clean-up runs when no device is connected as well as when the
        // connected one lacks the feature.
        if (!BleConnector.isAvailable() || !DeviceFeatures.isMedicationAlarmSupported()) {
            list.forEach {
                // Only enabled one-time alarms (mRepeat 0) whose date and time are not after now
                // are changed. The objects are changed in place, so the returned list holds the
                // changes.
                if (it.mRepeat == 0 && it.mEnabled == 1 && !isInFuture(it)) {
                    it.mEnabled = 0
                    BleConnector.sendObject(BleKey.MEDICATION_ALARM, BleKeyFlag.UPDATE, it)
                }
            }
        }
        return list
    }

    /**
     * Reads the cache through checkAlarmList and, if it holds more than the device's maximum,
     * keeps only the first entries. For example, with 12 cached and a maximum of 10, entries 0 to
     * 9 are kept and written back, so the cache shrinks too.
     */
    private fun getAlarmList(): List<BleMedicationAlarm> {
        val list = checkAlarmList(BleCache.getList(BleKey.MEDICATION_ALARM, BleMedicationAlarm::class.java))
        return if (list.size <= DeviceFeatures.medicationAlarmMaxCount()) list else list.subList(0, DeviceFeatures.medicationAlarmMaxCount()).apply {
            BleCache.putList(BleKey.MEDICATION_ALARM, this)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initList(): List<BleMedicationAlarm> = getAlarmList()

    override fun initView() {
        super.initView()

        findViewById<TextView>(R.id.abh_title_center).setText(R.string.medication_alarm)

        // The delete menu needs a SwipeMenuListView, so the layout's list view must be one or this
        // cast fails.
        mListView.emptyView = findViewById(R.id.empty)
        (mListView as SwipeMenuListView).also { listView ->
            listView.setMenuCreator { menu ->
                SwipeMenuItem(mContext).apply {
                    setWidth(SizeUtils.dp2px(62f))
                    setIcon(R.drawable.ic_delete)
                    setBackground(R.color.swipe_menu_item_color)
                    menu.addItem(this)
                }
            }
            listView.setOnMenuItemClickListener { position, menu, index ->
                return@setOnMenuItemClickListener !BleActionGuard.runIfConnected(false) {
                    it.sendInt8(BleKey.MEDICATION_ALARM, BleKeyFlag.DELETE, mList.removeAt(position).mId)
                    mListAdapter.notifyDataSetChanged()
                    checkAlarmCount()
                }
            }
            listView.setOnSwipeListener(SwipeHighlightListener(listView))
        }
        mListView.setOnItemClickListener { _, _, position, _ ->
            if (mList[position].mEnabled.toBoolean()) {
                val bundle = Bundle()
                bundle.putString("mArg0", null)
                // mArg1 carries the row position for editing. onBottomClick passes -1 in the same
                // key when creating a new alarm.
                bundle.putInt("mArg1", position)
                bundle.putParcelable("mArg2", null)
                bundle.putSerializable("mArg3", null)
                val intent = Intent(this, MedicationAlarmEditActivity::class.java)
                intent.putExtras(bundle)
                startActivityForResult(intent, 0)
            }
        }

        // Registered here and removed in onDestroy, so device events reach this screen only while
        // it exists.
        BleConnector.addHandleCallback(mBleHandleCallback)
        if (DeviceFeatures.isMedicationAlarmSupported()) {
            BleConnector.sendInt8(BleKey.MEDICATION_ALARM, BleKeyFlag.READ, 0xFF)
        }
    }

    override fun itemLayoutId(): Int = R.layout.item_alarm

    override fun initItem(holder: ListViewHolder, item: BleMedicationAlarm, position: Int) {
        val enabled = item.mEnabled.toBoolean()
        (holder.getView(R.id.time_view) as TimeView).apply {
            setTime(item.mYear, item.mMonth, item.mDay, item.mHour, item.mMinute)
            setEnabled(enabled)
        }
        (holder.getView(R.id.check_enabled) as CheckBox).apply {
            // The old listener is removed before isChecked is set, so a recycled row's
            // programmatic check does not fire another row's handler.
            setOnCheckedChangeListener(null)
            isChecked = enabled
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (BleActionGuard.runIfConnected(false) {
                            mList[position].mEnabled = isChecked.toInt()
                            mListAdapter.notifyDataSetChanged()
                            // Switching on a one-time alarm moves its date forward first if its
                            // time has already passed, so the device receives a time that is still
                            // ahead.
                            if (mList[position].mRepeat == 0 && isChecked) {
                                setDateToToday(mList[position])
                            }
                            it.sendObject(BleKey.MEDICATION_ALARM, BleKeyFlag.UPDATE, mList[position])
                        }.not()) {
                    buttonView.isChecked = !isChecked
                    holder.getView<View>(R.id.item_panel).isSelected = !isChecked
                }
            }
        }
        // The row highlight follows the checkbox rather than item.mEnabled directly.
        holder.getView<View>(R.id.item_panel).isSelected = (holder.getView(R.id.check_enabled) as CheckBox).isChecked
        (holder.getView(R.id.tv_repeat) as TextView).apply {
            text = BoolTextFormatter.format(item.mRepeat)
            setEnabled(enabled)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_medication_alarms
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            mList.clear()
            mList.addAll(getAlarmList())
            mListAdapter.notifyDataSetChanged()
        }
    }

    fun onBottomClick(view: View) {
        val bundle = Bundle()
        bundle.putString("mArg0", null)
        bundle.putInt("mArg1", -1)
        bundle.putParcelable("mArg2", null)
        bundle.putSerializable("mArg3", null)
        val intent = Intent(this, MedicationAlarmEditActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 0)
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        checkAlarmCount()
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    /**
     * Each handler keeps mList consistent with what the device reports, matching rows by mId
     * rather than by position.
     */
    private val mBleHandleCallback: BleHandleCallback = object : BleHandleCallback {
        override fun onMedicationAlarmAdd(alarm: BleMedicationAlarm) {
            // The && order means setDateToToday, which changes the alarm, only runs for enabled
            // one-time alarms. The alarm is sent back only if its date was moved.
            if (alarm.mRepeat == 0 && alarm.mEnabled == 1 && setDateToToday(alarm)) {
                BleConnector.sendObject(BleKey.MEDICATION_ALARM, BleKeyFlag.UPDATE, alarm)
            }
            mList.add(alarm)
            mListAdapter.notifyDataSetChanged()
            checkAlarmCount()
        }

        override fun onMedicationAlarmDelete(id: Int) {
            val index = mList.indexOfFirst { it.mId == id }
            // indexOfFirst gives -1 for an unknown id, which fails this check, so the deletion is
            // ignored, but the count is still refreshed.
            if (index in mList.indices) {
                mList.removeAt(index)
                mListAdapter.notifyDataSetChanged()
            }
            checkAlarmCount()
        }

        override fun onMedicationAlarmUpdate(alarm: BleMedicationAlarm) {
            if (alarm.mRepeat == 0 && alarm.mEnabled == 1 && setDateToToday(alarm)) {
                BleConnector.sendObject(BleKey.MEDICATION_ALARM, BleKeyFlag.UPDATE, alarm)
            }
            // An update for an id not in the list is dropped rather than added.
            val index = mList.indexOfFirst { it.mId == alarm.mId }
            if (index in mList.indices) {
                mList[index] = alarm
                mListAdapter.notifyDataSetChanged()
            }
        }

        // The device's list replaces the local list entirely, and each expired enabled one-time
        // alarm is moved forward and re-sent one by one.
        override fun onReadMedicationAlarm(alarms: List<BleMedicationAlarm>) {
            mList.clear()
            mList.addAll(alarms)
            mList.forEach {
                if (it.mRepeat == 0 && it.mEnabled == 1 && setDateToToday(it)) {
                    BleConnector.sendObject(BleKey.MEDICATION_ALARM, BleKeyFlag.UPDATE, it)
                }
            }
            mListAdapter.notifyDataSetChanged()
            checkAlarmCount()
        }
    }

    companion object {
        fun isInFuture(alarm: BleMedicationAlarm): Boolean {
            // Only year, month, day, hour and minute of itemTime are set; seconds and milliseconds
            // keep their values from when it was created, just after now.
            val now = Calendar.getInstance()
            val itemTime = Calendar.getInstance()
            itemTime.set(Calendar.YEAR, alarm.mYear)
            // Calendar months start at 0, so a stored mMonth of 3 becomes Calendar.MONTH 2.
            itemTime.set(Calendar.MONTH, alarm.mMonth - 1)
            itemTime.set(Calendar.DATE, alarm.mDay)
            itemTime.set(Calendar.HOUR_OF_DAY, alarm.mHour)
            itemTime.set(Calendar.MINUTE, alarm.mMinute)
            return now.before(itemTime)
        }

        // Moves an expired one-time alarm to a new date; returns true if the alarm was changed.
        fun setDateToToday(alarm: BleMedicationAlarm): Boolean {
            // Hour and minute are kept and only the date changes. For example, an alarm dated
            // yesterday at 20:00, checked today at 09:00, becomes tomorrow at 20:00.
            if (!isInFuture(alarm)) {
                val cal = Calendar.getInstance()
                cal.add(Calendar.DAY_OF_MONTH, 1)
                alarm.mYear = CalendarFieldSetter.getYear(cal)
                alarm.mMonth = CalendarFieldSetter.getMonth(cal)
                // The day after today is used, with month and year rolled over by the calendar. The alarm
                // object is changed in place, and callers must send it to the device themselves.
                alarm.mDay = CalendarFieldSetter.getDayOfMonth(cal)
                return true
            }
            return false
        }
    }
}
