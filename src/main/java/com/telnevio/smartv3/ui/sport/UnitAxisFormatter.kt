/*
 * Formats left-axis labels for charts outside mode 10, reading the row's shared tab ref on each
 * call. Tab 0 gives a duration, and any other tab gives pace in the user's unit, with the value
 * truncated to Int.
 */
package com.telnevio.smartv3.ui.sport

import com.android.mltcode.paycertificationapi.AxisLabelFormatter
import com.android.mltcode.paycertificationapi.BoolTextFormatter
import com.android.mltcode.paycertificationapi.DefaultSettings2
import kotlin.jvm.internal.Ref

class UnitAxisFormatter(private val selectedMonthType: Ref.IntRef, private val activity: NavigatorActivity) : AxisLabelFormatter() {
    override fun getFormattedValue(value: Float): String {
        return if (selectedMonthType.element == 0) {
            DefaultSettings2.formatDuration(value.toInt())
        } else {
            BoolTextFormatter.formatPace(value.toInt(), activity.userProfile.unit)
        }
    }
}
