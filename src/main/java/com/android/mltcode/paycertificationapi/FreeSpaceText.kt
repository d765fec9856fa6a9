package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.ConvertUtils
import com.valrevia.smable3.entity.BleSDCardInfo

/** The watch's free storage (KB) as a size text, "0B" when it has not reported it. */
fun BleSDCardInfo?.toFreeSpaceText(): String = ConvertUtils.byte2FitMemorySize((this?.mFreeSize ?: 0) * 1024L, 0)
