package com.brinotor.smlibrary.browser.lib.utils.event

import com.android.mltcode.paycertificationapi.NonNull2
import com.android.mltcode.paycertificationapi.Nullable2

/**
 * Maps fixed page numbers 1 to 8 to their display names.
 */
enum class PageType(val index: Int, @NonNull2 val namePage: String) {
    PAGE_1(1, "指南"),
    PAGE_2(2, "连接"),
    PAGE_3(3, "步骤3"),
    PAGE_4(4, "步骤4"),
    PAGE_5(5, "步骤5"),
    PAGE_6(6, "步骤6"),
    PAGE_7(7, "步骤7"),
    PAGE_8(8, "全部完成");

    companion object {
        /**
         * Searches the values in order and returns null for an unlisted index such as 0 or 9.
         */
        @Nullable2
        fun fromIndex(index: Int): PageType? = values().firstOrNull { it.index == index }
    }
}
