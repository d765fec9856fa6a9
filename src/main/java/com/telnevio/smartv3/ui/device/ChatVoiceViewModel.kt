/*
 * Keeps the voice-assistant chat history for the UI. It loads the history from ChatRepository when
 * created and exposes it through a state holder that is null until the first query finishes.
 * Inserts, deletes and queries each launch on the IO dispatcher in viewModelScope. Inserting or
 * deleting does not update the exposed list; queryChatList must run again to refresh it.
 */
package com.telnevio.smartv3.ui.device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.mltcode.paycertificationapi.AppDispatchers
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ChatRepository
import com.android.mltcode.paycertificationapi.CoroutineRunner
import com.android.mltcode.paycertificationapi.FlowConverter
import com.android.mltcode.paycertificationapi.StateFlowFactory
import com.android.mltcode.paycertificationapi.StateHolder
import com.telnevio.smartv3.db.entity.ChatVoiceAssistantMessage

class ChatVoiceViewModel : ViewModel() {

    internal val repository = ChatRepository()

    private val _chatListResultFlow = StateFlowFactory.create<List<ChatVoiceAssistantMessage>?>(null)
    val chatListResultFlow: StateHolder<List<ChatVoiceAssistantMessage>?> =
        FlowConverter.toStateHolder(_chatListResultFlow)


    init {
        queryChatList()
    }


    fun addChatVoice(item: ChatVoiceAssistantMessage) =
        CoroutineRunner.launch(viewModelScope, AppDispatchers.io()) {
            BaseBleLogger.debug("AddChatVoice:$item isEnded:${item.isEnded()}")
            // Only ended messages are stored, so the partial updates of a streamed reply are
            // skipped and just its final text is saved.
            if (item.isEnded()) {
                val result = repository.insertChat(item)
                BaseBleLogger.info("AddChatVoice Result:$result")
            }

        }

    fun deleteAllChatByFunctionType() =
        CoroutineRunner.launch(viewModelScope, AppDispatchers.io()) {
            repository.deleteAll()
        }

    fun queryChatList() = CoroutineRunner.launch(viewModelScope, AppDispatchers.io()) {
        val list = repository.getChatList()
        _chatListResultFlow.value = list
    }
}
