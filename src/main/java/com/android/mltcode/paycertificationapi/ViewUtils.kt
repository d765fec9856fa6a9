/*
 * Small extensions: a view's parent cast to ViewGroup, and Int/Boolean conversion where any
 * nonzero Int is true.
 */
package com.android.mltcode.paycertificationapi

import android.view.View
import android.view.ViewGroup

fun View.parentViewGroup(): ViewGroup {
    return parent as ViewGroup
}

fun Int.toBoolean(): Boolean {
    return this != 0
}

fun Boolean.toInt(): Int {
    return if (this) 1 else 0
}
