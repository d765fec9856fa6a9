/*
 * Shows a voice-assistant chat as a RecyclerView list of messages. Messages whose showType flag is
 * FROM use the send layout, and every other flag uses the receive layout. Callers fill the shared
 * dataList in one of three ways: setData for a full reload, add for one message, or
 * addOrUpdateStream for streamed replies. Each changes the list first and then sends the matching
 * notify call, so rows and list stay aligned. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all branch on the same flag, and the bind step casts the holder on that flag,
 * so the three must stay in step.
 */
package com.telnevio.smartv3.ui.device

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.mltcode.paycertificationapi.PathType
import com.android.mltcode.paycertificationapi.PathUtils2
import com.android.mltcode.paycertificationapi.ThemeManager
import com.android.mltcode.paycertificationapi.createViewBinding
import com.telnevio.smartv3.R
import com.telnevio.smartv3.databinding.ItemVoiceChatReceiveBinding
import com.telnevio.smartv3.databinding.ItemVoiceChatSendBinding
import com.telnevio.smartv3.db.entity.ChatVoiceAssistantMessage
import com.telnevio.smartv3.dto.ChatShowType
import com.telnevio.smartv3.util.getResString

class ChatVoiceAssistantAdapter  :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is public and mutable, but changes made to it directly are not announced to the
     * RecyclerView; the methods below pair each change with a notify call.
     */
    val dataList: MutableList<ChatVoiceAssistantMessage> = mutableListOf()

    fun add(item: ChatVoiceAssistantMessage) {
        dataList.add(item)
        notifyItemInserted(dataList.lastIndex)
    }

    /**
     * The last message counts as an open stream until it reports ended. If the list is empty or
     * the last message is ended, item is appended as a new row. Otherwise the last row is replaced
     * by a copy that takes item's data and ended. Because data is replaced rather than appended,
     * each chunk must carry the full text so far; e.g. last row 'Hel' not ended, item 'Hello'
     * ended, so the row becomes 'Hello' and the next call starts a new row.
     */
    fun addOrUpdateStream(item: ChatVoiceAssistantMessage) {
        // This is -1 on an empty list, but it is only read in the update branch, where at least
        // one message exists.
        val count = dataList.lastIndex
        // 流式更新逻辑分流
        if (dataList.isEmpty() || dataList.last().isEnded()) {
            // 新消息发送
            dataList.add(item)
            notifyItemInserted(dataList.lastIndex)
        } else {
            // 更新流消息
            val targetChat = dataList[count].copy(
                data = item.data,
                ended = item.ended
            )
            dataList[count] = targetChat
            notifyItemChanged(count)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        val chatMsg = dataList[position]
        return chatMsg.showType.flag
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on onCreateViewHolder having built the holder type for the same flag.
        when (holder.itemViewType) {
            ChatShowType.FROM.flag -> {
                (holder as ChatVoiceFromViewHolder).bind(dataList[position])
            }

            ChatShowType.TO.flag -> {
                (holder as ChatVoiceToViewHolder).bind(dataList[position])
            }

            else -> {
                (holder as ChatVoiceToViewHolder).bind(dataList[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ChatShowType.FROM.flag -> createViewBinding(
                parent,
                ItemVoiceChatSendBinding::inflate
            )
                .let {
                    ChatVoiceFromViewHolder(it)
                }

            ChatShowType.TO.flag -> createViewBinding(
                parent,
                ItemVoiceChatReceiveBinding::inflate
            )
                .let {
                    ChatVoiceToViewHolder(it)
                }

            else -> createViewBinding(parent, ItemVoiceChatReceiveBinding::inflate)
                .let {
                    ChatVoiceToViewHolder(it)
                }
        }
    }

    fun setData(list: List<ChatVoiceAssistantMessage>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    inner class ChatVoiceFromViewHolder(private val binding: ItemVoiceChatSendBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("UseCompatLoadingForDrawables")
        fun bind(chatMsg: ChatVoiceAssistantMessage) {
            binding.tvSendContent.text = chatMsg.data
            // The default icon is set first and is replaced only when a file exists at the IMAGE
            // path.
            binding.ivSendPicture.apply {
                setImageDrawable(ThemeManager.getDrawable(context, R.drawable.icon_voice_default_icon))
                if (PathUtils2.getFile(PathType.IMAGE).exists()) {
                    setImageURI(Uri.fromFile(PathUtils2.getFile(PathType.IMAGE)))
                }
            }
        }
    }

    inner class ChatVoiceToViewHolder(private val binding: ItemVoiceChatReceiveBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(chatMsg: ChatVoiceAssistantMessage) {

            // TextUtils.isEmpty is true for both null and empty data, and either case shows the
            // waiting text instead of a blank bubble.
            val content=if (TextUtils.isEmpty(chatMsg.data)){
                getResString(R.string.waiting)
            }else{
                chatMsg.data
            }
            binding.tvReceiveContent.apply {
                this.text = content
                backgroundTintList = ColorStateList.valueOf(
                    ThemeManager.getColor(
                        context,
                        R.color.voice_receive_bg_color
                    )
                )
            }
            binding.tvReceiveNick.apply {
              this.text = chatMsg.aiMode.modelName
            }
        }
    }
}
