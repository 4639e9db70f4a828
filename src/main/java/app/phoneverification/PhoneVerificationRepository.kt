package app.phoneverification

import app.captcha.result.CaptchaResult
import app.captcha2.CaptchaResponse
import kotlinx.coroutines.flow.Flow

/** Sends a verification code to a phone and verifies the code the user types (PhoneVerificationRepository2). */
interface PhoneVerificationRepository {
    fun sendPhoneVerificationCode(
        phoneCountryCode: String,
        phone: String,
        method: String,
        captchaResponse: CaptchaResponse?,
    ): Flow<CaptchaResult>

    fun verifyPhone(phoneCountryCode: String, phone: String, method: String, code: String): Flow<Any>
}
