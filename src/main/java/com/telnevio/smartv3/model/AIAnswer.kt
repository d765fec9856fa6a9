package com.telnevio.smartv3.model

/** An AI answer as it streams in: the function it answers for, its text so far, and whether it ended (1). */
data class AIAnswer(
    var type: AIFunctionType = AIFunctionType.AI,
    var text: String = "",
    var ended: Int = 0
)
