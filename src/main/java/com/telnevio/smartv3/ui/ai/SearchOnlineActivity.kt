/*
 * Shows a settings screen whose checkbox mirrors the stored SUPPORT_NETWORK_CHAT flag, reading it
 * when the view is built and saving each toggle straight back to preferences.
 */
package com.telnevio.smartv3.ui.ai

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.android.mltcode.paycertificationapi.AppPreferences
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R

class SearchOnlineActivity : BaseActivity() {
    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.chat_settings)
        findViewById<AppCompatCheckBox>(R.id.check_search_online).run {
            // Set before the listener is attached, so loading the stored value triggers no write;
            // a missing key reads as false.
            isChecked = AppPreferences.getPreferences().getBoolean("SUPPORT_NETWORK_CHAT", false)
            setOnCheckedChangeListener { _, isChecked ->
                AppPreferences.getPreferences().put("SUPPORT_NETWORK_CHAT", isChecked)
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {  }

    override fun layoutId(): Int {
        return R.layout.activity_search_online
    }

    /**
     * Just closes the screen, because every toggle has already been saved.
     */
    fun onTitleLeftClick(view: View) {
        finish()
    }

    fun onItemClick(view: View) {
    }
}
