/*
 * Shows a popup with a saved translation's duration, text count, file size and time, and reports
 * which of copy, export or delete the user picks. The four view fields are assigned in init, after
 * the layout is inflated into containerView. The copy, export and delete buttons each pass their
 * companion constant to onActionListener and then dismiss the popup, while the close button only
 * dismisses it.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.telnevio.smartv3.R

class TranslationDetailPopup(activity: Activity) : BasePopup(activity) {
    var durationView: TextView
    var textNumberView: TextView
    var fileSizeView: TextView
    var timeView: TextView

    var duration: String = ""
        set(value) {
            field = value
            durationView.text = value
        }
    var textNumber: String = ""
        set(value) {
            field = value
            textNumberView.text = value
        }
    var fileSize: String = ""
        set(value) {
            field = value
            fileSizeView.text = value
        }
    var time: String = ""
        set(value) {
            field = value
            timeView.text = value
        }
    var onActionListener: ((action: Int) -> Boolean)? = null

    init {
        isClippingEnabled = true
        popupView.setPadding(0, 0, 0, 0)
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // The layout is inflated into containerView so that the findViewById lookups below resolve
        // against it.
        LayoutInflater.from(context).inflate(R.layout.pop_save_translation_detail, containerView)
        durationView = containerView.findViewById(R.id.pop_translation_detail_audio_duration)
        textNumberView = containerView.findViewById(R.id.pop_translation_detail_audio_text_number)
        fileSizeView = containerView.findViewById(R.id.pop_translation_detail_audio_file_size)
        timeView = containerView.findViewById(R.id.pop_translation_detail_audio_time)

        containerView.findViewById<View>(R.id.action1).setOnClickListener(::onCloseClicked)
        // The second action button is hidden, so close is the only action button left.
        containerView.findViewById<View>(R.id.action2).visibility = View.GONE
        containerView.findViewById<View>(R.id.pop_translation_detail_copy_text).setOnClickListener(::onCopyClicked)
        containerView.findViewById<View>(R.id.pop_translation_detail_export).setOnClickListener(::onExportClicked)
        containerView.findViewById<View>(R.id.pop_translation_detail_delete_audio).setOnClickListener(::onDeleteClicked)
    }

    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    private fun onCopyClicked(view: View?) {
        // The listener's Boolean result is ignored, and the popup closes whether or not a listener
        // is set.
        onActionListener?.invoke(ACTION_COPY)
        dismiss()
    }

    private fun onExportClicked(view: View?) {
        onActionListener?.invoke(ACTION_EXPORT)
        dismiss()
    }

    private fun onDeleteClicked(view: View?) {
        onActionListener?.invoke(ACTION_DELETE)
        dismiss()
    }

    companion object{
        const val ACTION_COPY: Int = 1
        const val ACTION_EXPORT: Int = 2
        const val ACTION_DELETE: Int = 3
    }
}
