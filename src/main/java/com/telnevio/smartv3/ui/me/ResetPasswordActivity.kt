package com.telnevio.smartv3.ui.me

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.ToastUtils
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.network.Api
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.network.RequestCommonMethod
import com.telnevio.smartv3.network.ResetPassword

/**
 * Password reset in two steps: the email and its verification code, then the new password twice;
 * confirming sends them and closes the screen when the reset is done.
 */
class ResetPasswordActivity : BaseActivity() {

    private val email: EditText by lazy { findViewById(R.id.email) }
    private val verificationCode: EditText by lazy { findViewById(R.id.verificationCode) }
    private val newPassword: EditText by lazy { findViewById(R.id.newPassword) }
    private val newPasswordAgain: EditText by lazy { findViewById(R.id.newPasswordAgain) }
    private val stepCode: View by lazy { findViewById(R.id.llGetVerificationCode) }
    private val stepPassword: View by lazy { findViewById(R.id.llSetNewPassword) }

    override fun layoutId(): Int = R.layout.reset_password_activity

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        stepPassword.visibility = View.GONE
        findViewById<View>(R.id.btn_nextStep).setOnClickListener {
            if (text(email).isEmpty() || text(verificationCode).isEmpty()) return@setOnClickListener
            stepCode.visibility = View.GONE
            stepPassword.visibility = View.VISIBLE
        }
        findViewById<View>(R.id.btn_confirm).setOnClickListener { confirm() }
        val getCode = findViewById<TextView>(R.id.btGetVerificationCode)
        getCode.setOnClickListener { if (text(email).isNotEmpty()) RequestCommonMethod.requestVerificationCode(this, email, text(email), getCode, 1) }
    }

    private fun text(view: EditText) = view.text?.toString()?.trim().orEmpty()

    private fun confirm() {
        val password = text(newPassword)
        if (password.isEmpty() || password != text(newPasswordAgain)) {
            ToastUtils.showLong(R.string.inconsistent_passwords)
            return
        }
        val params = mapOf(
            ResetPassword.USER_NAME to text(email),
            ResetPassword.PASSWORD to password,
            ResetPassword.VERIFICATION_CODE to text(verificationCode),
            ResetPassword.PROJECT_ID to Api.DEFAULT_PROJECT_ID.toString(),
        )
        NetWorkUtils.post(ResetPassword.URL, params, object : ResponseHandler<Any> {
            override fun handleResponse(data: Any?) {
                ToastUtils.showLong(R.string.password_updated_successfully)
                finish()
            }

            override fun handleError(error: String) {
                ToastUtils.showLong(error)
            }
        }, NetWorkUtils.loadPopup(this, email))
    }
}
