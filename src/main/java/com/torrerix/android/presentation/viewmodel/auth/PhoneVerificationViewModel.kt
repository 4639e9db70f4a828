/*
 * Sends and checks phone verification codes through a repository, converting each repository
 * emission with toPhoneVerified, wrapping it with asResultFlowAlt and posting it to one LiveData.
 * The repository must be assigned before either method runs.
 */
package com.torrerix.android.presentation.viewmodel.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.captcha2.CaptchaResponse
import app.error.CaptchaException
import flowresult.asResultFlowAlt
import mapper.toPhoneVerified
import app.phoneverification.PhoneVerificationRepository
import result.ResultFlow
import verification.PhoneVerifiedState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PhoneVerificationViewModel : ViewModel() {

    /**
     * Both methods post here, so observers cannot tell a send result from a verify result except
     * by its contents; postValue lets coroutines post from any thread.
     */
    val phoneVerified = MutableLiveData<ResultFlow<PhoneVerifiedState>>()

    fun sendPhoneVerificationCode(
        phoneCountryCode: String,
        phone: String,
        method: String,
        captcha: CaptchaResponse? = null)
    {
        viewModelScope.launch {
            phoneVerificationRepository.sendPhoneVerificationCode(phoneCountryCode, phone, method, captcha)
                .map { it.toPhoneVerified() }
                .catch { exception ->
                    // A captcha challenge is reported as an unavailable state carrying the captcha
                    when (exception) {
                        is CaptchaException -> emit(PhoneVerifiedState.NOT_AVAILABLE.copy(captcha = exception.captcha))
                        else -> { throw exception }
                    }
                }
                .asResultFlowAlt()
                .collect { emission ->
                    phoneVerified.postValue(emission)
                }
        }
    }

    fun verifyPhone(
        phoneCountryCode: String,
        phone: String,
        method: String,
        code: String,
    ) {
        viewModelScope.launch {
            // Unlike sending, there is no captcha catch here.
            phoneVerificationRepository.verifyPhone(phoneCountryCode, phone, method, code)
                .map { it.toPhoneVerified() }
                .asResultFlowAlt()
                .collect { emission ->
                    phoneVerified.postValue(emission)
                }
        }
    }

    /**
     * Accessing this before assignment throws, so it must be set before either method is called.
     */
    lateinit var phoneVerificationRepository: PhoneVerificationRepository
}
