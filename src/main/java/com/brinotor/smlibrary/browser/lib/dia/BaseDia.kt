/*
 * This is the shared dialog base. It fixes the dim behind every subclass dialog at 0.6 and leaves
 * everything else to ProductBaseDia.
 */
package com.brinotor.smlibrary.browser.lib.dia

import android.content.Context
import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding

abstract class BaseDia<VB : ViewBinding>(context: Context, @StyleRes style: Int = 0) :
    ProductBaseDia<VB>(context, style) {

    override fun dimAmount(): Float {
        return 0.6f
    }


    override fun loadView() {
        super.loadView()
    }

}
