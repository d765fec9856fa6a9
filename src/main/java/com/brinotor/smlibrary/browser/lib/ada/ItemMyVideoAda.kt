/*
 * Shows one still image for each video Uri in the list.
 */
package com.brinotor.smlibrary.browser.lib.ada

import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.brinotor.smlibrary.databinding.ItemGuideVideoBinding

class ItemMyVideoAda : BaseQuickAdapter<Uri, ItemGuideVideoBinding>() {
    override fun convert(
        ada: BaseViewHolder<ItemGuideVideoBinding>,
        view: View,
        item: Uri,
        position: Int
    ) {
        // frame(0) asks Glide for the frame at time 0 microseconds, which is the first frame.
        Glide.with(ada.viewBinding.ivGuideVideo.context)
            .load(item)
            .frame(0)
            .into(ada.viewBinding.ivGuideVideo)
    }

}
