package com.torrerix.android.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torrerix.android.R
import com.torrerix.android.data.model.operation.Operation

/**
 * The legacy activity list: a row an operation (its kind, net amount in its wallet currency, status), with the crypto
 * currency's avatar once known. The pages are appended as they come; a tap opens the operation's transaction page
 * through the callback.
 */
class ActivityAdapter(private val callback: Callback) : RecyclerView.Adapter<ActivityAdapter.ActivityViewHolder>() {

    interface Callback {
        fun openTransaction(title: String, transactionId: String, url: String)
    }

    private var operations: List<Operation> = emptyList()
    private var avatarByCurrency: Map<String, String> = emptyMap()

    class ActivityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: android.widget.ImageView = view.findViewById(R.id.operation_avatar)
        val title: android.widget.TextView = view.findViewById(R.id.operation_title)
        val status: android.widget.TextView = view.findViewById(R.id.operation_status)
        val amount: android.widget.TextView = view.findViewById(R.id.operation_amount)
    }

    /** Appends a page (the view model publishes each page as it loads; [clear] starts over). */
    fun submitList(page: List<Operation>?) {
        if (page.isNullOrEmpty()) return
        val start = operations.size
        operations = operations + page
        notifyItemRangeInserted(start, page.size)
    }

    fun clear() {
        operations = emptyList()
        notifyDataSetChanged()
    }

    fun updateCryptoAvatars(urls: Map<String, String>) {
        avatarByCurrency = urls
        notifyDataSetChanged()
    }

    override fun getItemCount() = operations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ActivityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_operation, parent, false))

    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        val operation = operations[position]
        holder.title.text = operation.operationType
        holder.status.text = operation.status
        holder.amount.text = listOfNotNull(operation.netAmount, operation.walletCurrency.id.ifEmpty { null }).joinToString(" ")
        val avatar = avatarByCurrency[operation.walletCurrency.id]
        holder.avatar.visibility = if (avatar == null) View.GONE else View.VISIBLE
        if (avatar != null) holder.avatar.load(avatar)
        holder.itemView.setOnClickListener {
            if (operation.id.isNotEmpty()) callback.openTransaction(operation.operationType, operation.id, "")
        }
    }
}
