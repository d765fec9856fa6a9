/*
 * Shows a device's alarms as a swipeable list and keeps that list, the local BleCache copy and the
 * device in step. The list starts from the cache, trimmed to the device maximum, and a READ is
 * sent over BleConnector when alarms are supported. The registered callback then replaces, adds,
 * updates or removes entries as the device reports them. Swipe-delete and the per-row checkbox
 * send DELETE and UPDATE commands through BleActionGuard, while a row tap or the bottom button
 * opens AlarmEditActivity, and a RESULT_OK reloads from the cache. Enabled one-off alarms whose
 * time has passed are moved to the next day, or switched off at load when the connector is
 * unavailable or alarms are unsupported, and each count change re-runs checkAlarmCount.
 */
package com.telnevio.smartv3.ui.device

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.BoolConverter
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.CalendarFieldSetter
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ListViewHolder
import com.baoyz.swipemenulistview.SwipeMenuItem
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
import com.valrevia.smable3.entity.BleAlarm
import java.util.Calendar

class AlarmsActivity : BaseListActivity<BleAlarm>() {
    /**
     * Lazy, so the view lookup waits until checkAlarmCount first uses it.
     */
    private val tvTip: TextView by lazy { findViewById(R.id.tv_tip) }
    private val btnBottom: View by lazy { findViewById(R.id.btn_bottom) }

    override fun init(bundle: Bundle?) {}

