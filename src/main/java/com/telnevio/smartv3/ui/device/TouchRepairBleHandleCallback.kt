/*
 * Routes factory-test notifications from the BLE layer to TouchRepairActivity: an ENTER message
 * calls onFactoryTestEntered inside a coroutine, and an EXIT message closes the activity.
 */
package com.telnevio.smartv3.ui.device

import androidx.lifecycle.lifecycleScope

import com.android.mltcode.paycertificationapi.EmptyCoroutineScope
import kotlinx.coroutines.launch
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleFactoryTest
import com.valrevia.smable3.entity.FactoryTestType

class TouchRepairBleHandleCallback(private val activity: TouchRepairActivity) : BleHandleCallback {

    // Reacts to the device entering or leaving factory test mode; all other callbacks keep their defaults.
    override fun onFactoryTestUpdate(factoryTest: BleFactoryTest) {
        // The raw mType is compared with each enum's type value, so any other value falls through
        // and is ignored.
        when (factoryTest.mType) {
            FactoryTestType.ENTER.type -> {
                EmptyCoroutineScope.INSTANCE.launch {
                    activity.onFactoryTestEntered()
                }
            }

            FactoryTestType.EXIT.type -> {
                // lifecycleScope launches on the main dispatcher, so finish runs on the UI thread.
                activity.lifecycleScope.launch {
                    activity.finish()
                }
            }

            else -> Unit
        }
    }
}
