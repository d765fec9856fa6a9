package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

class BleLoveTap : BleReadable()
