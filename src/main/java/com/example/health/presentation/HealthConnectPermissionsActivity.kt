/*
 * Asks the user for Health Connect permissions chosen by an integer passed in the launching
 * intent, then hands the granted set back to the caller. onCreate reads that integer into mType
 * and builds the manager and view model. It then sets Compose content that registers a permission
 * launcher and a lifecycle observer. On each ON_START the observer launches the request, and the
 * result callback returns the granted permissions with mType as the result code before finishing.
 */
package com.example.health.presentation

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.example.health.data.HealthConnectManager
import com.example.health.presentation.screen.exercisesession.ExerciseSessionViewModel
import com.example.health.presentation.screen.exercisesession.ExerciseSessionViewModelFactory
import kotlinx.coroutines.launch

class HealthConnectPermissionsActivity : ComponentActivity() {
    companion object {
        const val TAG = "HealthConnectPermissionsActivity"
    }

    private var healthConnectManager: HealthConnectManager? = null

    /**
     * Holds the "mArg1" extra, or 0 when it is absent, and is reused as the result code.
     */
    var mType = 0

    var viewModelExerciseSession: ExerciseSessionViewModel? = null

    /**
     * putStringArrayListExtra needs an ArrayList, so the set is copied in iteration order; an
     * empty set gives an empty list.
     */
    private fun getListData(permissions: Set<String>): ArrayList<String> {
        val listData = ArrayList<String>()
        for (permission in permissions.asSequence()) {
            listData.add(permission)
        }
        return listData
    }

    // Returns the granted permissions to the caller, using mType as the result code
    private fun onIntent(result: Set<String>) {
        val intent = Intent()
        intent.putStringArrayListExtra("result", getListData(result))
        setResult(mType, intent)
        finish()
    }

    @SuppressLint("LongLogTag")
    @Composable
    fun RequestPermission() {
        val context = LocalContext.current
        val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
        val lifecycle = lifecycleOwner.lifecycle
        // Throws if composed before onCreate assigns the view model, so setContent must come after
        // that assignment.
        val viewModel = viewModelExerciseSession!!
        val permissionsLauncher = viewModel.permissionsLauncher
        // The contract comes from the view model, so the result type is whatever that contract
        // produces; onIntent expects a Set of granted permission strings.
        val launcher = rememberLauncherForActivityResult(permissionsLauncher) { result ->
            Log.i(TAG, " requestPermissions${result}")
            onIntent(result)
        }
        // Requests the permissions each time the activity starts
        val observer = remember {
            LifecycleEventObserver { owner, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        Log.i(TAG, " ON_START")
                        // Runs in the activity's lifecycleScope, not a composition scope.
                        lifecycleScope.launch {
                            launcher.launch(viewModelExerciseSession!!.getPermissions(mType))
                        }
                    }

                    else -> {

                    }
                }
            }
        }
        // Keyed on lifecycle and observer, so a new lifecycle owner re-registers the observer;
        // onDispose removes it so it does not outlive the composition.
        DisposableEffect(lifecycle, observer) {
            lifecycle.addObserver(observer)
            onDispose {
                lifecycle.removeObserver(observer)
            }
        }
    }

    @SuppressLint("LongLogTag")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mType = intent.getIntExtra("mArg1", 0)
        Log.i(TAG, " mType $mType")
        healthConnectManager = HealthConnectManager(this)
        val factory = ExerciseSessionViewModelFactory(healthConnectManager!!)
        viewModelExerciseSession = ViewModelProvider(this, factory).get(ExerciseSessionViewModel::class.java)
        setContent {
            RequestPermission()
        }
    }
}
