package com.telnevio.smartv3.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.GameStoreManager
import com.android.mltcode.paycertificationapi.ResponseHandler
import com.android.mltcode.paycertificationapi.UserManager
import com.brinomex.androidbase.base.BaseActivity
import com.brinotor.smlibrary.browser.lib.utils.loadUrl
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.entity.SMIconListParent
import com.brinotor.smlibrary.utils.SMGameClient
import com.telnevio.smartv3.R
import com.telnevio.smartv3.databinding.ActivityGameMemberBinding
import com.telnevio.smartv3.databinding.ItemGameMemberBinding
import com.telnevio.smartv3.model.UserMember
import com.telnevio.smartv3.network.GetUserMember
import com.telnevio.smartv3.network.NetWorkUtils
import java.text.DateFormat
import java.util.Date

/**
 * The player's game membership: name, until when the membership runs (from the backend), the
 * banner that opens the membership pay page, and the store's games that need membership.
 */
class GameMemberActivity : BaseActivity() {

    private lateinit var binding: ActivityGameMemberBinding
    private val games = mutableListOf<SMGameInfo>()

    override fun layoutId(): Int = R.layout.activity_game_member

    override fun init(savedInstanceState: Bundle?) {
        GameStoreManager.init(application)
    }

    override fun initView() {
        binding = ActivityGameMemberBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val user = SMGameClient.getInstance().userInfo
        binding.gameMemberUserName.text = user?.userName
        binding.gameMemberBanner.setOnClickListener { GameStoreManager.openMemberPay(this) }
        binding.gameMemberUserMemberTime.setText(R.string.game_member_none)
        NetWorkUtils.post(GetUserMember.URL, mapOf(GetUserMember.IDENTITY to UserManager.getIdentity()),
            object : ResponseHandler<UserMember> {
                override fun handleResponse(response: UserMember?) {
                    if (response == null || !GameStoreManager.isGameMember(response)) return
                    val until = DateFormat.getDateInstance().format(Date(response.latestGameMemberDateTime))
                    runOnUiThread { binding.gameMemberUserMemberTime.text = getString(R.string.game_member_until, until) }
                }

                override fun handleError(error: String) {}
            })
        binding.gameMemberRv.layoutManager = LinearLayoutManager(this)
        binding.gameMemberRv.adapter = adapter
        GameStoreManager.getIconLists(object : ResponseHandler<List<SMIconListParent>> {
            override fun handleResponse(response: List<SMIconListParent>?) {
                val vip = response.orEmpty().flatMap { it.gameList }.filter { it.needVip == 1 }.distinctBy { it.gid }
                runOnUiThread {
                    games.clear()
                    games.addAll(vip)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun handleError(error: String) {}
        })
    }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = ItemGameMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(item.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val game = games[position]
            val item = ItemGameMemberBinding.bind(holder.itemView)
            item.itemGameTitle.text = game.gname
            item.itemGameContent.text = game.title
            item.itemGamePlayNum.text = getString(R.string.game_detail_play_num, game.playNum)
            item.itemGameIcon.loadUrl(game.gameIconUrl)
            holder.itemView.setOnClickListener { GameStoreManager.startGameDetail(this@GameMemberActivity, game) }
        }

        override fun getItemCount(): Int = games.size
    }

    fun onTitleLeftClick(view: View) {
        finish()
    }
}
