/*
 * Runs a phone verification screen through one state flow. On creation it loads the current user
 * and copies the country code and phone into state. It then sends a verification code by SMS or
 * WhatsApp to whatever number the state holds at that moment. Each user action is a synchronous
 * state update. A captcha-required result stores the captcha so the caller can retry with a
 * captcha response, then clear it.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.captcha2.CaptchaResponse
import app.captcha.result.CaptchaResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.message.handler.LoadResult
import app.user.GetMeUserUseCase
import app.phoneverification.PhoneVerificationMethod
import app.phoneverify.PhoneVerifyScreenState
import extensions.asResultFlow
import sendcode.SendPhoneVerificationCodeUseCase

class PhoneVerifyScreenViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val sendPhoneVerificationCodeUseCase: SendPhoneVerificationCodeUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(PhoneVerifyScreenState())
    val state: StateFlow<PhoneVerifyScreenState> = _state.asStateFlow()

    init {
        getMeUser()
    }

    private fun getMeUser() {
        // Every load passes force = true. A null phone becomes an empty string and a blank one
        // turns editing on, so a user with no number starts in the editor. The wrapped result then
        // lands in meUserResponse.
        getMeUserUseCase(force = true)
            .onEach { _state.update { state ->
                state.copy(
                    countryCode = it.phoneNumberCountryCode.orEmpty(),
                    phone = it.phoneNumber.orEmpty(),
                    isEditingPhoneNumber = it.phoneNumber.isNullOrBlank()
                )
            }
            }
            .asResultFlow()
            .onEach { _state.update { state -> state.copy(meUserResponse = it) } }
            .launchIn(viewModelScope)
    }

    private fun sendPhoneVerificationCode(
        method: PhoneVerificationMethod,
        captcha: CaptchaResponse?
    ) {
        // Country code and phone are read from state when the call runs, so an edit saved through
        // onPhoneUpdated before sending is used. Each call launches its own collection in
        // viewModelScope.
        sendPhoneVerificationCodeUseCase
            .request(
                countryCode = state.value.countryCode,
                phone = state.value.phone,
                method = method,
                captcha = captcha
            )
            .onEach {
                // Only the captcha-required error sets captcha here; other results leave any
                // stored captcha untouched until onResetCaptcha.
                if (it is CaptchaResult.CaptchaRequiredError) {
                    _state.update { state -> state.copy(captcha = it.requireCaptcha) }
                }
            }
            .asResultFlow()
            .onEach {
                _state.update { state ->
                    state.copy(sendingCodeToPhoneResponse = it)
                }
            }.launchIn(viewModelScope)
    }

    fun onCloseEditPhoneNumber() {
        _state.update { state ->
            state.copy(isEditingPhoneNumber = false)
        }
    }

    fun onEditPhone() {
        _state.update { state ->
            state.copy(isEditingPhoneNumber = true)
        }
    }

    fun onPhoneUpdated(countryCode: String, phone: String) {
        _state.update { state ->
            state.copy(countryCode = countryCode, phone = phone, isEditingPhoneNumber = false)
        }
    }

    fun onResetCaptcha() {
        _state.update { state -> state.copy(captcha = null) }
    }

    fun onResetSendCodeRequest() {
        // Clearing both fields together lets the screen treat the send flow as not started again.
        _state.update { state ->
            state.copy(sendingCodeToPhoneResponse = LoadResult.Empty, lastSendCodeMethod = null)
        }
    }

    /**
     * The method is recorded before the request starts, so the state already names it while the
     * response is pending.
     */
    fun onSendSMS(captcha: CaptchaResponse?) {
        _state.update { state ->
            state.copy(lastSendCodeMethod = PhoneVerificationMethod.SMS)
        }
        sendPhoneVerificationCode(method = PhoneVerificationMethod.SMS, captcha)
    }

    fun onSendWhatsapp(captcha: CaptchaResponse?) {
        _state.update { state ->
            state.copy(lastSendCodeMethod = PhoneVerificationMethod.WHATSAPP)
        }
        sendPhoneVerificationCode(method = PhoneVerificationMethod.WHATSAPP, captcha)
    }
}
