package com.example.health.presentation.screen.sleepsession

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.health.data.HealthConnectManager

/** The sleep sessions written to Health Connect. */
class SleepSessionViewModel(private val healthConnectManager: HealthConnectManager) : ViewModel() {
    val permissions = setOf(HealthPermission.getWritePermission(SleepSessionRecord::class))
}

class SleepSessionViewModelFactory(private val healthConnectManager: HealthConnectManager) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(SleepSessionViewModel::class.java)) { "Unknown ViewModel class" }
        return SleepSessionViewModel(healthConnectManager) as T
    }
}
