/*
 * Shows a world-clock row. Its visibility prefers the app-store list cached under BleKey.APP_OP
 * and otherwise falls back to DeviceFeatures.supportsWorldClock().
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.valrevia.smable3.BleKey
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.entity.BleAppInfoList

class WorldClockItem : BaseDslItem() {

    override fun layoutId() = R.layout.device_item_world_clock

    override fun initView() {
        // With an app store, a cached entry for the built-in world clock decides visibility
        if (DeviceFeatures.isSupportAppStore()) {
            // A null or empty cached list falls through to the feature check below.
            val appInfoList = BleCache.getObject(BleKey.APP_OP, BleAppInfoList::class.java)
            if (appInfoList != null && appInfoList.mList.isNotEmpty()) {
                val worldClockApps = appInfoList.mList.filter {
                    it.mPackage == "built-in.world_clock"
                }
                if (worldClockApps.isNotEmpty()) {
                    // The first matching entry decides: an mHide of 1 hides the row, and any other
                    // value shows it. The early return skips the fallback.
                    itemHidden = worldClockApps.first().mHide == 1
                    return
                }
            }
        }
        // This is reached when there is no app store, no usable cached list, or no
        // built-in.world_clock entry.
        itemHidden = !DeviceFeatures.supportsWorldClock()
    }

    override fun bindView(itemHolder: DslViewHolder) {
    }
}
