package com.telnevio.smartv3.ui.status.fragment

import android.view.View
import android.widget.TextView
import com.android.mltcode.paycertificationapi.DefaultSettings2
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.MyDb
import com.telnevio.smartv3.db.entity.Temperature
import com.telnevio.smartv3.ui.status.base.BaseDetailsFragment
import com.telnevio.smartv3.util.TimePeriod
import com.telnevio.smartv3.view.TempProgressBar
import java.util.Calendar

/**
 * The day page of the temperature screen: the day's last reading on the temperature bar, or the
 * no-data panel.
 */
class TemperatureDayFragment : BaseDetailsFragment<Temperature>() {
    override val mTimePeriod = TimePeriod.DAY

    private val noData: View by lazy { mView.findViewById(R.id.noData) }
    private val valueUnit: TextView by lazy { mView.findViewById(R.id.valueUnit) }
    private val tempPb: TempProgressBar by lazy { mView.findViewById(R.id.tempPb) }

    override fun layoutId(): Int = R.layout.fragment_status_temp_day

    override fun initView() {
        valueUnit.text = TEMPERATURE_UNIT
        super.initView()
    }

    override fun onTimePeriodChange(calendar: Calendar, offset: Int, timePeriod: TimePeriod): List<Temperature> {
        val range = DefaultSettings2.getTimeRange(calendar, timePeriod, offset)
        return MyDb.mDatabase.temperatureDao().getTemperatures(range[0], range[1])
    }

    override fun onDataChange(data: List<Temperature>) {
        noData.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
        val last = data.lastOrNull()
        nowValue.text = last?.let { tenthsText(it.mTemperature) } ?: "--"
        nowTimeDetails.text = last?.let { DefaultSettings2.getTimeFormat().format(it.mTime) } ?: ""
        last?.let { tempPb.setTemperature(it.mTemperature, DeviceFeatures.getTemperatureUnit() == 1) }
    }
}
