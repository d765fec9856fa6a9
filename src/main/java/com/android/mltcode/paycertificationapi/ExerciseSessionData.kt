/*
 * Holds one exercise session's totals and its minimum, maximum and average heart rate under a uid;
 * each metric defaults to null, so a missing value stays apart from zero.
 */
package com.android.mltcode.paycertificationapi

import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import java.time.Duration

data class ExerciseSessionData(
    val uid: String,
    val totalActiveTime: Duration? = null,
    val totalSteps: Long? = null,
    val totalDistance: Length? = null,
    val totalEnergyBurned: Energy? = null,
    val minHeartRate: Long? = null,
    val maxHeartRate: Long? = null,
    val avgHeartRate: Long? = null
)
