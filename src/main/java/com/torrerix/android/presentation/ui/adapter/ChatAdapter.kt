/*
 * Renders the chat rows with one layout, item_chat, whose LinearLayout root's gravity places each
 * row: days centred, the maker's header, message and picture rows on the right, the rest on the
 * left. ListAdapter diffs each new list by ItemDiff, and setItems's callback runs after the diff
 * is applied. Binding first resets the picture and click listener, then fills the row by its data:
 * a user's name and avatar, or a message's text. Picture rows also load the original attachment,
 * and send a tap or a load error to the listener.
 */
package com.torrerix.android.presentation.ui.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import api.graphql.dto.OperationDto
import coil.load
import com.torrerix.android.R
import com.torrerix.android.domain.models.chat.MessageResponse
import com.torrerix.android.utils.findUrl

/**
 * The legacy chat's list: the rows `ChatViewModel` formats (a day, a writer's name and
 * avatar, a message, a picture), the signed-in user's on the right. A tap on a picture hands it to the listener, which
 * previews it; a picture that fails to load is reported to the listener.
 */
class ChatAdapter(
    @Suppress("unused") private val operationDetails: OperationDto.OperationDetails,
    private val listener: OnChatActionListener,
) : ListAdapter<ChatListItem.Item, ChatAdapter.RowHolder>(ItemDiff) {

    interface OnChatActionListener {
        fun onAttachClick()
        fun onMessageClick(view: View, message: MessageResponse)
        fun onError(text: String)
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.chat_image)
        val text: TextView = view.findViewById(R.id.chat_text)
    }

    /** Shows [items] in place of the rows shown; [onCommitted] runs once the list shows them. */
    fun setItems(items: List<ChatListItem.Item>, onCommitted: () -> Unit) = submitList(items) { onCommitted() }

    /**
     * The view type is the row kind's ordinal. Every kind inflates the same layout, but separate
     * types keep holders from being recycled across kinds.
     */
    override fun getItemViewType(position: Int) = getItem(position).viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = getItem(position)
        (holder.itemView as LinearLayout).gravity = when (item.viewType) {
            ChatListItem.ViewType.DATE -> Gravity.CENTER_HORIZONTAL
            ChatListItem.ViewType.HEADER_MAKER, ChatListItem.ViewType.MESSAGE_MAKER, ChatListItem.ViewType.IMAGE_MAKER -> Gravity.END
            else -> Gravity.START
        }
        // Holders are recycled, so the picture and click listener left from a previous row are
        // cleared before this row sets its own.
        holder.image.visibility = View.GONE
        holder.itemView.setOnClickListener(null)
        when (val data = item.data) {
            is ChatListItem.User -> {
                holder.text.text = data.name.orEmpty()
                holder.image.visibility = View.VISIBLE
                holder.image.load(data.avatar)
            }
            is MessageResponse -> if (item.viewType == ChatListItem.ViewType.IMAGE_MAKER || item.viewType == ChatListItem.ViewType.IMAGE_TAKER) {
                holder.text.text = data.message
                holder.image.visibility = View.VISIBLE
                holder.image.load(data.attachment.urls.findUrl("original")) {
                    // A failed load reports the throwable's message, or an empty text when it has
                    // none.
                    listener(onError = { _, result -> listener.onError(result.throwable.message.orEmpty()) })
                }
                // The tap hands over the image view together with the message.
                holder.itemView.setOnClickListener { listener.onMessageClick(holder.image, data) }
            } else {
                holder.text.text = data.message
            }
            else -> holder.text.text = data?.toString().orEmpty()
        }
    }

    private object ItemDiff : DiffUtil.ItemCallback<ChatListItem.Item>() {
        /**
         * Rows match by id and their contents by equals, so a changed row with the same id is
         * rebound in place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: ChatListItem.Item, newItem: ChatListItem.Item) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ChatListItem.Item, newItem: ChatListItem.Item) = oldItem == newItem
    }
}
