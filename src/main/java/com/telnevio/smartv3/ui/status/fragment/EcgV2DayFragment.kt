/*
 * Shows a single day of ECG data on top of BaseDetailDaysFragment: it shows the measure panel and
 * links a button to a new measurement and the day item to the details screen. When the time period
 * changes, the fragment sets the visible range from the calendar, period and offset and returns an
 * empty list. Data from the base class is treated as Electrocardiogram records and resets the
 * shared values buffer.
 */
package com.telnevio.smartv3.ui.status.fragment

import android.content.Intent
import android.view.View
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.blankj.utilcode.util.LogUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.entity.Electrocardiogram
import com.telnevio.smartv3.ui.status.EleMeasurementActivity
import com.telnevio.smartv3.ui.status.ElectrocardiogramDetailsActivity
import com.telnevio.smartv3.ui.status.base.BaseDetailDaysFragment
import com.telnevio.smartv3.util.TimePeriod
import java.util.ArrayList
import java.util.Calendar

class EcgV2DayFragment : BaseDetailDaysFragment<Electrocardiogram>() {
    private val TAG = "EcgV2DayFragment"
    /**
     * Nullable, so a layout without measure_panel is skipped by the safe call instead of throwing.
     */
    private val measurePanel: View? by lazy { mView.findViewById(R.id.measure_panel) }
    private val btnMeasure: View by lazy { mView.findViewById(R.id.btn_measure) }
    lateinit var setValue: LineDataSet
    /**
     * Shared chart entry buffer, and it is emptied on every data change.
     */
    val values: MutableList<Entry> = ArrayList()


    override fun initView() {
        LogUtils.d(TAG + " initView")
        // The super call runs first, so that the base setup is done before this fragment adds its
        // own panel and click handlers.
        super.initView()
        measurePanel?.visibility = View.VISIBLE


        btnMeasure.setOnClickListener {
            startActivity(Intent(activity, EleMeasurementActivity::class.java))
        }

        mView.findViewById<View>(R.id.view_day_item).setOnClickListener {
            startActivity(Intent(activity, ElectrocardiogramDetailsActivity::class.java))
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_status_ecg_day_v2
    }

    fun setDataLabel(): String {
        return "ecg day Data"
    }

    override fun onDataChange(data: List<Electrocardiogram>) {
        LogUtils.d(TAG + " onDataChange")
        filterData(data)
    }

    private fun filterData(list: List<Electrocardiogram>) {
        LogUtils.d(TAG + " filterData heartRates.size = " + list.size)
        values.clear()

    }


    private fun updateChartData(datas: List<Entry>) {
    }


    override fun onTimePeriodChange(calendar: Calendar, offset: Int, timePeriod: TimePeriod): List<Electrocardiogram> {
        // The range is computed from the same calendar, period and offset that the base class
        // passes in.
        range = DefaultSettings2.getTimeRange(calendar, timePeriod, offset)
        return ArrayList()
    }

    /**
     * 更新item中的数据
     * @param e
     */
    fun updateItemData(e: Entry) {
        // If the value is fractional, toInt cuts off the fraction toward zero, so 72.9 shows as
        // "72".
        nowValue.text = e.y.toInt().toString()
    }

}
