/*
 * This centered dialog shows a game mode's description text and animated image, both taken from a
 * BrowseGameRecord passed in through setData. The back key and outside taps cannot close it, so
 * the close icon is the only way out. The title is set in initView, but the record's fields are
 * read in loadView, so setData has to come before loadView runs.
 */
package com.brinotor.smlibrary.browser.lib.dia

import android.content.Context
import android.view.Gravity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.bean.BrowseGameRecord
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.databinding.DiaModeDescBinding

class DiaModeDescShow(context: Context) : BaseDia<DiaModeDescBinding>(context) {

    private var browseGameRecord: BrowseGameRecord? = null

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.ivClose.onClick {
            dismiss()
        }
        mBind.tvTitle.text = getString(R.string.sm_play_desc_title)
    }

    override fun loadView() {
        super.loadView()

        // If no record was set, both the description text and the image source are null.
        mBind.tvDesc.text = browseGameRecord?.modeDesc
        Glide.with(context).load(browseGameRecord?.modeGifUrl)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mBind.ivImg)


    }


    fun setData(browseGameRecord: BrowseGameRecord) {
        this.browseGameRecord = browseGameRecord

    }
}
