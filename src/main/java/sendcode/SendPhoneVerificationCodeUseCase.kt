package sendcode

import app.captcha.result.CaptchaResult
import app.captcha2.CaptchaResponse
import app.phoneverification.PhoneVerificationMethod
import kotlinx.coroutines.flow.Flow

/** Sends a verification code to a phone by the given method; a refused send may ask for a captcha. */
interface SendPhoneVerificationCodeUseCase {
    fun request(
        countryCode: String,
        phone: String,
        method: PhoneVerificationMethod,
        captcha: CaptchaResponse?,
    ): Flow<CaptchaResult>
}
