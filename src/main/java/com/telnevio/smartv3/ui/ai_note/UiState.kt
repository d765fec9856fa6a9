/*
 * Defines the list screen's states as singleton objects, each with a short label from toString, so
 * states compare by identity and log readably.
 */
package com.telnevio.smartv3.ui.ai_note

sealed class UiState {
    data object IdleState : UiState() {
        override fun toString(): String {
            return "Idle"
        }
    }

    data object ErrorState : UiState() {
        override fun toString(): String {
            return "Error"
        }
    }

    data object LoadMoreState : UiState() {
        override fun toString(): String {
            return "LoadMore"
        }
    }

    data object LoadingState : UiState() {
        override fun toString(): String {
            return "Loading"
        }
    }

    /**
     * AiNoteViewModel sets this state while a note query runs.
     */
    data object Refreshing : UiState() {
        override fun toString(): String {
            return "Refreshing"
        }
    }
}
