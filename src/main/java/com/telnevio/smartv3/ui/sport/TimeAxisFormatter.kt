/*
 * Formats left-axis labels for mode-10 charts from the row's shared tab ref on each call. Tab 0
 * gives a duration, and any other tab gives the raw float text.
 */
package com.telnevio.smartv3.ui.sport

import com.android.mltcode.paycertificationapi.AxisLabelFormatter
import com.android.mltcode.paycertificationapi.DefaultSettings2
import kotlin.jvm.internal.Ref

class TimeAxisFormatter(private val selectedMonthType: Ref.IntRef) : AxisLabelFormatter() {
    override fun getFormattedValue(value: Float): String {
        return when (selectedMonthType.element) {
            0 -> {
                DefaultSettings2.formatDuration(value.toInt())
            }
            else -> {
                value.toString()
            }
        }
    }
}
