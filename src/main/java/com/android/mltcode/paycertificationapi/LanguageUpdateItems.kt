package com.android.mltcode.paycertificationapi

/** The languages one update takes. */
object LanguageUpdateItems {
    fun of(item: BaseLanguagesItem): List<BaseLanguagesItem> = listOf(item)
}
