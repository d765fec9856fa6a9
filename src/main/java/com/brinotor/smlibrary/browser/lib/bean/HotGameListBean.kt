package com.brinotor.smlibrary.browser.lib.bean

/** One game of the hot list. */
class HotGameListBean {
    var gid: Int = -1
    var gname: String? = ""
    var thumbnail: String? = ""
    var searchTag: String? = ""
    var playNum: Long = 0
}
