package com.telnevio.smartv3.ui.device.item

import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.angcyo.dsladapter.DslViewHolder
import com.brinomex.androidbase.dsl.BaseDslItem
import com.telnevio.smartv3.R
import com.valrevia.smable3.component.BleConnector

/** The Device tab's last row while a watch is bound: unbinds it after the user confirms. */
class UnpairItem : BaseDslItem() {

    override fun layoutId() = R.layout.device_item_unpair

    override fun initView() {
        itemHidden = !BleConnector.isBound()
    }

    override fun bindView(itemHolder: DslViewHolder) {
        itemHolder.clickItem { view ->
            ConfirmDialog(view.context as android.app.Activity).apply {
                setTitle(R.string.delete_device)
                setMessage(R.string.whether_delete_device)
                setNegativeButton(R.string.cancel)
                setPositiveButton(R.string.confirm) {
                    BleConnector.unbind()
                    itemHidden = true
                    true
                }
            }.show()
        }
    }
}
