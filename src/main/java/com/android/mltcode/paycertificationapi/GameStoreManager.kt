package com.android.mltcode.paycertificationapi

import com.valrevia.smable3.BleKey
import com.valrevia.smable3.BleKeyFlag
import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.entity.BleGameControl
import com.brinotor.smlibrary.entity.SMIconListParent
import com.brinotor.smlibrary.listener.IGameGSensor
import com.brinotor.smlibrary.listener.IIconCallback

object GameStoreManager {
    class IconListCallback(private val handler: ResponseHandler<List<SMIconListParent>>) : IIconCallback {
        override fun onError(msg: String?) {
            BaseBleLogger.debug("GameStoreManager getIconLists -> onError = $msg")
            // A null message becomes "null error", so the handler always gets a non-null string.
            handler.handleError(msg ?: "null error")
        }

        override fun onSuccessFul(list: MutableList<SMIconListParent>?) {
            BaseBleLogger.debug("GameStoreManager getIconLists -> list = ${list?.size}")
            // The list is passed on as given, so the handler may receive null.
            handler.handleResponse(list)
        }
    }

    class GSensorListener : IGameGSensor {
        override fun closeGSensor(playerId: Int) {
            BaseBleLogger.debug("GameStoreManager closeGSensor -> $playerId")
            // Each callback sends a different BleGameControl code with the UPDATE flag to the
            // connected device.
            val flag: BleGameControl =
                BleGameControl(6)
            BleConnector.sendObject(BleKey.GAME_CONTROL, BleKeyFlag.UPDATE, flag)
        }

        override fun closeGame() {
            BaseBleLogger.debug("GameStoreManager closeGame")
            // The session is marked inactive before the close command goes out.
            setSessionActive(false)
            val flag: BleGameControl =
                BleGameControl(4)
            BleConnector.sendObject(BleKey.GAME_CONTROL, BleKeyFlag.UPDATE, flag)
        }

        override fun jsVirtualKeys(key: Int) {
            BaseBleLogger.debug("GameStoreManager jsVirtualKeys -> $key")
        }

        override fun openGSensor(playerId: Int) {
            BaseBleLogger.debug("GameStoreManager openGSensor -> $playerId")
            // Session state and player id are recorded before the device is told to start sending
            // sensor data.
            setSessionActive(true)
            setPlayerId(playerId)
            val flag: BleGameControl =
                BleGameControl(5)
            BleConnector.sendObject(BleKey.GAME_CONTROL, BleKeyFlag.UPDATE, flag)
        }

    }

}
