package com.telnevio.smartv3.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.blankj.utilcode.util.AppUtils
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.databinding.ActivityDeveloperBinding
import com.telnevio.smartv3.ui.device.BaseFirmwareUpgradeActivity

/** The developer menu: the app version and one entry per developer screen. */
class DeveloperActivity : BaseActivity() {

    /** The developer screens that the menu opens. */
    private val screens: List<Class<out Activity>> = listOf(
        DeveloperBtNameStartActivity::class.java,
        DeveloperOtaStressTestActivity::class.java,
        DeveloperIMEISetStartActivity::class.java,
        DeveloperBleAddressSetStartActivity::class.java,
        DeveloperFactoryTestActivity::class.java,
        DeveloperTestBoxActivity::class.java,
        DeveloperTuyaKeySetStartActivity::class.java,
        DeveloperTuyaKeyTestActivity::class.java,
        DeveloperShowRealtimeLogActivity::class.java,
        DeveloperWatchFaceStressTestActivity::class.java,
        DeveloperFontRepairStartActivity::class.java,
        DeveloperUpgradeSActivity::class.java,
        DeveloperUpgradeZActivity::class.java,
        DeveloperUpgradeGActivity::class.java,
        DeveloperUpgradeGQActivity::class.java,
        DeveloperUpgradeNActivity::class.java,
        DeveloperUpgradeJSmaActivity::class.java,
        DeveloperTestHRActivity::class.java,
        DeveloperShutdownStartActivity::class.java,
        DeveloperTemperatureValueStartActivity::class.java,
        DeveloperFileSystemTestActivity::class.java,
        DeveloperOtaSelectExtraPackageLanguageActivity::class.java,
        DeveloperReadLogActivity::class.java,
        DeveloperBacCalibrationSearchActivity::class.java,
        DeveloperShowRealtimeMapAndLocationActivity::class.java,
        DeveloperBtNameSearchActivity::class.java,
    )

    private lateinit var binding: ActivityDeveloperBinding

    override fun layoutId() = R.layout.activity_developer

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding = ActivityDeveloperBinding.bind(findViewById(R.id.rootView))
        binding.tvVersion.text = AppUtils.getAppVersionName()
        binding.btnOta.setOnClickListener { startActivity(Intent(this, DeveloperOtaSelectExtraPackageLanguageActivity::class.java)) }
        for (screen in screens) {
            binding.rootView.addView(Button(this).apply {
                // The screen's name in words: "BtNameStart" shows as "Bt Name Start"
                text = screen.simpleName.removePrefix("Developer").removeSuffix("Activity").replace(Regex("(?<=[a-z])(?=[A-Z])"), " ")
                // An upgrade tool works on the watch that the OTA start screen finds; that screen opens it.
                setOnClickListener {
                    startActivity(if (BaseFirmwareUpgradeActivity::class.java.isAssignableFrom(screen))
                        Intent(this@DeveloperActivity, DeveloperOtaStartActivity::class.java).putExtra("mArg3", screen)
                    else Intent(this@DeveloperActivity, screen))
                }
            })
        }
    }
}
