package com.android.mltcode.paycertificationapi

import com.blankj.utilcode.util.StringUtils
import com.telnevio.smartv3.R

/** The message shown for a failed transfer: 1 is a failed download, anything else a failed sync (with its code). */
object ErrorMessages {
    fun fromCode(code: Int): String =
        if (code == 1) StringUtils.getString(R.string.download_failed) else StringUtils.getString(R.string.sync_failed) + " ($code)"

    fun getMessage(code: Int): String = fromCode(code)

    /** The watch stopped a stream with error. */
    fun getStreamMessage(error: Int): String = StringUtils.getString(R.string.sync_failed) + " ($error)"

    /** A command the watch did not answer. */
    fun getCommandMessage(code: Int): String = StringUtils.getString(R.string.sync_failed)
}
