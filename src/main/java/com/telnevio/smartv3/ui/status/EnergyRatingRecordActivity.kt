/*
 * Shows a month calendar in which each day carries a progress mark from stored energy-rating
 * records, and returns the day the user picks. On startup an optional "curTime" extra positions
 * the calendar and loads that month's marks. The arrow buttons page the view, whose onMonthChange
 * callback updates the title, stores the calendar and reloads the marks. Picking a day finishes
 * with RESULT_OK and that day's time range. mCalendar is created in init, and initView reads it.
 */
package com.telnevio.smartv3.ui.status

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.model.getEnergyRatingColorLevel
import com.telnevio.smartv3.model.getEnergyRatingLevel
import com.telnevio.smartv3.util.TimePeriod
import com.telnevio.smartv3.view.ProgressCalendarView
import com.telnevio.smartv3.view.text.PFMedium
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EnergyRatingRecordActivity : BaseActivity(), ProgressCalendarView.CalendarListener {

    val abhTitleCenter by lazy { findViewById<PFMedium>(R.id.abh_title_center) }
    private val tvLest: ImageButton by lazy { findViewById(R.id.beforeTime) }
    private val tvNext : ImageButton by lazy { findViewById(R.id.nextTime) }
    private val tvTitle: TextView by lazy { findViewById(R.id.nowTime) }
    private val mCalendarView: ProgressCalendarView by lazy { findViewById(R.id.ac_calendar_view) }
    lateinit var mCalendar: Calendar
    /**
     * The DAO is fetched when the activity is constructed, so MyDb.mDatabase must already be set
     * up by then.
     */
    private val mEnergyRatingDao = MyDb.mDatabase.energyRating()

    override fun init(bundle: Bundle?) {
        mCalendar = Calendar.getInstance()
    }

    override fun initView() {
        val curTime = intent.getLongExtra("curTime", 0)
        // When the extra is absent its default of 0 skips this block, so no marks are loaded until
        // the month changes, while the title still shows mCalendar's current month.
        if (curTime != 0L) {
            mCalendar.timeInMillis = curTime
            mCalendarView.setDate(mCalendar)
            addCurMonthHashMap(mCalendar)
        }

        abhTitleCenter.text = getString(R.string.status_body_energy)
        mCalendarView.setOnDateSelectedListener(this)
        tvLest.setOnClickListener {
            mCalendarView.prevMonth()
        }
        tvNext.setOnClickListener {
            mCalendarView.nextMonth()
        }
        tvTitle.text = formatCalendar(mCalendar, "yyyy-MM")
    }

    /**
     * Builds one entry per day, keyed by that day's local midnight, from all records in the month
     * range. Each entry holds the score and a color chosen by rating level. A level past the end
     * of the color list falls back to the last color: with three colors, level 5 uses
     * colorList[2].
     */
    private fun addCurMonthHashMap(calendar: Calendar) {
        val range = DefaultSettings2.getTimeRange(calendar, TimePeriod.MONTH)
        val energyRatingList = mEnergyRatingDao.getEnergyRating(range[0], range[1])

        val colorList = getEnergyRatingColorLevel(this)

        val pro = HashMap<Long, ProgressCalendarView.ProgressData>()
        for (energy in energyRatingList) {
            val preEnergy = pro[getDayStartTimestamp(energy.mTime)]
            if (null != preEnergy) {
                // Keeps the highest score of the day; with a strict comparison an equal later
                // score leaves the first entry in place.
                if (preEnergy.progress < energy.mScore) {
                    val level = getEnergyRatingLevel(energy.mScore)
                    val color = if (level < colorList.size) {
                        colorList[level]
                    }  else {
                        colorList.last()
                    }
                    pro[getDayStartTimestamp(energy.mTime)] = ProgressCalendarView.ProgressData(energy.mScore, color)
                }
            } else {
                val level = getEnergyRatingLevel(energy.mScore)
                val color = if (level < colorList.size) {
                    colorList.get(level)
                }  else {
                    colorList.last()
                }
                pro[getDayStartTimestamp(energy.mTime)] = ProgressCalendarView.ProgressData(energy.mScore, color)
            }
        }
        // Replaces the view's marks with this month's map only.
        mCalendarView.setProgressData(pro)
    }

    override fun layoutId(): Int {
        return R.layout.activity_energy_rating_record
    }

    override fun onDateSelected(calendar: Calendar, year: Int, month: Int, day: Int) {
        // The selected day is widened to its DAY range, and the caller receives its bounds as
        // "startTime" and "endTime".
        val range = DefaultSettings2.getTimeRange(calendar, TimePeriod.DAY)

        val intent = Intent()
        intent.putExtra("startTime", range[0])
        intent.putExtra("endTime", range[1])
        this.setResult(RESULT_OK,intent)
        finish()
    }

    override fun onInteractivePrompts(msg: String) {
        ToastUtils.showLong(msg)
    }

    override fun onMonthChange(calendar: Calendar, year: Int, month: Int, day: Int) {
        tvTitle.text = formatCalendar(calendar, "yyyy-MM")
        mCalendar = calendar
        addCurMonthHashMap(mCalendar)
    }

    private fun formatCalendar(calendar: Calendar, pattern: String): String {
        //参数类似于yyyy-MM
        val sf = SimpleDateFormat(pattern, Locale.getDefault())
        return sf.format(calendar.time)
    }

    /**
     * Truncates to midnight in the default time zone, so that every record from the same local day
     * maps to the same key: 14:35 becomes 00:00:00.000 of that day.
     */
    private fun getDayStartTimestamp(timestamp: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Finishes without calling setResult, so the caller gets RESULT_CANCELED and no time range.
     */
    fun onTitleLeftClick(view: View) {
        finish()
    }
}
