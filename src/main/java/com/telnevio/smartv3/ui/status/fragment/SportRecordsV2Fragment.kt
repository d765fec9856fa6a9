package com.telnevio.smartv3.ui.status.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.EventSubscribe
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterStatusItem
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.base.BaseFragment
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.SportRecordData
import com.telnevio.smartv3.model.SportRecordItemCommonData
import com.telnevio.smartv3.util.TimePeriod
import java.util.Calendar

/**
 * The workouts of one period (week, month, year or all) as a list, with the period's count,
 * calories and duration above it. The arrows step to the period before or after; an empty period
 * shows the list's empty state.
 */
abstract class SportRecordsV2Fragment : BaseFragment() {

    var mTimePeriod: TimePeriod = TimePeriod.ALL

    val mCalendar: Calendar = Calendar.getInstance()

    /** Periods away from the one holding mCalendar: 0 that one, -1 the one before. */
    var mOffset = 0

    var sportRecordList: MutableList<SportRecordData> = mutableListOf()

    /** Set once a period has been chosen and loaded. */
    var competitionSelectionTime = false

    val btnPre: View by lazy { mView.findViewById(R.id.beforeTime) }
    val btnNext: View by lazy { mView.findViewById(R.id.nextTime) }
    val tvCurrent: TextView by lazy { mView.findViewById(R.id.nowTime) }

    val mDslAdapter = DslAdapter()

    override fun layoutId(): Int = R.layout.fragment_rv_records_v2

    abstract fun getItemLayout(): Int

    /** The records of the period [offset] periods away from [calendar]. */
    abstract fun onTimePeriodChange(calendar: Calendar, offset: Int, timePeriod: TimePeriod): MutableList<SportRecordData>

    abstract fun setItemView(itemHolder: DslViewHolder, itemData: SportRecordItemCommonData, sportRecordData: SportRecordData)

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        mView.findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mDslAdapter
        }
        btnPre.setOnClickListener {
            mOffset--
            loadSportRecords()
        }
        btnNext.setOnClickListener {
            mOffset++
            loadSportRecords()
        }
        loadSportRecords()
    }

    /** Loads and shows the current period. */
    open fun loadSportRecords() {
        update(mCalendar, mOffset, mTimePeriod)
    }

    /** Reads the period's records, shows its totals and one row per record. */
    fun update(calendar: Calendar, offset: Int, timePeriod: TimePeriod) {
        val list = onTimePeriodChange(calendar, offset, timePeriod)
        mView.findViewById<TextView>(R.id.sport_record_total_size)?.text = list.size.toString()
        mView.findViewById<TextView>(R.id.sport_record_total_calorie)?.text = (list.sumOf { it.mCalorie } / 1000).toString()
        mView.findViewById<TextView>(R.id.sport_record_total_duration)?.text =
            DefaultSettings2.formatDuration(list.sumOf { it.mDuration } * 1000)
        mDslAdapter.render {
            clearAllItems()
            list.forEach { record ->
                addLastItem(SportRecordItemCommonData(record, getItemLayout()).apply {
                    itemBindOverride = { holder, _, item, _ -> setItemView(holder, item as SportRecordItemCommonData, record) }
                })
            }
            setAdapterStatus(if (list.isEmpty()) DslAdapterStatusItem.ADAPTER_STATUS_EMPTY else DslAdapterStatusItem.ADAPTER_STATUS_NORMAL)
        }
    }

    /** Picks a day; the period that holds it is shown. */
    fun showCalendarPopop() {
        DatePickerDialog(mActivity, { _, year, month, day ->
            mCalendar.set(year, month, day)
            mOffset = 0
            loadSportRecords()
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    @EventSubscribe(tag = "workout_change")
    fun onWorkoutChanged(data: Any) {
        if (view != null) loadSportRecords()
    }
}
