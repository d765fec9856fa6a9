/*
 * Holds an editable title and content pair, printed together by toString.
 */
package com.android.mltcode.paycertificationapi

data class TitleContentItem(
    var title: String,
    var content: String
) {
    override fun toString(): String {
        return "Item(title=$title, content=$content)"
    }
}
