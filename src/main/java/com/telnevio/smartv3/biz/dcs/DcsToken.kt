package com.telnevio.smartv3.biz.dcs

/** The AI service's token as its refresh answers it; [timestamp] is when it was received (ms). */
class DcsToken {
    var timestamp: Long = 0
}