    /**
     * The first rows come from the cache after trimming and past-alarm checks in getAlarmList.
     */
    override fun initList(): MutableList<BleAlarm> = getAlarmList()

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.alarm_clock)
        mListView.setEmptyView(findViewById(R.id.empty))
        (mListView as SwipeMenuListView).apply {
            // Every row gets a single delete item, 62dp wide, in its swipe menu.
            setMenuCreator { menu ->
                SwipeMenuItem(mContext).apply {
                    setWidth(SizeUtils.dp2px(62f))
                    setIcon(R.drawable.ic_delete)
                    setBackground(R.color.swipe_menu_item_color)
                    menu.addItem(this)
                }
            }
            // Removes the swiped row and sends a DELETE for its mId inside the guard. The listener
            // returns the negated guard result, which the swipe library uses to decide whether the
            // menu stays open.
            setOnMenuItemClickListener { position, menu, index ->
                !BleActionGuard.runIfConnected(false) {
                    val alarm = mList.removeAt(position)
                    it.sendInt8(BleKey.ALARM, BleKeyFlag.DELETE, alarm.mId)
                    mListAdapter.notifyDataSetChanged()
                    checkAlarmCount()
                }
            }
            setOnSwipeListener(AlarmSwipeListener(this))
        }
        // Opens the editor for an existing alarm, passing the row position as mArg1. The bottom
        // button passes -1 instead, and both launches use request code 0.
        mListView.setOnItemClickListener { parent, view, position, id ->
            startActivityForResult(
                Intent(this, AlarmEditActivity::class.java).putExtras(
                    Bundle().apply {
                        putString("mArg0", null)
                        putInt("mArg1", position)
                        putParcelable("mArg2", null)
                        putSerializable("mArg3", null)
                    }
                ), 0
            )
        }
        // Registered here and removed in onDestroy, so device reports reach this list only while
        // the activity exists.
        BleConnector.addHandleCallback(mBleHandleCallback)
        if (DeviceFeatures.isAlarmSupported())
            // The reply arrives in onReadAlarm, which replaces the whole list.
            BleConnector.sendInt8(BleKey.ALARM, BleKeyFlag.READ, 255)
    }

    override fun itemLayoutId(): Int = R.layout.item_alarm

    override fun layoutId(): Int = R.layout.activity_alarms

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The request code is not checked, since both editor launches use 0. The list is rebuilt
        // from the cache rather than patched.
        if (resultCode == Activity.RESULT_OK) {
            mList.clear()
            mList.addAll(getAlarmList())
            mListAdapter.notifyDataSetChanged()
        }
    }

    fun onBottomClick(view: View) {
        startActivityForResult(
            Intent(
                this,
                AlarmEditActivity::class.java
            ).putExtras(Bundle().apply {
                putString("mArg0", null)
                putInt("mArg1", -1)
                putParcelable("mArg2", null)
                putSerializable("mArg3", null)
            }), 0
        )
    }

    override fun onDestroy() {
        BleConnector.removeHandleCallback(mBleHandleCallback)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the tip and add button on every return to the screen, including from the
        // editor.
        checkAlarmCount()
    }

    fun onTitleLeftClick(view: View) = finish()

    override fun initItem(holder: ListViewHolder, item: BleAlarm, position: Int) {
        val enabled = BoolConverter.toBoolean(item.mEnabled)
        (holder.getView(R.id.time_view) as TimeView).apply {
            setTime(item.mYear, item.mMonth, item.mDay, item.mHour, item.mMinute)
            isEnabled = enabled
        }
        holder.setText(R.id.tv_tag, item.mTag)
            .setVisible(R.id.tv_tag, !TextUtils.isEmpty(item.mTag))
        (holder.getView(R.id.check_enabled) as CheckBox).apply {
            // Clearing the listener before setting isChecked keeps a recycled row from firing the
            // listener bound to its previous position.
            setOnCheckedChangeListener(null)
            isChecked = enabled
            // The size check covers a list that shrank after this row was bound; then the row is
            // only redrawn. Turning on a one-off alarm whose time has passed moves it to the next
            // day before the UPDATE is sent.
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (mList.size > position) {
                    // Revert the switch when the command could not be sent
                    if (!BleActionGuard.runIfConnected(false) {
                            mList[position].mEnabled = BoolConverter.toInt(isChecked)
                            mListAdapter.notifyDataSetChanged()
                            if (mList[position].mRepeat == 0 && isChecked)
                                mList[position].resetToTodayIfPast()
                            it.sendObject(BleKey.ALARM, BleKeyFlag.UPDATE, mList[position])
                        }) {
                        // When the guard returns false, the checkbox and panel go back to their
                        // previous state.
                        buttonView.isChecked = !isChecked
                        holder.getView<View>(R.id.item_panel).isSelected = !isChecked
                    }
                } else mListAdapter.notifyDataSetChanged()
            }
        }
        // The panel's selected state mirrors the checkbox as just set from mEnabled.
        holder.getView<View>(R.id.item_panel).isSelected =
            (holder.getView(R.id.check_enabled) as CheckBox).isChecked
        (holder.getView(R.id.tv_repeat) as TextView).apply {
            text = BoolTextFormatter.formatRepeat(item.mRepeat)
            isEnabled = enabled
        }
    }

    // Keeps parent containers from taking over the swipe gesture
    private class AlarmSwipeListener(private val alarmListView: SwipeMenuListView) :
        SwipeMenuListView.OnSwipeListener {
        /**
         * Paired with onSwipeEnd, so the parent can intercept touches again after each swipe. A
         * list with no parent is skipped.
         */
        override fun onSwipeStart(position: Int) {
            alarmListView.parent?.requestDisallowInterceptTouchEvent(true)
        }

        override fun onSwipeEnd(position: Int) {
            alarmListView.parent?.requestDisallowInterceptTouchEvent(false)
        }
    }

    companion object {

        /**
         * Moves an alarm that is no longer in the future to the next day.
         * Returns true if the date was changed.
         */
        fun BleAlarm.resetToTodayIfPast(): Boolean {
            // Only the date changes, to tomorrow's. Hour and minute stay, so a passed 07:00 alarm
            // now rings at 07:00 tomorrow.
            if (!isInFuture()) {
                val now = Calendar.getInstance()
                now.add(Calendar.DAY_OF_MONTH, 1)
                mYear = CalendarFieldSetter.getYear(now)
                mMonth = CalendarFieldSetter.getMonth(now)
                mDay = CalendarFieldSetter.getDay(now)
                return true
            }
            return false
        }

        fun BleAlarm.isInFuture(): Boolean {
            val now = Calendar.getInstance()
            val selectedTime = Calendar.getInstance()
            selectedTime.set(Calendar.YEAR, mYear)
            // The code treats mMonth as 1-based, while Calendar months start at 0, so an mMonth of
            // 3 becomes Calendar.MONTH 2.
            selectedTime.set(Calendar.MONTH, mMonth - 1)
            selectedTime.set(Calendar.DAY_OF_MONTH, mDay)
            // Seconds and milliseconds are never set, so they keep their values from the moment of
            // the call.
            selectedTime.set(Calendar.HOUR_OF_DAY, mHour)
            selectedTime.set(Calendar.MINUTE, mMinute)
            return now.before(selectedTime)
        }
    }

    private val mBleHandleCallback = object : BleHandleCallback {
        // An enabled one-off alarm that has passed is moved forward and sent back as an UPDATE
        // before it is listed. resetToTodayIfPast runs only when both earlier checks pass.
        override fun onAlarmAdd(alarm: BleAlarm) {
            if (alarm.mRepeat == 0 && alarm.mEnabled == 1 && alarm.resetToTodayIfPast())
                BleConnector.sendObject(BleKey.ALARM, BleKeyFlag.UPDATE, alarm)
            mList.add(alarm)
            mListAdapter.notifyDataSetChanged()
            checkAlarmCount()
        }

        override fun onAlarmDelete(id: Int) {
            // Entries are matched by mId, not by position. An unknown id leaves the list unchanged
            // but still refreshes the limit display.
            val position = mList.indexOfFirst { it.mId == id }
            if (position > -1 && position < mList.size) {
                mList.removeAt(position)
                mListAdapter.notifyDataSetChanged()
            }
            checkAlarmCount()
        }

        override fun onAlarmUpdate(alarm: BleAlarm) {
            if (alarm.mRepeat == 0 && alarm.mEnabled == 1 && alarm.resetToTodayIfPast())
                BleConnector.sendObject(BleKey.ALARM, BleKeyFlag.UPDATE, alarm)
            // An id that is not in the list is ignored rather than added. The count does not
            // change, so checkAlarmCount is not called.
            val position = mList.indexOfFirst { it.mId == alarm.mId }
            if (position > -1 && position < mList.size) {
                mList[position] = alarm
                mListAdapter.notifyDataSetChanged()
            }
        }

        override fun onReadAlarm(alarms: List<BleAlarm>) {
            // The device's list replaces the local one wholesale. Each enabled one-off alarm that
            // has passed is then rolled forward and echoed back.
            mList.clear()
            mList.addAll(alarms)
            mList.forEach { alarm ->
                if (alarm.mRepeat == 0 && alarm.mEnabled == 1 && alarm.resetToTodayIfPast())
                    BleConnector.sendObject(BleKey.ALARM, BleKeyFlag.UPDATE, alarm)
            }
            mListAdapter.notifyDataSetChanged()
            checkAlarmCount()
        }
    }

    private fun checkAlarmCount() {
        // The tip appears only when at least one alarm exists.
        tvTip.visibility = if (mList.size == 0) View.GONE else View.VISIBLE
        val maxCount = DeviceFeatures.getMaxAlarmCount()
        tvTip.text = getString(R.string.alarm_max_tip, maxCount)
        // At the limit the add button is disabled and hidden but keeps its space. With a maximum
        // of 5, four alarms leave it usable and five hide it.
        btnBottom.isEnabled = mList.size < maxCount
        btnBottom.visibility = if (mList.size >= maxCount) View.INVISIBLE else View.VISIBLE
    }

    private fun getAlarmList(): MutableList<BleAlarm> {
        var alarms = checkAlarmList(BleCache.getList(BleKey.ALARM, BleAlarm::class.java))
        // Alarms past the maximum are dropped from the end, and the shorter list is written back
        // to the cache. With 7 cached and a maximum of 5, the first 5 remain. subList gives a view
        // backed by the original list.
        if (alarms.size > DeviceFeatures.getMaxAlarmCount()) {
            alarms = alarms.subList(0, DeviceFeatures.getMaxAlarmCount())
            BleCache.putList(BleKey.ALARM, alarms)
        }
        return alarms
    }

    // Disables one-off alarms that have already passed when the device cannot handle them
    private fun checkAlarmList(alarms: MutableList<BleAlarm>): MutableList<BleAlarm> {
        // Runs only when the connector is unavailable or alarms are unsupported. Each enabled
        // one-off alarm that has passed is switched off in place, and an UPDATE is sent for it.
        if (!BleConnector.isAvailable() || !DeviceFeatures.isAlarmSupported()) {
            alarms.forEach {
                if (it.mRepeat == 0 && it.mEnabled == 1 && !it.isInFuture()) {
                    it.mEnabled = 0
                    BleConnector.sendObject(BleKey.ALARM, BleKeyFlag.UPDATE, it)
                }
            }
        }
        return alarms
    }
}
