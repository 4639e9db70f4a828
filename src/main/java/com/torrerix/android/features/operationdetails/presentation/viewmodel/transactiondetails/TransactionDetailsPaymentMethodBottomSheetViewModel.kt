/*
 * Turns an operation's payment method instance into the configuration state shown in a
 * transaction-details bottom sheet. The flow starts as an empty DetailState. Each call to
 * getPaymentMethodDetailsState runs the mapping and replaces the whole state with either the
 * mapped result or an ErrorState. It never merges the new state with the previous one.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.transactiondetails

import androidx.lifecycle.ViewModel
import app.checkout.PaymentMethodConfigurationState
import app.error.HandledException
import app.logging4.LogDispatcher
import app.mapping3.toPaymentConfiguration
import app.message.handler.MessageHandler
import app.operations.OperationPaymentMethodInstance
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TransactionDetailsPaymentMethodBottomSheetViewModel : ViewModel() {

    private val _screenState: MutableStateFlow<PaymentMethodConfigurationState> =
        MutableStateFlow(PaymentMethodConfigurationState.DetailState())
    val screenState: StateFlow<PaymentMethodConfigurationState> = _screenState.asStateFlow()

    fun getPaymentMethodDetailsState(operationPaymentMethodInstance: OperationPaymentMethodInstance) {
        runCatching {
           toPaymentConfiguration(operationPaymentMethodInstance)
        }.onSuccess { paymentConfiguration: PaymentMethodConfigurationState ->
            _screenState.update {
                paymentConfiguration
            }
        }.onFailure {
            // A HandledException already carries a message handler, so it is passed through
            // without logging. Any other throwable is logged and wrapped. Its text falls back from
            // localizedMessage to message and then to an empty string.
            val message = if (it is HandledException) {
                it.messageHandler
            } else {
                val localizedMessage = it.localizedMessage ?: it.message ?: ""
                LogDispatcher.error(localizedMessage, it)
                MessageHandler(message = localizedMessage)
            }
            _screenState.update {
                PaymentMethodConfigurationState.ErrorState(message)
            }
        }
    }
}
