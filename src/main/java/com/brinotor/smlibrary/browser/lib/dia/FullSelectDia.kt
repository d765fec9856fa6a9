/*
 * Shows a screen-width dialog anchored to the bottom, offering refresh, home, back, rotate and
 * collect options for the current game. Each option calls its replaceable callback with the dialog
 * and the clicked view, then dismisses the dialog. The collect option also toggles the game's
 * entry in CollectUtils. The collect label and icon are set once in initView, from the state at
 * that moment.
 */
package com.brinotor.smlibrary.browser.lib.dia

import android.content.Context
import android.view.Gravity
import android.view.View
import com.brinotor.smlibrary.R
import com.brinotor.smlibrary.browser.lib.utils.CollectUtils
import com.brinotor.smlibrary.browser.lib.utils.getScreenWidth
import com.brinotor.smlibrary.browser.lib.utils.getString
import com.brinotor.smlibrary.browser.lib.utils.onClick
import com.brinotor.smlibrary.browser.lib.utils.show
import com.brinotor.smlibrary.databinding.DiaFullSelectBinding

/**
 * When needAllFun is false, the home option is hidden.
 */
class FullSelectDia(context: Context, val needAllFun: Boolean = true) : BaseDia<DiaFullSelectBinding>(context) {
    /**
     * All callbacks default to no-ops and are read at click time, so they can be assigned any time
     * before a click.
     */
    var refreshAction: (FullSelectDia, View) -> Unit = { _, _ ->

    }
    var homeAction: (FullSelectDia, View) -> Unit = { _, _ ->

    }
    var backAction: (FullSelectDia, View) -> Unit = { _, _ ->

    }
    var revolveAction: (FullSelectDia, View) -> Unit = { _, _ ->

    }
    var followAction: (FullSelectDia, View) -> Unit = { _, _ ->

    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun width(): Int {
        return context.getScreenWidth()
    }

    override fun initView() {
        mBind.let {

            it.llHome.show(needAllFun)
            // The collect option is shown only when CollectUtils.gameRecord is non-null.
            it.llCollect.show(CollectUtils.gameRecord != null)

            it.llRefresh.onClick {
                refreshAction(this, it)
                dismiss()
            }
            it.llHome.onClick {
                homeAction(this,it)
                dismiss()
            }
            it.llBack.onClick {
                backAction(this,it)
                dismiss()
            }

            it.llCollect.onClick {
                // followAction runs before the toggle, so it still sees the state from before the
                // click.
                followAction(this,it)
                // Toggle the current game's collected state
                CollectUtils.let {
                    if (it.haveCollect(it.gameRecord)){
                        it.removeCollect(it.gameRecord)
                    }else{
                        it.addCollect(it.gameRecord)
                    }
                }
                dismiss()

            }
            it.llRotion.onClick {
                revolveAction(this,it)
                dismiss()
            }

            // This is read once, so the label and icon are not refreshed after a toggle; the
            // dialog closes right after one anyway.
            var collect = CollectUtils.let {
                it.haveCollect(it.gameRecord)
            }
            it.fllow.text = if (collect) {
                R.string.sm_fun_dia_collected.getString()
            } else {
                R.string.sm_fun_dia_nocollect.getString()
            }

            it.back.text = R.string.sm_fun_dia_back.getString()
            it.home.text = R.string.sm_fun_dia_home.getString()
            it.refresh.text = R.string.sm_fun_dia_refresh.getString()
            it.rotion.text = R.string.sm_fun_dia_roration.getString()
            it.tvCacle.text = R.string.sm_fun_dia_cancel.getString()

            it.ivCollect.setImageResource(
                if (collect) {
                    R.drawable.sm_ic_fun_collected
                } else {
                    R.drawable.sm_ic_fun_nocollect
                }
            )
            // Cancel only dismisses the dialog and invokes no callback.
            it.tvCacle.onClick {
                dismiss()
            }
        }
    }
}
