/*
 * TextView that counts down from a given time, showing the remaining time as HH:MM:SS on each tick
 * and restarting cleanly when started again.
 */
package com.telnevio.smartv3.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import kotlin.jvm.JvmOverloads
import skin.support.widget.SkinCompatTextView
import java.util.concurrent.TimeUnit

class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatTextView(context, attrs, defStyleAttr) {
    private var countDownTimer: CountDownTimer? = null
    private var totalTime:Long = 0
    private var interval:Long = 1000

    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun startCountDown(totalTime: Long, interval: Long = 1000) {
        // Stops any running timer first, so only one timer updates the text.
        cancelCountDown()
        this.totalTime = totalTime
        this.interval = interval
        countDownTimer = object : CountDownTimer(totalTime, interval) {
            override fun onTick(millisUntilFinished: Long) {
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                // Example: 3,725,000 ms gives 1 h, 2 min, 5 s, shown as 01:02:05; hours are not
                // wrapped.
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                val remainingTime = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                setText(remainingTime)
            }

            override fun onFinish() {
                // Sets the zero text explicitly, since the last tick can show a time above zero.
                setText("00:00:00")
            }
        }
        countDownTimer?.start()
    }

}
