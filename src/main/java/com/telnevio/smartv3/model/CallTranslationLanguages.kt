package com.telnevio.smartv3.model

/** The languages a translated call offers, the first two being the default sides: those of the translation service. */
fun getCallTranslationLanguageList(): List<LanguageTranslationData> = getTranslationLanguageList()
