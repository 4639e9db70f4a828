package com.torrerix.android.features.operationdetails.presentation.viewmodel

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.checkout.PaymentMethodType
import app.callbacks.GetOperationDetailsUseCase
import app.domain.enums.TransactionType
import app.message.handler.LoadResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Picks the start route of OperationDetailsNavigationScreen's graph: an operation opened from a
 * pending creation screen, or a BUY/SELL (whose every status the operation details' screens show with
 * the user's next step), starts on the operation details, any other on the transaction details. Both
 * routes take the operation id as their argument's default.
 */
class OperationDetailsNavigationViewModel(
    private val analytics: AnalyticsTracker,
    private val getOperationDetailsUseCase: GetOperationDetailsUseCase,
) : ViewModel() {

    private val _startDestinationResponse = MutableStateFlow<LoadResult<String>>(LoadResult.Empty)
    val startDestinationResponse: StateFlow<LoadResult<String>> = _startDestinationResponse.asStateFlow()

    fun initWithOperationId(operationId: String, pendingCreationScreen: PaymentMethodType) {
        if (pendingCreationScreen != PaymentMethodType.NONE) {
            _startDestinationResponse.value = LoadResult.Success(OPERATION_DETAILS_ROUTE)
            return
        }
        _startDestinationResponse.value = LoadResult.Loading
        viewModelScope.launch {
            val type = getOperationDetailsUseCase(operationId).first().getOrNull()?.operation?.operationType
            _startDestinationResponse.value = LoadResult.Success(
                if (type == TransactionType.BUY || type == TransactionType.SELL) OPERATION_DETAILS_ROUTE else TRANSACTION_DETAILS_ROUTE
            )
        }
    }

    fun onScreenView(event: AnalyticsEvent.ScreenViewEvent) = analytics.logScreenView(event)

    private companion object {
        // The route patterns of operationdetails.navigation's transactionDetailsScreen and operationDetailsScreen.
        const val TRANSACTION_DETAILS_ROUTE = "operationDetails/transactionDetails/{operationId}?forceRefresh={forceRefresh}"
        const val OPERATION_DETAILS_ROUTE = "operationDetails/operationId?pendingCreationScreen={pendingCreationScreen}"
    }
}
