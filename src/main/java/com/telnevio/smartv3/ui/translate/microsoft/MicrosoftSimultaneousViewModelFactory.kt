/*
 * Builds a MicrosoftSimultaneousViewModel around the given use case, whatever model class the
 * provider requests.
 */
package com.telnevio.smartv3.ui.translate.microsoft

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MicrosoftSimultaneousViewModelFactory(
    val useCase: LocalMicrosoftSimultaneousUseCase
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MicrosoftSimultaneousViewModel(useCase) as T
    }
}
