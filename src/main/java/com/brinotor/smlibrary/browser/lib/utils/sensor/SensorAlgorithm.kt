/*
 * Maps accelerometer readings from a SensorBean to discrete input events. Click detection takes
 * the vector magnitude of the three axes and fires the callback only when it is large enough and
 * enough time has passed since the last click. The other methods threshold single axes into
 * KeyboardType values and report them through a caller-supplied action. Because this is a
 * singleton, the last-click timestamp is shared by every caller.
 */
package com.brinotor.smlibrary.browser.lib.utils.sensor

import com.android.mltcode.paycertificationapi.NonNull2
import com.android.mltcode.paycertificationapi.Nullable2
import com.brinotor.smlibrary.browser.lib.utils.SensorBean
import kotlin.math.sqrt

object SensorAlgorithm {
    /**
     * Set when the object is first initialised, so a click within 180 ms of first use is also
     * ignored.
     */
    private var longTime = System.currentTimeMillis()//上次触发点击的时间

    fun square(value: Int): Int {
        return value * value
    }

    fun square(value: Float): Float {
        return value * value
    }

    fun sensorClickAction(
        @NonNull2 gsensorBean: SensorBean,
        @Nullable2 function: (() -> Unit)? = null
    ) {
        var magnitude = 0
        try {
            // Example: axes 120, 120, 60 give 14400+14400+3600=32400, whose square root is exactly
            // 180, enough to pass the check below. Axes 100, 100, 100 give 173 and do not.
            magnitude = sqrt(
                (square(gsensorBean.accX) + square(gsensorBean.accY)
                        + square(gsensorBean.accZ)).toFloat()
            ).toInt()
        } catch (throwable: Throwable) {
        }
        var offTime = System.currentTimeMillis() - longTime
        // The timestamp resets only when a click fires, so bursts of strong readings yield at most
        // one click per 180 ms.
        if (magnitude >= 180 && offTime >= 180) {
            longTime = System.currentTimeMillis()
            function?.invoke()
        }
    }

    //处理拖拽
    fun handleDrag(
        @NonNull2 gsensorBean: SensorBean, @NonNull2 action: (keyboard: KeyboardType) -> Unit
    ) {
        // Only a positive X above 20 counts as a drag, and there is no downward case.
        if (gsensorBean.accX > 20) {
            action.invoke(KeyboardType.Up)
        } else {
            action.invoke(KeyboardType.UDNone)
        }
    }

    //处理左右长按
    fun handleLeftRightLong(
        @NonNull2 gsensorBean: SensorBean, @NonNull2 action: (keyboard: KeyboardType) -> Unit
    ) {
        if (gsensorBean.accY < -40) {
            action.invoke(KeyboardType.Right)
        } else if (gsensorBean.accY > 40) {
            action.invoke(KeyboardType.Left)
        } else {
            action.invoke(KeyboardType.LRNone)
        }
    }

    /**
     * Each call invokes the action exactly twice: horizontal result first, then vertical. Exactly
     * ±40 falls in the dead zone, so accY of -40 yields LRNone.
     */
    fun keyboardAction(
        @NonNull2 gsensorBean: SensorBean,
        @NonNull2 keyboardAction: (keyboard: KeyboardType) -> Unit
    ) {
        if (gsensorBean.accY < -40) {
            keyboardAction.invoke(KeyboardType.Right)
        } else if (gsensorBean.accY > 40) {
            keyboardAction.invoke(KeyboardType.Left)
        } else {
            keyboardAction.invoke(KeyboardType.LRNone)
        }
        if (gsensorBean.accX < -40) {
            keyboardAction.invoke(KeyboardType.Down)
        } else if (gsensorBean.accX > 40) {
            keyboardAction.invoke(KeyboardType.Up)
        } else {
            keyboardAction.invoke(KeyboardType.UDNone)
        }
    }

}
