package com.android.mltcode.paycertificationapi

import com.angcyo.dsladapter.DslAdapterItem
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that flags the owning item for update and refreshes it whenever the value changes.
 */
class ObservableDelegate<T>(
    var storedValue: T,
    val payload: Any? = 1
) : ReadWriteProperty<DslAdapterItem, T> {

    override fun setValue(thisRef: DslAdapterItem, property: KProperty<*>, value: T) {
        val oldValue = storedValue
        storedValue = value
        // Equal values (by equals) skip the refresh, so reassigning the same value never flags or
        // updates the item.
        if (oldValue != value) {
            thisRef.itemUpdateFlag = true
            thisRef.updateAdapterItem(payload)
        }
    }

    override fun getValue(thisRef: DslAdapterItem, property: KProperty<*>): T {
        return storedValue
    }
}
