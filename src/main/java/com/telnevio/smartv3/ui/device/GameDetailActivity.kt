package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.android.mltcode.paycertificationapi.GameStoreManager
import com.brinomex.androidbase.base.BaseActivity
import com.brinotor.smlibrary.browser.lib.utils.loadUrl
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.utils.SMGameClient
import com.telnevio.smartv3.R
import com.telnevio.smartv3.databinding.ActivityGameDetailBinding

/**
 * One game of the store (mArg2): its name, text and play count. A game that needs membership
 * shows the pay row until the player is a member; otherwise the button starts the game.
 */
class GameDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityGameDetailBinding

    override fun layoutId(): Int = R.layout.activity_game_detail

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        binding = ActivityGameDetailBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val game = mArg2 as? SMGameInfo ?: return finish()
        binding.gameDetailTitle.text = game.gname
        binding.gameDetailContent.text = game.details?.takeIf { it.isNotEmpty() } ?: game.title
        binding.gameDetailPlayNum.text = getString(R.string.game_detail_play_num, game.playNum)
        binding.gameDetailNewLabel.text = game.label
        binding.gameDetailNewLabel.visibility = if (game.label.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.gameDetailContentIcon.loadUrl(game.gameIconUrl)
        val locked = game.needVip == 1 && !SMGameClient.getInstance().isVipPlayer
        binding.gameDetailPayLabel.setText(R.string.game_detail_member_only)
        binding.gameDetailPayLabel.visibility = if (locked) View.VISIBLE else View.GONE
        binding.gamePayLayout.visibility = if (locked) View.VISIBLE else View.GONE
        binding.gamePayMemberBtn.visibility = if (locked) View.VISIBLE else View.GONE
        binding.gamePayMemberBtn.setOnClickListener { GameStoreManager.openMemberPay(this) }
        binding.gameAlonePayBtn.setText(if (locked) R.string.game_detail_member_pay else R.string.game_detail_play)
        binding.gameAlonePayBtn.setOnClickListener {
            if (locked) GameStoreManager.openMemberPay(this) else GameStoreManager.startGame(game, this)
        }
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }
}
