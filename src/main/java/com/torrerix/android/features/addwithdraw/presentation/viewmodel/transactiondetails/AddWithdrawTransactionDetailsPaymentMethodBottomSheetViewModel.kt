/*
 * Builds the state shown by a payment-method detail bottom sheet. Callers pass an instance, a name
 * and an optional title to getPaymentMethodDetailsState, which maps them into a configuration
 * state and publishes it, or publishes an error state if mapping throws. The sheet starts with an
 * empty DetailState until the first call.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.transactiondetails

import androidx.lifecycle.ViewModel
import app.checkout.PaymentMethodConfigurationState
import errors.throwableToInfo
import app.payment.PaymentMethodInstance
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import payment.mapping.PaymentMethodMapper

class AddWithdrawTransactionDetailsPaymentMethodBottomSheetViewModel : ViewModel() {
    private val _screenState = MutableStateFlow<PaymentMethodConfigurationState>(
        PaymentMethodConfigurationState.DetailState()
    )

    val screenState: StateFlow<PaymentMethodConfigurationState> = _screenState.asStateFlow()

    /**
     * Runs synchronously on the caller's thread with no coroutine, and each call replaces whatever
     * state the previous call set.
     */
    fun getPaymentMethodDetailsState(
        paymentMethodInstance: PaymentMethodInstance,
        paymentMethodName: String,
        title: String?
    ) {
        // runCatching catches any Throwable raised by the mapper, so a failure reaches the UI as a
        // state instead of crashing.
        runCatching {
            val state = PaymentMethodMapper.mapPaymentMethod(
                paymentMethodInstance = paymentMethodInstance,
                paymentMethodName = paymentMethodName,
                title = title
            )
            _screenState.update { state }
        }.onFailure { error ->
            _screenState.update {
                // The error's message text comes from the caught throwable through
                // throwableToInfo.
                PaymentMethodConfigurationState.ErrorState(
                    message = error.throwableToInfo()
                )
            }
        }
    }
}
