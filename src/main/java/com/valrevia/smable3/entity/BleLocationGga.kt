package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/** A position fix of the watch's GPS (its GGA sentence): latitude and longitude in degrees. */
class BleLocationGga(
    var mLatitude: Double = 0.0,
    var mLongitude: Double = 0.0
) : BleReadable()
