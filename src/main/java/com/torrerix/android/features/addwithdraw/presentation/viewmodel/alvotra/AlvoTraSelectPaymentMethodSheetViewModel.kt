/*
 * Loads the user's own payment method instances for a selection sheet and exposes them as a
 * read-only StateFlow. The initial state carries an uppercased localized title, a confirm button
 * and zero max instances. getPaymentMethodInstances then collects the use case flow in
 * viewModelScope, setting Loading when collection starts and wrapping each emitted result in
 * Success.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import di.AppDefaultDI
import payment.instances.PaymentMethodInstancesScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import localization.LocalizableString
import app.message.handler.LoadResult
import text.resolve
import app.payment.methods.PaymentMethodInstances

class AlvoTraSelectPaymentMethodSheetViewModel(
    private val getMyPaymentMethodInstancesUseCase: PaymentMethodInstances,
) : ViewModel() {

    /**
     * The title is resolved once, at construction, through the default DI container, and later
     * reads reuse that string.
     */
    private val _screenState: MutableStateFlow<PaymentMethodInstancesScreenState> =
        MutableStateFlow(
            PaymentMethodInstancesScreenState(
                title = AppDefaultDI.getDefault().settingsMessages().let {
                    LocalizableString(it.source, "TABS_PAYMENT_METHODS").resolve().uppercase()
                },
                maxInstances = 0,
                hasConfirmButton = true
            )
        )

    val screenState: StateFlow<PaymentMethodInstancesScreenState> = _screenState.asStateFlow()

    /**
     * Each call launches a separate collection in viewModelScope. All of them update the same
     * state, and they stop when the ViewModel is cleared.
     */
    fun getPaymentMethodInstances() {
        getMyPaymentMethodInstancesUseCase(
            true, // mine
            false, // includeWithTorrerixAccounts
            MAX_INSTANCES_TO_DISPLAY,
            FIRST_PAGE
        ).onStart {
            _screenState.update { it.copy(paymentMethodsResponse = LoadResult.Loading) }
        }.onEach { result ->
            _screenState.update { it.copy(paymentMethodsResponse = LoadResult.Success(result)) }
        }.launchIn(viewModelScope)
    }

    companion object {
        /**
         * Only the first page of at most 10 instances is requested, and Torrerix accounts are left
         * out.
         */
        private const val MAX_INSTANCES_TO_DISPLAY = 10
        private const val FIRST_PAGE = 1
    }
}
