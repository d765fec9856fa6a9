/*
 * Inflates a ViewBinding for a RecyclerView item using the parent's context.
 */
package com.android.mltcode.paycertificationapi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

inline fun <B : ViewBinding> RecyclerView.Adapter<*>.createViewBinding(
    parent: ViewGroup,
    inflate: (inflater: LayoutInflater, root: ViewGroup, attachToRoot: Boolean) -> B
): B {
    // attachToRoot is false because RecyclerView adds item views itself.
    return inflate.invoke(LayoutInflater.from(parent.context), parent, false)
}
