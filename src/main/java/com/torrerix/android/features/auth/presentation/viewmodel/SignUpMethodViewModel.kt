package com.torrerix.android.features.auth.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flowstate.asResultFlow
import app.onboarding2.SignUpMethodScreenState
import app.signup.SignUpCredentialsUseCase
import auth.SignUpCredentials
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.auth.navigation2.SignUpMethodArgs

/**
 * ViewModel for SignUpMethodScreen.
 *
 * This is responsible for the "partial signup" call,
 * and exposes `state`.
 */
class SignUpMethodViewModel(
    private val signUpPartialUseCase: SignUpCredentialsUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // Args parsed once, from the saved state handle
    private val args: SignUpMethodArgs = SignUpMethodArgs(savedStateHandle)

    /**
     * countryId and accountType are copied from args once, at construction. Internal so that
     * MethodStateCollector can write the response.
     */
    internal val _state = MutableStateFlow(
        SignUpMethodScreenState(
            countryId = args.countryId,
            accountType = args.accountType,
        )
    )
    val state: StateFlow<SignUpMethodScreenState> = _state.asStateFlow()

    /**
     * Runs the partial sign-up with [credentials] in the ViewModel scope
     * and stores the result in `state`.
     */
    fun onSignUpPartial(credentials: SignUpCredentials) {
        // Collection is tied to viewModelScope and stops when the ViewModel is cleared; repeated
        // calls start independent collections.
        viewModelScope.launch {
            signUpPartialUseCase
                .execute(credentials)
                .asResultFlow()
                .collect(MethodStateCollector(this@SignUpMethodViewModel))
        }
    }
}
