package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.StorageKeys

/** The AI settings the AI jobs share. */
object AIManager {

    /** The AI model of a job: the mode given when it is one of 0..3, else the one chosen in the settings (AI_MODEL). */
    fun getAIType(mode: Int): Int =
        if (mode in 0..3) mode else AppPreferences.getPreferences().getInt(StorageKeys.AI_MODEL, 0)

    /** The AI model of a job as the AI requests name it (their "model" parameter). */
    fun getXModel(mode: Int): String = getAIType(mode).toString()
}
