package com.telnevio.smartv3.ui.sport

import com.telnevio.smartv3.ui.sport.course.BaseNoGpsSportV2Fragment

/** The older start page of a mode without GPS; it starts a workout as the course pages do. */
abstract class BaseNoGpsSportFragment : BaseNoGpsSportV2Fragment()
