package com.android.mltcode.paycertificationapi

import android.app.AlertDialog
import android.content.Context
import com.telnevio.smartv3.R

/** Tells that the watch must be paired with the phone before it takes a face (a transfer refused with error 2). */
class PairingHintDialog(private val context: Context) {

    fun show() {
        AlertDialog.Builder(context)
            .setMessage(R.string.not_pair_tip)
            .setPositiveButton(R.string.confirm, null)
            .show()
    }
}
