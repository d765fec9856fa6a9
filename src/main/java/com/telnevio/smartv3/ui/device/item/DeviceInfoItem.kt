package com.telnevio.smartv3.ui.device.item

import android.content.Intent
import android.view.View
import com.angcyo.dsladapter.DslViewHolder
import com.telnevio.smartv3.R
import com.valrevia.smable3.component.BleCache
import com.valrevia.smable3.component.BleConnector

/**
 * The head of the Device tab: the bound watch (name, battery, whether it is connected), or, with
 * none bound, the way to add one.
 */
class DeviceInfoItem : BaseDeviceItem() {

    private var holder: DslViewHolder? = null

    override fun layoutId() = R.layout.device_item_info

    override fun bindView(itemHolder: DslViewHolder) {
        super.bindView(itemHolder)
        holder = itemHolder
        itemHolder.click(R.id.view_unpaired) { view ->
            val context = view.context
            context.startActivity(Intent().setClassName(context, ADD_DEVICE))
        }
    }

    override fun initView() {
        val holder = holder ?: return
        val bound = BleConnector.isBound()
        val power = if (bound && BleConnector.isAvailable()) sPower else -1
        holder.visible(R.id.view_paired, bound)
        holder.visible(R.id.view_unpaired, !bound)
        holder.tv(R.id.tv_name)?.text = if (bound) BleCache.mBleName else ""
        holder.tv(R.id.tv_power)?.text = if (power >= 0) "$power%" else ""
        holder.img(R.id.iv_connection)?.isSelected = BleConnector.isAvailable()
        holder.img(R.id.iv_power)?.visibility = if (power >= 0) View.VISIBLE else View.GONE
    }

    companion object {
        /** The scan-and-bind screen, started by its manifest name. */
        const val ADD_DEVICE = "com.telnevio.smartv3.ui.device.AddDeviceActivity"

        /** The battery level the connected watch reported last (-1: none yet). */
        var sPower = -1
    }
}
