/*
 * Runs one chat completion request in the background and reads the reply as a server-sent event
 * stream, building the answer incrementally. Each event's delta text is appended to a buffer.
 * Partial text is pushed to the device about every 500 ms at most, and copied into the last stored
 * chat message while that message is still pending with status 1. When the done event arrives, the
 * full text is sent to the device, spoken through DcsTtsPlayer and saved with status 0. Non-200
 * replies and exceptions are reported through AIManager and VoiceManager.sendError.
 */
package com.telnevio.smartv3.biz.voice

import android.text.TextUtils
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.MessageTypeAdapter
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.telnevio.smartv3.R
import com.telnevio.smartv3.biz.AIManager
import com.telnevio.smartv3.biz.ai.AIBase
import com.telnevio.smartv3.biz.ai.AIError
import com.telnevio.smartv3.biz.ai.SSE
import com.telnevio.smartv3.biz.ai.completion.chat.ChatCompletionResult
import com.telnevio.smartv3.util.getStringRes
import com.telnevio.smartv3.util.parseJson
import com.valrevia.smable3.entity.BleVoice
import java.io.BufferedReader
import java.io.InterruptedIOException

/**
 * The task result is always null and onSuccess does nothing, so all effects happen inside
 * doInBackground.
 */
class OpenAiChatCompletionTask(private val query: String) : ThreadUtils.SimpleTask<Void>() {
    override fun doInBackground(): Void? {
        // Set before the request and cleared on the done event and again after the try block.
        VoiceManager.isAiTaskRunning = true
        val bl = BaseBleLogger.instance
        val contentQuery = query
        bl.debug("AIManager VoiceManager openAiChatCompletion -> $contentQuery")
        // Blocks this background thread until the response arrives; maxTokens 150 goes to
        // AIManager's body builder and the key comes from MessageTypeAdapter.IntIntMapTypeToken.
        val response = AndroidNetworking.post("https://api.openai.com/v1/chat/completions")
            .setContentType("application/json")
            .addHeaders("Authorization", "Bearer ${MessageTypeAdapter.IntIntMapTypeToken.apiKey}")
            .addByteBody(AIManager.instance.buildRequestBody(query, maxTokens = 150).toByteArray())
            .setPriority(Priority.LOW)
            .setTag("openAiChatCompletion")
            .build()
            .executeForOkHttpResponse()
        val contentResponse = response
        try {
            val code = contentResponse.okHttpResponse?.code()
            val body = contentResponse.okHttpResponse?.body()
            // Only an HTTP 200 is read as a stream; a missing response or any other code goes to
            // the error branch, where code may print as null.
            if (code != null && code == 200) {
                val reader = BufferedReader(body?.charStream())
                // Events are parsed line by line: a data: line holds the payload and a blank line
                // ends the event and triggers its handling, while any other non-empty line is only
                // logged.
                var line = reader.readLine()
                var sse: SSE? = null
                val outputContent = StringBuilder()
                var lastTime = System.currentTimeMillis()
                while (line != null) {
                    BaseBleLogger.instance.debug("AIManager VoiceManager openAiChatCompletion -> $line")
                    if (line.startsWith("data:")) {
                        // Only the last data line before a blank line is kept, with the
                        // five-character prefix cut and whitespace trimmed.
                        sse = SSE(line.substring(5).trim())
                    } else if (line == "") {
                        if (sse != null) {
                            // The done event is checked before any attempt to parse its data as
                            // ChatCompletionResult.
                            if (sse.isDone) {
                                val timestamp = System.currentTimeMillis()
                                val contentSsb = outputContent.toString()
                                // The final text is sent whatever its byte length, unlike partial
                                // updates, which are skipped at CONTENT_MAX_LENGTH bytes or more.
                                val bleVoice = BleVoice(1, 0, VoiceManager.mVoiceMode, null, timestamp, contentSsb)
                                VoiceManager.senAudioTextToDevice(bleVoice)
                                DcsTtsPlayer.play(
                                    content = outputContent.toString(),
                                    id = "openAiChatCompletion"
                                )
                                // Reloads the stored list and, only if its last entry is still
                                // pending, marks it done with the full reply; an empty list or a
                                // non-pending last entry saves nothing.
                                AppPreferences.instance.spUtils.apply {
                                    val msgList = try {
                                        JsonParser.parseString(
                                            this.getString(VoiceMessage::class.java.name + "_list")
                                        ).asJsonArray.map { Gson().fromJson(it, VoiceMessage::class.java) }
                                    } catch (e: Exception) {
                                        emptyList()
                                    }.toMutableList()
                                    if(msgList.lastOrNull()?.mStatus == 1) {
                                        msgList.last().mStatus = 0
                                        msgList.last().mContent = outputContent.toString()
                                        AppPreferences.instance.spUtils.put(
                                            VoiceMessage::class.java.name + "_list",
                                            Gson().toJson(msgList)
                                        )
                                        VoiceManager.postEvent("SEND_VOICE")
                                    }
                                }
                                VoiceManager.isAiTaskRunning = false
                                // Leaves the loop without reading further lines; the finally block
                                // then closes the body.
                                break
                            }
                            // Takes the delta content of the first choice only; malformed JSON or
                            // an empty choices list throws into the catch block, which ends the
                            // stream.
                            outputContent.append(
                                Gson().fromJson(
                                    sse.data,
                                    ChatCompletionResult::class.java
                                ).choices[0].delta.content
                            )
                            val timestamp = System.currentTimeMillis()
                            var result = outputContent.toString()
                            // Built from the whole buffer so far, so each partial send carries all
                            // text received, not just the new delta.
                            val bleVoice = BleVoice(1, 0, VoiceManager.mVoiceMode, null, timestamp, result)
                            result = outputContent.toString()
                            val contentBytes = result.toByteArray()
                            val maxLength = BleVoice.CONTENT_MAX_LENGTH
                            // Partial text goes to the device only if it is shorter than
                            // CONTENT_MAX_LENGTH in UTF-8 bytes and more than 500 ms have passed
                            // since the previous send. lastTime is reset only after a send, so
                            // chunks arriving every 100 ms still trigger a send about every
                            // 500 ms.
                            if (contentBytes.size < maxLength) {
                                val currentTime = System.currentTimeMillis()
                                if (currentTime - lastTime > 500L) {
                                    VoiceManager.senAudioTextToDevice(bleVoice)
                                    lastTime = currentTime
                                }
                            }
                            // The stored list is rewritten on every event, not throttled like the
                            // device send, so a pending last entry tracks the text received so
                            // far.
                            AppPreferences.instance.spUtils.apply {
                                val msgList = try {
                                    JsonParser.parseString(
                                        this.getString(VoiceMessage::class.java.name + "_list")
                                    ).asJsonArray.map { Gson().fromJson(it, VoiceMessage::class.java) }
                                } catch (e: Exception) {
                                    emptyList()
                                }.toMutableList()
                                if(msgList.lastOrNull()?.mStatus == 1) {
                                    msgList.last().mContent = outputContent.toString()
                                    AppPreferences.instance.spUtils.put(
                                        VoiceMessage::class.java.name + "_list",
                                        Gson().toJson(msgList)
                                    )
                                    VoiceManager.postEvent("SEND_VOICE")
                                }
                            }
                        }
                        // Cleared after each blank line, so a second blank line in a row does
                        // nothing.
                        sse = null
                    }
                    line = reader.readLine()
                }
            } else {
                // The body is parsed as AIBase and its error reported, or an AIError built from
                // the status code when it has none; an empty body skips the report but still sends
                // the generic error.
                var error: String? = null
                if (body != null) {
                    error = body.string()
                    if (!TextUtils.isEmpty(error)) {
                        val base = error.parseJson<AIBase>()
                        AIManager.instance.reportError(
                            base?.error ?: AIError(code.toString())
                        )
                    }
                }
                BaseBleLogger.instance.debug("AIManager VoiceManager openAiChatCompletion -> code:$code, error:$error")
                VoiceManager.sendError(R.string.openai_request_error.getStringRes())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // InterruptedIOException, which includes socket timeouts, is only logged; other
            // exceptions show a toast and send the generic error.
            if (e !is InterruptedIOException) {
                ToastUtils.showLong(e.message)
                VoiceManager.sendError(R.string.openai_request_error.getStringRes())
            }
            BaseBleLogger.instance
                .debug("AIManager VoiceManager openAiChatCompletion -> error:" + e.message)
        } finally {
            // Closing in finally releases the body after a normal finish, the break, the error
            // branch and exceptions alike.
            contentResponse.okHttpResponse?.body()?.close()
        }
        // Also reached after errors and exceptions, so the flag is cleared even when no done event
        // arrived.
        VoiceManager.isAiTaskRunning = false
        return null
    }

    override fun onSuccess(result: Void?) {

    }
}
