/*
 * Shows a section-header row displaying a caller-supplied string resource in tvTitle.
 */
package com.telnevio.smartv3.ui.device.item

import androidx.annotation.CallSuper
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.telnevio.smartv3.R

class SplitTitleItem(var resID: Int) : DslAdapterItem() {

    init {
        // The layout is fixed in init, so every instance uses device_item_split_title.
        itemLayoutId = R.layout.device_item_split_title
    }

    @CallSuper
    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem) {
        super.onItemBind(itemHolder, itemPosition, adapterItem)

        // resID is read on each bind, so reassigning it shows up on the next rebind. It must hold
        // a valid string resource id.
        itemHolder.tv(R.id.tvTitle)?.setText(resID)
    }
}
