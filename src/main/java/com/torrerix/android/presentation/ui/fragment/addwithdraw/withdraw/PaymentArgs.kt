package com.torrerix.android.presentation.ui.fragment.addwithdraw.withdraw

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The confirm-sell step's arguments, as Safe Args writes them (`add_withdraw_nav`): the operation type, the
 * category, the currency (JSON: `id`, `symbol`), the label, the amount and the instance id.
 */
data class PaymentArgs(
    val operationType: String,
    val categoryId: String,
    val currencyJson: String,
    val label: String,
    val amount: String,
    val instanceId: String,
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("operationType", operationType)
        putString("categoryId", categoryId)
        putString("currencyJson", currencyJson)
        putString("label", label)
        putString("amount", amount)
        putString("instanceId", instanceId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PaymentArgs(
            bundle.getString("operationType").orEmpty(),
            requireNotNull(bundle.getString("categoryId")) { "Required argument \"categoryId\" is missing" },
            bundle.getString("currencyJson").orEmpty(),
            bundle.getString("label").orEmpty(),
            bundle.getString("amount").orEmpty(),
            bundle.getString("instanceId").orEmpty(),
        )
    }
}
