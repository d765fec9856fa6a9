package com.telnevio.smartv3.model

import com.angcyo.dsladapter.DslAdapterItem

/** One row of a sport records list: it holds its workout, and its owner binds the row's views. */
class SportRecordItemCommonData(val sportRecordData: SportRecordData, layoutId: Int) : DslAdapterItem() {
    init {
        itemLayoutId = layoutId
        itemData = sportRecordData
    }
}
