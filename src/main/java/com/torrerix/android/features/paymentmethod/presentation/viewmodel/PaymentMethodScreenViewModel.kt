/*
 * Loads the user's payment methods into a screen state flow, controls which bottom sheet is shown,
 * and sends one-off navigation events to the edit screen. Loading starts when the view model is
 * created and runs again on refresh. Each emission both updates the display list and caches the
 * raw list, so actions that arrive by id can find the full instance. The options, edit and
 * delete-confirmation actions rely on that cache and do nothing until a load has produced a
 * matching id.
 */
package com.torrerix.android.features.paymentmethod.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flowstate.asResultFlowAlt
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.payment.PaymentMethodInstance
import app.message.handler.LoadResult
import app.auth.state.PaymentMethodSheet
import app.auth.state.PaymentMethodState
import app.auth.state.toDisplayData
import kotlinx.coroutines.flow.Flow
import app.payment.methods.PaymentMethodByUriUseCase
import app.payment.methods.PaymentMethodInstances

class PaymentMethodScreenViewModel(
    val getMyPaymentMethodInstancesUseCase: PaymentMethodInstances,
    val deletePaymentMethodByPuriUseCase: PaymentMethodByUriUseCase
): ViewModel() {

    private val _screenState = MutableStateFlow(PaymentMethodState())
    val screenState = _screenState.asStateFlow()

    // Event channel for navigation to edit screen
    private val _navigateToEdit = MutableSharedFlow<PaymentMethodInstance>()
    /**
     * With no replay, an event emitted while nothing is collecting is lost.
     */
    val navigateToEdit = _navigateToEdit.asSharedFlow()

    // Latest loaded payment methods, used to look up a method by its id
    private var paymentMethods = emptyList<PaymentMethodInstance>()

    init {
        getUserPaymentMethods()
    }

    private fun getUserPaymentMethods() {
        // Each call launches its own collection without stopping an earlier one.
        viewModelScope.launch {
            getMyPaymentMethodInstancesUseCase(true, null, 200, 1)
                .onEach { methods ->
                    paymentMethods = methods
                    // onEach runs before the flow is wrapped into results, so the display list
                    // changes on every emitted list, independent of the load status.
                    _screenState.update {
                        it.copy(paymentMethodToDisplay = methods.map { method ->
                            method.toDisplayData()
                        })
                    }
                }
                .asResultFlowAlt()
                .collect { response ->
                    _screenState.update {
                        // Only the load status is kept in the state, not the loaded list
                        it.copy(paymentMethodsResponse = when (response) {
                            is LoadResult.Error -> LoadResult.Error(response.error, response.data?.let { Unit })
                            // Idle, Empty and Loading carry no data and pass through unchanged; an
                            // error keeps its error and records only whether data was present, as
                            // Unit or null.
                            LoadResult.Idle -> LoadResult.Idle
                            LoadResult.Empty -> LoadResult.Empty
                            LoadResult.Loading -> LoadResult.Loading
                            is LoadResult.Success -> LoadResult.Success(Unit)
                        })
                    }
                }
        }
    }

    fun onPaymentMethodClicked(paymentMethodId: String) {
        // Returns silently when the id is not in the cached list, for example before the first
        // load finishes.
        val paymentMethod = paymentMethods.find { it.id == paymentMethodId } ?: return
        _screenState.update { it.copy(bottomSheetContent = PaymentMethodSheet.Options(paymentMethod)) }
    }

    fun onDeletePaymentMethod(paymentMethodId: String) {
        // The Delete sheet holds only the id; the instance is looked up again on confirmation.
        _screenState.update { it.copy(bottomSheetContent = PaymentMethodSheet.Delete(paymentMethodId)) }
    }

    fun onUpdatePaymentMethod(paymentMethodId: String) {
        val paymentMethod = paymentMethods.find { it.id == paymentMethodId } ?: return
        viewModelScope.launch {
            _navigateToEdit.emit(paymentMethod)
        }
        // The sheet is hidden right after the emit is launched, not after the event is delivered.
        onDismissBottomSheet()
    }

    fun onDismissBottomSheet() {
        _screenState.update { it.copy(bottomSheetContent = PaymentMethodSheet.Hidden) }
    }

    fun onConfirmPaymentMethodDeletion(paymentMethodId: String) {
        val paymentMethod = paymentMethods.find { it.id == paymentMethodId } ?: return
        viewModelScope.launch {
            // Deletes by the cached instance's puri rather than its id; each emitted status
            // replaces the previous one, and the list is not reloaded here.
            deletePaymentMethodByPuriUseCase(paymentMethod.puri).asResultFlowAlt().collect { response ->
                _screenState.update { it.copy(deletingPaymentMethodResponse = response) }
            }
        }
        onDismissBottomSheet()
    }

    fun onRefreshPaymentMethods() {
        getUserPaymentMethods()
    }
}
