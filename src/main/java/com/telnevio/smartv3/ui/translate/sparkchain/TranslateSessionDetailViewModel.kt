/*
 * Loads one session and its translations from SparkChainSessionRepository on the IO dispatcher and
 * exposes them through two state holders. stateFlow reports Loading and then Idle around each
 * load, and resultFlow holds the last list accepted. The id from the most recent load is kept for
 * deleteSession, which asks the repository to complete that session.
 */
package com.telnevio.smartv3.ui.translate.sparkchain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.mltcode.paycertificationapi.AppDispatchers
import com.android.mltcode.paycertificationapi.StateFlowFactory
import com.android.mltcode.paycertificationapi.asStateHolder
import com.telnevio.smartv3.db.entity.TranslateEntity
import com.telnevio.smartv3.ui.ai_note.UiState
import com.telnevio.smartv3.ui.translate.ActionDoneType
import kotlinx.coroutines.launch

class TranslateSessionDetailViewModel : ViewModel() {
    val repository: SparkChainSessionRepository = SparkChainSessionRepository()

    /**
     * Set only inside getAllSessionEntity, so deleteSession does nothing until a load with a
     * non-empty id has run.
     */
    private var currentSessionId = ""
    fun deleteSession() {
        if (currentSessionId.isEmpty()) {
            return
        }
        repository.completeSession(currentSessionId)
    }

    private val _stateFlow = StateFlowFactory.create<UiState>(UiState.IdleState)
    val stateFlow = _stateFlow.asStateHolder()

    private val _resultFlow = StateFlowFactory.create(listOf<TranslateEntity>())
    val resultFlow = _resultFlow.asStateHolder()

    fun getAllSessionEntity(sessionId: String?) = viewModelScope.launch(AppDispatchers.io()) {
        // Null or empty ids return before any state is emitted.
        if (sessionId.isNullOrEmpty()) {
            return@launch
        }
        _stateFlow.emit(UiState.LoadingState)
        currentSessionId = sessionId
        val sessionWithTranslation = repository.findSessionWithTranslations(sessionId)
        // If no session is found, or its isDelete equals the COMPLETE flag, resultFlow keeps its
        // previous list.
        sessionWithTranslation?.let {
            if (it.session.isDelete != ActionDoneType.COMPLETE.flag) {
                _resultFlow.value = sessionWithTranslation.translations
            }
        }
        // Idle is emitted on both of those paths as well, so the spinner stops whatever the lookup
        // found.
        _stateFlow.emit(UiState.IdleState)
    }


}
