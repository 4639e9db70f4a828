/*
 * Decides where onboarding goes next. checkUserVerification reads the current user and the
 * verified flag in one coroutine. If verified, it emits a one-shot navigation event on effect;
 * otherwise it publishes the user's security tier on uiState. uiState starts as Initial and only
 * this check replaces it.
 */
package com.torrerix.android.features.zalrovio.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dashboard.DashboardUiState
import app.dashboard.VerificationEvent
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import verification.IsUserVerifiedUseCase

class InvestmentsOnBoardingViewModel(
	private val isUserVerifiedUseCase: IsUserVerifiedUseCase,
	private val getMeUserUseCase: GetMeUserUseCase
) : ViewModel() {

	private val _uiState = MutableStateFlow<DashboardUiState>(DashboardUiState.Initial)
	val uiState: StateFlow<DashboardUiState> = _uiState.asStateFlow()

	private val _effect = MutableSharedFlow<VerificationEvent>()
	val effect: SharedFlow<VerificationEvent> = _effect.asSharedFlow()

	fun checkUserVerification() {
		viewModelScope.launch {

			// Errors from the user flow are swallowed and only the first value is taken, so user
			// is null if the flow fails or emits nothing.
			val user = getMeUserUseCase()
				.catch { }
				.firstOrNull()

			// A failed verification check counts as not verified
			val isVerified = runCatching { isUserVerifiedUseCase() }.getOrDefault(false)

			if (isVerified) {
				emiEffect(VerificationEvent.NavigateToImportantNotice.INSTANCE)
			} else {
				// With no user the tier falls back to 0; for example, a failed user fetch plus an
				// unverified check yields SecurityTierLoaded(0).
				_uiState.update { DashboardUiState.SecurityTierLoaded(user?.securityTier ?: 0) }
			}
		}
	}

	fun emiEffect(effect: VerificationEvent) {
		viewModelScope.launch {
			// The flow is built with no replay, so an event emitted while nothing collects effect
			// is dropped.
			_effect.emit(effect)
		}
	}

}
