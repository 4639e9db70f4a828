/*
 * Runs two independent requests, a password change and a call to the injected LogOutUseCase, each
 * in viewModelScope and each pushed into its own StateFlow that starts at UiState.Idle.
 */
package com.torrerix.android.presentation.viewmodel.settings.security

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import collectors.collectIntoStateFlow
import com.torrerix.android.domain.usecases.auth.LogOutUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.state.UiState
import app.security.mfa.ChangePasswordResponse
import usecases.ChangePasswordUseCase

class ChangePasswordViewModel(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val refreshTokenUseCase: LogOutUseCase,
) : ViewModel() {

    private val _changePasswordResponse = MutableStateFlow<UiState<ChangePasswordResponse>>(UiState.Idle)
    val changePasswordResponse: StateFlow<UiState<ChangePasswordResponse>> = _changePasswordResponse.asStateFlow()

    /**
     * Fed by refreshToken(), which invokes the LogOutUseCase held as refreshTokenUseCase.
     */
    private val _refreshedToken = MutableStateFlow<UiState<Boolean>>(UiState.Idle)
    val refreshedToken: StateFlow<UiState<Boolean>> = _refreshedToken.asStateFlow()

    fun changePassword(password: String, newPassword: String, confirmNewPassword: String) {
        viewModelScope.launch {
            // All three values are passed as given; nothing here checks that newPassword matches
            // confirmNewPassword. Each call launches a new coroutine, so repeated taps can run
            // concurrently into the same flow.
            changePasswordUseCase.invoke(
                password,
                newPassword,
                confirmNewPassword
            ) collectIntoStateFlow _changePasswordResponse
        }
    }

    fun refreshToken() {
        viewModelScope.launch {
            refreshTokenUseCase() collectIntoStateFlow _refreshedToken
        }
    }
}
