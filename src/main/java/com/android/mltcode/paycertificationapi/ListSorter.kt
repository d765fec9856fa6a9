package com.android.mltcode.paycertificationapi

/** Sorts a list in place. */
object ListSorter {
    @JvmStatic
    fun <T> sort(list: MutableList<T>, comparator: Comparator<in T>) {
        list.sortWith(comparator)
    }
}
