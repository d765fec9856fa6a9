package com.example.health.presentation.screen.inputreadings

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.WeightRecord
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.health.data.HealthConnectManager

/** The weight readings written to Health Connect. */
class InputReadingsViewModel(private val healthConnectManager: HealthConnectManager) : ViewModel() {
    val permissions = setOf(HealthPermission.getWritePermission(WeightRecord::class))
}

class InputReadingsViewModelFactory(private val healthConnectManager: HealthConnectManager) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(InputReadingsViewModel::class.java)) { "Unknown ViewModel class" }
        return InputReadingsViewModel(healthConnectManager) as T
    }
}
