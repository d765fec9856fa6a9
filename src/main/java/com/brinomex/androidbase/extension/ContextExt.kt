package com.brinomex.androidbase.extension

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens url in the app that views it (the browser for a web address). */
fun Context.toView(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
