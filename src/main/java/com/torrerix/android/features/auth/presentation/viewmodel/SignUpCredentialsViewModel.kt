/*
 * Drives the sign-up credentials step. It parses navigation args at construction, seeds the
 * credentials with their country and account type, and, on handleSignup, fills in the remaining
 * fields and runs the partial sign-up use case. Each result reaches signUpResponse through
 * CredentialsStateCollector, which writes to the internal _state. Sign-up proceeds only when
 * isArgentinianUser is true, and that is set only by args whose countryId is exactly "ARG".
 */
package com.torrerix.android.features.auth.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.captcha2.CaptchaResponse
import flowstate.asResultFlow
import app.logging4.LogDispatcher
import app.onboarding2.SignUpCredentialsState
import app.signup.SignUpCredentialsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.auth.navigation2.SignUpCredentialsArgs

/**
 * SignUpCredentialsViewModel that exposes `state` and `args`.
 *
 * The ViewModel reads navigation args from a [SavedStateHandle]
 * via [SignUpCredentialsArgs].
 */
class SignUpCredentialsViewModel(
    private val signUpPartialUseCase: SignUpCredentialsUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Parsed navigation arguments for the sign-up flow.
     * Null if args could not be read.
     */
    val args: SignUpCredentialsArgs? = runCatching {
        // If the args cannot be built from the handle, the exception is logged and args becomes
        // null. Construction still succeeds with the default state.
        SignUpCredentialsArgs(savedStateHandle)
    }.onFailure { e ->
        LogDispatcher.errorMessage(
            "SignUpCredentialsViewModel: Missing SignUpCredentialsArgs: ${e.message}",
            e
        )
    }.getOrNull()

    /**
     * Internal so that CredentialsStateCollector can write signUpResponse directly.
     */
    internal val _state = MutableStateFlow(
        SignUpCredentialsState()
    )
    val state: StateFlow<SignUpCredentialsState> = _state.asStateFlow()

    /**
     * Must stay below args and _state, because Kotlin runs property initializers and init blocks
     * in declaration order.
     */
    init {
        // Derive initial state from parsed args.
        args?.let { initializeStateFromArgs(it) }
    }

    private fun initializeStateFromArgs(args: SignUpCredentialsArgs) {
        // The comparison is exact and case-sensitive, so "arg" gives false. Other credential
        // fields keep their current values.
        _state.update { current ->
            val isArgentinianUser = args.countryId == "ARG"
            val base = current.credentials
            current.copy(
                isArgentinianUser = isArgentinianUser,
                credentials = base.copy(
                    countryId = args.countryId,
                    accountType = args.accountType
                )
            )
        }
    }

    /**
     * Kick off sign-up partial flow. Fills the credentials in `state`,
     * calls the use case and merges the results into `state`.
     */
    fun handleSignup(
        email: String,
        password: String,
        captchaResponse: CaptchaResponse? = null
    ) {
        // When the flag is false, the call does nothing: the state is not changed and no request
        // is made.
        if (_state.value.isArgentinianUser) {
            _state.update {
                // firstName and lastName are fixed to "New" and "User" whatever the input. A null
                // captchaResponse, the default, replaces any earlier one.
                it.copy(
                    credentials = it.credentials.copy(
                        email = email,
                        password = password,
                        firstName = "New",
                        lastName = "User",
                        captchaResponse = captchaResponse
                    )
                )
            }

            // Each call launches a new coroutine, so repeated calls run concurrently and their
            // results overwrite signUpResponse in arrival order. The credentials are read from
            // _state after the update above.
            viewModelScope.launch {
                signUpPartialUseCase
                    .execute(_state.value.credentials)
                    .asResultFlow()
                    .collect(CredentialsStateCollector(this@SignUpCredentialsViewModel))
            }
        }
    }
}
