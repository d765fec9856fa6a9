/*
 * Shows the saved records of one AI function type in a pull-to-refresh list, with AiNoteViewModel
 * loading the data and AiNoteAdapter drawing it. initView picks the type from mArg1, sets the
 * title to match, and wires the back, delete and swipe actions. It then collects the list flow
 * into the adapter and the state flow into the refresh spinner. Loads are requested at the end of
 * initView, on each onResume and on each swipe. Delete-all needs the user to confirm, then tells
 * the view model to delete and empties the adapter directly.
 */
package com.telnevio.smartv3.ui.ai_note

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
import com.telnevio.smartv3.model.AIFunctionType
import com.telnevio.smartv3.util.collectInLifecycle

class AiNoteActivity : BaseActivity() {

    /**
     * ViewModelProvider(this) scopes the model to this activity, so it lives through configuration
     * changes. The lazy delegate keeps the lookup from running until first use.
     */
    private val viewModel: AiNoteViewModel by lazy {
        ViewModelProvider(this)[AiNoteViewModel::class.java]
    }

    val adapter = AiNoteAdapter()
    /**
     * AI_NOTE is only the default; initView replaces it before any load request is made.
     */
    private var currentType: Int = AIFunctionType.AI_NOTE.type

    override fun init(savedInstanceState: Bundle?) {
    }

    override fun layoutId(): Int = R.layout.activity_ai_note

    override fun initView() {
        // Any mArg1 of zero or below, such as when nothing was passed, falls back to AI_NOTE.
        currentType = if (mArg1 > 0) {
            mArg1
        } else {
            AIFunctionType.AI_NOTE.type
        }
        // Only SIMULTANEOUS_INTERPRETATION gets the interpretation title; every other type,
        // including unknown ones, shows the AI note title.
        val title = if (currentType == AIFunctionType.SIMULTANEOUS_INTERPRETATION.type) {
            getString(R.string.interpretation_record)
        } else {
            getString(R.string.ai_note)
        }
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.aiNoteSwipeRefreshLayout)
        // A swipe reloads the same type. The spinner is turned off only when stateFlow later emits
        // IdleState.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.getNotes(currentType)
        }
        val aiNoteRv = findViewById<RecyclerView>(R.id.aiNoteRv)
        aiNoteRv.adapter = adapter
        val back = findViewById<ImageView>(R.id.abh_title_left)
        back.setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.abh_title_center).text =title
        findViewById<ImageView>(R.id.abh_title_right).apply {
            setImageResource(R.drawable.ic_delete)
            visibility = View.VISIBLE
            setOnClickListener {
                showDeletePop()
            }
        }
        // Each emitted list replaces the adapter's contents as a whole.
        collectInLifecycle(viewModel.aiNotesFLow) {
            adapter.submitData(it)
        }
        // Only IdleState and Refreshing touch the spinner; any other state leaves it as it is.
        collectInLifecycle(viewModel.stateFlow) { state ->
            when (state) {
                is UiState.IdleState -> {
                    swipeRefreshLayout.isRefreshing = false
                }

                is UiState.Refreshing -> {
                    swipeRefreshLayout.isRefreshing = true
                }

                else -> {}
            }
        }
        viewModel.getNotes(currentType)
    }

    private fun showDeletePop() {
        val rootView = window.decorView.findViewById<View>(android.R.id.content)
        val centerDialog = ConfirmDialog(this)
        centerDialog.setTitle(R.string.tip)
        centerDialog.setMessage("是否删除所有记录")
        centerDialog.setCancelable(false)
        centerDialog.setNegativeButton(R.string.cancel) { true }
        centerDialog.setPositiveButton(R.string.confirm) {
            viewModel.deleteAllInfo()
            // Empties the list at once, without waiting for aiNotesFLow to emit again.
            adapter.clear()
            true
        }
        // Posting defers showing the dialog to a later pass of the main thread. The isDestroyed
        // check then skips it if the activity was destroyed in between.
        rootView.post {
            if (!isDestroyed) {
                centerDialog.show(rootView)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume keeps the list current after the user returns from another
        // screen.
        viewModel.getNotes(currentType)
    }
}
