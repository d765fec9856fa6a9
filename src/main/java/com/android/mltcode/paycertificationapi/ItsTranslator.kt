/*
 * Sends text to the SparkChain ITS translation engine and republishes finished translations on a
 * read-only flow. Each translate call builds its own ITS instance and registers the shared
 * callback object on it. onResult pushes the destination text into one shared flow that resultFlow
 * exposes. Errors are only logged, so collectors never see them.
 */
package com.android.mltcode.paycertificationapi

import com.iflytek.sparkchain.core.its.ITS
import com.iflytek.sparkchain.core.its.ITSCallbacks
import com.iflytek.sparkchain.core.its.TransType
import kotlinx.coroutines.flow.Flow

class ItsTranslator {
    private val tag: String = "SparkChainITS"

    private val resultChannel: MutableResultFlow<String> =
        SharedFlowFactory.mutableSharedFlow<String>(extraBufferCapacity = 64)

    val resultFlow: Flow<String> = FlowConverter.asReadOnly(resultChannel)

    //结果回调
    private val itsCallbacks: ITSCallbacks = object : ITSCallbacks {
        override fun onError(error: ITS.ITSError?, usrContext: Any?) {
            BaseBleLogger.instance.debug("$tag Error:${error?.code}  ${error?.errMsg} ")
        }

        override fun onResult(result: ITS.ITSResult?, usrContext: Any?) {
            BaseBleLogger.instance.debug("$tag  translateITS   ${result?.status} ${result?.transResult?.dst} ${result?.transResult?.src}")
            // Only results with status 3 are emitted; any other status is just logged.
            if (result?.status == 3)
                resultChannel.tryEmit(result.transResult.dst)
        }
    }

    fun translate(text: String?, lang:String, targetLang:String) {
        BaseBleLogger.instance.debug("$tag $text")
        //空文本不翻译
        if(text.isNullOrEmpty()){
            return
        }
        // Every call gets a fresh ITS instance, but all of them share one callback and one flow,
        // so results carry nothing linking them to their request.
        val its = ITS(lang, targetLang, TransType.ITRANS)
        BaseBleLogger.instance.debug("$tag  translateITS  text = $text  lang = $lang  targetLang = $targetLang")
        its.registerCallbacks(itsCallbacks)
        its.arun(text, "xdx")
    }
}
