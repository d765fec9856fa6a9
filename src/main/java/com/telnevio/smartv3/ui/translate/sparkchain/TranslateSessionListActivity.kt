/*
 * Shows a refreshable list of translation session records and lets the user delete all of them
 * after a confirmation dialog. The screen asks the view model for the session list during view
 * setup, on every resume and on swipe-to-refresh. The view model publishes the sessions on one
 * flow and a loading or idle state on another. Each session's translations are converted to an
 * AIRecords item and handed to the adapter, while the state drives the refresh spinner. Confirming
 * the dialog asks the view model to remove the sessions and clears the adapter at once.
 */
package com.telnevio.smartv3.ui.translate.sparkchain

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.entity.AIRecords
import com.telnevio.smartv3.ui.ai_note.UiState
import com.telnevio.smartv3.util.collectInLifecycle

/**
 * 翻译记录
 */
class TranslateSessionListActivity : BaseActivity() {
    /**
     * Both the result collector and the delete dialog change this adapter's contents.
     */
    val adapter = TranslateListAdapter()
    private val viewModel by lazy {
        ViewModelProvider(this)[TranslateSessionViewModel::class.java]
    }

    override fun layoutId(): Int = R.layout.activity_translate_session_list

    override fun init(bundle: Bundle?) {
    }

    override fun initView() {
        val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.aiNoteSwipeRefreshLayout)
        refreshLayout.setOnRefreshListener {
            viewModel.getSparkChainSessionList()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.aiNoteRv)
        recyclerView.adapter = adapter

        // 标题栏
        findViewById<ImageView>(R.id.abh_title_left).setOnClickListener { finish() }
        val title = findViewById<TextView>(R.id.abh_title_center)
        title.text = getString(R.string.interpretation_record)

        val delete = findViewById<ImageView>(R.id.abh_title_right)
        delete.setImageResource(R.drawable.ai_records_delete_icon)
        delete.visibility = View.VISIBLE
        delete.setOnClickListener {
            this.showDeletePop()
        }

        // adapter
        collectInLifecycle(viewModel.resultFlow) {
            // Null is the view model's starting value before any load has finished, so nothing is
            // submitted until a list arrives.
            if (it != null) {
                val list = ArrayList<AIRecords>();
                it.forEach { item ->
                    list.add(item.translations.transferToAiRecords())
                }
                adapter.submitData(list)
            }
        }
        collectInLifecycle(viewModel.stateFlow) {
            // Only Idle and Loading change the spinner; any other UiState leaves it as it is.
            when (it) {
                is UiState.IdleState -> {
                    refreshLayout.isRefreshing = false
                }

                is UiState.LoadingState -> {
                    refreshLayout.isRefreshing = true
                }

                else -> {

                }
            }
        }
        viewModel.getSparkChainSessionList()
    }

    private fun showDeletePop() {
        val view = window.decorView.findViewById<View>(android.R.id.content)
        val confirmPop = ConfirmDialog(this).apply {
            setTitle(R.string.tip)
            setMessage("是否删除所有记录")
            setCancelable(false)
            setNegativeButton(R.string.cancel) { true }
            setPositiveButton(R.string.confirm) {
                viewModel.deleteAllSparkChainSessionList()
                adapter.deleteAll()
                true
            }
        }
        // Showing the dialog is posted to the content view and skipped once the activity is
        // destroyed, so it is never shown over a destroyed screen.
        view.post {
            if (!isDestroyed) {
                confirmPop.show(view)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getSparkChainSessionList()
    }
}
