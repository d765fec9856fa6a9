/*
 * Builds a step-by-step guide whose pages come from a string list in the launching intent, adding
 * the phone-binding and password pages in list order, or closes at once if neither key is present.
 * After the pages are added it finishes any open AutoBindActivity. On each page change it locks
 * swiping and hides both buttons on those two pages, and restores swiping on other pages. Done and
 * skip both close the screen, and back presses do nothing.
 */
package com.telnevio.smartv3.ui.device.guide

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.device.AutoBindActivity

@Deprecated("废弃")
class HykyGuideActivity : BaseAppGuideActivity() {

    /**
     * The intent extra name and the two page keys it may carry.
     */
    object GuideFunctionKeys {
        val functionListExtra = "set_function"
        val bindPhoneFunction = "function_bind_phone"
        val setPasswordFunction = "function_set_password"
    }

    private val nextButton: TextView by lazy { findViewById(R.id.next) }

    private val doneButton: TextView by lazy { findViewById(R.id.done) }

    val next: TextView
        get() = nextButton

    private val functionList = mutableListOf<String>()

    private fun initHyky() {
        // Unknown entries are skipped, and a repeated key adds its page twice.
        for (function in functionList) {
            if (function == GuideFunctionKeys.bindPhoneFunction) {
                addSlide(PhoneBindGuideFragment())
            }
            if (function == GuideFunctionKeys.setPasswordFunction) {
                addSlide(SetPasswordGuideFragment())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isSkipButtonEnabled = false
        showStatusBar(true)
        intent.getStringArrayListExtra(GuideFunctionKeys.functionListExtra)
            ?.let { functionList.addAll(it) }
        // With neither key present there would be no pages, so the screen closes before adding
        // any.
        if (functionList.none { it == GuideFunctionKeys.bindPhoneFunction || it == GuideFunctionKeys.setPasswordFunction }) {
            finish()
            return
        }
        initHyky()
        // Close the binding screen that started this guide
        ActivityUtils.getActivityList().firstOrNull { it is AutoBindActivity }?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onSlideChanged(oldFragment: Fragment?, newFragment: Fragment?) {
        if (newFragment is PhoneBindGuideFragment) {
            setSwipe(false)
            next.visibility = View.GONE
            doneButton.visibility = View.GONE
        } else if (newFragment is SetPasswordGuideFragment) {
            setSwipe(false)
            next.visibility = View.GONE
            doneButton.visibility = View.GONE
        } else {
            setSwipe(true)
            // Next is shown only while done is hidden, so the two never appear together.
            next.visibility = if (doneButton.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        finish()
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        finish()
    }

    override fun onHandleBackPressed() {}
}
