/*
 * Builds the prepaid card screen from the card, its exchange rate for 1.0 and the saved
 * balance-visibility flag. A private mutable state holds these values, and screenState maps it
 * through toScreenState for the UI. init starts loading by combining the card and rate flows into
 * that state. setBalanceVisibility writes the flag to storage and to the in-memory state.
 */
package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.card.usecase.GetPrepaidCardRateUseCase
import app.card.usecase.GetPrepaidCardUseCase
import app.card.usecase.GetPrepaidCardVisibilityUseCase
import app.card.usecase.SavePrepaidCardVisibilityUseCase
import app.cards.state.PrepaidCardCardViewModelState
import app.cards.state.ScreenState
import app.cards.state.toScreenState
import app.flowstate.asResultFlowAlt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class PrepaidCardCardViewModel(
    private val getPrepaidCardUseCase: GetPrepaidCardUseCase,
    private val getPrepaidCardVisibilityUseCase: GetPrepaidCardVisibilityUseCase,
    private val savePrepaidCardVisibilityUseCase: SavePrepaidCardVisibilityUseCase,
    private val getPrepaidCardRateUseCase: GetPrepaidCardRateUseCase
) : ViewModel() {

    private val prepaidCardViewModelState = MutableStateFlow(PrepaidCardCardViewModelState())

    /**
     * Eagerly starts collecting when the ViewModel is built, so loading = true shows only until
     * the first mapped value arrives.
     */
    val screenState: StateFlow<ScreenState> = prepaidCardViewModelState
        .map(PrepaidCardCardViewModelState::toScreenState)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ScreenState(loading = true)
        )

    init {
        getPrepaidCard()
    }

    private fun getPrepaidCard() {
        // combine writes the state only after both flows have emitted once, then again whenever
        // either one emits; the visibility flag is read again from its use case on every write.
        combine(
            flow = getPrepaidCardUseCase().asResultFlowAlt(),
            flow2 = getPrepaidCardRateUseCase.invoke("1.0".toDouble()).asResultFlowAlt(),
            transform = { prepaidCardResponse, prepaidCardExchangeRateResponse ->
                prepaidCardViewModelState.update {
                    it.copy(
                        prepaidCardResponse = prepaidCardResponse,
                        prepaidCardExchangeRateResponse = prepaidCardExchangeRateResponse,
                        balanceVisible = getPrepaidCardVisibilityUseCase()
                    )
                }
            }
        ).launchIn(viewModelScope)
    }

    fun setBalanceVisibility(visible: Boolean) {
        // The flag is saved first, then applied locally so the screen updates at once without
        // reloading the card.
        savePrepaidCardVisibilityUseCase(visible = visible)
        prepaidCardViewModelState.update { it.copy(balanceVisible = visible) }
    }

}
