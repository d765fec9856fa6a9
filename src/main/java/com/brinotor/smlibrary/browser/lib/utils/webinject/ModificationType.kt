package com.brinotor.smlibrary.browser.lib.utils.webinject

/** What an [ElementRule] changes on its element. */
enum class ModificationType
