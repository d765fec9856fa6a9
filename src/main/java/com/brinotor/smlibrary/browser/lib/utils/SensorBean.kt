package com.brinotor.smlibrary.browser.lib.utils

import com.brinotor.smlibrary.entity.SMGameSensor

/** A motion reading as the browser and the guide pages use it. */
data class SensorBean(
    var accX: Float = 0f,
    var accY: Float = 0f,
    var accZ: Float = 0f,
    var x: Float = 0f,
    var y: Float = 0f,
    var speed: Float = 0f,
)

/** Gets the motion readings that reach the SDK. */
interface ISensorListener {
    fun onSensorData(bean: SensorBean?)
}

/** Told when the browser opens or closes a game or the motion sensor. */
interface ISmActionListener {
    fun openOrCloseSensor(isOpen: Boolean)
    fun openOrCloseGame(isOpen: Boolean)
}

/** Started after a game of a list was opened: nothing more to do there. */
class GameClickListener : com.brinotor.smlibrary.listener.IGameStartListener {
    override fun onGameStart(info: com.brinotor.smlibrary.entity.SMGameInfo) {
        "game started ${info.gid}".logE("GameClick")
    }
}
