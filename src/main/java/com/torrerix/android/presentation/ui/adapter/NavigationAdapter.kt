package com.torrerix.android.presentation.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.android.data.model.currency.CurrencyBalance

/** The side menu header's balances: one row per currency, its amount and code. */
class NavigationAdapter : RecyclerView.Adapter<NavigationAdapter.BalanceHolder>() {
    private var items: List<CurrencyBalance> = emptyList()

    class BalanceHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setItems(balances: List<CurrencyBalance>) {
        items = balances
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BalanceHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: BalanceHolder, position: Int) {
        val balance = items[position]
        holder.text.text = listOfNotNull(balance.symbol, balance.amount, balance.currencyId).joinToString(" ")
    }

    override fun getItemCount() = items.size
}
