package com.android.mltcode.paycertificationapi

/** Where a chat question stands: nothing asked, waiting for the answer, or finished. */
sealed class ChatState {
    object Idle : ChatState()
    object Loading : ChatState()
    sealed class Finished : ChatState() {
        object Succeeded : Finished()
        data class Failed(val message: String) : Finished()
    }
}
