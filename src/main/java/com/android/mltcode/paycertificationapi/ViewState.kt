/*
 * A closed set of four singleton states that extend UiState.
 */
package com.android.mltcode.paycertificationapi

sealed class ViewState : UiState() {
    object Pending : ViewState()
    object Succeeded : ViewState()
    object Failed : ViewState()
    object Idle : ViewState()
}
