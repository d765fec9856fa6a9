/*
 * Loads AI note records from SharedState on the IO dispatcher and publishes them through two
 * read-only state holders, one with the list and one with the refresh status; it can also delete
 * every stored record.
 */
package com.telnevio.smartv3.ui.ai_note

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.mltcode.paycertificationapi.CoroutineRunner
import com.android.mltcode.paycertificationapi.DispatcherProvider
import com.android.mltcode.paycertificationapi.FlowConverter
import com.android.mltcode.paycertificationapi.SharedState
import com.android.mltcode.paycertificationapi.StateFlowFactory
import com.telnevio.smartv3.db.entity.AIRecords

class AiNoteViewModel : ViewModel() {

    val repository = SharedState()


    private val _stateFlow = StateFlowFactory.create<UiState>(UiState.IdleState)
    val stateFlow = FlowConverter.asStateHolder(_stateFlow)

    private val _aiNotesFlow = StateFlowFactory.create(
        emptyList<AIRecords>()
    )
    val aiNotesFLow = FlowConverter.asStateHolder(_aiNotesFlow)
    /**
     * Sets Refreshing, then publishes only records whose mContent is non-empty, then sets Idle.
     * The default type is read from the repository on each call.
     */
    fun getNotes(type: Int = repository.getDefaultType()) = CoroutineRunner.launch(
        viewModelScope,
        DispatcherProvider.ioDispatcher()
    ) {
        _stateFlow.value = UiState.Refreshing
        _aiNotesFlow.value = (repository.queryNotes(type)
            .filter { it.mContent.isNotEmpty() })
        _stateFlow.value = (UiState.IdleState)
    }


    /**
     * Only clears the repository; aiNotesFLow keeps the old list until getNotes runs again.
     */
    fun deleteAllInfo() = CoroutineRunner.launch(
        viewModelScope,
        DispatcherProvider.ioDispatcher()
    ) {
        repository.deleteAll()
    }

}
