package com.telnevio.smartv3.ui.login

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.EventKeys
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.ToastUtils
import com.brinomex.androidbase.base.BaseActivity
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.app.ProjectManager
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.network.Signin
import java.util.Locale

/**
 * Email login: signs in with the email and password, keeps the user and opens the main screen.
 */
class LoginActivity : BaseActivity() {

    private val email: EditText by lazy { findViewById(R.id.email) }
    private val password: EditText by lazy { findViewById(R.id.password) }

    override fun layoutId(): Int = R.layout.activity_login

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        findViewById<View>(R.id.btn_login).setOnClickListener { login() }
        findViewById<View>(R.id.btn_forget_password).setOnClickListener { ProjectManager.toResetPasswordActivity(this) }
    }

    private fun login() {
        val userName = email.text?.toString()?.trim().orEmpty()
        val pwd = password.text?.toString().orEmpty()
        if (userName.isEmpty() || pwd.isEmpty()) {
            ToastUtils.showLong(R.string.please_login)
            return
        }
        val params = mapOf(
            Signin.USER_NAME to userName,
            Signin.PASSWORD to pwd,
            Signin.PROJECT_ID to Api.DEFAULT_PROJECT_ID.toString(),
            Signin.COUNTRY to Locale.getDefault().country,
        )
        NetWorkUtils.post(Signin.URL, params, object : ResponseHandler<AppUser> {
            override fun handleResponse(data: AppUser?) {
                AppPreferences.getPrefs().put(AppUser::class.java.name, Gson().toJson(data))
                ProjectManager.loginSuccessToNextActivity(this@LoginActivity)
                EventKeys.postEvent("ALREADY_LOGIN")
                finish()
            }

            override fun handleError(error: String) {
                ToastUtils.showLong(R.string.login_failed_please_try_again)
            }
        }, NetWorkUtils.loadPopup(this, email))
    }
}
