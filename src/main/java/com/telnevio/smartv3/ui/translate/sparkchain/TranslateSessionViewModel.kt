package com.telnevio.smartv3.ui.translate.sparkchain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.mltcode.paycertificationapi.LXoAo
import com.android.mltcode.paycertificationapi.LoAoLo
import com.android.mltcode.paycertificationapi.X8
import com.android.mltcode.paycertificationapi.XA8IAXI
import com.telnevio.smartv3.db.entity.TranslateSessionEntity
import com.telnevio.smartv3.db.entity.TranslateSessionWithFirstEntity
import com.telnevio.smartv3.ui.ai_note.UiState

class TranslateSessionViewModel : ViewModel() {
    private val repository: SparkChainSessionRepository = SparkChainSessionRepository()

    private val _resultFlow = XA8IAXI<List<TranslateSessionWithFirstEntity>?>(null)
    /**
     * Filled by each load and read only by deleteAllSparkChainSessionList.
     */
    private val sessionList = ArrayList<TranslateSessionEntity>()
    val resultFlow = _resultFlow.LXoAo()

    private val _stateFlow = XA8IAXI<UiState>(UiState.IdleState)
    val stateFlow = _stateFlow.LXoAo()

    init {
        this.getSparkChainSessionList()
    }

    /**
     * Completes only sessions collected by earlier loads, so a session not yet loaded is left
     * alone.
     */
    fun deleteAllSparkChainSessionList() = viewModelScope.X8(LoAoLo.L8I8I()) {
        sessionList.forEach {
            repository.completeSession(it.sessionId)
        }
    }

    /**
     * LoadingState is set before the repository call and IdleState after it; the list screen
     * drives its spinner from these.
     */
    fun getSparkChainSessionList() = viewModelScope.X8(LoAoLo.L8I8I()) {
        _stateFlow.value = UiState.LoadingState
        val list = repository.listSessions()
        _resultFlow.value = list
        list.forEach { item ->
            sessionList.add(item.session)
        }
        _stateFlow.value = UiState.IdleState
    }

}
