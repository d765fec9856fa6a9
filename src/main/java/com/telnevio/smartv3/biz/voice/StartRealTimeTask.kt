/*
 * Starts a realtime recognition session on a background thread. It marks the session running,
 * connects a pipe whose read end feeds a Baidu Runner that reports to a new RealTimeDownloader,
 * and then calls pollCheckStop.
 */
package com.telnevio.smartv3.biz.voice

import com.baidu.ai.speech.realtime.full.connection.Runner
import com.blankj.utilcode.util.ThreadUtils
import java.io.PipedInputStream
import java.io.PipedOutputStream

class StartRealTimeTask : ThreadUtils.SimpleTask<Void>() {
    override fun doInBackground(): Void? {
        VoiceManager.apply {
            isRealTimeRunning = true


            mInputStream = PipedInputStream()
            // Connecting the two ends makes bytes written to mOutputStream readable from
            // mInputStream, which the Runner consumes.
            mOutputStream = PipedOutputStream(mInputStream)

            mFullRunner = Runner(mInputStream, 2)
            mFullRunner?.run(RealTimeDownloader())

            pollCheckStop()
        }

        return null
    }

    override fun onSuccess(result: Void?) {

    }

}
