/*
 * Runs the primary and secondary email confirmation calls and merges each result into one screen
 * state. Each call launches a coroutine that collects its use case's flow, wrapped by
 * asResultFlowAlt. Every emitted result is copied into that call's own field of
 * VerifyEmailConfirmScreenState, so the two confirmations never overwrite each other.
 */
package com.torrerix.android.presentation.viewmodel.auth

import flowstate.asResultFlowAlt
import app.signup.ConfirmEmailUseCase
import app.signup.VerifyEmailCode
import auth.state.VerifyEmailConfirmScreenState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VerifyEmailConfirmViewModel(
    private val confirmEmailUseCase: ConfirmEmailUseCase,
    private val verifySecondaryEmailUseCase: VerifyEmailCode
) : ViewModel() {

    private val _state = MutableStateFlow(VerifyEmailConfirmScreenState())
    val state: StateFlow<VerifyEmailConfirmScreenState> = _state.asStateFlow()

    /**
     * Returns the Job so a caller can cancel or join it. Calling again starts a second,
     * independent collection.
     */
    fun confirmEmail(code: String): Job = viewModelScope.launch {
        confirmEmailUseCase(code).asResultFlowAlt().collect { result ->
            _state.update { it.copy(verifyEmailResponse = result) }
        }
    }

    fun confirmSecondaryEmail(code: String): Job = viewModelScope.launch {
        verifySecondaryEmailUseCase(code).asResultFlowAlt().collect { result ->
            _state.update { it.copy(confirmSecondaryEmailResponse = result) }
        }
    }
}
