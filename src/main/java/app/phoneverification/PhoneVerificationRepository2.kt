/*
 * Implements PhoneVerificationRepository by passing each call to one of two request submitters and
 * casting their flows to the interface's types. When sending a code, a CaptchaException thrown in
 * the flow becomes a CaptchaRequiredError result carrying the captcha, so callers receive a
 * captcha challenge as a value. Other errors still propagate.
 */
package app.phoneverification

import app.captcha.result.CaptchaResult
import app.captcha2.CaptchaResponse
import app.error.CaptchaException
import app.network.request.RequestSubmitter
import app.network.request.TokenRequestSubmitter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class PhoneVerificationRepository2(
    private val sendPhoneVerificationCodeDataSource: RequestSubmitter,
    private val verifyPhoneDataSource: TokenRequestSubmitter
) : PhoneVerificationRepository {

    override fun sendPhoneVerificationCode(
        phoneCountryCode: String,
        phone: String,
        method: String,
        captchaResponse: CaptchaResponse?
    ): Flow<CaptchaResult> {
        @Suppress("UNCHECKED_CAST")
        return (sendPhoneVerificationCodeDataSource.submitRequest(phoneCountryCode, phone, method, captchaResponse) as Flow<CaptchaResult>)
            .catch { it ->
                when (it) {
                    is CaptchaException -> {
                        // After this result is emitted the flow completes, because catch runs only
                        // once the upstream has ended with the error.
                        emit(CaptchaResult.CaptchaRequiredError(it.captcha))
                    }
                    else -> throw it
                }
            }
    }

    override fun verifyPhone(
        phoneCountryCode: String,
        phone: String,
        method: String,
        code: String
    ): Flow<Any> {
        // The flow is returned without any error handling, so every failure reaches the collector.
        @Suppress("UNCHECKED_CAST")
        return verifyPhoneDataSource.submitTokenRequest(phoneCountryCode, phone, method, code) as Flow<Any>
    }

}
