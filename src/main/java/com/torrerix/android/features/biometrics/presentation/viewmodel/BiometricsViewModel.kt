/*
 * Holds the biometric unlock state for a screen: prompt visibility, content visibility, the
 * decrypt result and whether a logout is required. A caller first runs
 * checkIfShouldShowBiometricPrompt, which reads the cached biometrics flag (or fetches the user)
 * and consults the removal policy before requesting a prompt key. The caller then calls
 * onBiometricPromptShown to reset the prompt to Hidden. Failed prompts go through
 * onShouldLogOutOrShowPromptAgain, which counts down the shared attempts counter, while
 * validateBiometrics restores that counter and turns any decrypt failure into a logout request.
 */
package com.torrerix.android.features.biometrics.presentation.viewmodel

import biometricmodel.BiometricDecryptResult
import biometricmodel.BiometricKeyResult
import app.biometric.BiometricKeyUseCase
import app.biometric.BiometricPromptCheck
import app.biometric.BiometricUnlock
import app.biometric.BiometricsRemovalPolicy
import flowstate.updateStateCatching
import app.message.handler.LoadResult
import app.user.GetMeUserUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.crypto.Cipher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import jwttoken.GetJwtTokenUseCase
import labels.AppLabels
import strings.StringResolver

/**
 * ViewModel for Biometric operations, mainly validation of current biometrics.
 */
class BiometricsViewModel(
    private val validateBiometricsUseCase: BiometricUnlock,
    private val shouldShowBiometricsPromptUseCase: BiometricKeyUseCase,
    private val removeBiometricIfNotValidUseCase: BiometricsRemovalPolicy,
    private val shouldCheckForBiometricsPromptUseCase: BiometricPromptCheck,
    private val getMeUserUseCase: GetMeUserUseCase,
    getJwtTokenUseCase: GetJwtTokenUseCase
) : ViewModel() {

    private val _showContent = MutableStateFlow(true)
    val showContent: StateFlow<Boolean> = _showContent.asStateFlow()

    /**
     * Starts as a success value, so observers see no error before validateBiometrics has run.
     */
    private val _biometricValidationResult = MutableStateFlow<LoadResult<BiometricDecryptResult>>(LoadResult.Success(
        BiometricDecryptResult(true, 0)))
    val biometricsValidationResult: StateFlow<LoadResult<BiometricDecryptResult>> =
        _biometricValidationResult.asStateFlow()

    private val _shouldShowBiometricPrompt =
        MutableStateFlow<LoadResult<BiometricKeyResult>>(LoadResult.Success(BiometricKeyResult.Hidden))
    val shouldShowBiometricPrompt: StateFlow<LoadResult<BiometricKeyResult>> =
        _shouldShowBiometricPrompt.asStateFlow()

    /**
     * Collection starts eagerly at construction, and errors from the user flow are swallowed. The
     * value therefore stays null until a user emits, and checkIfShouldShowBiometricPrompt treats
     * null as not cached yet.
     */
    private val mobileBiometricsEnabled =
        getMeUserUseCase().catch {}.map { it.hasBiometrics }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val shouldCheckForBiometricPrompt =
        shouldCheckForBiometricsPromptUseCase().stateIn(viewModelScope, SharingStarted.Lazily, false)

    private val _logoutRequired = MutableStateFlow(false)
    val logoutRequired: StateFlow<Boolean> = _logoutRequired.asStateFlow()

    /**
     * Remaining retries before a logout, shared by onShouldLogOutOrShowPromptAgain and
     * validateBiometrics.
     */
    private val _biometricsAttempts = MutableStateFlow(MAX_BIOMETRICS_ATTEMPTS)

    private val _errorMessage = MutableSharedFlow<String>()

    val errorMessage = _errorMessage.asSharedFlow()

    /**
     * Starts as true, so an invalid token is reported only after the token flow actually emits
     * null.
     */
    val isJwtTokenValid: StateFlow<Boolean> =
        getJwtTokenUseCase().map { it != null }.stateIn(viewModelScope, SharingStarted.Lazily, true)

    fun checkIfShouldShowBiometricPrompt(shouldCheckForBiometricIntegrity: Boolean) {
        shouldCheckForBiometricsPromptUseCase.reset()
        viewModelScope.launch {
            val hasBiometricsFromMemory = mobileBiometricsEnabled.value

            // The user is only fetched when the cached value is not available yet
            val hasBiometrics = hasBiometricsFromMemory
                ?: getMeUserUseCase().catch {}.firstOrNull()?.hasBiometrics

            // A null here means the fetch failed or emitted nothing, and it is handled like false
            // by hiding the prompt.
            if (hasBiometrics == true) {
                updateStateCatching(_shouldShowBiometricPrompt) {
                    val platformCheck = removeBiometricIfNotValidUseCase(shouldCheckForBiometricIntegrity)
                    // When the removal policy returns true, logoutRequired is raised and the
                    // prompt stays hidden instead of a key being requested.
                    if (platformCheck) {
                        _logoutRequired.value = true
                        BiometricKeyResult.Hidden
                    } else {
                        shouldShowBiometricsPromptUseCase()
                    }
                }
            } else {
                _shouldShowBiometricPrompt.value = LoadResult.Success(BiometricKeyResult.Hidden)
            }

        }
    }

    /**
     * A StateFlow replays its current value to new collectors, so resetting to Hidden keeps an
     * already shown prompt from being shown again.
     */
    fun onBiometricPromptShown() {
        _shouldShowBiometricPrompt.value = LoadResult.Success(BiometricKeyResult.Hidden)
    }

    fun onInvalidBiometricsCipher() {
        viewModelScope.launch {
            if (removeBiometricIfNotValidUseCase(false)) {
                _logoutRequired.value = true
            }
        }
    }

    /**
     * With MAX_BIOMETRICS_ATTEMPTS = 2, the first failure reports 2 and re-prompts, and the second
     * reports 1 and re-prompts. The third returns true, meaning log out.
     */
    fun onShouldLogOutOrShowPromptAgain(): Boolean {
        if (_biometricsAttempts.value <= 0) return true

        viewModelScope.launch {
            // The message reads the count before the decrement below, so it shows the retries left
            // including this one.
            val message = StringResolver.resolve(
                AppLabels.current().biometrics().errorLeftAttempts(_biometricsAttempts.value.toString())
            )
            _errorMessage.emit(message)
            _biometricsAttempts.update { it - 1 }
            updateStateCatching(_shouldShowBiometricPrompt) {
                shouldShowBiometricsPromptUseCase()
            }
        }
        return false
    }

    fun showContent(show: Boolean) {
        _showContent.value = show
    }

    fun validateBiometrics(decryptCipher: Cipher){
        viewModelScope.launch {
            // Each validation restores the full retry budget, so failed prompts are counted only
            // since the last decrypt attempt.
            _biometricsAttempts.value = MAX_BIOMETRICS_ATTEMPTS
            val result = updateStateCatching(_biometricValidationResult) {
                validateBiometricsUseCase(decryptCipher)
            }
            // Any exception captured while validating, not just a failed decrypt result, forces a
            // logout.
            if (result.exceptionOrNull()!=null) {
                _logoutRequired.value = true
            }
        }
    }

    companion object {
        private const val MAX_BIOMETRICS_ATTEMPTS = 2
    }
}
