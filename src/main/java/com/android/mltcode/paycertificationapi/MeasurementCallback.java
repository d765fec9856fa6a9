/*
 * Receives measurement results, either one MeasurementData at a time or as a list.
 */
package com.android.mltcode.paycertificationapi;

import java.util.List;

public interface MeasurementCallback {
    void onMeasurementReceived(MeasurementData measurementData);

    void onMeasurementsReceived(List<MeasurementData> measurementDataList);
}
