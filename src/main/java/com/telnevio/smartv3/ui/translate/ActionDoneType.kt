package com.telnevio.smartv3.ui.translate

/**
 * Whether a translation session is finished; stored as [flag] in TranslateSessionEntity.isDelete.
 */
enum class ActionDoneType(val flag: Int) {
    INCOMPLETE(0),
    COMPLETE(1)
}
