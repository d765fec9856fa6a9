package com.brinotor.smlibrary.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinotor.smlibrary.browser.lib.ada.BaseQuickAdapter
import com.brinotor.smlibrary.browser.lib.ada.SubGameListAda
import com.brinotor.smlibrary.utils.SMGameClient
import com.brinotor.smlibrary.entity.SMGameInfo
import com.brinotor.smlibrary.entity.SMGameListParent
import com.brinotor.smlibrary.entity.SMIconListParent

/**
 * The games of one store icon (extra "game") or one tag (extra "tag"), as a list; a tap opens the
 * game, through the host's handler when it set one.
 */
class SMVipGameListActivity : AppCompatActivity() {
    lateinit var list: RecyclerView
    lateinit var title: TextView
    val adapter = SubGameListAda()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val icon = intent.getParcelableExtra<SMIconListParent>("game")
        val tag = intent.getParcelableExtra<SMGameListParent>("tag")
        title = TextView(this).apply { text = icon?.iconName ?: tag?.tagName ?: "" }
        list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@SMVipGameListActivity) }
        list.adapter = adapter
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(list)
        })
        adapter.sumbitData(icon?.gameList ?: tag?.gameList ?: emptyList())
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<SMGameInfo> {
            override fun onClick(adapter: BaseQuickAdapter<SMGameInfo, *>, view: View, data: SMGameInfo, position: Int) {
                val host = SMGameClient.getInstance().gameListItemClickListener
                if (host != null) host.gameItemClick(this@SMVipGameListActivity, data)
                else SMGameClient.getInstance().startGame(data, this@SMVipGameListActivity)
            }
        })
    }
}
