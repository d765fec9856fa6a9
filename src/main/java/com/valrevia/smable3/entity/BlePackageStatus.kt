package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/** The state of the watch's UI and font packages, one byte each (1: the package is broken). */
class BlePackageStatus(
    var mUIPackageStatus: Int = 0,
    var mFontPackageStatus: Int = 0
) : BleReadable() {

    override fun decode() {
        super.decode()
        mUIPackageStatus = readUInt8()
        mFontPackageStatus = readUInt8()
    }

    override fun toString() = "BlePackageStatus(mUIPackageStatus=$mUIPackageStatus, mFontPackageStatus=$mFontPackageStatus)"
}
