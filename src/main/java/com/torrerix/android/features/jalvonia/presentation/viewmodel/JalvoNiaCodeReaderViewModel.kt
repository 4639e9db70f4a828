/*
 * Drives a QR code reader screen through one state flow. On creation it collects balances, writes
 * the first one into the top message as a localized title and a formatted amount, and stores only
 * the load status. A scan starts one order initialization and streams its results into state. A
 * busy flag blocks more scans until resetQrCodeInitialization clears it together with the
 * response.
 */
package com.torrerix.android.features.jalvonia.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import balances.GetBalancesUseCase
import app.currency2.Currency
import di.appMessages
import flowstate.asResultFlowAlt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.message.handler.LoadResult
import localization.LocalizableString
import app.common.NumberUtils
import app.payments2.QrCodeOrderInitializer
import app.flags5.JalvoNiaCodeReaderScreenState
import strings.StringResolver

class JalvoNiaCodeReaderViewModel(
    private val getBalancesUseCase: GetBalancesUseCase,
    private val initializeQrCodeOrderUseCase: QrCodeOrderInitializer,
) : ViewModel() {
    private val _state = MutableStateFlow(JalvoNiaCodeReaderScreenState())
    val state: StateFlow<JalvoNiaCodeReaderScreenState> = _state.asStateFlow()

    init {
        // Starting here means the balance load begins as soon as the view model is built and runs
        // within viewModelScope.
        getUserBalances()
    }

    private fun getUserBalances() {
        viewModelScope.launch {
            getBalancesUseCase.invoke().onEach { balances ->
                val balance = balances.firstOrNull()
                if (balance != null) {
                    // A null currency falls back to usd, and an unparseable amount is formatted as
                    // zero.
                    _state.update { screenState ->
                        screenState.copy(
                            topScreenMessage = "${
                                StringResolver.resolve(
                                    LocalizableString(appMessages().jalvoNiaMessages.namespace, "BALANCE_TITLE")
                                )
                            }\n${
                                (balance.currency ?: Currency.usd).format(
                                    amount = NumberUtils.parseBigDecimalOrZero(balance.amount)
                                )
                            }"
                        )
                    }
                }
            }.asResultFlowAlt().collect { response ->
                _state.update { screenState ->
                    // Only the load state is kept; the balances list itself is dropped.
                    screenState.copy(
                        balancesResponse = when (response) {
                            is LoadResult.Error -> LoadResult.Error(response.error, response.data?.let { Unit })
                            // Empty and Loading pass through as they are; the Error branch keeps
                            // the error but reduces any data to Unit, or null when there is none.
                            LoadResult.Empty -> LoadResult.Empty
                            LoadResult.Loading -> LoadResult.Loading
                            is LoadResult.Success -> LoadResult.Success(Unit)
                        }
                    )
                }
            }
        }
    }

    @Synchronized
    fun onQrCodeScanned(qrCode: String) {
        // @Synchronized makes this check and the flag update below happen as one step, so a second
        // scan during initialization is dropped.
        if (_state.value.isInitializingOperation) return

        _state.update {
            it.copy(isInitializingOperation = true)
        }

        viewModelScope.launch {
            // Each emitted result, whether loading, success or error, replaces
            // initializeQrCodeOrderResponse; none of them clears the busy flag.
            initializeQrCodeOrderUseCase.invoke(qrCode = qrCode)
                .asResultFlowAlt()
                .collect { response ->
                    _state.update { screenState ->
                        screenState.copy(initializeQrCodeOrderResponse = response)
                    }
                }
        }
    }

    @Synchronized
    fun resetQrCodeInitialization() {
        // Only this call re-enables scanning, so the screen must call it after handling a result.
        _state.update {
            it.copy(
                initializeQrCodeOrderResponse = LoadResult.Empty,
                isInitializingOperation = false
            )
        }
    }
}
