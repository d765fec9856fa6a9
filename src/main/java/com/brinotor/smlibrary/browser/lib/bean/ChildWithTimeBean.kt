package com.brinotor.smlibrary.browser.lib.bean

/** An answer that keeps the server time (tm) of the envelope it came in. */
open class ChildWithTimeBean {
    var tm: Long = 0
}
