/*
 * Shows whether this app holds Health Connect permissions and lets the user request or revoke
 * them. init builds one HealthConnectManager and passes it to three view models through their
 * factories; the exercise-session model supplies the permission list that drives the check box.
 * initView sets the title bar, checks install state and permissions once, then starts a timer that
 * re-reads the permission state every second until onDestroy cancels it. Button handlers pass a
 * session type code to onPermission, which either opens a download page or, via onLaunch, starts a
 * permissions screen whose answer comes back in onActivityResult.
 */
package com.telnevio.smartv3.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.android.mltcode.paycertificationapi.isHealthConnectAvailable
import com.android.mltcode.paycertificationapi.isPackageInstalledAndAvailable
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.LogUtils
import com.example.health.data.HealthConnectManager
import com.example.health.presentation.screen.exercisesession.ExerciseSessionViewModel
import com.example.health.presentation.screen.exercisesession.ExerciseSessionViewModelFactory
import com.example.health.presentation.screen.inputreadings.InputReadingsViewModel
import com.example.health.presentation.screen.inputreadings.InputReadingsViewModelFactory
import com.example.health.presentation.screen.sleepsession.SleepSessionViewModel
import com.example.health.presentation.screen.sleepsession.SleepSessionViewModelFactory
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.text.PFMedium
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class HealthConnectActivity : BaseActivity() {

    /**
     * Type codes passed to getPermissions to pick a permission set; onLaunch also uses them as the
     * startActivityForResult request code.
     */
    companion object {
        const val EXERCISE_SESSION = 0
        const val SLEEP_SESSION = 1
        const val INPUT_READINGS = 2
        const val DIFFERENTIAL_CHANGES = 3
        const val SETTING = 4

        const val TAG = "HealthConnectActivity"

        //HealthConnect BUILD
        const val VERSION = 34

        //HealthConnect下载链接
        const val DOWNLOAD_URL = "https://play.google.com/store/apps/details?id=com.google.android.apps.healthdata&pcampaignid=web_share"
        /**
         * Package name checked with isPackageInstalledAndAvailable when the device API level is
         * below VERSION.
         */
        const val HEALTH_CONNECT = "com.google.android.apps.healthdata"
    }

    internal var viewModel: ExerciseSessionViewModel? = null
    private var viewModelSleep: SleepSessionViewModel? = null
    private var viewModelInput: InputReadingsViewModel? = null
    internal var healthConnectManager: HealthConnectManager? = null

    /**
     * Read on each access, so it always gives the running device's API level.
     */
    private val apiLevel: Int
        get() = Build.VERSION.SDK_INT

    override fun layoutId(): Int {
        return R.layout.activity_health_connect
    }

    override fun init(bundle: Bundle?) {
        // One manager shared by all three view models; the !! calls below rely on it being
        // assigned here first.
        healthConnectManager = HealthConnectManager(this@HealthConnectActivity)
        // ViewModelProvider keeps the same model instance across configuration changes of this
        // activity, so each factory builds its model only on first creation.
        viewModel = ViewModelProvider(
            this,
            ExerciseSessionViewModelFactory(
                healthConnectManager = healthConnectManager!!
            )
        ).get(ExerciseSessionViewModel::class.java)

        viewModelSleep = ViewModelProvider(
            this,
            SleepSessionViewModelFactory(
                healthConnectManager = healthConnectManager!!
            )
        ).get(SleepSessionViewModel::class.java)

        viewModelInput = ViewModelProvider(
            this,
            InputReadingsViewModelFactory(
                healthConnectManager = healthConnectManager!!
            )
        ).get(InputReadingsViewModel::class.java)
    }

    private val abh_title_center by lazy { findViewById<PFMedium>(R.id.abh_title_center) }
    private val abh_title_other_right by lazy { findViewById<ImageView>(R.id.abh_title_other_right) }
    /**
     * Lives as long as the activity and is stopped only in onDestroy; a cancelled Timer cannot be
     * scheduled again.
     */
    private val mTimer = Timer()

    override fun initView() {
        abh_title_center.setText(R.string.health_connect)
        abh_title_other_right.setImageResource(R.drawable.icon_run_setting)
        setCheckView()
        onTime()
    }

    /**
     * Polls with no initial delay and then every 1000 ms, so the box follows permission changes
     * made elsewhere, such as a revoke from the title button.
     */
    private fun onTime() {
        // run executes on the Timer's own thread, so the check is launched in lifecycleScope,
        // whose main dispatcher lets it touch the check box.
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                lifecycleScope.launch {
                    if (viewModel == null) return@launch
                    //检测是否有相对应权限
                    check_health_connect.isChecked =
                        healthConnectManager!!.hasAllPermissions(viewModel!!.getPermissions(EXERCISE_SESSION))
                }
            }
        }
        //开启计时器
        mTimer.schedule(timerTask, 0, 1000)
    }

    /**
     * One-time check at startup; unlike the timer, it also looks at whether the Health Connect
     * package is installed.
     */
    private fun setCheckView() {
        lifecycleScope.launch {
            if (viewModel == null) return@launch
            //检测是否安装了Health Connect软件
            if (!isPackageInstalledAndAvailable(mContext, HEALTH_CONNECT)) {
                // Without the package the box is unchecked and no permission query is made.
                check_health_connect.isChecked = false
            } else {
                //检测是否有相对应权限
                check_health_connect.isChecked =
                    healthConnectManager!!.hasAllPermissions(viewModel!!.getPermissions(EXERCISE_SESSION))
            }
        }
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

    fun onTitleRightOtherClick(view: View) {
        // Revoking does not touch the box directly; the next timer tick unchecks it.
        lifecycleScope.launch {
            healthConnectManager?.revokeAllPermissions()
        }
    }

    private val check_health_connect by lazy { findViewById<AppCompatCheckBox>(R.id.check_health_connect) }

    /**
     * A check box toggles before its click handler runs, so isChecked here is the new state: newly
     * checked starts the grant flow, newly unchecked calls the manager's launchPermissionRequest.
     */
    fun onCheckHealthConnect(view: View) {
        if (check_health_connect.isChecked) {
            LogUtils.i("$TAG onPermission")
            // Put back to unchecked; only onActivityResult or the timer checks it again once
            // permissions are confirmed.
            check_health_connect.isChecked = false
            onPermission(EXERCISE_SESSION)
        } else {
            lifecycleScope.launch {
                healthConnectManager?.launchPermissionRequest(this@HealthConnectActivity)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the polling timer along with the activity.
        mTimer.cancel()
    }

    //权限处理
    private fun onPermission(type: Int) {
        //判断版本
        if (apiLevel < VERSION) {
            // Below API level VERSION the Health Connect package must be installed; if it is
            // missing, WebViewActivity opens the store download page instead.
            if (isPackageInstalledAndAvailable(mContext, HEALTH_CONNECT)) {
                onLaunch(type)
            } else {
                val bundle = Bundle().apply {
                    putString("mArg0", DOWNLOAD_URL)
                    putParcelable("mArg2", null)
                    putSerializable("mArg3", null)
                }
                startActivity(
                    Intent(this, WebViewActivity::class.java)
                        .putExtras(bundle)
                )
            }
        } else {
            // At or above VERSION, nothing happens when isHealthConnectAvailable returns false.
            if (isHealthConnectAvailable(this)) onLaunch(type)
        }
    }

    //跳转到权限界面
    private fun onLaunch(type: Int) {
        lifecycleScope.launch {
            viewModel?.let {
                //检测是否有相对应权限
                val hasAllPermissions = healthConnectManager!!.hasAllPermissions(it.getPermissions(type))
                LogUtils.i("$TAG hasAllPermissions $hasAllPermissions")
                // When every permission for the type is already held, no screen is launched.
                if (!hasAllPermissions) {
                    val bundle = Bundle().apply {
                        putInt("mArg1", type)
                    }
                    val intent = Intent().setClassName(this@HealthConnectActivity, "com.example.health.presentation.HealthConnectPermissionsActivity")
                    intent.putExtras(bundle)
                    // The type doubles as the request code, so onActivityResult can tell which
                    // permission set the answer belongs to.
                    startActivityForResult(intent, type)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the exercise-session request with RESULT_CANCELED is read here; other request codes
        // and result codes leave the box unchanged.
        if (requestCode == EXERCISE_SESSION && resultCode == Activity.RESULT_CANCELED) {
            viewModel?.let {
                val result = data?.getStringArrayListExtra("result")
                //检测是否有权限同步
                if (!result.isNullOrEmpty()) {
                    // Checked only when the returned list matches the required count: with 4
                    // required permissions, 4 returned gives true and 3 gives false; a null or
                    // empty list leaves the box as it was.
                    check_health_connect.isChecked = result.size == it.getPermissions(EXERCISE_SESSION).size
                    LogUtils.i("$TAG onResult${result.size == it.getPermissions(EXERCISE_SESSION).size}")
                }
            }
        }
    }

    /**
     * Each session button sends its own type code through the same onPermission path.
     */
    fun onExerciseSessions(view: View) {
        onPermission(EXERCISE_SESSION)
    }

    fun onSleepSessions(view: View) {
        onPermission(SLEEP_SESSION)
    }

    fun onInputReadings(view: View) {
        LogUtils.i("$TAG onInputReadings")
        onPermission(INPUT_READINGS)
    }

    fun onInputChanges(view: View) {
        LogUtils.i("$TAG onInputChanges")
        onPermission(DIFFERENTIAL_CHANGES)
    }
}
