/*
 * Picks the screen the send/request navigation opens on and exposes it as a state flow for the UI.
 * On creation it reads the current user once, maps the completed-operation count to an intro or
 * input route, and stores each result from the wrapping flow in the state. The intro screen later
 * calls onIntroCompleted to switch the start to input.
 */
package com.torrerix.android.features.sendrequest.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import flowstate.resultFlowOf
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation3.SendRequestNavigationScreenState
import app.message.handler.LoadResult
import app.user.GetMeUserUseCase

@HiltViewModel
class SendRequestNavigationViewModel @Inject constructor(
    private val getMeUserUseCase: GetMeUserUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(SendRequestNavigationScreenState())
    val state: StateFlow<SendRequestNavigationScreenState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            resultFlowOf {
                // Errors from the user flow are swallowed, so a failed lookup gives a null user
                // and falls through to the input route.
                val user = getMeUserUseCase()
                    .catch { /* Intentionally empty */ }
                    .firstOrNull()

                // Without a known operation count the intro is skipped
                val completedOperations = user?.completedOperations
                // For example, 0 completed operations opens the intro, while 3 or an unknown count
                // opens input.
                val startDestination = if (completedOperations != null && completedOperations <= 0) {
                    "sendRequest/intro"
                } else {
                    "sendRequest/input"
                }

                startDestination
            }.collect { result ->
                _state.update { it.copy(startDestinationResponse = result) }
            }
        }
    }

    /**
     * Sets the input route as a success result directly, without reading the user again.
     */
    fun onIntroCompleted() {
        _state.update {
            it.copy(startDestinationResponse = LoadResult.Success("sendRequest/input"))
        }
    }
}
