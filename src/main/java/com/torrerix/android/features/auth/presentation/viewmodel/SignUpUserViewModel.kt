/*
 * Holds the sign-up screen state and runs sign-up: signUp starts the use case, wraps its output
 * with asResultFlowAlt and hands each result to SignUpStateCollector, which writes it into _state.
 */
package com.torrerix.android.features.auth.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flowstate.asResultFlowAlt
import app.onboarding2.SignUpUserScreenState
import app.signup.SignUpCredentialsUseCase
import auth.SignUpCredentials
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SignUpUserViewModel(
    private val signUpPartialUseCase: SignUpCredentialsUseCase
) : ViewModel() {

    /* ----------------------- Internal State ----------------------- */
    internal val _state = MutableStateFlow(SignUpUserScreenState())

    val state: StateFlow<SignUpUserScreenState> = _state.asStateFlow()


    fun signUp(credentials: SignUpCredentials.EmailCredentials) {
        // Each call starts its own collection in viewModelScope, so repeated calls run side by
        // side and their results interleave in signUpResponse; all of them stop when the view
        // model is cleared.
        viewModelScope.launch {
            val resultFlow = signUpPartialUseCase.execute(credentials).asResultFlowAlt()
            resultFlow.collect(
                SignUpStateCollector(this@SignUpUserViewModel)
            )
        }
    }

}
