/*
 * Row holder carrying its ViewBinding, whose root becomes the itemView.
 */
package com.brinotor.smlibrary.browser.lib.ada

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseViewHolder<T : ViewBinding>(val viewBinding: T) :
    RecyclerView.ViewHolder(viewBinding.root)
