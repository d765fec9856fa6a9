package com.telnevio.smartv3.ui.login

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.HeightRangeConfig
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.ToastUtils
import com.brinomex.androidbase.base.BaseActivity
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.network.AppUserUpdate
import com.telnevio.smartv3.network.NetWorkUtils
import com.telnevio.smartv3.view.picker.DatePicker
import com.telnevio.smartv3.view.picker.HeightPicker
import com.telnevio.smartv3.view.picker.WeightPicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The user's profile: nickname, gender, birthday (yyyy-MM-dd), height (cm), weight (kg) and unit system.
 * Next keeps them with the stored user and, for a signed-in user, sends them to the backend.
 */
class PersonalInformationActivity : BaseActivity() {

    private val edtNickname: EditText by lazy { findViewById(R.id.edtNickname) }
    private val rbMale: RadioButton by lazy { findViewById(R.id.rbMale) }
    private val rbFemale: RadioButton by lazy { findViewById(R.id.rbFemale) }
    private val rbMetric: RadioButton by lazy { findViewById(R.id.rbMetric) }
    private val rbImperial: RadioButton by lazy { findViewById(R.id.rbImperial) }
    private val datePicker: DatePicker by lazy { findViewById(R.id.datePicker) }
    private val heightPicker: HeightPicker by lazy { findViewById(R.id.heightPicker) }
    private val weightPicker: WeightPicker by lazy { findViewById(R.id.weightPicker) }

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
        // No birthday, height or weight kept yet: the wheels start at today, the lowest height and weight, and what they show is kept
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val born = Calendar.getInstance().apply { runCatching { time = format.parse(user.birthday)!! } }
        user.birthday = format.format(born.time)
        user.height = user.height.coerceIn(HeightRangeConfig.minHeight().toFloat(), HeightPicker.MAX_HEIGHT.toFloat())
        user.weight = user.weight.coerceIn(WeightPicker.MIN_KG.toFloat(), WeightPicker.MAX_KG.toFloat())
        datePicker.setDate(born.get(Calendar.YEAR), born.get(Calendar.MONTH) + 1, born.get(Calendar.DAY_OF_MONTH))
        datePicker.mListener = { year, month, day -> user.birthday = "%04d-%02d-%02d".format(Locale.US, year, month, day) }
        heightPicker.mListener = { user.height = it }
        weightPicker.mListener = { user.weight = it }
        showBody(user.unit)
        rbMetric.setOnCheckedChangeListener { _, metric -> showBody(if (metric) 0 else 1) }
        findViewById<View>(R.id.info_next).setOnClickListener { save() }
    }

    /** The height and weight on their wheels, in the unit system [unit]. */
    private fun showBody(unit: Int) {
        heightPicker.setUnit(unit)
        heightPicker.setHeight(user.height)
        weightPicker.setUnit(unit)
        weightPicker.setWeight(user.weight)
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
            AppUserUpdate.BIRTHDAY to user.birthday,
            AppUserUpdate.HEIGHT to user.height.toString(),
            AppUserUpdate.WEIGHT to user.weight.toString(),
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
