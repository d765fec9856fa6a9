/*
 * Runs a text chat screen that sends typed input through a ChatWithQWManager and shows both sides
 * of the conversation in a RecyclerView. initView first checks that the current device is usable
 * and that a stored AppUser has a dbUrl. Only then does it wire the send button, the touch
 * listener, the adapter and the flow collectors. Sending adds the user's row and a pending row,
 * then calls the manager; streamed answers go through addOrUpdateStream and are saved via the view
 * model. The view model's chat list flow reloads the whole adapter, and a drag on the list stops
 * auto-scrolling until the next send.
 */
package com.telnevio.smartv3.ui.device

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.BaseBleLogger
import com.android.mltcode.paycertificationapi.ConfirmDialog
import com.android.mltcode.paycertificationapi.DeviceFeatures
import com.android.mltcode.paycertificationapi.ChatState
import com.android.mltcode.paycertificationapi.AppPreferences
import com.android.mltcode.paycertificationapi.ThemeManager
import com.android.mltcode.paycertificationapi.ListPopup
import com.brinomex.androidbase.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.telnevio.smartv3.R
import com.telnevio.smartv3.db.entity.ChatVoiceAssistantMessage
import com.telnevio.smartv3.dto.ChatEndType
import com.telnevio.smartv3.dto.ChatShowType
import com.telnevio.smartv3.dto.ThirdPartyDeviceInfo
import com.telnevio.smartv3.model.AppUser
import com.telnevio.smartv3.ui.ai.SearchOnlineActivity
import com.telnevio.smartv3.util.ChatWithQWManager
import com.telnevio.smartv3.util.collectInLifecycle

class ThirdPartyVoiceAssistantActivity : BaseActivity() {

    /**
     * Written only by the manager state collector: true while the state is ChatState.Loading,
     * false for any other state.
     */
    private var isSending = false

    private var mListPop: ListPopup? = null
    private var mDeletePopup: ConfirmDialog? = null
    private var mPayTipPopup: ConfirmDialog? = null
    private val mRecyclerView: RecyclerView by lazy { findViewById(R.id.thirdPartyChatRv) }
    private val etContent by lazy { findViewById<EditText>(R.id.et_chat_content) }
    private val abhTitleRight by lazy { findViewById<ImageView>(R.id.abh_title_right) }
    private val abhTitleOtherRight by lazy { findViewById<ImageView>(R.id.abh_title_other_right) }
    private val chatSendBt by lazy { findViewById<Button>(R.id.btn_chat_send) }
    private val mAdapter by lazy { ChatVoiceAssistantAdapter() }
    private var mTitle = DeviceFeatures.IntIntMapTypeToken.voiceAssistantTitle()
    /**
     * Cleared by any drag (ACTION_MOVE) on the list and set back to true at the start of each
     * send; scrollList scrolls only while it is true.
     */
    var mRecyclerViewAutoRefresh: Boolean = true
    private val abhTitleCenter: TextView by lazy {
        findViewById<TextView>(
            R.id.abh_title_center
        )
    }
    private val viewKeyboardHeight: View by lazy { findViewById(R.id.view_keyboard_height) }

    val viewModel: ChatVoiceViewModel by lazy {
        ViewModelProvider(this).get(
            ChatVoiceViewModel::class.java
        )
    }

    val chatWithQWManager = ChatWithQWManager()
    /**
     * Template for every row this screen builds: each row is a copy with data, ended and sometimes
     * showType replaced, so all other fields keep this instance's defaults.
     */
    private val chatMsg = ChatVoiceAssistantMessage()


    /**
     * The user's row is added with the Ended flag and saved through the view model. The second
     * row, a fixed text with the Sending flag and ChatShowType.TO, goes to the adapter only and is
     * never passed to addChatVoice.
     */
    private fun addSendTextToAdapter(text: String) {
        val message = chatMsg.copy(
            data = text,
            ended = ChatEndType.Ended.flag
        )
        mAdapter.add(message)
        viewModel.addChatVoice(message)
        mAdapter.add(
            chatMsg.copy(
                data = "\u8bf7\u7a0d\u7b49...",
                ended = ChatEndType.Sending.flag,
                showType = ChatShowType.TO
            )
        )
        scrollList()
    }

