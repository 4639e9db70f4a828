/*
 * Decides the start route of the verification flow and exposes it as a `LoadResult<String>` in
 * `state`. The bridge type resolves at once to a fixed route. The wallet type collects
 * `GetVerificationStatusUseCase` through `RouteStatusCollector`, which turns each result into a
 * route and also stores the raw status.
 */
package com.torrerix.android.features.verification.presentation.ui.viewmodel

import app.verification.domain.WalletVerificationStatus
import routing.VerificationType
import flowstate.asResultFlow
import app.message.handler.LoadResult
import usecase.GetVerificationStatusUseCase
import app.verification.state.WalletVerificationNavigationState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WalletVerificationNavigationViewModel(
    private val getVerificationStatusUseCase: GetVerificationStatusUseCase,
) : ViewModel() {
    private val _state = MutableStateFlow(WalletVerificationNavigationState())
    val state = _state.asStateFlow()

    fun initVerificationRoute(verificationType: VerificationType) =
        when (verificationType) {
            // The bridge route needs no status lookup and is published as a `Success` straight
            // away.
            VerificationType.BRIDGE -> getBridgeVerificationRoute()
            VerificationType.WALLET -> getWalletVerificationRoute()
        }

    private fun getWalletVerificationRoute() {
        // The collection runs in `viewModelScope`, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            getVerificationStatusUseCase()
                .asResultFlow()
                .collect(RouteStatusCollector(this@WalletVerificationNavigationViewModel))
        }
    }

    private fun getBridgeVerificationRoute() {
        _state.update {
            it.copy(
                initialRouteResponse = LoadResult.Success("bridge/verification"),
            )
        }
    }

    /**
     * A nested class, so it can write the outer private `_state` directly. It handles every result
     * kind the use case emits, Loading and Empty included.
     */
    private class RouteStatusCollector(
        private val model: WalletVerificationNavigationViewModel,
    ) : FlowCollector<LoadResult<WalletVerificationStatus>> {
        override suspend fun emit(value: LoadResult<WalletVerificationStatus>) {
            model._state.update { state ->
                state.copy(
                    initialRouteResponse =
                        when (value) {
                            is LoadResult.Empty -> LoadResult.Empty
                            is LoadResult.Loading -> LoadResult.Loading
                            is LoadResult.Error ->
                                LoadResult.Error(
                                    error = value.error,
                                    data =
                                        value.data?.let { status ->
                                            when (status) {
                                                is WalletVerificationStatus.HighRisk -> "wallet/highRisk"
                                                else -> "wallet/verification"
                                            }
                                        },
                                )
                            is LoadResult.Success ->
                                LoadResult.Success(
                                    data =
                                        when (value.data) {
                                            is WalletVerificationStatus.HighRisk -> "wallet/highRisk"
                                            else -> "wallet/verification"
                                        },
                                )
                        },
                    walletVerificationStatus = value.data,
                )
            }
        }
    }
}
