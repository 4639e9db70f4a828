/*
 * Loads landing earn opportunities into one screen state flow. For each emission from the use
 * case, the mapped list is first written to landingEarnOpportunities. The same flow is then
 * wrapped by asResultFlowAlt, and each collected result is written to opportunitiesResponse.
 */
package com.torrerix.android.features.earn.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.earn.EarnOpportunitiesUseCase
import app.earn.mapper.EarnOpportunityMapper
import app.earn.state.EarnHomeScreenState
import app.flowstate.asResultFlowAlt
import app.message.handler.mapData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EarnHomeViewModel(
    private val getLandingEarnOpportunitiesUseCase: EarnOpportunitiesUseCase,
) : ViewModel() {

    private val _state: MutableStateFlow<EarnHomeScreenState> =
        MutableStateFlow(EarnHomeScreenState())
    val state: StateFlow<EarnHomeScreenState> = _state.asStateFlow()

    /**
     * Each call starts a separate collection in viewModelScope, which is cancelled when the
     * ViewModel is cleared.
     */
    fun getLandingEarnOpportunities() {
        viewModelScope.launch {
            getLandingEarnOpportunitiesUseCase()
                .onEach { opportunities ->
                    _state.update {
                        it.copy(
                            landingEarnOpportunities = opportunities.map(EarnOpportunityMapper::map),
                        )
                    }
                }.asResultFlowAlt()
                .collect { result ->
                    // Only the load status is kept; the data itself was already stored above
                    _state.update { screenState -> screenState.copy(opportunitiesResponse = result.mapData { }) }
                }
        }
    }
}