    private fun collectSendState() {
        // A null emission is ignored. Otherwise the adapter's data is replaced with the full list
        // and, if it is non-empty, the list scrolls to the last item even when
        // mRecyclerViewAutoRefresh is false.
        collectInLifecycle(viewModel.chatListResultFlow) { list ->
            list?.let {
                mAdapter.setData(it)
                if (it.isNotEmpty()) {
                    mRecyclerView.smoothScrollToPosition(mAdapter.itemCount - 1)
                }
            }
        }

        collectInLifecycle(chatWithQWManager.state) {
            if (it is ChatState.Loading) {
                isSending = true
            } else {
                isSending = false
            }
        }
        // Each answer emission becomes a TO row carrying its own text and ended flag. It is handed
        // to addOrUpdateStream and is also saved through addChatVoice, so every emission is saved,
        // not only the final one.
        collectInLifecycle(chatWithQWManager.answers) {
            val message = chatMsg.copy(
                data = it.text,
                ended = it.ended,
                showType = ChatShowType.TO
            )
            mAdapter.addOrUpdateStream(message)
            viewModel.addChatVoice(message)
            scrollList()
        }
    }

    fun initListener() {
        chatSendBt.setOnClickListener {
            // A null field or text yields an empty string, which sendMessage then drops.
            val sendMsg = etContent?.text?.toString() ?: ""
            sendMessage(sendMsg)
        }
        chatSendBt.isEnabled = true
    }


    override fun init(savedInstanceState: Bundle?) {

    }

    override fun initView() {

        abhTitleCenter.text = mTitle
        abhTitleRight.visibility = View.VISIBLE
        abhTitleOtherRight.visibility = View.GONE
       abhTitleRight.setImageResource(R.drawable.ai_answer_clean_icon)
       abhTitleOtherRight.setImageResource(R.drawable.ai_answer_network_settings_icon)
        abhTitleOtherRight.setOnClickListener {
            startActivity(Intent(this,SearchOnlineActivity::class.java))
        }
       abhTitleRight.imageTintList = ThemeManager.getTintList(this, R.color.text_color)
        val mDeviceStore = ThirdPartyDeviceInfo
        // On either failed check, the button is disabled, a toast is shown and the method returns.
        // Listeners, the adapter and the collectors are then never set up for this screen.
        if (!mDeviceStore.isCurrentDeviceUsable()) {
            chatSendBt.isEnabled = false
            ToastUtils.showLong("\u8bf7\u5148\u6fc0\u6d3b\u4f7f\u7528")
            return
        }
        val spUtils = AppPreferences.spUtils()
        val gson = Gson()
        // Gson returns null for a missing stored string, so an empty AppUser is used instead. That
        // empty user then fails the dbUrl check below.
        var appUser = gson.fromJson(spUtils.getString(AppUser::class.java.name), AppUser::class.java)
        if (appUser == null) {
            appUser = AppUser()
        }

        if (appUser.dbUrl.isNullOrEmpty()) {
            chatSendBt.isEnabled = false
            ToastUtils.showLong("\u8bf7\u5148\u767b\u5f55\u4f7f\u7528")
            return
        }
        BaseBleLogger.instance.debug("DeviceInfo:${mDeviceStore.loadCurrentDevice()}")

        initListener()
        touchListener()
        mRecyclerView.adapter = mAdapter
        collectSendState()
    }

    override fun layoutId() = R.layout.activity_third_party_voice_assistant

    override fun onDestroy() {
        super.onDestroy()
        mListPop?.dismiss()
        // Releases the manager together with the screen, since the manager is owned by this
        // activity.
        chatWithQWManager.release()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }


    fun onTitleLeftClick(view: View) {
        finish()
    }

    fun onTitleRightClick(view: View) {
        if (mDeletePopup == null) {
            // Built on the first tap and reused afterwards. The delete action clears the stored
            // chats through the view model and empties the adapter at once.
            mDeletePopup = ConfirmDialog(this).apply {
                setMessage(R.string.delete_record_remind)
                setNegativeButton(R.string.cancel)
                setPositiveButton(R.string.delete) {
                    viewModel.deleteAllChatByFunctionType()
                    mAdapter.setData(mutableListOf())
                    true
                }
            }
        }
        mDeletePopup?.showAtContent()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun touchListener() {
        mRecyclerView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                mRecyclerViewAutoRefresh = false
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
            // normally.
            return@setOnTouchListener false
        }
    }

    private fun scrollList() {
        if (mRecyclerViewAutoRefresh) {
            // Pending item animations are finished first, and the list then scrolls to the last
            // row.
            mRecyclerView.itemAnimator?.endAnimations()
            mRecyclerView.smoothScrollToPosition(mAdapter.itemCount - 1)
        }
    }

    private fun sendMessage(content: String) {
        // Empty input is ignored. While the manager is in Loading, new sends are dropped rather
        // than queued.
        if (content.isEmpty()) return
        if (chatWithQWManager.state.value == ChatState.Loading) return
        KeyboardUtils.hideSoftInput(this)
        // Re-enables auto-scroll, clears the input and adds both rows before sendText, so the
        // user's row and the pending row sit ahead of any answer that arrives.
        mRecyclerViewAutoRefresh = true
        etContent.setText("")
        addSendTextToAdapter(content)
        chatWithQWManager.sendText(content)
    }
}
