/*
 * Pairs an element selector and its kind with a change, whose value may be null.
 */
package com.brinotor.smlibrary.browser.lib.utils.webinject

data class ElementRule(
    val selector: String,
    val selectorType: SelectorType,
    val modificationType: ModificationType,
    val modificationValue: String? = null
)
