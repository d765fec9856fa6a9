/*
 * Builds a MicrosoftMultiDeviceViewModel around the given use case, whatever class is requested.
 */
package com.telnevio.smartv3.ui.translate.microsoft

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MicrosoftMultiDeviceViewModelFactory(
    val useCase: LocalMicrosoftAsrTranslateUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return MicrosoftMultiDeviceViewModel(useCase) as T
    }
}
