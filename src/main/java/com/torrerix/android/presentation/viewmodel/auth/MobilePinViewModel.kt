package com.torrerix.android.presentation.viewmodel.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import livedata.runWithLoading
import app.auth4.MobilePinMapper
import errors.errorsToInfo
import errors.throwableToInfo
import app.message.handler.MessageHandler
import storage.SharedPreferencesContract
import app.state.UiState
import app.user.GetMeUserUseCase
import com.torrerix.android.domain.repository.auth.MobilePinRepository
import com.torrerix.android.domain.usecases.account.SetAccountStatusUseCase
import com.torrerix.android.domain.usecases.me.GetMeUseCase
import com.torrerix.android.utils.asLifecycleOwner
import com.torrerix.android.utils.isValid
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MobilePinViewModel(
    private val mobilePinRepository: MobilePinRepository,
    private val clearMeUserUseCase: GetMeUseCase,
    private val getMeUserUseCase: GetMeUserUseCase,
    private val sharedPreferences: SharedPreferencesContract,
    private val logOutUseCase: SetAccountStatusUseCase
) : ViewModel() {

    val mobilePinValidation: MutableLiveData<UiState> = MutableLiveData()
    val removeMobilePin: MutableLiveData<UiState> = MutableLiveData()
    val setUpPin: MutableLiveData<UiState> = MutableLiveData()

    /**
     * Starts false, so a new observer sees no logout request until a validation error sets it.
     */
    private val _logoutNeeded = MutableLiveData(false)
    val logoutNeeded: LiveData<Boolean> = _logoutNeeded

    private val _logOutResponse = MutableLiveData<Boolean>()
    val logOutResponse: LiveData<Boolean> = _logOutResponse.asLifecycleOwner()

    /**
     * Forces a remote fetch and drains the flow for its side effects; errors are dropped so a
     * failed refresh never cancels the caller's coroutine.
     */
    private suspend fun refreshMeUser() {
        getMeUserUseCase.invoke(fetchRemote = true)
            .catch { }
            .collect()
    }

    fun logOut() {
        viewModelScope.launch {
            // The loading wrapper drives this LiveData; the posted value is the loggedOut flag
            // from the use case.
            _logOutResponse.runWithLoading {
                logOutUseCase.invoke(logOut = true).loggedOut
            }
        }
    }

    /**
     * The returned Job lets callers wait for or cancel the request; each collected response
     * replaces the previous state in removeMobilePin.
     */
    fun removeMobilePin(): Job {
        return viewModelScope.launch {
            mobilePinRepository.removeMobilePin()
                .onStart { removeMobilePin.value = UiState.Loading() }
                .catch { error ->
                    removeMobilePin.value =
                        UiState.Error(error.throwableToInfo())
                }
                .collect { response ->
                    removeMobilePin.value = if (response.hasErrors()) {
                        // Errors in the response body map to Error even though the flow itself
                        // completed normally.
                        UiState.Error(response.errors.errorsToInfo())
                    } else {
                        UiState.Data(
                            MobilePinMapper.toRemovePin(response.data)
                        )
                    }
                }
        }
    }

    fun setupMobilePin(pin: String): Job {
        return viewModelScope.launch {
            mobilePinRepository.setupMobilePin(pin)
                .onStart { setUpPin.value = UiState.Loading() }
                .catch { error ->
                    setUpPin.value =
                        UiState.Error(error.throwableToInfo())
                }
                .collect { response ->
                    when {
                        response.hasErrors() -> {
                            setUpPin.value =
                                UiState.Error(response.errors.errorsToInfo())
                        }

                        else -> {
                            val setupMobilePin = MobilePinMapper.toSetupMobilePin(response.data)
                            // A mobile PIN of "NA" is treated as a failed setup
                            if (setupMobilePin.mobilePin == "NA") {
                                setUpPin.value = UiState.Error(
                                    MessageHandler(
                                        code = com.torrerix.auth.R.string.default_error_title
                                    )
                                )
                                // Leaves only this emission, so nothing is stored and the user is
                                // not refreshed for an "NA" result.
                                return@collect
                            }
                            // The returned mobilePin is written under the "JWT" key, so later
                            // reads of that key get this value; this runs only after the "NA"
                            // check has passed.
                            sharedPreferences.put("JWT", setupMobilePin.mobilePin)
                            // Runs before Data is posted, so observers of setUpPin see the result
                            // only after the user refresh has finished; any failure in the refresh
                            // is swallowed and never turns the setup into an error.
                            refreshMeUser()
                            setUpPin.value = UiState.Data(setupMobilePin)

                        }
                    }
                }

        }
    }

    fun validatePin(pin: String): Job {
        return viewModelScope.launch {
            mobilePinRepository.validatePin(pin)
                .onStart { mobilePinValidation.value = UiState.Loading() }
                .catch { error ->
                    mobilePinValidation.value = UiState.Error(error.throwableToInfo())
                }
                .collect { response ->
                    when {
                        response.hasErrors() -> {
                            val message = response.errors?.errorsToInfo()?.codeOrLocizeMsg
                            // A valid error code means the session must be cleared and the user logged out
                            if (message != null && message.isValid()) {
                                // The user is cleared before logoutNeeded flips, so observers
                                // reacting to the flag find the user already gone.
                                clearMeUserUseCase.invoke()
                                _logoutNeeded.value = true
                            }
                            mobilePinValidation.value =
                                UiState.Error(response.errors.errorsToInfo())
                        }

                        else -> {
                            mobilePinValidation.value = UiState.Data(
                                MobilePinMapper.toMobilePinValidationResponse(response.data)
                            )
                        }
                    }
                }
        }
    }
}
