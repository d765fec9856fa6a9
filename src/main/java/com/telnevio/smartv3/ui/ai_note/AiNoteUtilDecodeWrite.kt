/*
 * Writes byte chunks through fileOutputManager, whose output path stateCollector sets when
 * recognition starts.
 */
package com.telnevio.smartv3.ui.ai_note

internal suspend fun AiNoteUtil.writeDecodeStream(bytes: ByteArray) {
    fileOutputManager.write(bytes)
}
