/*
 * Holds a single boolean result, which is false unless set.
 */
package com.brinotor.smlibrary.browser.lib.bean

data class BaseResultBooleanBean(var result: Boolean = false)
