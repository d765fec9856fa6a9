package com.android.mltcode.paycertificationapi

/** The watch's recording control as the translation follows it: started, or stopped. */
sealed class ControlEvent {
    object Start : ControlEvent()
    object Stop : ControlEvent()
}
