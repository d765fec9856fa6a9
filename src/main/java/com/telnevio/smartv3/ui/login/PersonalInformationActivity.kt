package com.telnevio.smartv3.ui.login

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.ToastUtils
import com.brinomex.androidbase.base.BaseActivity
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.network.AppUserUpdate
import com.telnevio.smartv3.network.NetWorkUtils

/**
 * The user's profile: nickname, gender and unit system. Next keeps them with the stored user and,
 * for a signed-in user, sends them to the backend.
 */
class PersonalInformationActivity : BaseActivity() {

    private val edtNickname: EditText by lazy { findViewById(R.id.edtNickname) }
    private val rbMale: RadioButton by lazy { findViewById(R.id.rbMale) }
    private val rbFemale: RadioButton by lazy { findViewById(R.id.rbFemale) }
    private val rbMetric: RadioButton by lazy { findViewById(R.id.rbMetric) }
    private val rbImperial: RadioButton by lazy { findViewById(R.id.rbImperial) }

    private lateinit var user: AppUser

    override fun layoutId(): Int = R.layout.activity_personal_info

    override fun init(savedInstanceState: Bundle?) {
        user = Gson().fromJson(AppPreferences.getPrefs().getString(AppUser::class.java.name), AppUser::class.java) ?: AppUser()
    }

    override fun initView() {
        edtNickname.setText(user.nickname)
        rbMale.isChecked = user.gender == 1
        rbFemale.isChecked = user.gender != 1
        rbMetric.isChecked = user.unit == 0
        rbImperial.isChecked = user.unit != 0
        findViewById<View>(R.id.info_next).setOnClickListener { save() }
    }

    private fun save() {
        user.nickname = edtNickname.text?.toString()?.trim().orEmpty()
        user.gender = if (rbMale.isChecked) 1 else 0
        user.unit = if (rbMetric.isChecked) 0 else 1
        AppPreferences.getPrefs().put(AppUser::class.java.name, Gson().toJson(user))
        if (user.identity.isEmpty()) {
            finish()
            return
        }
        val params = mapOf(
            AppUserUpdate.IDENTITY to user.identity,
            AppUserUpdate.NICK_NAME to user.nickname,
            AppUserUpdate.GENDER to user.gender.toString(),
        )
        NetWorkUtils.post(AppUserUpdate.URL, params, object : ResponseHandler<AppUser> {
            override fun handleResponse(data: AppUser?) {
                finish()
            }

            override fun handleError(error: String) {
                ToastUtils.showLong(error)
            }
        }, NetWorkUtils.loadPopup(this, edtNickname))
    }
}
