package com.brinotor.smlibrary.entity

/** One reading of the watch's motion sensor as the games take it. */
data class SMGameSensor(
    var x_Gravity: Float = 0f,
    var y_Gravity: Float = 0f,
    var z_Gravity: Float = 0f,
    var x: Float = 0f,
    var y: Float = 0f,
    var speed: Float = 0f,
)
