package com.torrerix.android.features.operationdetails.presentation.viewmodel

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.checkout.PaymentMethodType
import app.message.handler.LoadResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Picks the start route of OperationDetailsNavigationScreen's graph: an operation opened from a
 * pending creation screen starts on the operation details (which shows that screen), any other
 * on the transaction details. Both routes take the operation id as their argument's default.
 */
class OperationDetailsNavigationViewModel(
    private val analytics: AnalyticsTracker,
) : ViewModel() {

    private val _startDestinationResponse = MutableStateFlow<LoadResult<String>>(LoadResult.Empty)
    val startDestinationResponse: StateFlow<LoadResult<String>> = _startDestinationResponse.asStateFlow()

    fun initWithOperationId(operationId: String, pendingCreationScreen: PaymentMethodType) {
        _startDestinationResponse.value = LoadResult.Success(
            if (pendingCreationScreen == PaymentMethodType.NONE) TRANSACTION_DETAILS_ROUTE else OPERATION_DETAILS_ROUTE
        )
    }

    fun onScreenView(event: AnalyticsEvent.ScreenViewEvent) = analytics.logScreenView(event)

    private companion object {
        // The route patterns of operationdetails.navigation's transactionDetailsScreen and operationDetailsScreen.
        const val TRANSACTION_DETAILS_ROUTE = "operationDetails/transactionDetails/{operationId}?forceRefresh={forceRefresh}"
        const val OPERATION_DETAILS_ROUTE = "operationDetails/operationId?pendingCreationScreen={pendingCreationScreen}"
    }
}
