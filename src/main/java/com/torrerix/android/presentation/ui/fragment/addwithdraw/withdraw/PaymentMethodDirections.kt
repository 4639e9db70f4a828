package com.torrerix.android.presentation.ui.fragment.addwithdraw.withdraw

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrerix.android.R

/**
 * The confirm-sell step's ways on (`add_withdraw_nav`), as Safe Args writes them: the payment-method form
 * with the step's arguments, and a page of the web site (the money-laundering notice, the created operation's page).
 */
object PaymentMethodDirections {
    fun actionToAddPaymentMethod(
        isNestedFlow: Boolean,
        operationType: String,
        categoryId: String,
        currencyJson: String,
        label: String,
        amount: String,
        instanceId: String,
    ): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_to_add_payment_method
        override val arguments: Bundle = PaymentArgs(operationType, categoryId, currencyJson, label, amount, instanceId)
            .toBundle().apply { putBoolean("isNestedFlow", isNestedFlow) }
    }

    fun actionToWebView(title: String, url: String): NavDirections = webView(R.id.action_to_web_view, title, url, false)

    /** The created operation's page; [customBackPressed]: the page's back leaves the flow. */
    fun actionToOperationDetail(customBackPressed: Boolean, title: String, id: String?, url: String): NavDirections =
        webView(R.id.action_to_operation_detail, title, url, customBackPressed).apply { arguments.putString("id", id) }

    private fun webView(id: Int, title: String, url: String, customBackPressed: Boolean) = object : NavDirections {
        override val actionId: Int = id
        override val arguments: Bundle = Bundle().apply {
            putString("title", title)
            putString("url", url)
            putBoolean("customBackPressed", customBackPressed)
        }
    }
}
