/*
 * Forwards a popup selection to DialCategoryFragment.syncDial, passing the card data captured at
 * construction plus the category's type. The selected value it passes on is the popup cell
 * position.
 */
package com.telnevio.smartv3.ui.device.dial.category

import com.android.mltcode.paycertificationapi.DialSelectListener
import com.telnevio.smartv3.model.WatchFaceCategory
import com.telnevio.smartv3.model.WatchFaceInfo
import com.telnevio.smartv3.view.ProgressButton

class DialSyncCallback(
    private val fragment: DialCategoryFragment,
    private val position: Int,
    private val dialType: Int,
    private val button: ProgressButton,
    private val info: WatchFaceInfo,
    private val category: WatchFaceCategory
) : DialSelectListener {
    override fun onDialSelected(value: Int) {
        fragment.syncDial(position, dialType, value, button, info, category.type)
    }
}
