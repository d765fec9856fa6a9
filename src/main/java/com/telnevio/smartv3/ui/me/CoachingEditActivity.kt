package com.telnevio.smartv3.ui.me

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.brinomex.androidbase.base.BaseActivity
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.valrevia.smable3.entity.BleCoaching

/**
 * Edits the coaching that CoachingsActivity left as JSON in preferences under BleCoaching's class
 * name: its name and description; the rounds are shown. Saving writes it back there and returns
 * RESULT_OK, and the list sends it to the watch.
 */
class CoachingEditActivity : BaseActivity() {

    private lateinit var mCoaching: BleCoaching

    private val edtName by lazy { findViewById<EditText>(R.id.edt_name) }
    private val edtDescription by lazy { findViewById<EditText>(R.id.edt_description) }
    private val tvRepeat by lazy { findViewById<TextView>(R.id.tv_repeat) }

    override fun layoutId(): Int = R.layout.activity_coaching_edit

    override fun init(savedInstanceState: Bundle?) {
        val json = AppPreferences.spUtils().getString(BleCoaching::class.java.name)
        mCoaching = Gson().fromJson(json, BleCoaching::class.java) ?: BleCoaching()
    }

    override fun initView() {
        edtName.setText(mCoaching.mTitle)
        edtDescription.setText(mCoaching.mDescription)
        tvRepeat.text = mCoaching.mRepeat.toString()
    }

    fun onSaveClick(view: View) {
        mCoaching.mTitle = edtName.text.toString()
        mCoaching.mDescription = edtDescription.text.toString()
        AppPreferences.spUtils().put(BleCoaching::class.java.name, Gson().toJson(mCoaching))
        setResult(RESULT_OK)
        finish()
    }
}
