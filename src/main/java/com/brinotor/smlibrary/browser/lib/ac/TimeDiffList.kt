/*
 * Holds a lazily created, file-private mutable list of Long values.
 */
package com.brinotor.smlibrary.browser.lib.ac

private val timeDiff: MutableList<Long> by lazy {
    mutableListOf<Long>()
}
