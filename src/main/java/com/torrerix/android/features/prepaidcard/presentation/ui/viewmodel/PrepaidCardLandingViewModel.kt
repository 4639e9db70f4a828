/*
 * Fills the landing screen state from two independent sources: the prepaid card user and the
 * add-funds availability. init launches one coroutine per source in viewModelScope. Each coroutine
 * copies only its own field into the shared state, so emissions may arrive in any order without
 * overwriting each other.
 */
package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.card.usecase.GetPrepaidCardUserUseCase
import app.cards.state.PrepaidCardLandingState
import app.flowstate.asResultFlowAlt
import app.prepaid.availability.GetPrepaidCardAvailabilityUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PrepaidCardLandingViewModel(
    private val getPrepaidCardUserUseCase: GetPrepaidCardUserUseCase,
    private val getPrepaidCardAvailabilityUseCase: GetPrepaidCardAvailabilityUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(PrepaidCardLandingState())
    val state: StateFlow<PrepaidCardLandingState> = _state.asStateFlow()

    init {
        getPrepaidCardUser()
        checkIfAddFundsIsAvailable()
    }

    /**
     * Each availability emission sets whether adding funds to the card is available.
     */
    private fun checkIfAddFundsIsAvailable() {
        viewModelScope.launch {
            getPrepaidCardAvailabilityUseCase()
                .collect { isAvailable ->
                    _state.update {
                        it.copy(
                            isAddFoundsAvailable = isAvailable.isAddFundsAvailable
                        )
                    }
                }
        }
    }

    private fun getPrepaidCardUser() {
        viewModelScope.launch {
            // The non-null assertion fails the flow with a NullPointerException on a null user,
            // before asResultFlowAlt sees the value.
            getPrepaidCardUserUseCase().map { it!! }.asResultFlowAlt()
                .collect { prepaidCardUserResponse ->
                    _state.update {
                        // Only prepaidCardUserResponse changes, leaving isAddFoundsAvailable as
                        // the availability coroutine last set it.
                        it.copy(
                            prepaidCardUserResponse = prepaidCardUserResponse
                        )
                    }
                }
        }
    }

}
