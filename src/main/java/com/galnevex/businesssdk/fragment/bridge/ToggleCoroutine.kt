/*
 * Runs the playback toggle inside a BlockingScope by switching to the main dispatcher and
 * delegating to ToggleInnerCoroutine. Exceptions thrown in that block, including those from the
 * toggle or the success callback, are caught here.
 */
package com.galnevex.businesssdk.fragment.bridge

import com.android.mltcode.paycertificationapi.BlockingScope
import com.android.mltcode.paycertificationapi.DispatcherProvider
import kotlinx.coroutines.withContext
import com.galnevex.businesssdk.ExceptionMessageUtil
import com.galnevex.businesssdk.MessageBuilder
import com.galnevex.businesssdk.fragment.FragmentCallback
import com.galnevex.businesssdk.utils.Logger

internal class ToggleCoroutine(private val callback: FragmentCallback<Boolean>?, private val bridge: FragmentAudioBridge) {
        suspend fun BlockingScope.invoke() {
            try {
                // Toggle runs on the main dispatcher
                withContext(DispatcherProvider.mainDispatcher()) {
                    // with brings the inner class's BlockingScope.invoke extension into scope, and
                    // the enclosing BlockingScope receiver supplies its receiver.
                    with(ToggleInnerCoroutine(bridge, callback)) { invoke() }
                }
            } catch (e: Exception) {
                // The literal tag files these logs under FragmentAudioBridge.
                Logger.e("FragmentAudioBridge", "播放切换失败", e)
                callback?.onError(ExceptionMessageUtil.appendExceptionMessage(e, MessageBuilder.build("播放切换失败: ")))
            }

        }
    }
