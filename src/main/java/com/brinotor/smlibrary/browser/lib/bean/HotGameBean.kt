/*
 * Holds a mutable list of HotGameListBean entries, empty by default.
 */
package com.brinotor.smlibrary.browser.lib.bean

data class HotGameBean(var lists: MutableList<HotGameListBean> = arrayListOf())
