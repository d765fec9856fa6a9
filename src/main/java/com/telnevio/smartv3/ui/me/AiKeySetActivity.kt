/*
 * Edits the stored OpenAI key: initView fills the field from the "OPENAI_KEY" preference, and
 * onSave writes the trimmed input back and closes the screen. A non-empty key is first passed to
 * VoiceManager.openAiCheck and is saved only when its success callback runs, while a blank entry
 * is saved at once without a check.
 */
package com.telnevio.smartv3.ui.me

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.voice.VoiceManager

class AiKeySetActivity : BaseActivity() {

    private val rootView by lazy { findViewById<View>(R.id.root_view) }
    private val etContent by lazy { findViewById<EditText>(R.id.et_content) }


    override fun layoutId(): Int {
        return R.layout.activity_ai_key_set
    }

    override fun initView() {
        findViewById<TextView>(R.id.abh_title_center).setText(R.string.ai_key_set)

        val openaiKey = AppPreferences.instance.prefs().getString("OPENAI_KEY")
        if (openaiKey != null) {
            etContent.setText(openaiKey)
        }
    }

    override fun init(bundle: Bundle?) {
    }

    fun onSave(view: View){
        // Trimming makes whitespace-only input count as empty, so "   " takes the unchecked
        // branch.
        val toString = etContent.text?.toString()?.trim()

        if (!TextUtils.isEmpty(toString)){
           // The !! holds because isEmpty returned false, which rules out null.
           VoiceManager.openAiCheck(toString!!, object : ResponseHandler<String>{
                override fun handleResponse(data: String) {
                    // Saved only from the success callback, so a key that fails the check is not
                    // stored.
                    AppPreferences.instance.prefs().put("OPENAI_KEY", toString)
                    finish()
                }

               override fun handleError(error: String) {

               }

           }, this, rootView)
        }else{
            AppPreferences.instance.prefs().put("OPENAI_KEY", toString)
            finish()
        }
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }

}
