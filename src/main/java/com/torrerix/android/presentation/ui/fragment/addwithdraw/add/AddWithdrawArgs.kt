package com.torrerix.android.presentation.ui.fragment.addwithdraw.add

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The legacy payment-method form's arguments, as Safe Args writes them (only what its callers read). They
 * are the confirm-sell step's arguments ([com.torrerix.android.presentation.ui.fragment.addwithdraw.withdraw.PaymentArgs])
 * under the form's names, read from the same keys (`add_withdraw_nav`): the operation type, the category, the currency
 * (JSON), the label, the amount and the picked instance; [isNestedFlow]: the form was opened over another step of the flow.
 */
data class AddWithdrawArgs(
    val isNestedFlow: Boolean,
    val methodType: String,
    val paymentMethodId: String,
    val direction: String,
    val currencyCode: String,
    val accountId: String,
    val countryCode: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = AddWithdrawArgs(
            bundle.getBoolean("isNestedFlow", false),
            bundle.getString("operationType").orEmpty(),
            requireNotNull(bundle.getString("categoryId")) { "Required argument \"categoryId\" is missing" },
            bundle.getString("currencyJson").orEmpty(),
            bundle.getString("label").orEmpty(),
            bundle.getString("amount").orEmpty(),
            bundle.getString("instanceId").orEmpty(),
        )
    }
}
