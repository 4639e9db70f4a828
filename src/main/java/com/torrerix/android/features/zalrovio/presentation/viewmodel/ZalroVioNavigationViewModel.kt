/*
 * Drives navigation for the investments flow: each navigate method sends a fixed InvestmentEvent
 * through a shared flow, while startNavigationRoute maps a destination to a route string held as a
 * successful result in state.
 */
package com.torrerix.android.features.zalrovio.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dashboard.ZalroVioNavigationState
import app.dashboard.DashboardDestination
import app.dashboard.InvestmentEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.message.handler.LoadResult

class ZalroVioNavigationViewModel :
    ViewModel() {

    /**
     * The route starts Empty until startNavigationRoute runs, so observers can tell no route has
     * been chosen yet.
     */
    private val _state = MutableStateFlow(
        ZalroVioNavigationState(
            navigationRoute = LoadResult.Empty
        )
    )
    val state: StateFlow<ZalroVioNavigationState> = _state.asStateFlow()

    /**
     * With no replay or buffer, events emitted while no collector is active are dropped, and emit
     * suspends until every collector has taken the event.
     */
    private val _effect = MutableSharedFlow<InvestmentEvent>()
    val effect: SharedFlow<InvestmentEvent> = _effect.asSharedFlow()

    fun navigateToInvestmentsDashboardScreen() {
        emitEffect(InvestmentEvent.NavigateToInvestmentsDashboardScreen.INSTANCE)
    }

    fun navigateToAllTransactionsScreen() {
        emitEffect(InvestmentEvent.NavigateToAllTransactionsScreen.INSTANCE)
    }

    fun navigateToInvestScreen() {
        emitEffect(InvestmentEvent.NavigateToInvestScreen.INSTANCE)
    }

    fun onNavigateToAddInvestmentsScreen() {
        emitEffect(InvestmentEvent.NavigateToAddInvestmentsScreen.INSTANCE)
    }

    fun onNavigateToImportantNoticeScreen() {
        emitEffect(InvestmentEvent.NavigateToInvestmentImportantNoticeScreen.INSTANCE)
    }

    fun onNavigateBack() {
        emitEffect(InvestmentEvent.NavigateBack.INSTANCE)
    }

    fun startNavigationRoute(flowType: DashboardDestination) {
        // The when is used as a value and must be exhaustive over DashboardDestination, so a new
        // destination needs a route here to compile.
        val route = when (flowType) {
            DashboardDestination.DASHBOARD -> "zalroVio/dashboard"
            DashboardDestination.ADD_INVESTMENTS -> "zalroVio/add-investments"
            DashboardDestination.ONBOARDING_INTRO -> "zalroVio/onboarding"
            DashboardDestination.SEE_ALL_TRANSACTIONS -> "zalroVio/transactions"
        }
        _state.update { it.copy(navigationRoute = LoadResult.Success(route)) }
    }

    private fun emitEffect(event: InvestmentEvent) {
        // Launching keeps the public methods non-suspending; the emission is cancelled with
        // viewModelScope when the model is cleared.
        viewModelScope.launch {
            _effect.emit(event)
        }
    }
}
