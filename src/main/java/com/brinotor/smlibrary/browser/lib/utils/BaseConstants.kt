/*
 * Holds two app-wide nullable values whose reads and writes go through SPDelegate under the store
 * name default_sp.
 */
package com.brinotor.smlibrary.browser.lib.utils

import com.google.gson.reflect.TypeToken

object BaseConstants {
    var currentGuidePageType: Int? by SPDelegate(null, Int::class.javaObjectType, null, "default_sp", object : TypeToken<Int>() {}.type)
    var codeId: Long? by SPDelegate(null, Long::class.javaObjectType, null, "default_sp", object : TypeToken<Long>() {}.type)
}
