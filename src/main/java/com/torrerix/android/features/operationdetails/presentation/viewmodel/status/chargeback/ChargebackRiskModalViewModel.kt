/*
 * Loads one operation's details when the view model is created and turns them into the chargeback
 * risk modal's state. The navigation arguments seed the state flow. The init block then starts a
 * single-shot collection in viewModelScope. That collection sets the loading flag, fills the title
 * and gross amount on success, and on failure clears loading and sends a message to an error flow
 * that replays it.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.status.chargeback

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import operationdetails.navigation.ChargebackRiskModalArgs
import app.callbacks.GetOperationDetailsUseCase
import app.callbacks.TypeMapper
import di.getDefault
import app.domain.enums.TransactionType
import errorinfo.throwableToInfo
import app.message.handler.MessageHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import localization.LocalizableString
import app.chargeback.screen.ChargebackRiskModalScreenState
import strings.resolveString

class ChargebackRiskModalViewModel(
    private val getOperationDetailsUseCase: GetOperationDetailsUseCase,
    private val getGrossAndNetAmountUseCase: TypeMapper,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Built from the saved state handle; it must stay above _screenState, whose initial value
     * reads type and identityInput from it, because property initializers run in order.
     */
    private val args = ChargebackRiskModalArgs(savedStateHandle)

    private val _screenState = MutableStateFlow(
        ChargebackRiskModalScreenState(
            type = args.type,
            identityInput = args.identityInput
        )
    )
    val screenState = _screenState.asStateFlow()

    private val _errorMessage = MutableSharedFlow<MessageHandler>(replay = 1)
    val errorMessage = _errorMessage.asSharedFlow()

    /**
     * Runs after all property initializers, so args, _screenState and _errorMessage already exist
     * when loading starts.
     */
    init {
        getOperationDetails()
    }

    private fun getOperationDetails() {
        // take(1) ends collection after the first Result, so later emissions from the use case
        // never reach the state; MappedFlow turns a failed Result into a thrown exception for the
        // catch below.
        MappedFlow(getOperationDetailsUseCase(args.operationId, isOwner = true).take(1))
            .onStart { setLoading(true) }
            .catch { throwable ->
                setLoading(false)
                // The shared flow replays the latest message, so a screen that starts collecting
                // later still receives it.
                _errorMessage.emit(throwableToInfo(throwable))
            }.onEach { operationDetails ->
                setLoading(false)
                // Only the gross amount of the mapped result is put into the screen state.
                val amountItem = getGrossAndNetAmountUseCase(operationDetails).grossAmount
                _screenState.update { current ->
                    current.copy(
                        title = when (operationDetails.operation.operationType) {
                            // A SELL operation gets the withdraw header; every other transaction
                            // type gets the add header.
                            TransactionType.SELL -> resolveString(
                                LocalizableString(getDefault().localization.namespace, "WITHDRAW_HEADER")
                            )
                            else -> resolveString(
                                LocalizableString(getDefault().localization.namespace, "ADD_HEADER")
                            )
                        },
                        amount = amountItem
                    )
                }
            }.launchIn(viewModelScope)
    }

    // Unwraps each Result, rethrowing failures so the downstream catch handles them.
    private class MappedFlow<T>(
        private val flow: Flow<Result<T>>
    ) : Flow<T> {
        /**
         * Each upstream Result goes through the wrapping collector, so the first failure stops the
         * upstream collection with that exception.
         */
        override suspend fun collect(collector: FlowCollector<T>) {
            flow.collect(
                MappedFlowCollector(collector)
            )
        }

        private class MappedFlowCollector<T>(
            private val collector: FlowCollector<T>
        ) : FlowCollector<Result<T>> {
            override suspend fun emit(value: Result<T>) {
                // A success value passes on unchanged; a failure rethrows its stored exception.
                collector.emit(value.getOrThrow())
            }
        }
    }

    /**
     * update copies from the latest value, so the title and amount already set are kept when only
     * the loading flag changes.
     */
    private fun setLoading(isLoading: Boolean) {
        _screenState.update {
            it.copy(
                isLoading = isLoading,
            )
        }
    }
}
