package com.brinotor.smlibrary.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/** The SDK's loading dialog: a spinner that can't be cancelled. */
class LoadDia(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
