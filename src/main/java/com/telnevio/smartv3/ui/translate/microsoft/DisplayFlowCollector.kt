/*
 * Copies each recognition result it collects into the view model's _displayFlow, so the newest
 * result replaces the stored value.
 */
package com.telnevio.smartv3.ui.translate.microsoft

import com.android.mltcode.paycertificationapi.RecognitionResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 展示结果的 FlowCollector 的具体实现
 */
class DisplayFlowCollector(val activity: MicrosoftSimultaneousViewModel) :
    FlowCollector<RecognitionResult> {
    override suspend fun emit(value: RecognitionResult) {
        activity._displayFlow.value = value
    }
}
