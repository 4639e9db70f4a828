package com.torrerix.android.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torrerix.android.R
import com.torrerix.android.data.model.chat.ChatNotificationsData
import com.torrerix.android.data.model.operation.Operation

/**
 * The legacy home's operations list: a row an operation (its kind, net amount in its wallet currency, status), with
 * the crypto currency's avatar once known and the count of the other party's unanswered chat messages. A tap opens
 * the operation's details through the listener.
 */
class OperationsAdapter(private val listener: OperationsAdapterListener) :
    RecyclerView.Adapter<OperationsAdapter.OperationViewHolder>() {

    interface OperationsAdapterListener {
        fun onOperationClick(title: String, transactionId: String, url: String, withQr: Boolean)
    }

    private var operations: List<Operation> = emptyList()
    private var unreadByOperation: Map<String, Int> = emptyMap()
    private var avatarByCurrency: Map<String, String> = emptyMap()

    class OperationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.operation_avatar)
        val title: TextView = view.findViewById(R.id.operation_title)
        val status: TextView = view.findViewById(R.id.operation_status)
        val amount: TextView = view.findViewById(R.id.operation_amount)
        val messages: TextView = view.findViewById(R.id.operation_messages)
    }

    fun addOperations(list: List<Operation>) {
        operations = list
        notifyDataSetChanged()
    }

    fun addChatNotifications(data: ChatNotificationsData) {
        unreadByOperation = data.chatNotifications.orEmpty().associate { it.operationId to (it.messagesCount ?: 0) }
        notifyDataSetChanged()
    }

    fun addCryptoAvatars(urls: Map<String, String>) {
        avatarByCurrency = urls
        notifyDataSetChanged()
    }

    override fun getItemCount() = operations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OperationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_operation, parent, false))

    override fun onBindViewHolder(holder: OperationViewHolder, position: Int) {
        val operation = operations[position]
        holder.title.text = operation.operationType
        holder.status.text = operation.status
        holder.amount.text = listOfNotNull(operation.netAmount, operation.walletCurrency.id).joinToString(" ")
        val unread = unreadByOperation[operation.id] ?: 0
        holder.messages.text = if (unread > 0) unread.toString() else ""
        val avatar = avatarByCurrency[operation.walletCurrency.id]
        holder.avatar.visibility = if (avatar == null) View.GONE else View.VISIBLE
        if (avatar != null) holder.avatar.load(avatar)
        holder.itemView.setOnClickListener {
            listener.onOperationClick(operation.operationType, operation.id, "", false)
        }
    }
}
