/*
 * Loads one AIRecords by id on the IO dispatcher into a StateFlow that the activity collects. It
 * soft-deletes whichever record that flow currently holds through the same SharedState instance.
 */
package com.telnevio.smartv3.ui.ai_note

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.SharedState
import com.telnevio.smartv3.db.entity.AIRecords
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AiNoteDetailViewModel : ViewModel() {

    private val repository = SharedState()

    private val _aiNoteFlow = MutableStateFlow<AIRecords?>(null)
    val aiNoteFlow: StateFlow<AIRecords?> = _aiNoteFlow.asStateFlow()

    /**
     * The flow stays null until the lookup finishes, and a null result leaves it null.
     */
    fun getAiRecordById(id: Long): Job = viewModelScope.launch(Dispatchers.IO) {
        val record = repository.findById(id)
        BaseBleLogger.instance.debug("CurrentAiNote:$record")
        _aiNoteFlow.value = record
    }

    fun softDeleteAiNote(): Job = viewModelScope.launch(Dispatchers.IO) {
        // Does nothing if no record has loaded yet.
        _aiNoteFlow.value?.let {
            repository.softDelete(it)
        }
    }
}
