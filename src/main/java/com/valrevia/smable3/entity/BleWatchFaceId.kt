package com.valrevia.smable3.entity

import com.brinomex.baseble.data.BleReadable

/** The ids of the faces in the watch's slots, one 4-byte id per slot (0: empty). */
class BleWatchFaceId(var mIdList: MutableList<Int> = mutableListOf()) : BleReadable() {

    override fun decode() {
        super.decode()
        mIdList = mutableListOf()
        while (mRemaining >= 4) mIdList.add(readInt32())
    }
}
