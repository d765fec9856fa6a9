package com.brinotor.smlibrary.browser.lib.utils.webinject

/** How an [ElementRule] finds its element. */
enum class SelectorType
