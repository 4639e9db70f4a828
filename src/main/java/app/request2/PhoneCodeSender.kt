/*
 * Implements the send-verification-code use case by forwarding phone, country code and optional
 * captcha response to the repository, passing the method as its enum constant name and returning
 * the repository's result unchanged.
 */
package app.request2

import app.captcha2.CaptchaResponse
import app.phoneverification.PhoneVerificationMethod
import app.phoneverification.PhoneVerificationRepository
import sendcode.SendPhoneVerificationCodeUseCase

class PhoneCodeSender(private val repository: PhoneVerificationRepository) : SendPhoneVerificationCodeUseCase {
    override fun request(
        phoneCountryCode: String,
        phone: String,
        method: PhoneVerificationMethod,
        captchaResponse: CaptchaResponse?
    ) = repository.sendPhoneVerificationCode(
        phoneCountryCode = phoneCountryCode,
        phone = phone,
        method = method.name,
        captchaResponse = captchaResponse,
    )
}
