package com.telnevio.smartv3.model

/** A question to the ai/chat endpoint: its text and the model that should answer. */
data class AiChatQuestionData(val text: String = "", val model: String = "")

/** A piece of the answer; [ended] is 1 on the last piece. */
data class AiChatAnswerData(val text: String = "", val ended: Int = 0)
