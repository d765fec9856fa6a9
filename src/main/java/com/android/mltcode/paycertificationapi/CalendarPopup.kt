package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.CalendarView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A month calendar over the screen: the arrows turn the month, a tapped day goes to the date
 * listener, which returns whether the popup closes; "all" clears the picked day.
 */
class CalendarPopup(activity: Activity) : BasePopup(activity) {

    private val calendarView: CalendarView
    private val title: TextView
    private var onDateSelected: ((Calendar) -> Boolean)? = null
    private var onClear: (() -> Unit)? = null

    init {
        LayoutInflater.from(activity).inflate(R.layout.pop_calendar_view, rootView)
        calendarView = rootView.findViewById(R.id.pop_calendar_view)
        title = rootView.findViewById(R.id.tv_title_data)
        rootView.findViewById<android.view.View>(R.id.tv_last_month).setOnClickListener { calendarView.previousMonth() }
        rootView.findViewById<android.view.View>(R.id.tv_next_month).setOnClickListener { calendarView.nextMonth() }
        rootView.findViewById<android.view.View>(R.id.pop_calendar_clear).setOnClickListener {
            onClear?.invoke()
            dismiss()
        }
        calendarView.setOnDateSelectedListener(object : CalendarView.DateSelectionListener {
            override fun onInteractivePrompts(prompt: String) {}

            override fun onDateSelected(calendar: Calendar, year: Int, month: Int, day: Int) {
                if (onDateSelected?.invoke(calendar) != false) dismiss()
            }

            override fun onMonthChange(calendar: Calendar, year: Int, month: Int, day: Int) {
                showTitle(calendar)
            }
        })
    }

    fun setOnDateSelected(listener: (Calendar) -> Boolean) {
        onDateSelected = listener
    }

    /** The listener for clearing the picked day. */
    fun setOnClear(listener: () -> Unit) {
        onClear = listener
    }

    /** Shows the month of [calendar] with its day selected. */
    fun setDate(calendar: Calendar) {
        calendarView.setDate(calendar)
        showTitle(calendar)
    }

    private fun showTitle(calendar: Calendar) {
        title.text = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(calendar.time)
    }
}
