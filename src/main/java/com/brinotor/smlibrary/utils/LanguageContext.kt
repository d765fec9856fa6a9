/*
 * Produces a ContextWrapper whose resources use a chosen language. wrap copies the caller's
 * configuration, sets the locale on the copy, builds a configuration context from it and wraps
 * that in a LanguageContext, which only wrap can construct. setLanguage later gives the wrapper
 * resources built for the new locale instead of creating a new context.
 */
package com.brinotor.smlibrary.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import java.util.Locale

class LanguageContext @JvmOverloads private constructor(
    context: Context,
    var languageCode: String = "zh" // 默认语言为中文
) : ContextWrapper(context) {

    /** Set by setLanguage to resources built for the new locale; null keeps the wrapped ones. */
    private var languageResources: Resources? = null

    override fun getResources(): Resources {
        return languageResources ?: super.getResources()
    }

    fun setLanguage(languageCode: String): LanguageContext {
        // Passing the current code does nothing, so calling setLanguage with the code given to
        // wrap changes nothing.
        if (this.languageCode != languageCode) {
            val locale = Locale(languageCode)
            this.languageCode = languageCode
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            configuration.setLocales(LocaleList(locale))
            languageResources = createConfigurationContext(configuration).resources
        }
        return this
    }

    companion object {
        @JvmStatic
        fun wrap(
            context: Context,
            languageCode: String
        ): ContextWrapper {
            // Copying leaves the caller's own configuration untouched.
            val configuration = Configuration(context.resources.configuration)
            val locale = Locale(languageCode)
            configuration.setLocale(locale)

            configuration.setLocales(LocaleList(locale))
            val newContext = context.createConfigurationContext(configuration)
            return LanguageContext(newContext, languageCode)
        }
    }
}
