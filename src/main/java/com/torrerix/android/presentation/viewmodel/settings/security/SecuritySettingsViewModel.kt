/*
 * Holds the security settings screen's state as three LiveData streams of UiState: MFA
 * preferences, the MFA reset result and the password change result. Each public method launches a
 * coroutine in viewModelScope and feeds a use case's flow into the matching MutableLiveData.
 * Reading and updating MFA preferences both write the same _mfaPreferences, so one observer sees
 * both results. A reset that reports deletion starts a fresh preference load.
 */
package com.torrerix.android.presentation.viewmodel.settings.security

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.functions.DeleteMfaSecretUseCaseImpl
import app.functions.GetMfaPreferencesUseCaseImpl
import app.functions.UpdateMfaPreferencesUseCaseImpl
import com.torrerix.android.utils.asLifecycleOwner as asLiveData
import errors.throwableToInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import livedata.collectIntoLiveData
import app.security.mfa.MfaPreferences
import app.security.mfa.DeleteMfaSecretResponse as MfaReset
import app.security.mfa.UserPreferencesMfaInput
import app.security.mfa.ChangePasswordResponse as AuthChangePassword
import usecases.ChangePasswordUseCase
import app.state.UiState

class SecuritySettingsViewModel(
    private val getMfaPreferencesUseCase: GetMfaPreferencesUseCaseImpl,
    private val updateMfaUseCase: UpdateMfaPreferencesUseCaseImpl,
    private val deleteMfaUseCase: DeleteMfaSecretUseCaseImpl,
    private val changePasswordUseCase: ChangePasswordUseCase
) : ViewModel() {
    /**
     * Written by both getMfaPreferences and updateMfaPreferences, so whichever flow emits last
     * decides the shown value.
     */
    private val _mfaPreferences = MutableLiveData<UiState<MfaPreferences>>()
    val mfaPreferences = _mfaPreferences.asLiveData()

    private val _resetMfapreferences = MutableLiveData<UiState<MfaReset>>()
    val resetMfaPreferences = _resetMfapreferences.asLiveData()

    private val _changePasswordResponse = MutableLiveData<UiState<AuthChangePassword>>()
    val changePasswordResponse = _changePasswordResponse.asLiveData()

    fun getMfaPreferences() {
        viewModelScope.launch {
            getMfaPreferencesUseCase().collectIntoLiveData(_mfaPreferences)
        }
    }

    fun changePassword(password: String, newPassword: String, confirmNewPassword: String) {
        viewModelScope.launch {
            changePasswordUseCase(password, newPassword, confirmNewPassword).collectIntoLiveData(_changePasswordResponse)
        }
    }

    fun resetMfaPreferences(code: String) {
        viewModelScope.launch {
            // onStart posts Loading before the flow starts, and catch turns an upstream exception
            // into Error. collect posts Success for each result. The catch sits upstream of
            // collect, so it does not cover exceptions thrown inside the collect block.
            deleteMfaUseCase(code).onStart {
                _resetMfapreferences.value = UiState.Loading()
            }.catch {
                _resetMfapreferences.value = UiState.Error(it.throwableToInfo())
            }.collect {
                _resetMfapreferences.value = UiState.Success(it)
                // Reload the preferences once MFA has been removed
                if (it.deleted)
                    // getMfaPreferences launches its own coroutine, so the reload starts after
                    // Success is posted, and its states go to mfaPreferences rather than
                    // resetMfaPreferences.
                    getMfaPreferences()
            }
        }
    }

    fun updateMfaPreferences(mfaInput: UserPreferencesMfaInput, code: String) {
        viewModelScope.launch {
            updateMfaUseCase(mfaInput, code).collectIntoLiveData(_mfaPreferences)
        }
    }
}
