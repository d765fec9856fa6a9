/*
 * Background job that runs one recognition pass over the recorded PCM file. It streams the file
 * through a Runner and hands results to RecognitionDownloader. Failure to open or read the file
 * reports an error. Either way it then starts the stop poll.
 */
package com.telnevio.smartv3.biz.voice

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.baidu.ai.speech.realtime.full.connection.Runner
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.telnevio.smartv3.R
import com.telnevio.smartv3.util.getAppString
import java.io.FileInputStream
import java.io.IOException

class RecognitionTask : ThreadUtils.SimpleTask<Void?>() {
    override fun doInBackground(): Void? {
        // IOException covers a missing PCM file as well, since FileNotFoundException is one.
        try {
            //初始化一个Runner，用于语音识别
            val r = Runner(FileInputStream(VoiceManager.mPcmFile), 1)
            //Downloader 是语音识别的解析类，会将语音返回的结果进行展示。
            r.run(RecognitionDownloader())
        } catch (e: IOException) {
            BaseBleLogger.instance.error("AIManager VoiceManager IOException e = $e ")
            ToastUtils.showLong(getAppString(R.string.speech_recognition_error) + "\n" + e)
            VoiceManager.sendError(getAppString(R.string.speech_recognition_error))
        }

        // Runs after success or an IOException, so the stop check is always armed once recognition
        // returns.
        VoiceManager.pollCheckStop()
        return null
    }

    /**
     * Results reach the UI through the downloader and VoiceManager, so nothing is needed on
     * completion.
     */
    override fun onSuccess(result: Void?) {
    }
}
