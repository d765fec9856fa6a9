/*
 * Passes each decoded stream chunk to the file output manager's write.
 */
package com.telnevio.smartv3.ui.ai_note

suspend fun onDecodeStream(bytes: ByteArray) {
    AiNoteUtil.getFileOutputManager().write(bytes)
}
