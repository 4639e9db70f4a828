/*
 * Loads the fields of an existing payment method for the payment method screen, seeding state from
 * navigation arguments held in the saved state handle. When the arguments carry an instance
 * configuration, initialisation fetches that payment method by its id. It then writes the method's
 * category and ordered fields into state, alongside the wrapped result of the fetch.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.features.addwithdraw.presentation.model.ellalia.EllaLiaConfiguration
import app.flowstate.asResultFlowAlt
import app.payment.PaymentMethodInstance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.payment.methods.GetPaymentMethodByPuriUseCase
import addwithdraw.navigation.EllaLiaPaymentMethodArgs
import app.addwithdraw.state.StableCoinPaymentMethodScreenState

class EllaLiaPaymentMethodScreenViewModel(
    val getPaymentMethodByPuriUseCase: GetPaymentMethodByPuriUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val args = EllaLiaPaymentMethodArgs(savedStateHandle)
    private val _state =
        MutableStateFlow(
            StableCoinPaymentMethodScreenState(
                actionType = args.actionType,
                ellaLiaType = args.ellaLiaType,
                ellaLiaConfiguration = args.ellaLiaConfiguration,
            ),
        )
    val state = _state.asStateFlow()

    /**
     * Other configurations, and a null one, start no fetch and keep the fields from the initial
     * state.
     */
    init {
        // Load the payment method fields when an instance is configured
        if (args.ellaLiaConfiguration is EllaLiaConfiguration.Instance) {
            getPaymentMethodInstance(paymentMethodId = args.ellaLiaConfiguration.paymentMethodPuri)
        }
    }

    private fun getPaymentMethodInstance(paymentMethodId: String) {
        viewModelScope.launch {
            // The use case result is cast to a flow of payment method instances. Each instance
            // updates the fields before passing on to the result wrapper, so the fields are
            // already in state when that item's result is stored.
            @Suppress("UNCHECKED_CAST")
            (getPaymentMethodByPuriUseCase(
                paymentMethodId,
            ) as Flow<PaymentMethodInstance>).onEach { paymentMethod ->
                _state.update { currentState ->
                    currentState.copy(
                        categoryId = paymentMethod.category?.id.orEmpty(),
                        paymentMethodFields =
                            paymentMethod.paymentMethodFieldsList?.sortedBy { field -> field.presentationOrder },
                    )
                }
            }.asResultFlowAlt().collect { result ->
                _state.value = _state.value.copy(paymentMethodInstanceResponse = result)
            }
        }
    }
}
