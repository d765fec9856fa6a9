/*
 * Shows a web page through WebViewActivity and lets the user share a URL taken from the
 * AITranslationUrl passed in as mArg3. init stores that argument, initView hides one title view,
 * shows a tinted share icon in the title bar and opens the share sheet by itself after 2 seconds.
 * The same share() is reached from the title icon handler and from page JavaScript through
 * sharePage(), and all paths read mAITranslationUrl.shareUrl, so init must have run first.
 */
package com.telnevio.smartv3.otherdevice.charge

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ThemeManager
import kotlinx.coroutines.launch
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AITranslationUrl
import com.telnevio.smartv3.ui.me.WebViewActivity
import kotlinx.coroutines.delay

class WebTranslationActivity : WebViewActivity() {

    lateinit var mAITranslationUrl: AITranslationUrl
    private val mTitleLayout by lazy { findViewById<View>(R.id.abh_title) }
    private val abhTitleRight by lazy { findViewById<ImageView>(R.id.abh_title_right) }


    override fun init(savedInstanceState: Bundle?) {
        // The cast throws if mArg3 is null or not an AITranslationUrl, so the activity has to be
        // started with that object.
        mAITranslationUrl = mArg3 as AITranslationUrl
        BaseBleLogger.d("WebTranslationActivity $mAITranslationUrl ")
    }

    override fun initView() {
        mTitleLayout.visibility = View.GONE
        super.initView()
        abhTitleRight.visibility = View.VISIBLE
        abhTitleRight.setImageResource(R.drawable.call_share_icon)
        abhTitleRight.imageTintList = ThemeManager.getTintList(this, R.color.text_color)

        // Open the share sheet automatically after a short delay
        lifecycleScope.launch {
            // Runs in lifecycleScope, so if the activity is destroyed within the 2000 ms the
            // coroutine is cancelled and share() is never called.
            delay(2000)
            share()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_translation_call_web
    }

    fun onTitleRightClick(view: View) {
        share()
    }

    @JavascriptInterface
    fun sharePage() {
        share()
    }

    private fun share() {
        // Sends shareUrl as plain text in a chooser titled "share url", so the user picks the
        // target app each time.
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(
            Intent.EXTRA_TEXT, mAITranslationUrl.shareUrl
        )

        startActivity(Intent.createChooser(sendIntent, "share url"))
    }

}
