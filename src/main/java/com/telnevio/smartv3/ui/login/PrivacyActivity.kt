package com.telnevio.smartv3.ui.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.android.mltcode.paycertificationapi.AppStorage
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.PopupController
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.app.ProjectManager
import com.telnevio.smartv3.databinding.ActivityPrivacyBinding

// 隐私政策：同意后保存 "privacy_agree"，通知 BaseApp 运行初始化，再进入登录
class PrivacyActivity : BaseActivity() {

    private lateinit var binding: ActivityPrivacyBinding

    override fun layoutId(): Int = R.layout.activity_privacy

    override fun init(savedInstanceState: Bundle?) {
        // Consent given on an earlier start: the screen is passed through.
        if (AppStorage.getPreferences().getBoolean("privacy_agree", false)) {
            toNext()
        }
    }

    override fun initView() {
        binding = ActivityPrivacyBinding.bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        binding.btDeny.visibility = if (ProjectManager.isSupportShowPrivacyDenyBtn) View.VISIBLE else View.GONE
        binding.btAgree.setOnClickListener {
            // Agreeing needs the box ticked.
            if (binding.privacyAppCheck.isChecked) {
                AppStorage.getPreferences().put("privacy_agree", true)
                EventKeys.postEvent("privacy_agree")
                toNext()
            }
        }
        binding.btDeny.setOnClickListener { finish() }
        binding.privacyContentTv.setOnClickListener { PopupController.openPrivacyPolicy(this) }
    }

    private fun toNext() {
        ProjectManager.toStartLoginActivity(this)
        finish()
    }
}
