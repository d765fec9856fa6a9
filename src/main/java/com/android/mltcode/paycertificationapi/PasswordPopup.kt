/*
 * A password entry popup whose input comes from the keyboard or from the buttons in numberPanel.
 * Confirming runs the optional validator before clearing the input and dismissing. Both the
 * keyboard's Done action and the action2 view go through confirm(), so a failing validator keeps
 * the popup open with the typed text intact.
 */
package com.android.mltcode.paycertificationapi

import android.app.Activity
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.view.LayoutInflater
import com.telnevio.smartv3.R

class PasswordPopup(activity: Activity) : BasePopup(activity) {
    val input: EditText
    val numberPanel: ViewGroup
    var inputType = InputType.TYPE_CLASS_NUMBER
        set(value) {
            field = value
            input.inputType = value
        }
    var validator: ((String) -> Boolean)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.pop_password, rootView)

        input = rootView.findViewById(R.id.edt)
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                confirm()
            }
            false
        }

        numberPanel = rootView.findViewById(R.id.number_panel)

        rootView.findViewById<View>(R.id.action2).setOnClickListener { confirm() }

        // Only direct Button children of the panel are wired. A button labelled DEL removes the
        // last character, and every other button appends its own label to the input.
        for (i in 0 until numberPanel.childCount) {
            val child = numberPanel.getChildAt(i)
            if (child is Button) {
                child.setOnClickListener {
                    val btnText = child.text.toString()
                    if (btnText == "DEL") {
                        val editable = input.text
                        if (editable.isNotEmpty()) {
                            editable.delete(editable.length - 1, editable.length)
                            input.setText(editable)
                        }
                    } else {
                        input.append(btnText)
                    }
                }
            }
        }
    }

    private fun confirm() {
        // The property is copied into a local so the mutable, nullable value can be smart-cast and
        // invoked.
        val validator = validator
        if (validator != null) {
            val password = input.text?.toString() ?: ""
            if (!validator(password)) {
                return
            }
        }

        // The field is cleared before dismissing so the next showing starts empty.
        input.setText(null)
        dismiss()
    }
}
