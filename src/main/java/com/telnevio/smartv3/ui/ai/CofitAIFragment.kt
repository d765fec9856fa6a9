package com.telnevio.smartv3.ui.ai

import android.content.Intent
import android.os.Bundle
import com.android.mltcode.paycertificationapi.EventKeys
import com.brinomex.androidbase.recycler.BaseDSLRecyclerFragment
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.AIFunction
import com.telnevio.smartv3.ui.ai.item.AIADPCBannerItem
import com.telnevio.smartv3.ui.ai.item.AIFunctionItem

/**
 * The AI tab: the ad banner, then one item per AI function (voice assistant and chat, AI notes,
 * simultaneous and multi-device translation), each opening its screen.
 * Its banner starts loading once the tab has been shown.
 */
class CofitAIFragment : BaseDSLRecyclerFragment() {

    override fun layoutId(): Int = R.layout.cofit_fragment_rv

    override fun recyclerViewId(): Int = R.id.rv

    override fun refreshLayoutId(): Int = 0

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        renderAdapter {
            addLastItem(AIADPCBannerItem())
            functions.forEach { function ->
                addLastItem(AIFunctionItem().apply {
                    itemData = function
                    itemClick = { startActivity(Intent().setClassName(mActivity, function.activity)) }
                })
            }
        }
    }

    /** Called by the main screen when this tab becomes the shown page. */
    fun onFragmentVisibilityChanged(visible: Boolean) {
        if (visible) EventKeys.postEvent("AD_STATE_CHANGE_AI")
    }

    companion object {
        val functions = listOf(
            AIFunction(R.drawable.shape_edit_8_stroke, R.drawable.icon_voice_gpt, R.string.voice_assistant,
                R.string.voice_assistant_desc, true, "com.telnevio.smartv3.ui.device.ThirdPartyVoiceAssistantActivity"),
            AIFunction(R.drawable.shape_edit_8_stroke, R.drawable.icon_my_records, R.string.ai_note,
                R.string.ai_note_desc, false, "com.telnevio.smartv3.ui.ai_note.AiNoteActivity"),
            AIFunction(R.drawable.shape_edit_8_stroke, R.drawable.icon_translate_face, R.string.simultaneous_interpretation,
                R.string.simultaneous_interpretation_desc, false, "com.telnevio.smartv3.ui.translate.SparkChainSimultaneousActivity"),
            AIFunction(R.drawable.shape_edit_8_stroke, R.drawable.icon_translate_face_blue, R.string.multi_device_translation,
                R.string.multi_device_translation_desc, false, "com.telnevio.smartv3.ui.translate.SparkChainMultiDeviceActivity"),
        )
    }
}
