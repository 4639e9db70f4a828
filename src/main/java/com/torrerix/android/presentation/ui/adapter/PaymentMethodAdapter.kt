package com.torrerix.android.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.graphql.adapter.PaymentMethod
import com.torrerix.android.R
import com.torrerix.android.util.Localization.LocalizedStrings
import com.torrerix.type.OperationType
import graphql.api.query.BulkPermissionsQuery.BulkPermission

/**
 * The legacy add/withdraw tab's payment-method lists (recent, recommended, most popular): a row a method, its
 * translated name; a tap hands the name and the method to the listener. [lookup] holds the user's permissions by
 * method id: a method whose permissions allow neither a peer offer (accept, request) nor the direct operation of
 * the current [OperationType] is shown dimmed and takes no tap.
 */
class PaymentMethodAdapter(private val listener: Listener) :
    RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder>() {

    interface Listener {
        fun onItemClick(name: String, paymentMethod: PaymentMethod?)
    }

    val lookup: MutableMap<String?, BulkPermission?> = mutableMapOf()

    private var operation: OperationType = OperationType.BUY
    private var items: List<PaymentMethod> = emptyList()

    fun setOperation(operation: OperationType) {
        this.operation = operation
    }

    fun setItems(paymentMethods: List<PaymentMethod>?) {
        items = paymentMethods.orEmpty()
        notifyDataSetChanged()
    }

    private fun isAllowed(paymentMethod: PaymentMethod): Boolean {
        val permission = lookup[paymentMethod.id] ?: return true
        val direct = if (operation == OperationType.SELL) permission.directSell else permission.directBuy
        return permission.accept == true || permission.request == true || direct == true
    }

    class PaymentMethodViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PaymentMethodViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_payment_method, parent, false) as TextView
    )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val paymentMethod = items[position]
        val name = LocalizedStrings.translate(paymentMethod.translationTag).ifEmpty { paymentMethod.name.orEmpty() }
        holder.name.text = name
        val allowed = isAllowed(paymentMethod)
        holder.name.isEnabled = allowed
        holder.name.alpha = if (allowed) 1f else 0.4f
        holder.name.setOnClickListener(if (allowed) { _ -> listener.onItemClick(name, paymentMethod) } else null)
    }
}
