/*
 * Drives recovery from a failed two-factor log-in: on creation it fetches reset data for the
 * log-in method found in saved state, and each emitted item starts a two-minute countdown that
 * disables sending codes until it ends. Typed email and phone codes build up in one screen-state
 * flow, which resetMfa reads and submits with the same method, storing the result there too.
 */
package com.torrerix.android.presentation.viewmodel.auth

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.state.ProblemsWith2FALoginScreenState
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.usecases.auth.LogInUseCase
import com.torrerix.android.domain.usecases.auth.LogInWithCredentialsUseCase
import helpers.asResultFlowAlt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProblemsWith2FALoginViewModel(
    private val getResetMfaDataUseCase: LogInUseCase,
    private val resetMfaUseCase: LogInWithCredentialsUseCase,
    state: SavedStateHandle
) : ViewModel() {

    private val _screenState = MutableStateFlow(ProblemsWith2FALoginScreenState())
    val screenState: StateFlow<ProblemsWith2FALoginScreenState> = _screenState.asStateFlow()

    /**
     * checkNotNull throws if the "logInMethod" key is absent, while a value of another type
     * becomes null and makes both requests do nothing.
     */
    private val loginMethod: LogInMethod? =
        checkNotNull(state.get<Any>("logInMethod")) as? LogInMethod

    init {
        getResetMfaData()
    }

    private fun updateTimer() {
        viewModelScope.launch {
            _screenState.update { it.copy(userCanSendCodes = false) }
            // Two-minute countdown, refreshed once per second
            var timeLeft = 120_000L
            // Starting from 120 000 ms this runs 120 times, each pass waiting a second and
            // publishing the remaining time, down to 0.
            while (timeLeft > 0L) {
                delay(1000L)
                timeLeft -= 1000L
                _screenState.update {
                    it.copy(timeLeft = timeLeft)
                }
            }
            _screenState.update {
                it.copy(userCanSendCodes = true, timeLeft = 0L)
            }
        }
    }

    fun getResetMfaData() {
        viewModelScope.launch {
            loginMethod?.let {
                // Each emission launches its own countdown coroutine, separate from this
                // collection.
                getResetMfaDataUseCase.invoke(it).onEach {
                    updateTimer()
                }.asResultFlowAlt().collect { response ->
                    _screenState.update {
                        it.copy(mfaDataResponse = response)
                    }
                }
            }
        }
    }

    fun onEmailCodeChanged(newCode: String) {
        _screenState.update { it.copy(emailCode = newCode) }
    }

    fun onPhoneCodeChanged(newPhoneCode: String) {
        _screenState.update { it.copy(phoneCode = newPhoneCode) }
    }

    fun resetMfa() {
        viewModelScope.launch {
            loginMethod?.let {
                // The !! operators throw if either code is still null, so both codes need to be
                // entered before this is called.
                resetMfaUseCase.invoke(
                    it,
                    _screenState.value.emailCode!!,
                    _screenState.value.phoneCode!!
                )
                    .asResultFlowAlt()
                    .collect { resetMfaResponse ->
                        _screenState.update {
                            it.copy(resetMfaDataResponse = resetMfaResponse)
                        }
                    }
            }
        }
    }
}
