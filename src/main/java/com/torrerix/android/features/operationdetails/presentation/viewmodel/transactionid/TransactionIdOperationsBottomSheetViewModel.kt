/*
 * Builds the history list for a transaction-id bottom sheet from operation details. The injected
 * ListMapper turns the details into rows, which are treated as label/value string pairs. The rows
 * get the common history title and are converted into a TransactionIdState. Any failure along the
 * way, including the mapper throwing, becomes a TransactionIdErrorState carrying the info from
 * throwableToInfo. Each call replaces the whole state.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.transactionid

import androidx.lifecycle.ViewModel
import app.callbacks.ListMapper
import app.di2.getDefault
import app.error2.throwableToInfo
import app.mapping3.toTransactionHistory
import app.operation.details.OperationDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import localization.LocalizableString
import localization.StringResolver
import transaction.history.TransactionIdState

class TransactionIdOperationsBottomSheetViewModel(
    val operationDateHistoryUseCase: ListMapper
) : ViewModel() {

    private val _screenState: MutableStateFlow<TransactionIdState> =
        MutableStateFlow(TransactionIdState.TransactionIdDetailsState())
    internal val screenState: StateFlow<TransactionIdState> = _screenState.asStateFlow()

    fun getTransactionIdDetailsState(operationPaymentMethodInstance: OperationDetails) {
        runCatching {
            // This cast tests only that the result is a List, because the Pair element types are
            // erased at runtime. A non-list result throws inside runCatching and ends in the error
            // state.
            val operationDateHistory = operationDateHistoryUseCase.mapList(operationPaymentMethodInstance) as List<Pair<String, String>>
            val title = StringResolver.resolve(LocalizableString(getDefault().common.translations, "COMMON_HISTORY"))
            operationDateHistory.toTransactionHistory(title)
        }.onSuccess { transactionHistory: TransactionIdState ->
            _screenState.update {
                transactionHistory
            }
        }.onFailure {
            val messageHandler = it.throwableToInfo()
            _screenState.update {
                TransactionIdState.TransactionIdErrorState(messageHandler)
            }
        }
    }
}
