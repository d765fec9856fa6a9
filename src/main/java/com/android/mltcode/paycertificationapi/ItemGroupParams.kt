/*
 * Mutable holder for an adapter item's grouping: indexes are -1 until they are assigned, and edge
 * grid details are optional.
 */
package com.android.mltcode.paycertificationapi

import com.angcyo.dsladapter.DslAdapterItem

data class ItemGroupParams(
    var groupList: List<ItemGroupParams> = emptyList(),
    var groupIndex: Int = -1,
    var indexInGroup: Int = -1,
    var currentAdapterItem: DslAdapterItem? = null,
    var groupItems: List<DslAdapterItem> = emptyList(),

    //EdgeGridParams
    var edgeGridParams: EdgeGridParams? = null
)
