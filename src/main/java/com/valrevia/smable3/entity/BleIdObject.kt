package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

/**
 * An entity kept on the device in a list and addressed by its id (alarms, world clocks, stocks, ...).
 */
open class BleIdObject : BleWritable() {
    var mId: Int = 0
}
