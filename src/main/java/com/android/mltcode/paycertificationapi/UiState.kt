/*
 * A fixed set of singleton UI states; because the class is sealed, a when over it can cover every
 * case without else.
 */
package com.android.mltcode.paycertificationapi

sealed class UiState : StateBase() {
    object Idle : UiState()

    object Loading : UiState()

    object Ready : UiState()
    object Failed : UiState()
    object Empty : UiState()

    object Cancelled : UiState()

    object Done : UiState()

    object Paused : UiState()

    object Stopped : UiState()
}
