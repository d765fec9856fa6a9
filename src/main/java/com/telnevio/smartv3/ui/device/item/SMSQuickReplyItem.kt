/*
 * Shows an SMS quick-reply row that only decides visibility. It is hidden unless
 * DeviceFeatures.canQuickReplySms() returns true, and bindView adds nothing beyond the layout.
 */
package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R

class SMSQuickReplyItem : BaseDslItem() {

    override fun layoutId() = R.layout.device_item_sms_quick_reply

    override fun initView() {
        itemHidden = !DeviceFeatures.canQuickReplySms()
    }

    override fun bindView(itemHolder: DslViewHolder) {
    }
}
