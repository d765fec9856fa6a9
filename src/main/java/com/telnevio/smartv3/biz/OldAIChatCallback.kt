/*
 * Handles a streamed AI chat answer that arrives one JSON line at a time, each parsed as a
 * Response wrapping an AIAnswer. Text fragments are appended to a caller-supplied StringBuilder,
 * so each answer forwarded to AIManager.responseHandler carries all of the text received so far.
 * When a line marks the end of the answer and TTS is enabled, the whole accumulated text is
 * spoken. Failed parses, null data and transport errors are all forwarded as error strings through
 * the same shared handler.
 */
package com.telnevio.smartv3.biz

import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnevio.androidnetworklib.model.Response
import com.telnevio.smartv3.biz.voice.DcsTtsPlayer
import com.telnevio.smartv3.model.AIAnswer
import com.telnevio.smartv3.model.AIQuestion

class OldAIChatCallback(
    private val builder: StringBuilder,
    private val question: AIQuestion
) : ResponseHandler<String> {

    /**
     *  Handles a response line of the chat.
     * @param line The response that has been returned.
     */
    override fun handleResponse(line: String?) {
        BaseBleLogger.debug("AIManager oldAIChat line -> $line")
        try {
            val response =
                Gson().fromJson(
                    line,
                    TypeToken.getParameterized(Response::class.java, AIAnswer::class.java)
                ) as Response<AIAnswer>
            val answer = response.data
            // A response with no data is an error; the code decides whether the numeric code or
            // the server message is forwarded.
            if (answer == null) {
                when (response.code) {
                    // For these codes only the numeric code is forwarded as a string; the message
                    // is dropped.
                    5001, 5002, 5003, 4006 -> AIManager.responseHandler?.handleError(response.code.toString())
                    4009 -> {
                        ToastUtils.showLong(response.mesg)
                        AIManager.responseHandler?.handleError(response.mesg)
                    }
                    else -> AIManager.responseHandler?.handleError(response.mesg)
                }
            } else {
                // The fragment is appended before the text is overwritten, so fragments "Hel" then
                // "lo" are delivered as "Hel" and then "Hello".
                builder.append(answer.text)
                answer.type = question.type
                answer.text = builder.toString()
                AIManager.responseHandler?.handleResponse(answer)
                // Only the final line (ended == 1) triggers speech, and it speaks the full
                // accumulated text once.
                if (answer.ended == 1 && AIManager.isTtsEnabled) {
                    DcsTtsPlayer.play(builder.toString(), userId = "oldAIChat")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Reached on any exception while parsing or handling; a null line is reported as
            // "null", otherwise the raw line becomes the error.
            if (line == null) {
                BaseBleLogger.debug("AIManager oldAIChat -> error: empty")
                AIManager.responseHandler?.handleError("null")
            } else {
                AIManager.responseHandler?.handleError(line)
            }
        }
    }

    /**
     *  Handles an error message.
     * @param error The error.
     */
    override fun handleError(error: String) {
        // Any speech in progress is stopped before the error is passed on.
        if (AIManager.isTtsEnabled) {
            DcsTtsPlayer.stop()
        }
        BaseBleLogger.debug("AIManager oldAIChat -> error:$error")
        AIManager.responseHandler?.handleError(error)
    }

}
