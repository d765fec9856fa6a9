/*
 * Supplies XunFeiTranslateViewModel built with the given use case, returning it for every
 * requested model class.
 */
package com.telnevio.smartv3.ui.translate.sparkchain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SparkChainTranslateViewModelFactory(val useCase: LocalSparkChainTranslateUseCase) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return XunFeiTranslateViewModel(useCase) as T
    }

}
