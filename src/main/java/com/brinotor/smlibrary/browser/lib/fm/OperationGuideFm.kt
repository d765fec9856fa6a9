/*
 * Shows a guide page with a button that opens UseGuideAc and a list of five bundled tutorial
 * videos. initView reads the arguments set by newInstance, restyles the page, wires both kinds of
 * click and submits the video URIs to the adapter. Tapping a video hides its thumbnail and opens
 * MyGameFullVideoAc with the thumbnail's on-screen bounds. The thumbnail is shown again when that
 * activity returns.
 */
package com.brinotor.smlibrary.browser.lib.fm

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.base.BaseFragment
import com.brinotor.smlibrary.browser.lib.ac.MyGameFullVideoAc
import com.brinotor.smlibrary.browser.lib.ada.ItemMyVideoAda
import com.brinotor.smlibrary.browser.lib.guide.UseGuideAc
import com.brinotor.smlibrary.browser.lib.utils.ActivityTransitionHelper
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.invisible
import com.brinotor.smlibrary.browser.lib.utils.isChina
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.browser.lib.utils.intent.withArguments
import com.brinotor.smlibrary.browser.lib.utils.launcher.ActivityLauncher
import com.brinotor.smlibrary.databinding.FmOperationGuideBinding

class OperationGuideFm : BaseFragment<FmOperationGuideBinding>() {

    companion object {
        /**
         * Stores both values in the argument bundle under the same keys that initView reads back.
         */
        fun newInstance(
            isIconIn: Boolean,
            entrySource: String
        ): OperationGuideFm {
            val args = Bundle()
            args.putBoolean("isIconIn", isIconIn)
            args.putString("entrySource", entrySource)
            val fragment = OperationGuideFm()
            fragment.arguments = args
            return fragment
        }
    }

    private var isIconIn = false
    private var entrySource = ""
    /**
     * Built on first use because it needs requireActivity(). Each entry is one of two raw video
     * ids, chosen by isChina, then turned into an android.resource URI for this package, keeping
     * the five-item order.
     */
    private val uriList by lazy {
        listOf(
            R.raw.sm_video_click.isChina(R.raw.sm_video_click_en),
            R.raw.sm_video_direction.isChina(R.raw.sm_video_direction_en),
            R.raw.sm_video_long_click.isChina(R.raw.sm_video_long_click_en),
            R.raw.sm_video_drag.isChina(R.raw.sm_video_drag_en),
            R.raw.sm_video_swip.isChina(R.raw.sm_video_swip_en),
        ).map {
            Uri.parse("android.resource://${requireActivity().packageName}/$it")
        }
    }
    private val itemAda by lazy {
        ItemMyVideoAda()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Missing arguments fall back to false and an empty source, the same as the field
        // defaults.
        isIconIn = arguments?.getBoolean("isIconIn") ?: false
        entrySource = arguments?.getString("entrySource", "") ?: ""

        // Only the icon entry path overrides these colours; otherwise the layout's own styling
        // stays.
        if (isIconIn) {
            mBind.tvIn.delegate.setBackgroundColor(Color.parseColor("#FC8A14"))
            mBind.tvStart.setTextColor(Color.parseColor("#262626"))
            mBind.view.setBackgroundColor(Color.parseColor("#e6e6e6"))
        }

        mBind.tvIn.text = R.string.sm_guide_in.getString()
        mBind.tvStart.text = R.string.sm_start_guide.getString()

        // Forwards entrySource to UseGuideAc as an extra under the same key.
        mBind.tvIn.onClick {
            val context = context
            val intent = if (context != null) {
                Intent(context, UseGuideAc::class.java).apply {
                    withArguments("entrySource" to entrySource)
                }
            } else {
                Intent()
            }
            startActivity(intent)
        }

        mBind.rvGuide.adapter = itemAda
        // Each tap registers a new launcher on the activity's result registry. The contract
        // ignores its input and builds the intent itself.
        itemAda.setOnItemClickListener { _, view, item, _ ->
            view.invisible()
            var resultLauncher = ActivityLauncher.startWithContract(
                requireActivity().activityResultRegistry,
                object : ActivityResultContract<Intent?, Intent?>() {

                    // Returns the result intent unchanged and ignores the result code, so any
                    // return makes the thumbnail visible again.
                    override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
                        return intent
                    }

                    override fun createIntent(context: Context, input: Intent?): Intent {
                        return ActivityTransitionHelper.startActivity(
                            view,
                            requireActivity(),
                            MyGameFullVideoAc::class.java,
                            false
                        ).apply {
                            // The tapped view's screen position becomes the videoRect extra; for
                            // example, a 200x100 view at (40, 300) gives Rect(40, 300, 240, 400).
                            // It is sent together with flags to start playing from 0.
                            val location = IntArray(2)
                            view.getLocationOnScreen(location)
                            val rect = Rect(
                                location[0],
                                location[1],
                                location[0] + view.width,
                                location[1] + view.height
                            )
                            putExtra("videoRect", rect)
                            putExtra("isPlaying", true)
                            putExtra("seekTo", 0L)
                            data = item
                        }
                    }
                },
            )
            // This callback runs when the player returns and shows the thumbnail hidden at tap
            // time.
            resultLauncher.launch(null, null) { result ->
                view.show()
            }
        }
        itemAda.sumbitData(uriList)

    }

}
