/*
 * Timer job that posts a refresh_main event through EventKeys when it fires.
 */
package com.telnevio.smartv3.ui.device

import com.android.mltcode.paycertificationapi.EventKeys
import java.util.TimerTask

class BindDoneTask : TimerTask() {
    override fun run() {
        EventKeys.postEvent("refresh_main")
    }
}
