/*
 * Sends the EXIT factory-test command to the device over BleConnector after a two-second
 * suspending delay; callers run it inside a coroutine.
 */
package com.telnevio.smartv3.ui.device

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.FactoryTestType
import kotlinx.coroutines.delay

suspend fun TouchRepairActivity.exitFactoryTest() {
                BaseBleLogger.d("$TAG GlobalScope.launch FactoryTestType.EXIT")
                // This delay can be cancelled, and if the coroutine is cancelled here, EXIT is
                // never sent.
                delay(2000)
                BleConnector.sendInt8(
                    BleKey.FACTORY_TEST,
                    BleKeyFlag.UPDATE,
                    FactoryTestType.EXIT.type
                )
    }
