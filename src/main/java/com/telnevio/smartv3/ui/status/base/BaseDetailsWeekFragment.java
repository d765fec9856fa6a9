package com.telnevio.smartv3.ui.status.base;

import com.android.mltcode.paycertificationapi.DefaultSettings2;
import com.android.mltcode.paycertificationapi.NonNull2;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.util.TimePeriod;

import java.util.Collections;
import java.util.List;

/**
 * Fixes the period to WEEK and keeps the days of the shown week, so subclasses supply only the
 * data type T.
 */
public abstract class BaseDetailsWeekFragment<T> extends BaseDetailsFragment<T> {
    @NonNull2
    private final TimePeriod mTimePeriod = TimePeriod.WEEK;

    private List<DefaultSettings2.DayOfPeriod> mWeekDay = Collections.emptyList();

    @Override
    @NonNull2
    public TimePeriod getMTimePeriod() {
        return this.mTimePeriod;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_status_week;
    }

    public List<DefaultSettings2.DayOfPeriod> getWeekDay() {
        return mWeekDay;
    }

    public void setWeekDay(List<DefaultSettings2.DayOfPeriod> weekDay) {
        mWeekDay = weekDay;
    }
}
