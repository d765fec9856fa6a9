/*
 * Loads translation sessions from the repository on an IO coroutine and exposes them as a nullable
 * state flow. Each load is bracketed by LoadingState and IdleState on a second flow. Every loaded
 * session is also added to sessionList, which the delete-all call walks to complete each session
 * by id.
 */
package com.telnevio.smartv3.ui.translate.sparkchain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.telnevio.smartv3.db.entity.TranslateSessionEntity
import com.telnevio.smartv3.db.entity.TranslateSessionWithFirstEntity
import com.telnevio.smartv3.ui.ai_note.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TranslateSessionViewModel : ViewModel() {
    private val repository: SparkChainSessionRepository = SparkChainSessionRepository()

    private val _resultFlow = MutableStateFlow<List<TranslateSessionWithFirstEntity>?>(null)
    private val sessionList = ArrayList<TranslateSessionEntity>()
    val resultFlow = _resultFlow.asStateFlow()

    private val _stateFlow = MutableStateFlow<UiState>(UiState.IdleState)
    val stateFlow = _stateFlow.asStateFlow()

    /**
     * A load starts as soon as the view model is created, before any screen calls it.
     */
    init {
        this.getSparkChainSessionList()
    }

    fun deleteAllSparkChainSessionList() = viewModelScope.launch(Dispatchers.IO) {
        sessionList.forEach {
            repository.completeSession(it.sessionId)
        }
    }

    fun getSparkChainSessionList() = viewModelScope.launch(Dispatchers.IO) {
        _stateFlow.value = UiState.LoadingState
        val list = repository.listSessions()
        _resultFlow.value = list
        list.forEach { item ->
            sessionList.add(item.session)
        }
        _stateFlow.value = UiState.IdleState
    }

}
