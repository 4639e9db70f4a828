package com.torrerix.android.features.auth.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.navigation2.SignUpAccountTypeArgs
import app.auth.navigation2.SignUpConfirmPasswordArgs
import app.auth.navigation2.SignUpCreatePasswordArgs
import app.auth.navigation2.SignUpCredentialsArgs
import app.auth.navigation2.SignUpMethodArgs
import app.auth.navigation2.SignUpUserScreenArgs
import com.torrerix.android.features.auth.domain.model.AccountType
import app.currency2.Country
import flags.FeatureFlags
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.AuthNavigationEvent
import app.onboarding2.AuthNavigationScreenState

/**
 * ViewModel for UI-layer navigation coordination in the auth flow.
 * Handles navigation decisions.
 *
 * Design Constraints:
 * - ONLY: State exposure, event-driven effects
 */
class AuthNavigationViewModel : ViewModel() {
    private val _state = MutableStateFlow(AuthNavigationScreenState())
    val state: StateFlow<AuthNavigationScreenState> = _state.asStateFlow()

    /**
     * The shared flow has no replay and no buffer, so each emit suspends until every current
     * collector takes it, and an event emitted while nothing collects is lost.
     */
    private val _effect = MutableSharedFlow<AuthNavigationEvent>()
    val effect: SharedFlow<AuthNavigationEvent> = _effect.asSharedFlow()

    private fun emitEffect(effect: AuthNavigationEvent) {
        // Each effect is emitted in its own coroutine so callers stay non-suspending; the effect
        // is cancelled with the ViewModel.
        viewModelScope.launch {
            _effect.emit(effect)
        }
    }

    /**
     * Handles country selection.
     */
    fun onCountrySelect(country: Country) {
        _state.update { it.copy(countryId = country.id) }
        emitEffect(AuthNavigationEvent.NavigateToCountry(SignUpAccountTypeArgs(country.id)))
    }

    /**
     * Handles account type selection.
     * Individual accounts go to the individual profile; other types go to
     * email sign-up unless sign-up is disabled by the feature flag.
     */
    fun onAccountTypeSelect(accountType: AccountType) {
        _state.update { it.copy(accountType = accountType) }
        // With no country chosen yet, the account type is still kept in state but no navigation
        // happens.
        val countryId = state.value.countryId ?: return
        // Individual accounts are checked before the sign-up flag, so they reach the profile
        // screen even when sign-up is disabled.
        when {
            accountType == AccountType.INDIVIDUAL -> {
                emitEffect(
                    AuthNavigationEvent.NavigateToIndividualProfile(
                        SignUpMethodArgs(countryId, accountType),
                    ),
                )
            }
            FeatureFlags.isSignUpDisabled() -> {
                // Sign-up disabled — redirect to the existing-account path
                emitEffect(AuthNavigationEvent.NavigateToExistingAccount)
            }
            else -> {
                emitEffect(
                    AuthNavigationEvent.NavigateToEmailSignUp(
                        SignUpCredentialsArgs(countryId, accountType),
                    ),
                )
            }
        }
    }

    /**
     * Handles email signup selection.
     * When sign-up is disabled by the feature flag, redirects to the existing-account path.
     */
    fun onEmailSignUpSelect() {
        // The flag is checked before the country and account type, so the existing-account
        // redirect happens even when neither is set.
        if (FeatureFlags.isSignUpDisabled()) {
            // Sign-up disabled — redirect to the existing-account path
            emitEffect(AuthNavigationEvent.NavigateToExistingAccount)
            return
        }
        val countryId = state.value.countryId ?: return
        val accountType = state.value.accountType ?: return
        emitEffect(
            AuthNavigationEvent.NavigateToEmailSignUp(
                SignUpCredentialsArgs(countryId, accountType),
            ),
        )
    }

    /**
     * Handles security practices acknowledgment.
     */
    fun onSecurityPracticesGotItClick() {
        // With no email in state, the return leaves the call before any event is built or emitted.
        emitEffect(
            AuthNavigationEvent.NavigateToSecurityPractices(
                SignUpCreatePasswordArgs(state.value.email ?: return),
            ),
        )
    }

    /**
     * Stores the password in state and navigates to password confirmation.
     */
    fun onPasswordInput(password: String) {
        _state.update { it.copy(password = password) }
        emitEffect(
            AuthNavigationEvent.NavigateToPasswordConfirm(
                SignUpConfirmPasswordArgs(password),
            ),
        )
    }

    /**
     * Handles credentials input from the unified sign-up/sign-in screen.
     * The password is also stored as the confirm password, then the user
     * is navigated to the credentials review.
     */
    fun onCredentialsInput(email: String, password: String) {
        // Email and both password fields are written in one update so readers never see a mix of
        // old and new values.
        _state.update {
            it.copy(email = email, password = password, confirmPassword = password)
        }
        val current = state.value
        // State is saved before these checks, so the credentials stay stored even when navigation
        // is skipped for a missing account type or country.
        val accountType = current.accountType ?: return
        val countryId = current.countryId ?: return
        emitEffect(
            AuthNavigationEvent.NavigateToCredentialsReview(
                SignUpUserScreenArgs(accountType, countryId, email, password),
            ),
        )
    }

    /**
     * Stores the email input in state and emits an email-input event.
     */
    fun onEmailInput(email: String) {
        _state.update { it.copy(email = email) }
        // The event carries no payload; collectors read the email from state, which is updated
        // first.
        emitEffect(AuthNavigationEvent.EmailInputChanged)
    }

    /**
     * Stores the confirm password input in state.
     */
    fun onConfirmPasswordInput(confirmPassword: String) {
        // Only state changes here; no effect is emitted.
        _state.update { it.copy(confirmPassword = confirmPassword) }
    }
}
