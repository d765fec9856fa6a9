package com.telnevio.smartv3.model

import android.content.Context
import androidx.core.content.ContextCompat
import com.telnevio.smartv3.R
import com.valrevia.smable3.entity.BleDeviceInfo

/** The hands that a watch's custom face may show. */
fun BleDeviceInfo.getWatchFaceElementPointers(): List<ResourcesIdInfo> = listOf(
    R.drawable.dial_customize_point_1_0, R.drawable.dial_customize_point_1_1, R.drawable.dial_customize_point_1_2,
    R.drawable.dial_customize_point_1_3, R.drawable.dial_customize_point_1_4, R.drawable.dial_customize_point_1_5
).map { ResourcesIdInfo(it) }

/** The scales that a watch's custom face may show: the round ones on a round screen. */
fun BleDeviceInfo.getWatchFaceElementScales(isRangeCircle: Boolean): List<ResourcesIdInfo> =
    (if (isRangeCircle) listOf(R.drawable.dial_customize_scale_2_0, R.drawable.dial_customize_scale_2_1)
    else listOf(R.drawable.dial_customize_scale_10_0, R.drawable.dial_customize_scale_10_1))
        .map { ResourcesIdInfo(it) }

/** The colours offered for a custom face's time and controls: the swatch, and the colour itself. */
fun getWatchFaceElementColors(context: Context): List<ResourcesIdInfo> = listOf(
    R.color.watchface_element_color_0, R.color.watchface_element_color_1,
    R.color.watchface_element_color_2, R.color.watchface_element_color_3
).map { ResourcesIdInfo(it, secondaryId = ContextCompat.getColor(context, it)) }

/** The digital time styles of a custom face. */
fun getWatchFaceElementDigitalTimes(): List<ResourcesIdInfo> =
    listOf(
        R.drawable.watchface_time_digital_0, R.drawable.watchface_time_digital_1,
        R.drawable.watchface_time_digital_2, R.drawable.watchface_time_digital_3
    ).map { ResourcesIdInfo(it) }
