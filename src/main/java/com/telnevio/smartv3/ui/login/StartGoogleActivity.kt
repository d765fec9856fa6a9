package com.telnevio.smartv3.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.GoogleLoginHelper
import com.android.mltcode.paycertificationapi.LoginCallback
import com.blankj.utilcode.util.ToastUtils
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.androidthirdpartylogin.model.LoginResponse
import com.telnevio.smartv3.R

/**
 * Login choice with Google alone. The Google answer is posted as "third_party_login_response",
 * the event on which the login choice signs in to the backend.
 */
class StartGoogleActivity : BaseActivity() {

    override fun layoutId(): Int = R.layout.activity_start_google

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        findViewById<View>(R.id.googleRl).setOnClickListener {
            GoogleLoginHelper.requestClientId(this, object : LoginCallback {
                override fun onLoginResponse(loginResponse: LoginResponse?) {
                    if (loginResponse == null) {
                        ToastUtils.showLong(R.string.login_failed_please_try_again)
                    } else {
                        EventKeys.postEvent("third_party_login_response", loginResponse)
                    }
                }

                override fun onMessage(lb: String) {
                    ToastUtils.showLong(lb)
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        GoogleLoginHelper.onActivityResult(requestCode, data)
    }
}
