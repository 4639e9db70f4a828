/*
 * Navigation requests for the conversion flow. One edits a payment method instance for a
 * transaction type. The other opens create-operation with the ConversionInfo and instance puri of
 * both legs, which match the screen state's from and to legs.
 */
package com.torrerix.android.features.conversion.presentation.viewmodel

import app.domain.enums.TransactionType
import app.payment.PaymentMethodInstance
import com.torrerix.android.features.conversion.presentation.ui.navigation.ConversionInfo

sealed interface ConversionNavigationEvent {
    data class NavigateToUpdateInstance(
        val operationType: TransactionType,
        val instance: PaymentMethodInstance,
    ) : ConversionNavigationEvent

    data class NavigateToCreateOperation(
        val fromConversionInfo: ConversionInfo,
        val fromPaymentMethodInstancePuri: String,
        val toConversionInfo: ConversionInfo,
        val toPaymentMethodInstancePuri: String,
    ) : ConversionNavigationEvent
}
