package com.torrerix.android.presentation.ui.fragment.addwithdraw

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrerix.android.R

/** The payment-method screen's way on, as Safe Args writes it: to the conversion step with the method and both currencies (JSON). */
object AddWithdrawPaymentMethodFragmentDirections {
    fun actionToConversion(
        operationType: String,
        paymentMethod: String,
        sourceCurrency: String,
        targetCurrency: String,
        paymentMethodName: String?
    ): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_to_conversion
        override val arguments: Bundle = Bundle().apply {
            putString("operationType", operationType)
            putString("paymentMethod", paymentMethod)
            putString("sourceCurrency", sourceCurrency)
            putString("targetCurrency", targetCurrency)
            putString("paymentMethodName", paymentMethodName)
        }
    }
}
