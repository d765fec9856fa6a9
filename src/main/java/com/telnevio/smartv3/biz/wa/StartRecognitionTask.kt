/*
 * Sets up a real-time recognition session on a background thread. Data written to
 * WAManager.pipeOutput reaches the runner through the connected pipe.
 */
package com.telnevio.smartv3.biz.wa

import com.baidu.ai.speech.realtime.full.connection.Runner
import com.blankj.utilcode.util.ThreadUtils
import java.io.PipedInputStream
import java.io.PipedOutputStream

class StartRecognitionTask : ThreadUtils.SimpleTask<Void>() {
    override fun doInBackground(): Void? {
        // This flag is set before the status timer starts, so the watchdog's first check does not
        // close the new pipes at once.
        WAManager.isRealTimeRunning = true
        WAManager.pipeInput = PipedInputStream()
        WAManager.pipeOutput = PipedOutputStream(WAManager.pipeInput)
        WAManager.speechRunner = Runner(WAManager.pipeInput, 2)
        WAManager.speechRunner?.run(RecognitionResultCallback())
        WAManager.startStatusTimer()
        return null
    }

    override fun onSuccess(result: Void?) {
    }
}
