package com.telnevio.smartv3.model

/** One packet of PPG samples of a glucose measurement, with its time (HH:mm:ss). */
class BGEMPpg(
    val ppg: Array<Int>,
    val time: String
)
