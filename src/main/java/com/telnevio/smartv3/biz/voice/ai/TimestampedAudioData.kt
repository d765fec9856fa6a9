package com.telnevio.smartv3.biz.voice.ai

/** A chunk of audio waiting for the AI socket, with the time it came. */
data class TimestampedAudioData(val data: ByteArray, val timestamp: Long)
