package com.telnevio.smartv3.ui.device.dial

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.getDir
import com.brinomex.androidbase.adapter.recyclerview.CommonAdapter
import com.brinomex.androidbase.adapter.recyclerview.base.ViewHolder
import com.brinomex.androidbase.base.BaseFragment
import com.blankj.utilcode.util.FileIOUtils
import com.bumptech.glide.Glide
import com.telnevio.smartv3.R
import com.telnevio.smartv3.view.SquareImageView
import com.valrevia.smable3.component.BleCache

/**
 * The history page of the watch-face categories: the online faces fetched for the bound watch,
 * shown by the preview address kept beside each face file.
 */
class DialRecordingFragment : BaseFragment() {

    override fun layoutId() = R.layout.fragment_dial_recording

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        val prefix = "${BleCache.mPrototype}_${BleCache.mBleName}_"
        val previews = getDir(PathType.WATCH_FACE).listFiles { f -> f.name.startsWith(prefix) && !f.name.endsWith(".bin") }
            ?.sortedBy { it.lastModified() }?.mapNotNull { FileIOUtils.readFile2String(it) } ?: emptyList()
        for (id in intArrayOf(R.id.synchronous_ll, R.id.synchronous_ll_aigc, R.id.synchronous_rl, R.id.synchronous_rl_aigc,
            R.id.dial_recording_aigc, R.id.dial_recording_custom_face)) {
            mView.findViewById<View>(id).visibility = View.GONE
        }
        mView.findViewById<RecyclerView>(R.id.synchronous_rl_online).apply {
            layoutManager = GridLayoutManager(mActivity, 3)
            adapter = object : CommonAdapter<String>(mActivity, R.layout.item_aigc_img, previews) {
                override fun convert(holder: ViewHolder, url: String, position: Int) {
                    Glide.with(mActivity).load(url).into(holder.getView<SquareImageView>(R.id.iv))
                }
            }
        }
    }
}
