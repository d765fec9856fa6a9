package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.android.mltcode.paycertificationapi.GameStoreManager
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.blankj.utilcode.util.ToastUtils
import com.brinomex.androidbase.base.BaseActivity
import com.brinotor.smlibrary.entity.SMIconListParent
import com.telnevio.smartv3.R
import com.telnevio.smartv3.databinding.ActivityGameStoreBinding

/**
 * The game store: each store icon of the game server with its games. A tap on an icon opens the
 * SDK's list of its games, a tap on a game its detail screen.
 */
class GameStoreActivity : BaseActivity() {

    private lateinit var binding: ActivityGameStoreBinding
    private lateinit var rows: LinearLayout

    override fun layoutId(): Int = R.layout.activity_game_store

    override fun init(savedInstanceState: Bundle?) {
        GameStoreManager.init(application)
    }

    override fun initView() {
        binding = ActivityGameStoreBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        binding.content.addView(ScrollView(this).apply { addView(rows) })
        GameStoreManager.getIconLists(object : ResponseHandler<List<SMIconListParent>> {
            override fun handleResponse(response: List<SMIconListParent>?) {
                runOnUiThread { show(response.orEmpty()) }
            }

            override fun handleError(error: String) {
                runOnUiThread { ToastUtils.showLong(error) }
            }
        })
    }

    private fun show(icons: List<SMIconListParent>) {
        if (isFinishing) return
        rows.removeAllViews()
        val pad = (12 * resources.displayMetrics.density).toInt()
        for (icon in icons) {
            rows.addView(TextView(this).apply {
                text = icon.iconName
                textSize = 18f
                setPadding(pad, pad, pad, pad / 2)
                setOnClickListener { GameStoreManager.openIconGameList(icon, this@GameStoreActivity) }
            })
            for (game in icon.gameList) {
                rows.addView(TextView(this).apply {
                    text = game.gname
                    setPadding(pad * 2, pad / 2, pad, pad / 2)
                    setOnClickListener { GameStoreManager.startGameDetail(this@GameStoreActivity, game) }
                })
            }
        }
    }
}
