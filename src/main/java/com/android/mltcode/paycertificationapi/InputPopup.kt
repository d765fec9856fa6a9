/*
 * Shows a popup with an optional title and one text field, inflated into the base popup's content
 * layout. The title comes from a resource id or a string, and zero or empty hides it. The done key
 * and the second action both run confirm. Confirm checks the optional validator and, if the text
 * is accepted, clears the field and dismisses. The first action only dismisses and leaves the text
 * in place.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.telnevio.smartv3.R

class InputPopup @JvmOverloads constructor(activity: Activity, layout: Int = R.layout.pop_edit) :
    BasePopup(activity) {
    @set:JvmName("titleResIdValue")
    var titleResId: Int = 0
        set(value) {
            field = value
            // Zero means no resource, so the title view is hidden instead of being given text.
            if (value == 0) {
                titleView.visibility = View.GONE
            } else {
                titleView.visibility = View.VISIBLE
                titleView.setText(value)
            }
        }
    var title: String = ""
        set(value) {
            field = value
            if (TextUtils.isEmpty(value)) {
                titleView.visibility = View.GONE
            } else {
                titleView.visibility = View.VISIBLE
                titleView.text = value
            }
        }

    var text: String = ""
        set(value) {
            field = value
            editText.setText(value)
        }
    var inputType: Int = EditorInfo.TYPE_CLASS_TEXT
        set(value) {
            field = value
            editText.inputType = value
        }

    /**
     * Returning false keeps the popup open on confirm, and null accepts any text, including empty.
     */
    @set:JvmName("textValidatorValue")
    var textValidator: ((String) -> Boolean)? = null

    val titleView: TextView
    val editText: EditText

    init {
        setClippingEnabled(true)
        rootView.setPadding(0, 0, 0, 0)
        // Adjust-resize lets the window shrink so the field stays above the soft keyboard.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        LayoutInflater.from(context).inflate(layout, contentLayout)
        titleView = contentLayout.findViewById(R.id.tv_title)
        editText = contentLayout.findViewById(R.id.edt)
        editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                confirm()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after confirm.
            false
        }
        contentLayout.findViewById<View>(R.id.action1).setOnClickListener { dismiss() }
        contentLayout.findViewById<View>(R.id.action2).setOnClickListener { confirm() }
    }

    fun setTitleResId(resId: Int) {
        titleResId = resId
    }

    fun setTextValidator(validator: (String) -> Boolean) {
        textValidator = validator
    }

    fun confirm() {
        // A null Editable is treated as empty text before validation.
        val content = editText.text?.toString() ?: ""
        textValidator?.let {
            if (!it(content)) {
                return
            }
        }
        // The field is cleared only after validation passes, so rejected input stays for editing.
        editText.setText(null)
        dismiss()
    }
}

/** The name the receipt codes' screen gives [InputPopup]. */
typealias EditTextPopup = InputPopup

/** The name the offline map screen gives [InputPopup]. */
typealias InputDialog = InputPopup
