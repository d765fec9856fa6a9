package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.view.View
import com.android.mltcode.paycertificationapi.BleActionGuard
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.CalendarFieldSetter
import com.android.mltcode.paycertificationapi.RepeatPopup
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.AbhSettingsItem
import com.telnevio.smartv3.view.picker.TimePicker
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.entity.BleMedicationAlarm
import com.valrevia.smable3.entity.BleRepeat
import java.util.Calendar

/**
 * Edits the medication reminder at list position mArg1, or a new one when mArg1 is -1: time and repeat days.
 * Saving sends it to the watch and returns RESULT_OK; the list then reads the cached reminders again.
 */
class MedicationAlarmEditActivity : BaseActivity() {

    private lateinit var mAlarm: BleMedicationAlarm
    private var mRepeatPopup: RepeatPopup? = null

    private val timePicker by lazy { findViewById<TimePicker>(R.id.time_picker) }
    private val itemRepeat by lazy { findViewById<AbhSettingsItem>(R.id.item_repeat) }

    override fun layoutId(): Int = R.layout.activity_medication_alarm_edit

    override fun init(savedInstanceState: Bundle?) {
        val alarms = BleCache.getList(BleKey.MEDICATION_ALARM, BleMedicationAlarm::class.java)
        mAlarm = alarms.getOrNull(mArg1) ?: Calendar.getInstance().let {
            BleMedicationAlarm(mEnabled = 1, mHour = it.get(Calendar.HOUR_OF_DAY), mMinute = it.get(Calendar.MINUTE))
        }
    }

    override fun initView() {
        timePicker.setTime(mAlarm.mHour, mAlarm.mMinute)
        timePicker.setMListener { hour, minute ->
            mAlarm.mHour = hour
            mAlarm.mMinute = minute
        }
        itemRepeat.mRightText = BoolTextFormatter.formatRepeat(mAlarm.mRepeat)
    }

    fun onSetRepeat(view: View) {
        val popup = mRepeatPopup ?: RepeatPopup(this, R.array.weekdays_s).apply {
            setTitle(R.string.repeat)
            setConfirmListener {
                mAlarm.mRepeat = BleRepeat.indicesToRepeat(it)
                itemRepeat.mRightText = BoolTextFormatter.formatRepeat(mAlarm.mRepeat)
            }
        }.also { mRepeatPopup = it }
        popup.setSelectedIndices(BleRepeat.toIndices(mAlarm.mRepeat))
        popup.show(view)
    }

    fun onSaveClick(view: View) {
        mAlarm.mEnabled = 1
        // A one-off alarm rings on the next occurrence of the chosen time
        val next = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, mAlarm.mHour)
            set(Calendar.MINUTE, mAlarm.mMinute)
            set(Calendar.SECOND, 0)
            if (!after(Calendar.getInstance())) add(Calendar.DAY_OF_MONTH, 1)
        }
        mAlarm.mYear = CalendarFieldSetter.getYear(next)
        mAlarm.mMonth = CalendarFieldSetter.getMonth(next)
        mAlarm.mDay = CalendarFieldSetter.getDay(next)
        val sent = BleActionGuard.runIfConnected {
            it.sendObject(BleKey.MEDICATION_ALARM, if (mArg1 < 0) BleKeyFlag.CREATE else BleKeyFlag.UPDATE, mAlarm)
        }
        if (sent) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
