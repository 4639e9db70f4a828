/*
 * Describes which sheet the conversion screen shows: either a selected instance with its direction
 * and payment method name, or a cancel-request prompt.
 */
package com.torrerix.android.features.conversion.presentation.viewmodel

import app.conversion3.TransferDirection
import app.payment.PaymentMethodInstance

sealed interface SheetContent {
    data class InstanceSelected(
        val selectionTab: TransferDirection,
        val instance: PaymentMethodInstance,
        val paymentMethodName: String
    ) : SheetContent

    data object CancelRequest : SheetContent
}
