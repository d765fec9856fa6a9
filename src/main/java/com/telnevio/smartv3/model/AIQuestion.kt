package com.telnevio.smartv3.model

/** An AI question: the function it asks ([type]), which its answers take on. */
data class AIQuestion(var type: AIFunctionType = AIFunctionType.AI)
