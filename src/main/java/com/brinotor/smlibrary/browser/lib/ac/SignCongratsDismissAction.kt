/*
 * Acts as a stateless action for the congratulations dialog that simply dismisses the dialog
 * instance it is given.
 */
package com.brinotor.smlibrary.browser.lib.ac

import com.brinotor.smlibrary.browser.lib.dia.DiaSignCongratulations

internal object SignCongratsDismissAction : (DiaSignCongratulations) -> Unit {
    override fun invoke(it: DiaSignCongratulations) {
        it.dismiss()
    }
}
