package com.telnevio.smartv3.ui.login

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.ToastUtils
import com.brinomex.androidbase.base.BaseActivity
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.app.ProjectManager
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.network.RequestCommonMethod
import com.telnevio.smartv3.network.SetEmail
import java.util.Locale

/**
 * Binds an email to the signed-in account: the email and its verification code are sent, and the
 * stored user takes the email. A wrong code can be left for the email login.
 */
class EmailBindActivity : BaseActivity() {

    private val email: EditText by lazy { findViewById(R.id.email) }
    private val verificationCode: EditText by lazy { findViewById(R.id.verificationCode) }

    override fun layoutId(): Int = R.layout.activity_email_bind

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        findViewById<View>(R.id.bottom_btn).setOnClickListener { bind() }
        val getCode = findViewById<TextView>(R.id.btGetVerificationCode)
        getCode.setOnClickListener {
            val address = email.text?.toString()?.trim().orEmpty()
            if (address.isNotEmpty()) RequestCommonMethod.requestVerificationCode(this, email, address, getCode, 1)
        }
        findViewById<View>(R.id.btn_codeErrorGoLogin).setOnClickListener {
            ProjectManager.toLoginActivity(this)
            finish()
        }
    }

    private fun bind() {
        val address = email.text?.toString()?.trim().orEmpty()
        val code = verificationCode.text?.toString()?.trim().orEmpty()
        if (address.isEmpty() || code.isEmpty()) return
        val user = Gson().fromJson(AppPreferences.getPrefs().getString(AppUser::class.java.name), AppUser::class.java) ?: AppUser()
        val params = mapOf(
            SetEmail.IDENTITY to user.identity,
            SetEmail.EMAIL to address,
            SetEmail.VERIFICATION_CODE to code,
            SetEmail.COUNTRY to Locale.getDefault().country,
        )
        NetWorkUtils.post(SetEmail.URL, params, object : ResponseHandler<Any> {
            override fun handleResponse(data: Any?) {
                user.email = address
                AppPreferences.getPrefs().put(AppUser::class.java.name, Gson().toJson(user))
                finish()
            }

            override fun handleError(error: String) {
                findViewById<View>(R.id.tvCodeError).visibility = View.VISIBLE
                ToastUtils.showLong(error)
            }
        }, NetWorkUtils.loadPopup(this, email))
    }
}
