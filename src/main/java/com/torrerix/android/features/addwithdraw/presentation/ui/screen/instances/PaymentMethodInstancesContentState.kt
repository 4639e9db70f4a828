/*
 * Lists what the instances bottom sheet can show: nothing while loading, one payment-method
 * instance with its select callback, or a cancel prompt with two callbacks. Because the interface
 * is sealed, the sheet's when can cover each case with no else branch.
 */
package com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances

import app.payment.PaymentMethodInstance

sealed interface PaymentMethodInstancesContentState {
    object Loading : PaymentMethodInstancesContentState
    /**
     * A null instance makes the sheet show its hiding placeholder. The select callback receives an
     * instance id string.
     */
    data class PaymentMethodConfiguration(
        val paymentMethodInstance: PaymentMethodInstance?,
        val paymentMethodName: String,
        val currencyIcon: String,
        val onClickSelectInstance: (String) -> Unit,
    ) : PaymentMethodInstancesContentState

    data class CancelRequest(
        val onClickCancelRequest: () -> Unit,
        val onClickContinueRequest: () -> Unit
    ) : PaymentMethodInstancesContentState
}
