package com.android.mltcode.paycertificationapi;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Formats a value of an axis as a label text.
 */
@Deprecated
public interface ValueFormatter
{

    /**
     * Formats the given value of an axis.
     *
     * @param value the value to be formatted
     * @param axis the axis the value belongs to
     * @return formatted string label
     */
    @Deprecated
    String format(float value, AxisBase axis);
}
