/*
 * Shows the translation entries of one session, loaded by TranslateSessionDetailViewModel, and
 * plays a given audio path through MediaPlayManager when the list adapter reports a play request.
 * initView takes the session id from mArg0, wires swipe-to-refresh and the title bar, subscribes
 * to the view model's result and state flows, and then asks for the first load. Each
 * TranslateEntity is converted with transferToAiMessageData before it reaches the adapter, and the
 * refresh spinner follows the Loading and Idle states. The delete button asks for confirmation,
 * then has the session completed, clears the list and closes the screen.
 */
package com.telnevio.smartv3.ui.translate.sparkchain

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.TranslationParams
import com.brinomex.androidbase.base.BaseActivity
import com.telnevio.smartv3.R
import com.telnevio.smartv3.ui.ai_note.UiState
import com.telnevio.smartv3.ui.translate.TranslateMultiDeviceAdapter
import com.telnevio.smartv3.util.audio_play.MediaPlayManager
import com.telnevio.smartv3.util.collectInLifecycle

class TranslateSessionDetailActivity : BaseActivity() {

    private val audioPlayer: MediaPlayManager by lazy { MediaPlayManager(lifecycleScope) }
    private val adapter = TranslateMultiDeviceAdapter().apply {
        setPlayListener(object : TranslateMultiDeviceAdapter.PlayListener {
            override fun play(path: String) {
                audioPlayer.play(path)
            }
        })
    }
    private val viewModel by lazy { ViewModelProvider(this)[TranslateSessionDetailViewModel::class.java] }

    /**
     * Empty until initView runs. The view model ignores load requests with an empty id.
     */
    private var currentSessionId = ""
    override fun init(bundle: Bundle?) {

    }

    override fun initView() {
        currentSessionId = mArg0.orEmpty()
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.aiNoteSwipeRefreshLayout)
        // A refresh reloads the same session. The spinner stops only when the view model emits
        // Idle.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.getAllSessionEntity(currentSessionId)
        }
        findViewById<RecyclerView>(R.id.aiNoteRv).adapter = adapter
        findViewById<ImageView>(R.id.abh_title_left).setOnClickListener { finish() }
        findViewById<TextView>(R.id.abh_title_center).text = getString(R.string.interpretation_record)

        val delBtn = findViewById<ImageView>(R.id.abh_title_right).apply {
            setImageResource(R.drawable.ic_delete)
            visibility = View.VISIBLE
        }
        delBtn.setOnClickListener {
            showDeletePop()
        }
        // Builds a fresh list of converted items on every emission and hands it to the adapter in
        // one call.
        collectInLifecycle(viewModel.resultFlow) {
            val data = mutableListOf<TranslationParams>()
            for (item in it){
                data.add(item.transferToAiMessageData())
            }
            adapter.submitData(data)
        }
        collectInLifecycle(viewModel.stateFlow) {
            // Any other UiState leaves the spinner as it is.
            when (it) {
                is UiState.LoadingState -> {
                    swipeRefreshLayout.isRefreshing = true
                }
                is UiState.IdleState -> {
                    swipeRefreshLayout.isRefreshing = false
                }
                else -> {}
            }
        }

        // First load. An empty id returns before any state change, so the list stays empty.
        viewModel.getAllSessionEntity(currentSessionId)
    }

    override fun layoutId(): Int {
        return R.layout.activity_translate_session_list
    }


    private fun showDeletePop() {
        val rootViewContent = window.decorView.findViewById<View>(android.R.id.content)

        val confirmDialog = ConfirmDialog(this).apply {
            setTitle(R.string.tip)
            setMessage("是否删除所有记录")
            setCancelable(false)
            setNegativeButton(R.string.cancel) {
                return@setNegativeButton true
            }
            // Deletion is handled by the view model, which acts only after a load has recorded the
            // session id. The list is cleared locally and the screen closes without waiting for
            // the repository.
            setPositiveButton(R.string.confirm) {
                //消除掉所有会话记录
                viewModel.deleteSession()
                adapter.clear()
                finish()
                return@setPositiveButton true
            }
        }
        // Showing the dialog waits for the content view's message queue and is skipped if the
        // activity is destroyed before that runs, since the dialog is shown on that view.
        rootViewContent.post {
            if (!isDestroyed) {
                confirmDialog.show(rootViewContent)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback when the screen is torn down.
        audioPlayer.stop()
    }

    override fun onResume() {
        super.onResume()
    }
}
