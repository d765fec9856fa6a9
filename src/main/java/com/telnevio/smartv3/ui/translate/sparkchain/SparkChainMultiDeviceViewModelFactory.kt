package com.telnevio.smartv3.ui.translate.sparkchain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SparkChainMultiDeviceViewModelFactory(val useCase: LocalSparkChainAsrTranslateUseCase) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SparkChainMultiDeviceViewModel(useCase) as T
}
