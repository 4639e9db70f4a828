/*
 * Pairs a payment method category with flags for direct and P2P transaction support.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import app.payment.PaymentMethodCategory2

data class SelectedPaymentMethodCategory(
    val category: PaymentMethodCategory2,
    val supportsDirectTransaction: Boolean,
    val supportsP2PTransaction: Boolean
)
