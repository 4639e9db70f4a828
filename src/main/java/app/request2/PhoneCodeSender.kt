package app.request2

import app.captcha2.CaptchaResponse
import app.phoneverification.PhoneVerificationMethod
import app.phoneverification.PhoneVerificationRepository

class PhoneCodeSender(private val repository: PhoneVerificationRepository) : RequestFactory {
    /**
     * Passes the method by its enum name; the captcha response may be null and is forwarded
     * unchanged.
     */
    override fun createRequest(
        phoneCountryCode: String,
        phone: String,
        method: PhoneVerificationMethod,
        captchaResponse: CaptchaResponse?
    ) = repository.sendCode(
        phoneCountryCode = phoneCountryCode,
        phone = phone,
        method = method.name,
        captchaResponse = captchaResponse,
    )
}
