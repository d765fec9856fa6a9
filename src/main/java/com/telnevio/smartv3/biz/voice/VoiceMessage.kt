package com.telnevio.smartv3.biz.voice

/**
 * One line of the voice chat with the watch, kept as a JSON list in the preferences: its id, time,
 * role (1 the wearer, 2 the assistant), text, extra data, status (1 while the answer is pending,
 * 0 when done) and the AI mode that answered.
 */
data class VoiceMessage(
    var mId: Int = 0,
    var mTime: Long? = null,
    var mRole: Int = 0,
    var mContent: String = "",
    var mData: String? = null,
    var mStatus: Int = 0,
    var mAIMode: Int = 0
)
