package com.android.mltcode.paycertificationapi

/** Sorts a list in place by a comparator. */
object ListSorter {
    @JvmStatic
    fun <T> sort(list: MutableList<T>, comparator: Comparator<in T>) {
        list.sortWith(comparator)
    }
}
