package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleWritable

class BleBWNaviInfo : BleWritable()
