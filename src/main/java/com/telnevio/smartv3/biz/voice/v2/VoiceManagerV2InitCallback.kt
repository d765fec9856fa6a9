/*
 * Keeps a voice chat history in preferences as a JSON array of VoiceMessage, stored under the
 * class name plus "_list". When phone AI chat is supported, each recognised utterance appends a
 * user entry and an empty pending reply (status 1). onAIModelComplete later fills that reply.
 * Every save is followed by a sticky "SEND_VOICE" event, and errors are shown as toasts.
 */
package com.telnevio.smartv3.biz.voice.v2

import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.EventKeys
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telnevio.smartv3.biz.voice.VoiceMessage
import com.telnevio.smartv3.model.AITranslation

class VoiceManagerV2InitCallback : VoiceHandleCallback {
    /* 开始录音*/
    override fun onRecordingStartRecording() {
        super.onRecordingStartRecording()
    }

    /* 录音结束*/
    override fun onRecordingStop() {
        super.onRecordingStop()
    }

    override fun onRecordingResult(translation: AITranslation?) {
        if (translation != null) {
            // Only a translation with status 2 is recorded; other statuses are ignored.
            if (translation.status == 2) {
                if (VoiceManagerV2.isSupportDevicePhoneVoiceAIChat()){
                    // A missing or unparsable stored string becomes an empty list, so the next
                    // save replaces it with just the new entries.
                    val oldList: MutableList<VoiceMessage> = AppPreferences.spUtils.getString(VoiceMessage::class.java.name+"_list").let {
                        try {
                            JsonParser.parseString(it).asJsonArray.map { item->Gson().fromJson(item, VoiceMessage::class.java)  }
                        }catch (e:Exception){
                            emptyList()
                        }
                    }.toMutableList()
                    // The auto-refresh event is posted before the list is saved.
                    EventKeys.postStickyEvent("SEND_VOICE_START_AUTO_REFRESH")
                    // The user's entry stores a null translation text as "".
                    oldList.add(VoiceMessage(0, null, 1, translation.text ?: "", null, 0,0))
                    // This placeholder reply has empty content and status 1, tagged with the
                    // current mAIMode; onAIModelComplete fills it in later.
                    oldList.add(VoiceMessage(0, null, 2, "", null, 1,VoiceManagerV2.mAIMode))
                    AppPreferences.spUtils.put(VoiceMessage::class.java.name+"_list",Gson().toJson(oldList))
                    EventKeys.postStickyEvent("SEND_VOICE")
                }
            }
        }
    }

    override fun onRecordingResultError(error: String) {
        // The error goes to VoiceManagerV2 as well as to a toast.
        VoiceManagerV2.sendTranslationResult(error)
        ToastUtils.showLong(error)
    }

    override fun onRecordingBeforeRecording() {
        super.onRecordingBeforeRecording()
    }



    /* 语音识别开始*/
    override fun onIdentificationStartSuccess() {
        super.onIdentificationStartSuccess()
    }

    override fun onIdentificationEndSuccess() {
        super.onIdentificationEndSuccess()
    }

    /* 语音识别错误*/
    override fun onIdentificationError(msg: String) {
        VoiceManagerV2.sendTranslationResult(msg)
        ToastUtils.showLong(msg)
    }

    override fun onIdentificationProcessComplete(text: String?) {
        super.onIdentificationProcessComplete(text)
    }

    /* 语音识别完成*/
    override fun onIdentificationComplete(text: String) {
        // Same append as onRecordingResult, but with no status check, since text is non-null.
        if (VoiceManagerV2.isSupportDevicePhoneVoiceAIChat()){
            val oldList: MutableList<VoiceMessage> = AppPreferences.spUtils.getString(VoiceMessage::class.java.name+"_list").let {
                try {
                    JsonParser.parseString(it).asJsonArray.map { item->Gson().fromJson(item, VoiceMessage::class.java)  }
                }catch (e:Exception){
                    emptyList()
                }
            }.toMutableList()
            EventKeys.postStickyEvent("SEND_VOICE_START_AUTO_REFRESH")
            oldList.add(VoiceMessage(0, null, 1, text, null, 0,0))
            oldList.add(VoiceMessage(0, null, 2, "", null, 1,VoiceManagerV2.mAIMode))
            AppPreferences.spUtils.put(VoiceMessage::class.java.name+"_list",Gson().toJson(oldList))
            EventKeys.postStickyEvent("SEND_VOICE")
        }
    }

    /**
     * Empty, so only the final text from onAIModelComplete reaches the history.
     */
    override fun onAIModelProcessComplete(text: String) {
    }

    /* AI模型回复完成*/
    override fun onAIModelComplete(text: String) {
        if (VoiceManagerV2.isSupportDevicePhoneVoiceAIChat()){
            val oldList: MutableList<VoiceMessage> = AppPreferences.spUtils.getString(VoiceMessage::class.java.name+"_list").let {
                try {
                    JsonParser.parseString(it).asJsonArray.map { item->Gson().fromJson(item, VoiceMessage::class.java)  }
                }catch (e:Exception){
                    emptyList()
                }
            }.toMutableList()
            // An empty list is skipped. Only a still-pending entry (status 1) is filled, so
            // a repeat completion leaves it unchanged.
            val ite = oldList.lastOrNull() ?: return
            if (ite.mStatus == 1) {
                ite.mStatus = 0
                ite.mContent = text
                AppPreferences.spUtils.put(VoiceMessage::class.java.name+"_list",Gson().toJson(oldList))
                EventKeys.postStickyEvent("SEND_VOICE")
            }
        }
    }

    /* AI模型错误*/
    override fun onAIModelAIModelError(msg: String) {
        ToastUtils.showLong(msg)
        // After the toast, the message is forwarded with an empty second argument.
        VoiceManagerV2.onAIModelIdentificationError(msg,"")
    }

}
