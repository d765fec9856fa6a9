package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleEarphoneState

/**
 * Runs [action] with the live BLE connector when at least one earphone (either side)
 * is currently connected, returning whether the action ran; otherwise shows a
 * "device not connected" error toast and returns false without invoking [action].
 * The [action] receives the connector so callers can drive APIs on it directly.
 */
fun runIfEarphoneReady(action: (BleConnector) -> Unit): Boolean {
    // A missing cached state counts as neither side connected.
    val earphoneState = BleCache.getObject(BleKey.EARPHONE_STATE, BleEarphoneState::class.java)
    val connector = BleConnector
    // The connector must be available and at least one side must report state 1.
    return if (connector.isAvailable() &&
        ((earphoneState != null && earphoneState.mLeftState == 1) ||
                (earphoneState != null && earphoneState.mRightState == 1))
    ) {
        action(connector)
        true
    } else {
        ToastUtils.showLong(R.string.not_connected)
        false
    }
}

/**
 * Runs [action] with the live BLE connector when the device connector is bound and
 * reachable, returning whether the action ran; otherwise shows the corresponding
 * error toast and returns false without invoking [action]. When [checkPowerSave] is
 * true, power save mode is treated as a guard failure.
 */
fun runIfConnected(checkPowerSave: Boolean = true, action: (BleConnector) -> Unit): Boolean {
    val connector = BleConnector
    return when {
        // Bound is checked first, so an unbound device always gets the pairing tip.
        !connector.isBound() -> {
            ToastUtils.showLong(R.string.not_pair_tip)
            false
        }

        connector.isAvailable() -> {
            // Power save is only checked once connected. Pass checkPowerSave = false to run
            // anyway.
            if (DeviceFeatures.isPowerSaveMode() && checkPowerSave) {
                ToastUtils.showLong(R.string.power_save_mode_tip)
                false
            } else {
                action(connector)
                true
            }
        }

        else -> {
            // Bound but not currently reachable.
            ToastUtils.showLong(DeviceFeatures.notConnectedTip())
            false
        }
    }
}

/** The guards above, under the name the screens call them by. */
object BleActionGuard {
    fun runIfConnected(checkPowerSave: Boolean = true, action: (BleConnector) -> Unit): Boolean =
        com.android.mltcode.paycertificationapi.runIfConnected(checkPowerSave, action)
}
