package com.android.mltcode.paycertificationapi

import com.valrevia.smable3.component.BleConnector

/** The bound device as the game store's pages need it. */
object DeviceConfig {

    /** 1 when a watch is bound, so an order can be created for its address; else 0. */
    fun getSupCreate(): Int = if (BleConnector.isBound()) 1 else 0
}
