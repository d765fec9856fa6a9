package com.android.mltcode.paycertificationapi

import android.app.Activity

/** A popup that offers a list of choices over the screen. */
open class ListPopup(activity: Activity) : BasePopup(activity)
