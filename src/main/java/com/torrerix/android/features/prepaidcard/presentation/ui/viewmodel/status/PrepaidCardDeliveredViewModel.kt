/*
 * Loads the prepaid card user once, when the view model is created, and exposes it as navigation
 * screen state. Each value the use case's flow yields after asResultFlowAlt is folded into a
 * private CardScreenState, and screenState derives its public value from that state through
 * NavigationStateMapper.
 */
package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cardstate.AddWithdrawNavigationScreenState
import cardstate.CardScreenState
import cardstate.NavigationStateMapper
import flowutil.asResultFlowAlt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.message.handler.LoadResult
import usecase.GetPrepaidCardUserUseCase

class PrepaidCardDeliveredViewModel(
    private val getPrepaidCardUserUseCase: GetPrepaidCardUserUseCase,
) : ViewModel() {
    private val viewModelState = MutableStateFlow(CardScreenState())
    /**
     * Mapping runs only while the UI collects, and subscribers see the Empty placeholder until the
     * first mapped state arrives; the collection launched from init keeps updating viewModelState
     * either way.
     */
    val screenState: StateFlow<AddWithdrawNavigationScreenState> =
        viewModelState
            .map(NavigationStateMapper::map)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), AddWithdrawNavigationScreenState(LoadResult.Empty))

    init {
        getPrepaidCardUser()
    }
    private fun getPrepaidCardUser() {
        viewModelScope.launch {
            val flow = getPrepaidCardUserUseCase.invoke()
            flow.map { it }.asResultFlowAlt().collect { result ->
                viewModelState.update { currentState ->
                    currentState.withResult(result)
                }
            }
        }
    }
}
