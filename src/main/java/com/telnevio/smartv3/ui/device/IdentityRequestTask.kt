/*
 * Timer job that closes the current BLE connection through BleConnector when it fires.
 */
package com.telnevio.smartv3.ui.device

import com.valrevia.smable3.component.BleConnector
import java.util.TimerTask

class IdentityRequestTask : TimerTask() {

    override fun run() {
        BleConnector.closeConnection(true)
    }

}
