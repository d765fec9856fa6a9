package com.example.health.presentation.screen.exercisesession

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.health.data.HealthConnectManager

class ExerciseSessionViewModelFactory(private val healthConnectManager: HealthConnectManager) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(ExerciseSessionViewModel::class.java)) { "Unknown ViewModel class" }
        return ExerciseSessionViewModel(healthConnectManager) as T
    }
}
