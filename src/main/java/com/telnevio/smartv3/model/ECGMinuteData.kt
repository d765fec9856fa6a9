package com.telnevio.smartv3.model

/**
 * Running sum and count of the ECG values in one minute; average is total/num.
 */
data class ECGMinuteData(
    var total: Int,
    var num: Int,
)
