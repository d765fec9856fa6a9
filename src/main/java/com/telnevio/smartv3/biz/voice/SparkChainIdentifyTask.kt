/*
 * Background job that sends the recorded PCM file's path to SparkChain identify. Results reach
 * SparkChainIdentifyHandler; this task only logs.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.blankj.utilcode.util.ThreadUtils
import com.telnevio.smartv3.biz.AISparkChainManager

class SparkChainIdentifyTask : ThreadUtils.SimpleTask<Void?>() {
    override fun doInBackground(): Void? {
        BaseBleLogger.instance.debug("AIManager VoiceManager sendAISparkChainIdentify  doInBackground")
        AISparkChainManager.instance.identify(
            VoiceManager.mPcmFile.path,
            SparkChainIdentifyHandler()
        )
        return null
    }

    /**
     * Runs once doInBackground returns; results arrive through the handler, not here.
     */
    override fun onSuccess(result: Void?) {
        BaseBleLogger.instance.debug("AIManager VoiceManager sendAISparkChainIdentify  pcm -> wav  onSuccess")
    }
}
