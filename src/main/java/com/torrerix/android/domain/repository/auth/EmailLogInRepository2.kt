package com.torrerix.android.domain.repository.auth

import app.error2.CaptchaErrorParser
import apierrors.errorsToInfo
import app.auth.ResetMfaRequestSource
import app.mapper2.convertAmounts as toCaptchaClientResponse
import app.captcha.parcel.toCaptchaResponse
import com.torrerix.android.domain.models.auth.LogInMethod
import app.error.HandledException
import kotlinx.coroutines.flow.map
import app.auth4.toLoginResponse

class EmailLogInRepository2 internal constructor(
    private val logInDataSource: ResetMfaRequestSource,
) : EmailLogInRepository {

    override fun logInWithEmail(method: LogInMethod.Email) =
        logInDataSource
            .submitResetMfa(
                method.email,
                method.password,
                method.otpCode,
                null,
                method.captcha?.toCaptchaResponse()?.toCaptchaClientResponse(),
            )
            .map { response ->
                if (response.hasErrors()) {
                    /**
                     * This error could be the actual exception or it could be a REQUIRE CAPTCHA error.
                     * A REQUIRE CAPTCHA error is mapped to a login response instead of being thrown.
                     */
                    CaptchaErrorParser.findCaptchaError(response.errors)?.toLoginResponse(method)
                        ?: throw HandledException(response.errors.errorsToInfo())
                } else {
                    // Error-free responses must carry data, and missing data is treated as a
                    // failure, not an empty login.
                    response.data?.toLoginResponse(method)
                        ?: throw RuntimeException("Login mutation returned null.")
                }
            }
}
