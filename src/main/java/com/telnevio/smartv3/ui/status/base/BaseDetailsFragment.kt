package com.telnevio.smartv3.ui.status.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.brinomex.androidbase.base.BaseFragment
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.TimePeriod
import java.util.Calendar

/**
 * A page of one period (day, week or month) of a status screen: the arrows move to the period
 * before or after, the title shows the period, and each change reads the period's records through
 * onTimePeriodChange and hands them to onDataChange.
 */
abstract class BaseDetailsFragment<T> : BaseFragment() {

    abstract val mTimePeriod: TimePeriod

    val mCalendar: Calendar = Calendar.getInstance()

    /** Periods away from the one holding mCalendar: 0 that one, -1 the one before. */
    var mOffset = 0

    val tvCurrent: TextView by lazy { mView.findViewById(R.id.nowTime) }
    val nowTimeDetails: TextView by lazy { mView.findViewById(R.id.nowTimeDetails) }
    val nowValue: TextView by lazy { mView.findViewById(R.id.nowValue) }

    /** The records of the period [offset] periods away from [calendar]. */
    abstract fun onTimePeriodChange(calendar: Calendar, offset: Int, timePeriod: TimePeriod): List<T>

    abstract fun onDataChange(data: List<T>)

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        mView.findViewById<View>(R.id.beforeTime)?.setOnClickListener { changePeriod(-1) }
        mView.findViewById<View>(R.id.nextTime)?.setOnClickListener { changePeriod(1) }
        changePeriod(0)
    }

    /** Moves [step] periods and shows that period's records. */
    fun changePeriod(step: Int) {
        mOffset += step
        tvCurrent.text = DefaultSettings2.formatPeriod(mCalendar, mOffset, mTimePeriod)
        onDataChange(onTimePeriodChange(mCalendar, mOffset, mTimePeriod))
    }
}
