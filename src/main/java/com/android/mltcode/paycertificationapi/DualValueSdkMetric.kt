package com.android.mltcode.paycertificationapi

import com.vungle.ads.internal.protos.Sdk

/**
 * [BaseSdkMetric] with two nullable [Long] value fields.
 *
 * @param metricType  The SDK metric type constant.
 */
abstract class DualValueSdkMetric(metricType: Sdk.SDKMetric.SDKMetricType) : BaseSdkMetric(metricType) {

    /** First metric value. */
    var valueFirst: Long? = null

    /** Second metric value. */
    var valueSecond: Long? = null
}
