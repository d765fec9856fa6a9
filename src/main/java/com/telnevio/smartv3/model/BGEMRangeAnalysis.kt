package com.telnevio.smartv3.model

/**
 * A glucose measurement sent for analysis: its start and end times, whether the wearer is
 * fasting, the bits of a PPG sample and the PPG packets.
 */
class BGEMRangeAnalysis {
    var start: String = ""
    var end: String = ""
    var fasting: Boolean = false
    var nBit: Int = 16
    var ppgData: Array<BGEMPpg> = emptyArray()
}
