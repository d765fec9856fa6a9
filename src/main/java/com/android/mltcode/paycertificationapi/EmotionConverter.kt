package com.android.mltcode.paycertificationapi

/**
 * The AI socket names the mood of its answer ("happy", "sad", ...); the watch takes it as a number,
 * the name's place in [EMOTIONS]. A name the list lacks is neutral (0).
 */
object EmotionConverter {
    private val EMOTIONS = listOf(
        "neutral", "happy", "laughing", "funny", "sad", "angry", "crying", "loving", "embarrassed", "surprised",
        "shocked", "thinking", "winking", "cool", "relaxed", "delicious", "kissy", "confident", "sleepy", "silly",
        "confused"
    )

    fun toBleEmotion(emotion: String): Int = EMOTIONS.indexOf(emotion.trim().lowercase()).coerceAtLeast(0)
}
