package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/** A satellite in view of the watch's GPS (its GSV sentence): its signal-to-noise ratio in dB. */
class BleLocationGsv(
    var snr: Int = 0
) : BleReadable()
