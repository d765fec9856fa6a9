package com.galnevex.businesssdk.service

/** A failed platform call as a [Callback] hears it: the code and message, and for a card the style and card id asked for. */
class ApiException @JvmOverloads constructor(
    val code: Int,
    message: String,
    val style: String? = null,
    val cardId: Int? = null
) : Exception(message)
