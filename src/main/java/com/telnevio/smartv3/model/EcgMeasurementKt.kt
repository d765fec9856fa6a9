@file:JvmName("EcgMeasurementKt")

package com.telnevio.smartv3.model

import com.telnevio.smartv3.db.entity.Electrocardiogram

// 转发到 EcgMeasurement.group。
fun List<Electrocardiogram>.toEcgMeasurements(): List<EcgMeasurement> = EcgMeasurement.group(this)
