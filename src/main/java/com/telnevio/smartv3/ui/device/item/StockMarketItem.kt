/*
 * Shows a stock-market row whose visibility takes one of two paths, depending on whether the
 * device supports an app store.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.telnevio.smartv3.model.appStoreIsShowCurrentCategory

class StockMarketItem : BaseDslItem() {

    override fun layoutId() = R.layout.device_item_stock_market

    override fun initView() {
        // With an app store, the built-in.stock category must be shown; without one,
        // DeviceFeatures.supportsStock() must be true. In both paths
        // AppConfigHelper.isUnitSettingEnabled() must also be true, or the row is hidden.
        itemHidden = if (DeviceFeatures.isSupportAppStore()) {
            !appStoreIsShowCurrentCategory(
                "built-in.stock"
            ) || !AppConfigHelper.isUnitSettingEnabled()
        } else {
            !DeviceFeatures.supportsStock() || !AppConfigHelper.isUnitSettingEnabled()
        }
    }

    override fun bindView(itemHolder: DslViewHolder) {
    }
}
