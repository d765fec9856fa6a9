package com.telnevio.smartv3.ui.sport

import com.telnevio.smartv3.ui.sport.course.BaseGpsSportV2Fragment

/** The older start page of a GPS mode; it starts a workout as the course pages do. */
abstract class BaseGpsSportFragment : BaseGpsSportV2Fragment()
