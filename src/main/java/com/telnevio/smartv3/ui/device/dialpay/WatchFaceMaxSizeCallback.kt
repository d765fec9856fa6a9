/*
 * Handles the watch-face capacity reply and resumes the waiting coroutine with whether space
 * remains.
 */
package com.telnevio.smartv3.ui.device.dialpay

import com.valrevia.smable3.component.BleConnector
import com.valrevia.smable3.component.BleHandleCallback
import com.valrevia.smable3.entity.BleWatchFaceMaxSize
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 读取表盘容量的回调：收到结果后移除自身，并以是否还有剩余空间恢复协程
 */
class WatchFaceMaxSizeCallback(val continuation: CancellableContinuation<Boolean>) :
    BleHandleCallback {

    override fun onReadWatchFaceMaxSize(mSizeInfo: BleWatchFaceMaxSize) {
        BleConnector.removeHandleCallback(this)
        // Current size 3 with max 4 gives true, while 4 with 4 gives false.
        continuation.resume(mSizeInfo.mCurrentSize < mSizeInfo.mMaxSize)
    }
}
