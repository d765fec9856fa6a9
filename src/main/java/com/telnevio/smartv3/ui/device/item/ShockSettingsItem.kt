/*
 * Shows a row marked deprecated whose visibility follows AppConfigHelper.isVoiceAssistantEnabled()
 * rather than any DeviceFeatures check. Its bindView is empty, so only the layout appears.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.AppConfigHelper
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R

@Deprecated("已废弃")
class ShockSettingsItem : BaseDslItem() {

    override fun layoutId() = R.layout.device_item_shock_settings

    override fun initView() {
        itemHidden = !AppConfigHelper.isVoiceAssistantEnabled()
    }

    override fun bindView(itemHolder: DslViewHolder) {
    }
}
