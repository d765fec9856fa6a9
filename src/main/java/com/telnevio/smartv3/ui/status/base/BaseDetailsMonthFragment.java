/*
 * Base for details fragments of any data type T that fixes the time period to TimePeriod.MONTH,
 * which subclasses read through getMTimePeriod.
 */
package com.telnevio.smartv3.ui.status.base;

import com.android.mltcode.paycertificationapi.NonNull2;
import com.telnevio.smartv3.util.TimePeriod;

public abstract class BaseDetailsMonthFragment<T> extends BaseDetailsFragment<T> {
    @NonNull2
    private final TimePeriod mTimePeriod = TimePeriod.MONTH;

    @Override
    @NonNull2
    public TimePeriod getMTimePeriod() {
        return this.mTimePeriod;
    }
}
