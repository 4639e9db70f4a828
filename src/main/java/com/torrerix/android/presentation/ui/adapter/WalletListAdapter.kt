package com.torrerix.android.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.graphql.model.wallet.Wallet
import com.torrerix.android.R

/**
 * The legacy amount step's wallets (the user's balances): each with its currency and amount; a tap, or [selectItem],
 * selects one and tells the [listener].
 */
class WalletListAdapter(private val listener: Listener) : RecyclerView.Adapter<WalletListAdapter.ViewHolder>() {

    interface Listener {
        fun onWalletSelected(wallet: Wallet?)
    }

    private var items: List<Wallet?> = emptyList()
    private var selected = RecyclerView.NO_POSITION

    fun setItems(wallets: List<Wallet?>?) {
        items = wallets.orEmpty()
        selected = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    fun selectItem(position: Int) {
        val previous = selected
        selected = position
        if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
        notifyItemChanged(position)
        listener.onWalletSelected(items.getOrNull(position))
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_wallet_balance, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val wallet = items[position]
        holder.currency.text = wallet?.currency?.let { it.symbol ?: it.id }
        holder.amount.text = wallet?.amount?.toString()
        holder.itemView.isSelected = position == selected
        holder.itemView.alpha = if (position == selected) 1f else 0.5f
        holder.itemView.setOnClickListener { selectItem(holder.bindingAdapterPosition) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val currency: TextView = view.findViewById(R.id.wallet_currency_text)
        val amount: TextView = view.findViewById(R.id.wallet_amount_text)
    }
}
