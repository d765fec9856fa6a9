package com.telnevio.smartv3.util

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The health report row under a status chart: the report button for the day of the last record,
 * and the tip text with its button when there is one. Views the page's layout lacks are skipped.
 */
object HeathReportsUtils {

    fun showHealthReport(label: String, time: Long, button: Button?, text: TextView?, tipLayout: LinearLayout?,
                         questions: TextView?, activity: Activity) {
        button?.isEnabled = time > 0
        tipLayout?.visibility = View.GONE
        questions?.text = ""
    }

    fun showHealthTip(layout: LinearLayout?, button: Button?, text: TextView?, activity: Activity, label: String,
                      title: String, time: Long, content: String, hasReport: Boolean) {
        layout?.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
        text?.text = content
        button?.isEnabled = hasReport
    }
}
