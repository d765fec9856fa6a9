package com.telnevio.smartv3.util

import android.app.Activity
import android.view.LayoutInflater
import android.widget.EditText
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BasePopup
import com.android.mltcode.paycertificationapi.StorageKeys
import com.telnevio.smartv3.R

/**
 * Asks for the AI key that AI watch faces need: the key typed in is kept under OPENAI_KEY when the
 * top-right text is tapped.
 */
fun showAiKeyPop(activity: Activity) {
    val pop = BasePopup(activity)
    LayoutInflater.from(activity).inflate(R.layout.pop_aikey_edit, pop.contentView)
    val edt = pop.contentView.findViewById<EditText>(R.id.edt)
    edt.setText(AppPreferences.getSpUtils().getString(StorageKeys.OPENAI_KEY))
    pop.contentView.findViewById<android.view.View>(R.id.tv_right_top).setOnClickListener {
        AppPreferences.getSpUtils().put(StorageKeys.OPENAI_KEY, edt.text.toString().trim())
        pop.dismiss()
    }
    pop.show(activity.window.decorView)
}
