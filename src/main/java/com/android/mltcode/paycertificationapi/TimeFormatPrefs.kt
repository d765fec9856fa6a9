package com.android.mltcode.paycertificationapi

import com.telnevio.smartv3.app.ProjectManager

/** Whether the watch's times show on a 24-hour clock. */
object TimeFormatPrefs {
    fun timeFormat(): Boolean = ProjectManager.isDeviceTimeSet24Hourly
}
